/*
 * Serves as one shared implementation of several callback, validator and bundle-creator
 * interfaces. The type given at construction selects the branch in apply, invoke and the
 * single-value isValid. fromBundle rebuilds a ThumbRating after checking the rating type, and the
 * remaining overrides behave the same for every type. The companion holds @JvmStatic helpers for
 * parsing regex groups, building strings and filling lists.
 */
package app.adapters

import android.adservices.measurement.MeasurementManager
import android.media.AudioFocusRequest
import android.os.Bundle
import android.util.Pair

import androidx.arch.core.util.Function
import androidx.media3.extractor.Extractor

import com.applovin.impl.f5_2
import com.applovin.impl.v2_2
import com.facebook.internal.FeatureManager
import com.facebook.internal.instrument.InstrumentManager
import com.smaato.sdk.core.remoteconfig.publisher.Param
import com.yandex.div.internal.parser.ListValidator
import com.yandex.div.internal.parser.ValueValidator

import java.nio.file.StandardCopyOption
import java.util.ArrayList
import java.util.regex.Matcher

import callbacks.CallbackList
import events.EventAction
import media.BundleConvertible
import media.Rating
import media.ThumbRating
import playback.PlaybackListener
import session.SessionListener
import util.Checks
import util.ListenerList

/**
 * Shared callback object; [type] selects which behaviour each callback performs.
 */
class SwitchAdapter(@JvmField val type: Int) : ListenerList.Event, FeatureManager.Callback, EventAction,
    Function<Any, Any>, com.smaato.sdk.core.util.fi.Function<Any, Any>, CallbackList.Event,
    ValueValidator<Any>, ListValidator<Any>, BundleConvertible.Creator {

    constructor(type: Int, first: Any?, second: Any?) : this(type)

    /**
     * Always yields type 14, which invoke handles through its default SessionListener branch.
     */
    constructor(eventInfo: SessionListener.EventInfo?, flag: Boolean) : this(14)

    override fun apply(o: Any): Any = when (type) {
        // Type 5 returns the simple class name of whatever b() gives back, e.g. an object of class
        // FooExtractor gives FooExtractor; the default returns the Param's name.
        5 -> (o as Extractor).b().javaClass.simpleName
        8 -> v2_2.x(o as f5_2)
        else -> (o as Param).name
    }

    override fun fromBundle(bundle: Bundle): BundleConvertible {
        // A missing rating-type key reads as -1, so only bundles that carry rating type 3 get past
        // this check.
        Checks.checkArgument(bundle.getInt(Rating.KEY_RATING_TYPE, -1) == 3)
        // The value key is read only when the has-value flag is set; otherwise the result is the
        // no-argument ThumbRating, not ThumbRating(false).
        if (bundle.getBoolean(ThumbRating.KEY_HAS_VALUE, false)) {
            return ThumbRating(bundle.getBoolean(ThumbRating.KEY_VALUE, false))
        }
        return ThumbRating()
    }

    override fun invoke(o: Any) {
        when (type) {
            0 -> o as PlaybackListener
            13 -> o as SessionListener
            else -> o as SessionListener
        }
    }

    override fun isValid(o: Any): Boolean = when (type) {
        15 -> (o as Long) >= 0L
        // Type 16 rejects zero, 17 accepts any non-negative Double with no upper limit, and 15 and
        // the default accept zero.
        16 -> (o as Long) > 0L
        17 -> (o as Double) >= 0.0
        else -> (o as Long) >= 0L
    }

    override fun onCompleted(enabled: Boolean) {
        InstrumentManager.c(enabled)
    }

    /**
     * Empty lists fail; any non-empty list passes.
     */
    override fun isValid(it: List<Any>): Boolean = it.size >= 1

    companion object {

        @JvmStatic
        fun parseGroup(matcher: Matcher, group: Int, radix: Int): Int {
            // The !! throws if the group took no part in the match, and parseInt throws on text
            // invalid for the radix; for example, ff with radix 16 gives 255.
            val text = matcher.group(group)!!
            return Integer.parseInt(text, radix)
        }

        @JvmStatic
        fun asAudioFocusRequest(o: Any?): AudioFocusRequest? = o as AudioFocusRequest?

        @JvmStatic
        fun measurementManagerClass(): Class<*> = MeasurementManager::class.java

        /**
         * A null middle or suffix is appended as null; concat(5, "a", "b", "c") gives a5bc.
         */
        @JvmStatic
        fun concat(value: Int, prefix: String, middle: String?, suffix: String?): String =
            StringBuilder(prefix).append(value).append(middle).append(suffix).toString()

        @JvmStatic
        fun reportMessage(
            error: Throwable,
            component: com.mbridge.msdk.video.bt.component.a_2,
            target: Any?,
            prefix: String,
        ): StringBuilder {
            // The error message reaches the component first; the returned builder holds only the
            // prefix, not the message.
            component.a(target, error.message)
            return StringBuilder(prefix)
        }

        @JvmStatic
        fun atomicMove(): StandardCopyOption = StandardCopyOption.ATOMIC_MOVE

        @JvmStatic
        fun addPair(first: String?, second: String?, list: ArrayList<Any?>) {
            // Wraps the two strings in android.util.Pair, which allows nulls; the list grows by
            // one element per call.
            list.add(Pair(first, second))
        }
    }
}
