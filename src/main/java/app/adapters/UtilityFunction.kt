/*
 * Joins several callback interfaces in one object whose kind field, fixed at construction, picks
 * the branch in invoke and in the single-value validator. The two apply methods are told apart by
 * arity. The two-argument form maps a Verification and a HashMap through
 * VerificationResourceMapper.b, and the one-argument form parses a String through
 * CompanionAdsParser.c. The companion supplies small string-building, clock and logging helpers.
 */
package app.adapters

import com.facebook.FacebookSdk
import com.facebook.internal.FeatureManager
import com.google.android.exoplayer2.drm.d_2
import com.smaato.sdk.core.util.fi.BiFunction
import com.smaato.sdk.video.ad.VerificationResourceMapper
import com.smaato.sdk.video.fi.CheckedFunction
import com.smaato.sdk.video.vast.model.Verification
import com.smaato.sdk.video.vast.parser.CompanionAdsParser
import com.yandex.div.internal.parser.ListValidator
import com.yandex.div.internal.parser.ValueValidator

import app.decoder.DecoderStats

import eventbus.ListenerList

import java.util.Date
import java.util.HashMap

import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData

import playerutil.ListenerRegistry

import tracking.TrackingListener

/**
 * Shared callback object; [kind] selects the behaviour of each callback method.
 */
class UtilityFunction : ListenerRegistry.Event, d_2.b_2, FeatureManager.Callback, BiFunction<Any?, Any?, Any?>, CheckedFunction<Any?, Any?>, ListenerList.Event, ListValidator<Any>, ValueValidator<Any> {
    @JvmField
    val kind: Int

    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(eventTime: PlaybackEventListener.EventTime, decoderStats: DecoderStats) {
        this.kind = 0
    }

    /**
     * Fixes kind to 10, which invoke handles as a TrackingListener; the load details are not kept.
     */
    constructor(eventTime: TrackingListener.EventTime, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData) {
        this.kind = 10
    }

    override fun isValid(list: List<Any>): Boolean {
        return list.size >= 1
    }

    /**
     * Kind 0 needs a PlaybackEventListener and any other kind a TrackingListener. A mismatch
     * throws ClassCastException.
     */
    override fun invoke(listener: Any?) {
        when (kind) {
            // No-op callbacks: only the listener type is checked.
            0 -> {
                (listener as PlaybackEventListener).javaClass
            }
            else -> {
                (listener as TrackingListener).javaClass
            }
        }
    }

    override fun apply(first: Any?, second: Any?): Any? {
        return VerificationResourceMapper.b(first as Verification, second as HashMap<*, *>)
    }

    override fun isValid(value: Any): Boolean {
        // Kind 12 accepts a Long of 0 or more. Every other kind expects a Double above 0.0 and up
        // to 1.0, so 0.0 fails and 1.0 passes.
        return when (kind) {
            12 -> (value as Long) >= 0
            else -> {
                val doubleValue = value as Double
                doubleValue > 0.0 && doubleValue <= 1.0
            }
        }
    }

    override fun onCompleted(enabled: Boolean) {
        FacebookSdk.h(enabled)
    }

    override fun apply(value: Any?): Any? {
        return CompanionAdsParser.c(value as String)
    }

    override fun release() {
    }

    companion object {
        @JvmStatic
        fun currentTimeMillis(): Long {
            // A new Date reads the wall clock, giving milliseconds since the epoch.
            return Date().time
        }

        @JvmStatic
        fun concatIntString(id: Int, type: String): String {
            // No separator is inserted, so (7, "ms") gives "7ms".
            return id.toString() + type
        }

        @JvmStatic
        fun concatThree(a: String, b: String, c: String): String {
            return StringBuilder(a).append(b).append(c).toString()
        }

        @JvmStatic
        fun appendAndGet(builder: StringBuilder, num: Int, letter: Char): String {
            // The caller's builder is changed and its whole content is returned, so two calls with
            // (1, 'a') on an empty builder return "1a1a" the second time.
            builder.append(num)
            builder.append(letter)
            return builder.toString()
        }

        @JvmStatic
        fun logWithBuilder(level: Int, line: Int, suffix: String, tag: String, builder: StringBuilder) {
            // The suffix is appended to the caller's builder, and then its whole content is passed
            // with level, line and tag to a_2.a.
            builder.append(suffix)
            sg.bigo.ads.common.t.a_2.a(level, line, tag, builder.toString())
        }
    }
}
