/*
 * Collects small static helpers: reading insets, merging structs, building strings, making a
 * one-pair map and running batched checks. It also holds a stateless adapter whose type code
 * selects behaviour in invoke and isValid. score ranks codecs by name and platform level, and
 * isValid checks numeric ranges. The remaining interface methods return a constant message or
 * forward to static helpers.
 */
package app.adapters;

import android.graphics.Insets;
import android.telephony.SubscriptionManager;

import androidx.fragment.app.Fragment;

import codec.CodecSelector;
import codecs.CodecInfo;
import core.Checks;
import events.EventDispatcher;
import functions.Supplier;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import observers.Observer;
import playerutil.PlatformUtil;
import util.ListenerGroup;

import com.explorestack.protobuf.Struct;
import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.internal.FeatureManager;
import com.yandex.div.internal.parser.ValueValidator;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.xl;

import java.util.Map;

public final class ValueHelpers implements ListenerGroup.Event, CodecSelector.Scorer, FeatureManager.Callback, EventDispatcher.Event, FunctionWithThrowable, ValueValidator, Supplier {
    public final int type;

    public ValueHelpers(int type) {
        this.type = type;
    }

    public ValueHelpers(Object first, Object second, Object third, int type) {
        this.type = type;
    }

    public static int bottomInset(Insets insets) {
        return insets.bottom;
    }

    public static Struct mergeStructs(Struct struct, Struct other) {
        // The builder starts as a copy of struct, and mergeFrom folds the fields of other into it.
        // buildPartial then returns the result without a completeness check.
        Struct.Builder builder = Struct.newBuilder(struct);
        builder.mergeFrom(other);
        return builder.buildPartial();
    }

    public static String concat(String prefix, Fragment fragment, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        // append(Object) uses the fragment's toString, or the text "null" when the fragment is
        // null.
        sb.append(fragment);
        sb.append(suffix);
        return sb.toString();
    }

    public static Map singletonMap(String key, String value) {
        return MapsKt.mapOf(new Pair<>(key, value));
    }

    public static void verifyAll(int first, int second, int third, int fourth, int fifth) {
        Checks.verify(first);
        Checks.verify(second);
        Checks.verify(third);
        Checks.verify(fourth);
        Checks.verify(fifth);
    }

    public static void appendParts(int first, int second, String firstSuffix, String secondSuffix, StringBuilder builder) {
        builder.append(first);
        builder.append(firstSuffix);
        builder.append(second);
        builder.append(secondSuffix);
    }

    @Override
    public final int score(Object codec) {
        String name = ((CodecInfo) codec).name;
        // Codecs whose names start with OMX.google or c2.android get 1, the highest score this
        // method gives.
        if (name.startsWith("OMX.google") || name.startsWith("c2.android")) {
            return 1;
        }
        // Below API 26, the decoder with exactly this name scores -1, and every other codec scores
        // 0. For example, on API 24 it gets -1 and on API 26 it gets 0.
        return (PlatformUtil.SDK_VERSION >= 26 || !name.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? 0 : -1;
    }

    @Override
    public final Object apply(Object manager) {
        return xl.b((SubscriptionManager) manager);
    }

    @Override
    public final Object get() {
        return "ColorSource don't found. Set one of: color, gradient";
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.type) {
            case 0: {
                ((Listener) listener).getClass();
                return;
            }
            default: {
                ((Observer) listener).getClass();
                return;
            }
        }
    }

    @Override
    public final boolean isValid(Object value) {
        switch (this.type) {
            // Type 11 and the default accept any non-negative Long; type 12 needs a strictly
            // positive Double; type 13 needs a Double in the range 0 to 1 inclusive. A wrong boxed
            // type throws ClassCastException, and a null value throws NullPointerException on
            // unboxing.
            case 11: {
                return (Long) value >= 0L;
            }
            case 12: {
                return (Double) value > 0.0d;
            }
            case 13: {
                double doubleValue = (Double) value;
                return doubleValue >= 0.0d && doubleValue <= 1.0d;
            }
            default: {
                return (Long) value >= 0L;
            }
        }
    }

    @Override
    public final void onCompleted(boolean enabled) {
        AppEventsManager$start$1.l(enabled);
    }
}
