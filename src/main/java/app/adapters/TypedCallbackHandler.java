/*
 * Provides more single-method callbacks in one class, where the type code picks the branch in
 * invoke and isValid. Several static helpers do small arithmetic and string or list work. The
 * remaining overrides each hand their argument to one library call or cast. The constructors that
 * take extra arguments keep only the type code.
 */
package app.adapters;

import android.media.metrics.MediaMetricsManager;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.unity3d.services.ads.token.INativeTokenGeneratorListener;
import com.unity3d.services.ads.token.InMemoryTokenStorage;
import com.yandex.div.core.DivViewConfig;
import com.yandex.div.internal.parser.ValueValidator;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;

import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import playback.PlaybackListener;
import components.ComponentLookup;
import components.InstanceFactory;
import events.ListenerRegistry;
import pairs.ValuePair;
import playback.ListenerCollection;
import transforms.Transformer;

public final class TypedCallbackHandler implements ListenerCollection.Event, INativeTokenGeneratorListener,
                                            ListenerRegistry.Event, Executable, InstanceFactory,
                                            ValueValidator, Transformer, DivViewConfig {
    /**
     * Fixed at construction. The three-argument constructor selects 9 and ignores its arguments.
     */
    public final int type;

    /**
     * Divides in float before scaling. Example: scaleRound(1, 3, 100) gives round(33.33), which is
     * 33. A total of 0 gives Infinity, which rounds to Integer.MAX_VALUE, or NaN for 0/0, which
     * rounds to 0.
     */
    public static int scaleRound(float value, float total, float range) {
        return Math.round(value / total * range);
    }

    public static MediaMetricsManager asMediaMetricsManager(Object service) {
        return (MediaMetricsManager) service;
    }

    /**
     * The prefix comes first, then the value. Example: concat(5, "id=") gives "id=5".
     */
    public static String concat(long value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * An empty array yields "". {"a","b","c"} yields "a,b,c", and a null element is appended as
     * "null".
     */
    public static String joinWithCommas(CharSequence[] sequences) {
        StringBuilder builder = new StringBuilder();
        if (sequences.length > 0) {
            builder.append(sequences[0]);
            for (int i = 1; i < sequences.length; i++) {
                builder.append(",");
                builder.append(sequences[i]);
            }
        }
        return builder.toString();
    }

    public static Path asPath(Object path) {
        return (Path) path;
    }

    public static void addParseError(String message, List errors, String name, Exception cause) {
        // Wraps the message and cause in a new Exception before building the ParseError, so the
        // original cause stays attached.
        errors.add(ParseError.buildFrom(name, new Exception(message, cause)));
    }

    @Override
    public Object apply(Object obj) {
        // Keeps only the second member of the pair and drops the first.
        return ((ValuePair) obj).second;
    }

    public TypedCallbackHandler(int type) {
        this.type = type;
    }

    @Override
    public void invoke(Object obj) {
        // Every branch only casts and calls getClass. Code 0 requires a BuilderSetterConsumer and
        // every other code a PlaybackListener; a mismatch throws ClassCastException.
        switch (this.type) {
            case 0:
                ((BuilderSetterConsumer) obj).getClass();
                return;
            case 9:
                ((PlaybackListener) obj).getClass();
                return;
            default:
                ((PlaybackListener) obj).getClass();
                return;
        }
    }

    public TypedCallbackHandler(PlaybackListener.EventTime eventTime, boolean flag, int value) {
        this.type = 9;
    }

    @Override
    public boolean isValid(Object value) {
        // Only code 15 reads a Double, accepted when it lies in the range 0.0 to 1.0. All other
        // codes require a non-negative Long.
        switch (this.type) {
            case 13:
                return (Long) value >= 0L;
            case 14:
                return (Long) value >= 0L;
            case 15:
                double doubleValue = (Double) value;
                return doubleValue >= 0.0 && doubleValue <= 1.0;
            case 16:
                return (Long) value >= 0L;
            default:
                return (Long) value >= 0L;
        }
    }

    @Override
    public void onReady(String token) {
        InMemoryTokenStorage.a(token);
    }

    /**
     * first and second are not kept; only the type code is stored.
     */
    public TypedCallbackHandler(int type, Object first, Object second) {
        this.type = type;
    }

    @Override
    public void execute(Object obj) {
        ((AdProcessCallback) obj).processVisibilityTrackerImpression();
    }

    @Override
    public Object create(ComponentLookup lookup) {
        // Returns the executor held in ExecutorsRegistrar.c, whatever lookup contains.
        return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
    }
}
