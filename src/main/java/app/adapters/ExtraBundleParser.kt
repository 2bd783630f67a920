/*
 * Combines several small callback interfaces in one object whose kind field, set at construction,
 * chooses the branch in the methods that switch on it. Its main work is fromBundle. Kind 6
 * rebuilds an AdPlaybackState.a_2 from the values stored under that class's key constants, and
 * every other kind rebuilds MediaItemInfo.LiveSettings, filling absent keys with fixed defaults.
 * The validators, the supplied message and the no-op listener callback also read kind. apply and
 * onCompleted forward straight to static helpers.
 */
package app.adapters

import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics

import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener

import com.facebook.FacebookSdk
import com.facebook.internal.FeatureManager
import com.google.android.exoplayer2.source.ads.AdPlaybackState
import com.smaato.sdk.core.util.UIUtils
import com.smaato.sdk.core.util.fi.Function
import com.yandex.div.internal.parser.JsonParsers
import com.yandex.div.internal.parser.ListValidator
import com.yandex.div.internal.parser.ValueValidator

import java.nio.ByteBuffer

import media.BundleConvertible
import player.MediaItemInfo

import playerutil.ListenerRegistry

import supply.ValueSupplier

/**
 * Shared callback object; [kind] selects the behaviour of each callback method.
 * Also restores ad groups and live settings from a bundle.
 */
class ExtraBundleParser : ListenerRegistry.Event, ValueValidator<Any>, ListenerSet.Event<Any?>, BundleConvertible.Creator, FeatureManager.Callback, Function<Any?, Any?>, ValueSupplier, ListValidator<Any> {
    @JvmField
    val kind: Int

    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * The event time and both ints are dropped; kind is fixed to 0, the PlaybackEventListener
     * branch in invoke.
     */
    constructor(eventTime: PlaybackEventListener.EventTime, first: Int, second: Int) {
        this.kind = 0
    }

    /**
     * Fixes kind to 4, which invoke treats as an AnalyticsListener; the time and value are not
     * kept.
     */
    constructor(eventTime: AnalyticsListener.EventTime, value: Long) {
        this.kind = 4
    }

    override fun isValid(list: List<Any>): Boolean {
        return list.size >= 1
    }

    override fun get(): Any {
        // Kind 10 supplies the "Request start" text; every other kind supplies the algorithms
        // message.
        return when (kind) {
            10 -> "Request start"
            else -> "Not all BrokenCreativeDetector algorithms were applied, check if the algorithms are specified correctly"
        }
    }

    /**
     * Kind 0 casts to PlaybackEventListener and any other kind to AnalyticsListener. A mismatched
     * listener throws ClassCastException.
     */
    override fun invoke(listener: Any?) {
        when (kind) {
            // No-op callbacks: only the listener type is checked.
            0 -> {
                (listener as PlaybackEventListener).javaClass
            }
            else -> {
                (listener as AnalyticsListener).javaClass
            }
        }
    }

    override fun apply(input: Any?): Any? {
        return UIUtils.b(input as DisplayMetrics)
    }

    override fun onCompleted(enabled: Boolean) {
        FacebookSdk.f(enabled)
    }

    override fun fromBundle(bundle: Bundle): BundleConvertible {
        return when (kind) {
            // Each field is read under its own key. Missing numbers fall back to the Bundle getter
            // defaults, 0 for numbers and false for the flag.
            6 -> {
                val timeUs = bundle.getLong(AdPlaybackState.a_2.j)
                val count = bundle.getInt(AdPlaybackState.a_2.k)
                val originalCount = bundle.getInt(AdPlaybackState.a_2.q)
                val uriList = bundle.getParcelableArrayList<Uri>(AdPlaybackState.a_2.l)
                val intArray = bundle.getIntArray(AdPlaybackState.a_2.m)
                val longArray = bundle.getLongArray(AdPlaybackState.a_2.n)
                val contentResumeOffsetUs = bundle.getLong(AdPlaybackState.a_2.o)
                val serverSideInserted = bundle.getBoolean(AdPlaybackState.a_2.p)
                // Missing int and long arrays become empty arrays, and a missing Uri list becomes
                // an empty Uri array, so the constructor never receives null for them.
                AdPlaybackState.a_2(
                        timeUs,
                        count,
                        originalCount,
                        intArray ?: IntArray(0),
                        uriList?.toTypedArray() ?: arrayOf<Uri>(),
                        longArray ?: LongArray(0),
                        contentResumeOffsetUs,
                        serverSideInserted
                )
            }
            else -> {
                // Each key absent from the bundle takes the fixed default passed here, so an empty
                // bundle yields settings built entirely from these defaults.
                MediaItemInfo.LiveSettings(
                        bundle.getLong(MediaItemInfo.LiveSettings.KEY_TARGET_OFFSET_MS, -9223372036854775807L),
                        bundle.getLong(MediaItemInfo.LiveSettings.KEY_MIN_OFFSET_MS, -9223372036854775807L),
                        bundle.getLong(MediaItemInfo.LiveSettings.KEY_MAX_OFFSET_MS, -9223372036854775807L),
                        bundle.getFloat(MediaItemInfo.LiveSettings.KEY_MIN_PLAYBACK_SPEED, -3.4028235E38f),
                        bundle.getFloat(MediaItemInfo.LiveSettings.KEY_MAX_PLAYBACK_SPEED, -3.4028235E38f)
                )
            }
        }
    }

    override fun isValid(value: Any): Boolean {
        // Kind 1 delegates to JsonParsers.d. Kind 11 and the default accept a Long of 0 or more,
        // while kind 12 requires a Long above 0, so 0L passes kind 11 but fails kind 12.
        return when (kind) {
            1 -> JsonParsers.d(value)
            11 -> (value as Long) >= 0L
            12 -> (value as Long) > 0L
            else -> (value as Long) >= 0L
        }
    }

    companion object {
        @JvmStatic
        fun concatTwo(a: String, b: String): String {
            return a + b
        }

        @JvmStatic
        fun decodeCharsFromBytes(text: String, charsetName: String, dst: CharArray, offset: Int, length: Int) {
            // The text is encoded with the named charset. Those bytes are then read back as 2-byte
            // chars in the buffer's default big-endian order, and length of them are copied into
            // dst at offset. For example, "AB" in US-ASCII gives 2 bytes, which form one char. An
            // unknown charset throws UnsupportedEncodingException, and asking for more chars than
            // the bytes hold throws BufferUnderflowException.
            ByteBuffer.wrap((text as java.lang.String).getBytes(charsetName)).asCharBuffer().get(dst, offset, length)
        }
    }
}
