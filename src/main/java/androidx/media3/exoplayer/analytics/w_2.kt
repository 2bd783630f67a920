/*
 * Gathers unrelated callback, provider and validator interfaces in one class, and kind changes
 * only get and apply. It scores codecs, forwards saved snapshot results to platform, checks longs
 * and lists, and leaves both invoke overloads empty.
 */
package androidx.media3.exoplayer.analytics

import android.net.UrlQuerySanitizer
import androidx.arch.core.util.Function
import androidx.media3.common.FlagSet
import androidx.media3.common.util.ListenerSet
import codecs.CodecInfo
import codecs.CodecSelector
import com.applovin.impl.f5_2
import com.smaato.sdk.core.util.TextUtils
import com.yandex.div.internal.parser.ListValidator
import com.yandex.div.internal.parser.ValueValidator
import com.yandex.mobile.ads.impl.qw1
import com.yandex.mobile.ads.impl.rs
import common.platform
import io.bidmachine.AdRequest
import playback.PlaybackListener
import providers.ValueProvider
import snapshot.SnapshotResults
import snapshots.SnapshotClient
import support.DeviceInfo
import support.ListenerRegistry

/**
 * kind picks the branch in methods that switch on it; methods without a when ignore it.
 */
class w_2(val kind: Int) : ListenerSet.IterationFinishedEvent<AnalyticsListener>, Function<Any?, Any?>,
    com.smaato.sdk.core.util.fi.Function<Any?, Any?>, rs, SnapshotClient.Listener,
    ListenerRegistry.Event<PlaybackListener>, ValueProvider, ValueValidator<Long>, ListValidator<Any?>,
    CodecSelector.ScoreProvider<CodecInfo> {

    // The captured arguments are not kept; this form always uses variant 5.
    constructor(i: Int, l: Long, eventInfo: PlaybackListener.EventInfo) : this(5)

    /**
     * Names starting with OMX.google or c2.android score 1. On SDK_INT 26 or later every other
     * name scores 0, and below 26 only OMX.MTK.AUDIO.DECODER.RAW scores -1. For example,
     * c2.android.aac.decoder scores 1 on any SDK.
     */
    override fun isSupportedCodec(mediaCodecInfo: CodecInfo): Int {
        val name = mediaCodecInfo.name
        return if (name.startsWith("OMX.google") || name.startsWith("c2.android")) 1 else if (DeviceInfo.SDK_INT >= 26 || name != "OMX.MTK.AUDIO.DECODER.RAW") 0 else -1
    }

    /**
     * Any kind other than 6 returns the message string itself as the value.
     */
    override fun get(): Any? = when (kind) {
        6 -> AdRequest.c()
        else -> "BackgroundSource don't found. Can't create Image"
    }

    override fun invoke(listener: PlaybackListener) {}

    /**
     * Kind 1 casts input to f5_2 and any other kind casts it to ParameterValuePair, so a wrong
     * input type throws ClassCastException.
     */
    override fun apply(input: Any?): Any? = when (kind) {
        1 -> com.applovin.impl.sdk.ad.b_2.E(input as f5_2)
        else -> TextUtils.b(input as UrlQuerySanitizer.ParameterValuePair)
    }

    override fun invoke(analyticsListener: AnalyticsListener, flagSet: FlagSet) {}

    override fun onEvent(result: SnapshotResults.SaveResult) {
        platform.forceSaveSnapshotResult(result)
    }

    /**
     * Every kind accepts 0 and above, so 0 is valid and -1 is not.
     */
    override fun isValid(value: Long): Boolean = when (kind) {
        7 -> value >= 0L
        else -> value >= 0L
    }

    override fun onInitializationCompleted() {
        qw1.b()
    }

    /**
     * Every kind needs at least one element, so an empty list is invalid.
     */
    override fun isValid(list: List<Any?>): Boolean = when (kind) {
        8 -> list.size >= 1
        else -> list.size >= 1
    }
}
