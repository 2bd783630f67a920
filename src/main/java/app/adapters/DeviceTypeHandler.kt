/*
 * Reports the device form factor from package-manager features, names a held component's runtime
 * class, checks listener types, and validates Longs and lists. The constructor-fixed type chooses
 * the branches in invoke and in both isValid overloads. The secondary constructors discard their
 * arguments and fix type 9 or 0. The companion adds a coroutine launcher for the animation
 * controller, arithmetic and cast helpers, and fillers that stamp the current time into a Bundle
 * or a ReportingEvent.
 */
package app.adapters

import android.adservices.adselection.AdSelectionManager
import android.content.Context
import android.media.MediaCodecInfo
import android.os.Build
import android.os.Bundle
import ad.AnimationTarget
import animation.DefaultAdAnimationController
import animation.prepareAndAnimate
import com.google.android.gms.ads.internal.zzv
import com.yandex.div.internal.parser.ListValidator
import com.yandex.div.internal.parser.ValueValidator
import components.ComponentHolder
import kotlinx.coroutines.launch
import events.EventDispatcher
import functional.Mapper
import model.AnimationEvent
import net.pubnative.lite.sdk.analytics.ReportingEvent
import app.vast.xml.AppodealExtensionTag
import playback.ListenerNotifier
import sinks.EventSink
import versions.LibraryVersions

class DeviceTypeHandler(@JvmField val type: Int) : ListenerNotifier.Event<Any>, LibraryVersions.Extractor<Context>,
    EventDispatcher.Event<Any>, ValueValidator<Any>, ListValidator<Any>, Mapper<Any?, Any?> {

    /**
     * Every argument is dropped; only the fixed type 9 is kept.
     */
    @Suppress("unused")
    constructor(ignore: Int, value: Long, source: EventSink.Source) : this(9)
    constructor(callback: BuilderSetterConsumer.Callback, e: AppodealExtensionTag) : this(0)

    /**
     * The name comes from the runtime class of whatever component() returns, and an anonymous
     * class yields an empty name. A holder of any other type throws ClassCastException.
     */
    override fun apply(holder: Any?): Any? = (holder as ComponentHolder).component().javaClass.simpleName

    override fun extract(context: Context): String {
        val sdkInt = Build.VERSION.SDK_INT
        // The checks run in order and the first match wins, so a device reporting both television
        // and watch features reads as tv. Embedded is checked only on API level O and later. With
        // no match the result is an empty string.
        return when {
            context.packageManager.hasSystemFeature(TELEVISION) -> "tv"
            context.packageManager.hasSystemFeature(WATCH) -> "watch"
            context.packageManager.hasSystemFeature(AUTOMOTIVE) -> "auto"
            Build.VERSION_CODES.O <= sdkInt
                    && context.packageManager.hasSystemFeature(EMBEDDED) -> "embedded"

            else -> ""
        }
    }

    override fun invoke(any: Any?) {
        // Type 0 casts to BuilderSetterConsumer and every other type casts to EventSink. A
        // mismatched object throws ClassCastException.
        when (type) {
            0 -> any as BuilderSetterConsumer
            else -> any as EventSink
        }
    }

    /**
     * The value must be a Long, and every type, including 10 and 11, accepts only zero or more.
     */
    override fun isValid(value: Any): Boolean = (value as Long).let { when (type) {
        10 -> it >= 0L
        11 -> it >= 0L
        else -> it >= 0L
    } }

    /**
     * Type 12 needs at least two items, so a one-item list passes under other types but fails
     * under 12. An empty list fails under every type.
     */
    override fun isValid(value: List<Any>): Boolean { when(type) {
        12 -> return value.size >= 2
        else -> return value.isNotEmpty()
    } }

    companion object {
        /**
         * These platform feature names are what extract passes to hasSystemFeature.
         */
        const val TELEVISION = "android.hardware.type.television"
        const val WATCH = "android.hardware.type.watch"
        const val AUTOMOTIVE = "android.hardware.type.automotive"
        const val EMBEDDED = "android.hardware.type.embedded"

        /** Starts the prepare-and-animate task in the controller's scope with the default start mode. */
        @JvmStatic
        fun launchPrepareAndAnimate(
            controller: DefaultAdAnimationController,
            animation: AnimationTarget,
            phase: AnimationEvent,
            onComplete: Runnable? = null,
            onCancel: Runnable? = null
        ) {
            // Runs on the controller's default (background) dispatcher. onComplete and onCancel may stay null.
            controller.scope.launch(controller.dispatchers.default) {
                // The Job returned by launch is discarded, so the caller cannot join or cancel
                // this run. When the method returns, the animation may not have started yet.
                controller.prepareAndAnimate(animation, phase, onComplete, onCancel)
            }
        }

        /**
         * Computes ((item_1 + item_2) * mult_1 + mult_2) * mult_3 with Int wraparound. For
         * example, (1, 2, 31, 5, 7) gives (3 * 31 + 5) * 7 = 686.
         */
        @JvmStatic
        fun combineInts(
            item_1: Int,
            item_2: Int,
            mult_1: Int,
            mult_2: Int,
            mult_3: Int
        ): Int = ((item_1 + item_2) * mult_1 + mult_2) * mult_3

        /**
         * A value of the wrong type throws ClassCastException, and null throws because the return
         * type is non-null.
         */
        @JvmStatic
        fun asAdSelectionManager(target: Any?): AdSelectionManager = target as AdSelectionManager

        @JvmStatic
        fun asPerformancePoint(value: Any?): MediaCodecInfo.VideoCapabilities.PerformancePoint =
            value as MediaCodecInfo.VideoCapabilities.PerformancePoint

        /**
         * Returns the builder holding string1 then string2, so more can be appended.
         */
        @JvmStatic
        fun joinStrings(string1: String, string2: String): StringBuilder =
            StringBuilder().append(string1).append(string2)

        /**
         * The time from zzv.zzD().currentTimeMillis() is stored under item and replaces any
         * earlier value for that key.
         */
        @JvmStatic
        fun putCurrentTime(value: Bundle, item: String) =
            value.putLong(item, zzv.zzD().currentTimeMillis())

        @JvmStatic
        fun fillReportingEvent(record: ReportingEvent, adFormat: String, platform: String) {
            // Inside with, the parameters shadow the record's properties, so this. is needed to
            // assign adFormat and platform. The timestamp is taken from the system clock.
            with(record) {
                timestamp = System.currentTimeMillis()
                this.adFormat = adFormat
                this.platform = platform
            }
        }
    }
}
