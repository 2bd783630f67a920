/*
 * Maps media3 cue timing to a start time, forwards context extraction and reflective proxy calls,
 * checks listener types and validates Long values. The integer type is fixed at construction, and
 * the secondary constructors drop their arguments and set 11 or 0. Only invoke and isValid read
 * type; apply, extract and handleMethod behave the same for every instance. The companion holds
 * stateless static helpers for hashing, casting, Bundle and string building, zero checks, logging
 * and JSON comparison.
 */
package app.adapters

import android.adservices.adselection.AdSelectionOutcome
import android.content.Context
import android.os.Bundle
import android.view.WindowInsets
import androidx.media3.extractor.text.CuesWithTiming
import collect.FrozenList
import com.google.firebase.FirebaseCommonRegistrar
import com.yandex.div.internal.parser.ValueValidator
import events.EventDispatcher
import events.EventLog
import functional.Mapper
import java.lang.reflect.Method
import net.pubnative.lite.sdk.utils.AtomManager
import net.pubnative.lite.sdk.utils.ProxyUtils
import org.json.JSONObject
import playback.ListenerNotifier
import sinks.EventSink
import versions.LibraryVersions

class CueTimingHandler(@JvmField val type: Int) : ListenerNotifier.Event<Any>, Mapper<Any?, Any?>,
    LibraryVersions.Extractor<Context>, EventDispatcher.Event<Any>, ValueValidator<Any>, ProxyUtils.ProxyMethodHandler {

    /**
     * Both arguments are discarded, and type 11 sends invoke to the EventSink cast and isValid to
     * its default branch.
     */
    @Suppress("unused")
    constructor(source: EventSink.Source, value: Boolean) : this(11)
    constructor(ignore1: Int, ignore2: BuilderSetterConsumer.Callback, ignore3: Boolean) : this(0)

    /**
     * The argument must be a CuesWithTiming or the cast throws ClassCastException. Any set start
     * passes through unchanged, so b = 2000 returns 2000.
     */
    override fun apply(cuesWithTiming: Any?): Any? {
        val timing = cuesWithTiming as CuesWithTiming
        val start = timing.b
        // -9223372036854775807 marks an unset time, reported as 0
        return if (start == -9223372036854775807L) 0L else start
    }

    /**
     * The result is whatever FirebaseCommonRegistrar.a returns for the context.
     */
    override fun extract(context: Context): String = FirebaseCommonRegistrar.a(context)

    /** Must be declared to implement [ProxyUtils.ProxyMethodHandler] */
    override fun handleMethod(obj: Any?, method: Method?, args: Array<Any?>): Any? =
        AtomManager.b(obj, method, args )

    override fun invoke(listenerSet: Any?) {
        // Type 0 casts to BuilderSetterConsumer and every other type casts to EventSink, and
        // nothing else is done with the object. A mismatch throws ClassCastException.
        when (type) {
            0 -> listenerSet as BuilderSetterConsumer
            else -> listenerSet as EventSink
        }
    }

    /**
     * The value must be a Long. Every type accepts zero or more, and type 16 also caps the value
     * at 360, so 400 fails under type 16 but passes under type 14.
     */
    override fun isValid(value: Any): Boolean = (value as Long).let { when (type) {
        14 -> it >= 0L
        15 -> it >= 0L
        16 -> it >= 0L && it <= 360L
        17 -> it >= 0L
        else -> it >= 0L
    } }

    companion object {
        /**
         * Adds mult_1 to the list's hash code and multiplies by mult_2, with Int wraparound. A
         * hash of 10 with mult_1 = 1 and mult_2 = 31 gives 341.
         */
        @JvmStatic
        fun hashObject(obj: FrozenList<*>, mult_1: Int, mult_2: Int): Int = (obj.hashCode() + mult_1) * mult_2

        /**
         * Any other type throws ClassCastException, and null also throws because the return type
         * is non-null.
         */
        @JvmStatic
        fun asOutcome(value: Any?): AdSelectionOutcome = value as AdSelectionOutcome

        @JvmStatic
        fun bundleOf(key1: String, value1: String, key2: String, value2: String): Bundle {
            val bundle = Bundle()
            bundle.putString(key1, value1)
            bundle.putString(key2, value2)
            return bundle
        }

        /**
         * Returns the platform's shared CONSUMED constant; no new insets object is built.
         */
        @JvmStatic
        fun consumedInsets(): WindowInsets = WindowInsets.CONSUMED

        @JvmStatic
        fun concatPair(part1: String, part2: String): String = with(StringBuilder(part1)) { append(part2).toString() }

        /**
         * pos goes between part3 and part4, so (7, a, b, c, d) builds abc7d. It returns the
         * builder, so callers can keep appending.
         */
        @JvmStatic
        fun buildString(pos: Int, part1: String, part2: String, part3: String, part4: String): StringBuilder =
            with(StringBuilder(part1)) { append(part2).append(part3).append(pos).append(part4) }

        /**
         * Zero is the failing value and throws NullPointerException carrying errorMessage. Any
         * nonzero item returns normally.
         */
        @JvmStatic
        fun checkParam(item: Int, errorMessage: String) {
            if (item == 0) throw NullPointerException(errorMessage)
        }

        /**
         * The value's digits follow message with no separator: count and 3 give count3.
         */
        @JvmStatic
        fun logMessage(message: String, value: Int) = EventLog.log(StringBuilder(message).append(value).toString())

        /**
         * value!! throws NullPointerException when value is null. optBoolean gives false for a
         * missing or non-boolean key, so passing false matches an absent key.
         */
        @JvmStatic
        fun optBooleanEquals(`object`: JSONObject, key: String, value: Boolean?): Boolean =
            value!! == `object`.optBoolean(key)
    }
}
