/*
 * Implements many callback, validator and bundle-creator interfaces in one class. The integer
 * fixed at construction picks the branch taken in apply, invoke and the single-value isValid.
 * execute, finish, fromBundle and the list isValid act the same for every type. Instances hold no
 * state besides that integer, so one object can serve callers in any order. The companion exposes
 * @JvmStatic helpers that Java callers reach without the Companion qualifier; each wraps a single
 * platform call, such as building a BillingResult or setting a window's cutout mode.
 */
package app.adapters

import android.adservices.measurement.MeasurementManager
import android.content.pm.ApplicationInfo
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager
import android.view.autofill.AutofillManager

import androidx.arch.core.util.Function
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener

import com.android.billingclient.api.BillingResult
import com.applovin.impl.f5_2
import com.applovin.impl.v2_2
import com.google.android.exoplayer2.source.ads.AdPlaybackState
import com.mbridge.msdk.foundation.tools.p0_2
import com.smaato.sdk.core.errorreport.Report
import com.smaato.sdk.core.remoteconfig.publisher.Param
import com.yandex.div.core.DivPreloader
import com.yandex.div.internal.parser.ListValidator
import com.yandex.div.internal.parser.ValueValidator

import io.bidmachine.AdProcessCallback
import io.bidmachine.Executable

import java.io.File
import java.nio.file.StandardCopyOption
import java.util.HashMap

import callbacks.CallbackList
import media.BundleConvertible
import media.MediaTimeline
import playback.PlaybackListener
import session.SessionListener
import util.ListenerList

/**
 * Shared callback object; [type] selects which behaviour each callback performs.
 */
class ConfigAdapter(@JvmField val type: Int) : ListenerList.Event, ListenerSet.Event<Any>, Function<Any, Any>,
    com.smaato.sdk.core.util.fi.Function<Any, Any>, CallbackList.Event, Executable<Any>, ListValidator<Any>,
    ValueValidator<Any>, DivPreloader.Callback, BundleConvertible.Creator {

    /**
     * Always builds a type-0 instance; the index, value and event info are not kept.
     */
    constructor(index: Int, value: Long, eventInfo: PlaybackListener.EventInfo?) : this(0)

    constructor(type: Int, first: Any?, second: Any?) : this(type)

    /**
     * Always yields type 16, which invoke handles as a SessionListener cast.
     */
    constructor(eventInfo: SessionListener.EventInfo?, first: Int, second: Int, flag: Boolean) : this(16)

    /**
     * Type 10 hands the object to v2_2.v as an f5_2, and every other type casts it to Param for
     * Report.a, so an object of the wrong class fails with ClassCastException.
     */
    override fun apply(o: Any): Any = when (type) {
        10 -> v2_2.v(o as f5_2)
        else -> Report.a(o as Param)
    }

    override fun execute(o: Any) {
        (o as AdProcessCallback).processExpired()
    }

    override fun finish(hasErrors: Boolean) {
        DivPreloader.a(hasErrors)
    }

    override fun fromBundle(bundle: Bundle): BundleConvertible {
        // Each missing key falls back to a default (index 0, an unset duration, position 0, not a
        // placeholder), so an empty bundle still yields a segment.
        val index = bundle.getInt(MediaTimeline.Segment.KEY_INDEX, 0)
        // -9223372036854775807 marks an unset time
        val durationUs = bundle.getLong(MediaTimeline.Segment.KEY_DURATION, -9223372036854775807L)
        val positionUs = bundle.getLong(MediaTimeline.Segment.KEY_POSITION, 0L)
        val isPlaceholder = bundle.getBoolean(MediaTimeline.Segment.KEY_IS_PLACEHOLDER, false)
        val stateBundle = bundle.getBundle(MediaTimeline.Segment.KEY_AD_PLAYBACK_STATE)
        // Without a nested ad-state bundle the AdPlaybackState.h constant is used and nothing is
        // parsed.
        val state = if (stateBundle != null) AdPlaybackState.n.fromBundle(stateBundle) as AdPlaybackState
        else AdPlaybackState.h
        val segment = MediaTimeline.Segment()
        // The first two fields are set to null; only values read from the bundle are filled in.
        segment.set(null, null, index, durationUs, positionUs, state, isPlaceholder)
        return segment
    }

    override fun invoke(o: Any) {
        when (type) {
            0 -> o as PlaybackListener
            5 -> o as AnalyticsListener
            16 -> o as SessionListener
            else -> o as SessionListener
        }
    }

    /**
     * Type 20 and the default accept any non-negative Long, 22 rejects zero, and 21 needs a Double
     * in [0, 1], so 0.5 passes while 1.2 fails.
     */
    override fun isValid(o: Any): Boolean = when (type) {
        20 -> (o as Long) >= 0L
        21 -> {
            val doubleValue = o as Double
            doubleValue >= 0.0 && doubleValue <= 1.0
        }
        22 -> (o as Long) > 0L
        else -> (o as Long) >= 0L
    }

    /**
     * An empty list fails; a list with one or more elements passes whatever its contents.
     */
    override fun isValid(it: List<Any>): Boolean = it.size >= 1

    companion object {

        @JvmStatic
        fun minSdkVersion(info: ApplicationInfo): Int = info.minSdkVersion

        @JvmStatic
        fun fontWeightAdjustment(configuration: Configuration): Int = configuration.fontWeightAdjustment

        @JvmStatic
        fun asMeasurementManager(o: Any?): MeasurementManager? = o as MeasurementManager?

        @JvmStatic
        fun billingResult(responseCode: Int, debugMessage: String): BillingResult {
            val builder = BillingResult.newBuilder()
            builder.setResponseCode(responseCode)
            builder.setDebugMessage(debugMessage)
            return builder.build()
        }

        @JvmStatic
        fun autofillManagerClass(): Class<*> = AutofillManager::class.java

        /**
         * A null file is appended as the text null, so describeFile(null, "f=") gives f=null.
         */
        @JvmStatic
        fun describeFile(file: File?, prefix: String): String = StringBuilder(prefix).append(file).toString()

        @JvmStatic
        fun replaceExisting(): StandardCopyOption = StandardCopyOption.REPLACE_EXISTING

        @JvmStatic
        fun putColor(red: Int, green: Int, blue: Int, map: HashMap<Any?, Any?>, key: String?) {
            // Color.rgb packs the channels with full alpha, e.g. (255, 0, 0) becomes 0xFFFF0000;
            // an existing entry under the same key is replaced.
            map.put(key, Color.rgb(red, green, blue))
        }

        @JvmStatic
        fun setCutoutMode(params: WindowManager.LayoutParams, layoutInDisplayCutoutMode: Int) {
            // Mutates the passed params in place; the mode takes effect once these params are
            // applied to a window.
            params.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode
        }

        @JvmStatic
        fun logError(e: Throwable, builder: StringBuilder, tag: String?) {
            // The caller's builder is changed and keeps the appended message; a null message is
            // appended as null before the whole text goes to p0_2.a with the tag.
            builder.append(e.message)
            p0_2.a(tag, builder.toString())
        }
    }
}
