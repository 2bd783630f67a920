/*
 * Bundles small callbacks behind one object whose kind field, fixed at construction, picks the
 * branch in invoke and in the single-value validator. The remaining methods ignore kind. They
 * return a fixed message, merge two JSON objects through Do.a, or wrap a Clock in a
 * DefaultAnalyticsCollector. The companion holds static helpers for bundles, media formats, timed
 * values and string joins.
 */
package app.adapters

import android.media.MediaFormat
import android.media.MediaParser
import android.os.Bundle

import androidx.media3.common.util.Clock
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector

import collect.ListAccess

import com.applovin.impl.v4_2
import com.yandex.div.evaluable.Evaluable
import com.yandex.div.internal.parser.ListValidator
import com.yandex.div.internal.parser.ValueValidator

import eventbus.ListenerList

import functional.Mapper

import io.appmetrica.analytics.impl.Do
import io.appmetrica.analytics.impl.Fo

import java.util.concurrent.TimeUnit

import org.json.JSONObject

import playerutil.ListenerRegistry

import supply.ValueSupplier

import tracking.TrackingListener

/**
 * Shared callback object; [kind] selects the behaviour of each callback method.
 */
class MediaTrackHelper : ListenerRegistry.Event, Mapper<Any?, Any?>, ListenerList.Event, Fo, ValueValidator<Any>, ListValidator<Any>, ValueSupplier {
    @JvmField
    val kind: Int

    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * The two extra arguments are not stored; only kind is kept.
     */
    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
    }

    override fun get(): Any {
        return "BackgroundSource don't found. Set one of: color, gradient"
    }

    override fun isValid(list: List<Any>): Boolean {
        return list.size >= 1
    }

    override fun a(jsonObject1: JSONObject, jsonObject2: JSONObject): JSONObject {
        return Do.a(jsonObject1, jsonObject2)
    }

    /**
     * Kinds 0 and 1 cast to PlaybackEventListener and every other kind to TrackingListener. A
     * mismatch throws ClassCastException.
     */
    override fun invoke(listener: Any?) {
        when (kind) {
            // No-op callbacks: only the listener type is checked.
            0 -> {
                (listener as PlaybackEventListener).javaClass
            }
            1 -> {
                (listener as PlaybackEventListener).javaClass
            }
            else -> {
                (listener as TrackingListener).javaClass
            }
        }
    }

    override fun apply(input: Any?): Any? {
        return DefaultAnalyticsCollector(input as Clock)
    }

    /**
     * Kind 10 accepts a Long from 0 through 99, so 100 fails. Kind 11 accepts a Double from 0.0
     * through 1.0, with both ends included. Other kinds accept any Long of 0 or more.
     */
    override fun isValid(value: Any): Boolean {
        return when (kind) {
            10 -> {
                val longValue = value as Long
                longValue >= 0L && longValue < 100L
            }
            11 -> {
                val doubleValue = value as Double
                doubleValue >= 0.0 && doubleValue <= 1.0
            }
            else -> (value as Long) >= 0L
        }
    }

    companion object {
        @JvmStatic
        fun getMediaFormat(trackData: MediaParser.TrackData): MediaFormat {
            return trackData.mediaFormat
        }

        @JvmStatic
        fun createBundle(capacity: Int, key: String, value: String): Bundle {
            // The capacity only presizes the bundle, which ends up holding the single string
            // entry.
            val bundle = Bundle(capacity)
            bundle.putString(key, value)
            return bundle
        }

        @JvmStatic
        fun createTimedValue(name: String, value: Long, unit: TimeUnit): v4_2 {
            // The value is converted to milliseconds first, so 2 with TimeUnit.SECONDS passes 2000
            // to v4_2.a. Results that overflow a Long saturate at Long.MAX_VALUE or
            // Long.MIN_VALUE.
            return v4_2.a(name, unit.toMillis(value))
        }

        @JvmStatic
        fun extractFromList(evaluable: Evaluable, evaluableName: String, args: List<*>, argsName: String, items: List<*>): Any? {
            return ListAccess.extract(items)
        }

        @JvmStatic
        fun concatFour(a: String, b: String, c: String, d: String): String {
            return a + b + c + d
        }
    }

    /**
     * Fixes kind to 0; the decoder name and timings are not stored.
     */
    constructor(eventTime: PlaybackEventListener.EventTime, decoderName: String, initializedTimestampMs: Long, initializationDurationMs: Long) {
        this.kind = 0
    }
}
