/*
 * Groups several small callbacks and static helpers in one class, with the type field choosing the
 * branch taken in invoke and isValid. The two extra constructors ignore their arguments and fix
 * type to 3 and 8. An EventTime-built instance therefore takes the AnalyticsListener branch, and a
 * Snapshot-built one takes the default branch. The other callbacks and the static helpers never
 * read type.
 */
package event;

import analytics.AnalyticsObserver;

import android.graphics.Insets;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import functions.Supplier;

import com.explorestack.protobuf.CodedOutputStream;
import com.explorestack.protobuf.MapEntry;
import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.internal.FeatureManager;
import com.yandex.div.internal.parser.ValueValidator;

import events.EventDispatcher;

import java.util.HashMap;
import java.util.Map;

public final class EventHandler
        implements ListenerSet.Event,
        FeatureManager.Callback,
        EventDispatcher.Event,
        ValueValidator,
        Supplier {
    public final int type;

    public EventHandler(int type) {
        this.type = type;
    }

    public static int scaleAndOffset(int value, int divisor, int multiplier, int offset) {
        // Divides first, so the remainder is dropped: 7, 2, 3, 1 gives 7 / 2 = 3, times 3 is 9,
        // plus 1 is 10. A divisor of zero throws ArithmeticException.
        return value / divisor * multiplier + offset;
    }

    public static int topOf(Insets insets) {
        return insets.top;
    }

    public static int addEntrySize(Map.Entry entry, MapEntry.Builder builder, int fieldNumber, int size) {
        // Sets the entry's value on the given builder, builds the map entry, and adds its encoded
        // size under fieldNumber to the running size.
        return CodedOutputStream.computeMessageSize(fieldNumber, builder.setValue(entry.getValue()).build()) + size;
    }

    public static String join(int first, int second, String prefix, String separator) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).toString();
    }

    public static void putPair(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }

    @Override // functions.Supplier
    public Object get() {
        return "BackgroundSource don't found. Can't create Color";
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object object) {
        switch (type) {
            // The getClass results are unused; the cast alone makes a null or wrongly typed
            // argument throw.
            case 3:
                ((AnalyticsListener) object).getClass();
                return;
            default:
                ((AnalyticsObserver) object).getClass();
                return;
        }
    }

    @Override // com.yandex.div.internal.parser.ValueValidator
    public boolean isValid(Object object) {
        // Types 9 and 10 accept any non-negative Long, and 11 accepts any non-negative Double.
        // Every other type needs a Double from 0.0 to 1.0 inclusive, so 0.5 passes and 1.5 fails.
        // A value of the wrong boxed type throws ClassCastException.
        switch (type) {
            case 9:
                return (Long) object >= 0L;
            case 10:
                return (Long) object >= 0L;
            case 11:
                return (Double) object >= 0.0;
            default:
                double doubleValue = (Double) object;
                return doubleValue >= 0.0 && doubleValue <= 1.0;
        }
    }

    @Override // com.facebook.internal.FeatureManager.Callback
    public void onCompleted(boolean success) {
        AppEventsManager$start$1.b(success);
    }

    public EventHandler(AnalyticsListener.EventTime eventTime, boolean z, int i) {
        type = 3;
    }

    public EventHandler(AnalyticsObserver.Snapshot snapshot, int i) {
        type = 8;
    }
}
