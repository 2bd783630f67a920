/*
 * Wraps entries, rebuilds percentage ratings from a Bundle, checks listener types, and validates
 * Longs and Strings. The type field chooses the listener cast and the validation rule. The
 * secondary constructors discard their arguments and fix type 11 or 4. The companion provides
 * integer scaling, RelativeLayout rule creation, a settings lookup, string joining, locale-aware
 * lowercasing and logging.
 */
package app.adapters

import android.os.Bundle
import android.widget.RelativeLayout
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import com.ironsource.sdk.utils.Logger
import com.yandex.div.internal.parser.ValueValidator
import events.EventDispatcher
import functional.Mapper
import java.util.Locale
import payloads.Payload
import entries.Entry
import listeners.EventFlags
import util.Checks
import playback.ListenerNotifier
import media.BundleConvertible
import media.PercentageRating as PercentRating
import media.Rating
import sinks.EventSink

class RuleHandler(@JvmField val type: Int) : ListenerNotifier.IterationFinishedEvent<Any>, ListenerSet.Event<Any>,
    EventDispatcher.Event<Any>, ValueValidator<Any>, Mapper<Any?, Any?>, BundleConvertible.Creator {

    @Suppress("unused")
    constructor(ignore1: EventSink.Source, ignore2: Payload) : this(11)
    constructor(ignore1: AnalyticsListener.EventTime, ignore2: LoadEventInfo, ignore3: MediaLoadData) : this(4)

    /**
     * options plays no part. A non-BuilderSetterConsumer obj throws ClassCastException.
     */
    override fun onIterationFinished(obj: Any?, options: EventFlags) {
        obj as BuilderSetterConsumer
    }
    /**
     * Each call creates a new EntryWrapper, and a non-Entry throws ClassCastException.
     */
    override fun apply(entry: Any?): Any? = EntryWrapper(entry as Entry)
    /**
     * A missing rating-type key reads as -1, and checkArgument fails on -1 just as on any type
     * other than 1.
     */
    override fun fromBundle(bundle: Bundle): BundleConvertible = bundle.getInt(Rating.KEY_RATING_TYPE, -1).let { type ->
        Checks.checkArgument(type == 1)
        // A missing percent also reads as -1f and yields the no-argument PercentRating(). Any
        // other stored value, such as 50f, goes to PercentRating(it).
        bundle.getFloat(PercentRating.FIELD_PERCENT, -1f).let {
            if(it == -1f) PercentRating() else PercentRating(it)
        }
    }
    override fun invoke(listener: Any?) {
        // Type 4 casts to AnalyticsListener and every other type casts to EventSink. A mismatch
        // throws.
        when (type) {
            4 -> listener as AnalyticsListener
            else -> listener as EventSink
        }
    }
    /**
     * Type 13 needs a non-empty String and type 15 needs a Long above zero. The rest allow a Long
     * of zero or more, so 0 passes under type 12 but fails under type 15.
     */
    override fun isValid(value: Any): Boolean = when (type) {
        12 -> (value as Long) >= 0L
        13 -> (value as String).length >= 1
        14 -> (value as Long) >= 0L
        15 -> (value as Long) > 0L
        else -> (value as Long) >= 0L
    }

    companion object {
        /**
         * The division truncates toward zero: (7, 3, 2, 4) gives 23 / 4 = 5. A scale of 0 throws
         * ArithmeticException.
         */
        @JvmStatic
        fun scaleDivide(value: Int, mult: Int, inc: Int, scale: Int): Int =
            (value * mult + inc) / scale

        @JvmStatic
        fun createRule(h: Int, w: Int, alignment: Int): RelativeLayout.LayoutParams {
            // The constructor takes width then height, so w is passed first even though h leads
            // the signature. Only the one alignment rule is added.
            return RelativeLayout.LayoutParams(w, h).apply { addRule(alignment) }
        }

        @JvmStatic
        fun getSettings(c: com.mbridge.msdk.setting.h): com.mbridge.msdk.setting.g_2 =
            c.d(com.mbridge.msdk.foundation.controller.c_2.m().b())

        /**
         * format is appended as decimal digits, so (5, px) adds 5px to whatever sb already holds.
         * The builder's full content is returned.
         */
        @JvmStatic
        fun appendPair(format: Int, value: String, sb: StringBuilder): String =
            sb.append(format).append(value).toString()

        @JvmStatic
        fun toLowerLocale(
            locale: Locale,
            localeLabel: String,
            text: String,
            targetLocale: Locale,
            resultLabel: String): String =
            text.lowercase(targetLocale)

        /**
         * zone is the log tag. message1, message2 and adUnitId are joined without separators.
         */
        @JvmStatic
        fun logInfo(message1: String, message2: String, adUnitId: String, zone: String) =
            Logger.i(zone, StringBuilder(message1).append(message2).append(adUnitId).toString())
    }
}
