/*
 * Provides another multi-interface adapter keyed by a type code, covering value parsing,
 * window-insets handling, reflective constructor lookup and listener events. apply, isValid and
 * invoke each switch on the code, and the typed constructors fix codes 0, 4 and 13. The static
 * helpers read a seek point's position, build and compare strings, and log through a measurement
 * service.
 */
package app.adapters;

import android.media.MediaParser;
import android.text.TextUtils;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import com.bytedance.sdk.component.adexpress.dynamic.DK.pw;
import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.internal.FeatureManager;
import com.google.android.gms.measurement.internal.zzio;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.core.util.fi.FunctionUtils;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.mobile.ads.impl.bd0;
import com.yandex.mobile.ads.impl.wy;
import com.yandex.mobile.ads.impl.xo;
import com.yandex.mobile.ads.impl.yd0;

import java.lang.reflect.Constructor;

import playback.PlaybackListener;
import extractor.ContainerExtractor;
import extractor.ExtractorFactory;
import events.ListenerRegistry;
import playback.ListenerCollection;
import media.MediaInfo;

public final class TypedFunctionAdapter implements ListenerCollection.Event,
                                             ExtractorFactory.ExtensionLoader.ConstructorSupplier,
                                             ListenerSet.Event,
                                             FeatureManager.Callback,
                                             CheckedFunction,
                                             OnApplyWindowInsetsListener,
                                             yd0, ListenerRegistry.Event, ValueValidator, Function {
    /**
     * Set once. Code 13 has no branch in invoke, so it reaches the PlaybackListener default there.
     */
    public final int type;

    public static long seekPosition(MediaParser.SeekPoint point) {
        return point.position;
    }

    /**
     * The value sits between prefix and suffix. Example: join(7, "a", "b") gives "a7b".
     */
    public static String join(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static void logMessage(zzio service, String message) {
        service.zzaW().zzk().zza(message);
    }

    /**
     * The four strings are appended in argument order to the caller's builder, with no separator.
     */
    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    public static boolean hasValue(pw element, String value) {
        // TextUtils.equals treats two nulls as equal, so a null value matches a null field.
        return TextUtils.equals(element.ArD().fFV(), value);
    }

    @Override
    public Object apply(Object obj) {
        // Code 10 parses text to a Float; non-numeric text throws NumberFormatException and null
        // throws NullPointerException. Code 12 wraps an xo in a new wy. All other codes go to
        // FunctionUtils.c.
        switch (this.type) {
            case 10:
                return Float.parseFloat((String) obj);
            case 12:
                return new wy((xo) obj);
            default:
                return FunctionUtils.c(obj);
        }
    }

    @Override
    public WindowInsetsCompat b(View view, WindowInsetsCompat windowInsetsCompat) {
        return bd0.c(view, windowInsetsCompat);
    }

    public TypedFunctionAdapter(int type) {
        this.type = type;
    }

    @Override
    public void onCompleted(boolean enabled) {
        AppEventsManager$start$1.k(enabled);
    }

    public TypedFunctionAdapter(BuilderSetterConsumer.EventTime eventTime, MediaInfo mediaInfo) {
        this.type = 0;
    }

    @Override
    public boolean isValid(Object value) {
        // Code 16 needs a strictly positive Double, so 0.0 fails. Code 15 accepts the range 0.0 to
        // 1.0, and codes 14 and the rest accept a non-negative Long.
        switch (this.type) {
            case 14:
                return (Long) value >= 0L;
            case 15:
                double doubleValue = (Double) value;
                return doubleValue >= 0.0 && doubleValue <= 1.0;
            case 16:
                return (Double) value > 0.0;
            default:
                return (Long) value >= 0L;
        }
    }

    public TypedFunctionAdapter(AnalyticsListener.EventTime eventTime) {
        this.type = 4;
    }

    public TypedFunctionAdapter(PlaybackListener.EventTime eventTime, String str, long firstValue, long secondValue) {
        this.type = 13;
    }

    @Override
    public Constructor supplyConstructor() throws ClassNotFoundException, NoSuchMethodException {
        // Loads the class by name at call time, so it throws ClassNotFoundException when the class
        // is absent. asSubclass throws ClassCastException if the class is not a
        // ContainerExtractor, and getConstructor needs a public no-argument constructor.
        return Class.forName("io.bidmachine.media3.decoder.midi.MidiExtractor").
                asSubclass(ContainerExtractor.class).
                getConstructor();
    }

    @Override
    public void invoke(Object obj) {
        // Only casts and calls getClass. Code 0 expects a BuilderSetterConsumer, code 4 an
        // AnalyticsListener, and every other code a PlaybackListener.
        switch (this.type) {
            case 0:
                ((BuilderSetterConsumer) obj).getClass();
                return;
            case 4:
                ((AnalyticsListener) obj).getClass();
                return;
            default:
                ((PlaybackListener) obj).getClass();
                return;
        }
    }
}
