/*
 * Bundles several small callbacks into one class. The final kind field, set at construction, picks
 * the branch that invoke and isValid take. The other interface methods and the static string,
 * hash, map and logging helpers ignore kind. The two typed constructors discard their arguments
 * and fix kind at 4 or 0.
 */
package app.adapters;

import android.os.Bundle;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import com.yandex.div.internal.parser.JsonTopologicalSorting;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.mobile.ads.impl.f60;
import com.yandex.mobile.ads.impl.fq;
import com.yandex.mobile.ads.impl.lc0;
import com.yandex.mobile.ads.impl.vl;

import events.ListenerRegistry;

import java.util.HashMap;
import java.util.UUID;

import media.Playback;

public final class IndexedDispatcher implements ListenerRegistry.Event, ValueValidator, ListenerSet.Event, vl.a_2, f60.c_2 {
    /**
     * Selects the branch in invoke and isValid. Any value without a matching case falls to the
     * default branch.
     */
    public final int kind;

    public IndexedDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Adds offset to the hash before multiplying, and int overflow wraps. For "a" (hash 97),
     * offset 3 and multiplier 31, the result is 100 * 31 = 3100.
     */
    public static int hashStep(int offset, int multiplier, String value) {
        return (value.hashCode() + offset) * multiplier;
    }

    /**
     * The number is appended last even though it is the first parameter, so 7, "id", "-" gives
     * "id-7".
     */
    public static String concatWithInt(int number, String first, String second) {
        return first + second + number;
    }

    public static HashMap mapOf(String key, String value) {
        HashMap map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    /**
     * The message is prefix followed by suffix. A null suffix is written as the text null, while a
     * null prefix throws.
     */
    public static void logConcat(int level, int code, String suffix, String prefix, String tag) {
        sg.bigo.ads.common.t.a_2.a(level, code, tag, prefix.concat(String.valueOf(suffix)));
    }

    public static void appendAll(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
    }

    @Override
    public vl fromBundle_2(Bundle bundle) {
        return fq.b(bundle);
    }

    @Override
    public void invoke(Object obj) {
        // The cast plus getClass only checks that the listener is non-null and of the expected
        // type. Nothing is called on it.
        switch (kind) {
            case 0:
                ((BuilderSetterConsumer) obj).getClass();
                break;
            default:
                ((AnalyticsListener) obj).getClass();
                break;
        }
    }

    @Override
    public boolean isValid(Object object) {
        return switch (kind) {
            case 1 -> JsonTopologicalSorting.a((String) object);
            // Both bounds are inclusive, so 0.0 and 1.0 pass and 1.01 fails.
            case 10 -> ((Double) object) >= 0.0 && ((Double) object) <= 1.0;
            case 11 -> ((Long) object) >= 0L;
            // Kind 11 and every unmatched kind accept a non-negative Long. A null object throws
            // when it is unboxed.
            default -> ((Long) object) >= 0L;
        };
    }

    @Override
    public f60 a(UUID uuid) {
        return lc0.d(uuid);
    }

    public IndexedDispatcher(int value, long timeMs, AnalyticsListener.EventTime eventTime) {
        kind = 4;
    }

    public IndexedDispatcher(BuilderSetterConsumer.EventTime eventTime, Playback.Commands commands) {
        kind = 0;
    }
}
