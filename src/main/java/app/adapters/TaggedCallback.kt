package app.adapters

import android.app.UiModeManager
import android.media.metrics.LogSessionId
import android.view.accessibility.AccessibilityNodeInfo

import androidx.arch.core.util.Function

import analytics.AnalyticsCallback
import com.applovin.impl.f5_2
import com.google.android.gms.internal.ads.zzgym
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.yandex.div.internal.parser.ListValidator
import com.yandex.div.internal.parser.ValueValidator
import components.ComponentLookup as ComponentSource
import components.InstanceFactory
import events.EventList
import playbackutil.ListenerList
import player.MediaFormatInfo
import playback.PlaybackListener

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
import io.appmetrica.analytics.impl.l8_2
import io.bidmachine.AdProcessCallback
import io.bidmachine.Executable

import `j$`.time.Duration
import `j$`.time.TimeConversions

import java.nio.file.attribute.BasicFileAttributes
import java.util.Locale
import java.util.concurrent.ScheduledExecutorService

/**
 * Several small callbacks in one class; [kind] selects the behaviour.
 */
class TaggedCallback : ListenerList.Event<Any?>, Function<Any?, Any?>, EventList.Event<Any?>,
    FunctionWithThrowable<Any?, Any?>, Executable<Any?>, InstanceFactory<ScheduledExecutorService>,
    ValueValidator<Long>, ListValidator<Any>,
    SuccessContinuation<com.google.firebase.remoteconfig.internal.b_2?, Void?> {

        @JvmField
        val kind: Int

        constructor(kind: Int) {
            this.kind = kind
        }

        constructor(index: Int, value: Long, eventTime: PlaybackListener.EventTime?) {
            kind = 0
        }

        constructor(eventTime: AnalyticsCallback.EventTime?, first: Int, second: Int) {
            kind = 10
        }

        constructor(eventTime: AnalyticsCallback.EventTime?, format: MediaFormatInfo?) {
            kind = 9
        }

        override fun apply(input: Any?): Any? {
            when (kind) {
                5 -> return com.applovin.impl.sdk.ad.b_2.G(input as f5_2?)
            }
            return l8_2.a(input as UiModeManager?)
        }

        override fun create(container: ComponentSource): ScheduledExecutorService {
            return ExecutorsRegistrar.b.get()
        }

        override fun execute(callback: Any?) {
            (callback as AdProcessCallback).processShown()
        }

        // Only checks the listener's type; the event itself does nothing
        override fun invoke(listener: Any?) {
            when (kind) {
                0 -> {
                    listener as PlaybackListener
                    return
                }
                9 -> {
                    listener as AnalyticsCallback
                    return
                }
                else -> {
                    listener as AnalyticsCallback
                    return
                }
            }
        }

        override fun isValid(value: Long): Boolean {
            when (kind) {
                14 -> return (value >= 0L)
            }
            return (value >= 0L)
        }

        override fun then(result: com.google.firebase.remoteconfig.internal.b_2?): Task<Void?> {
            return Tasks.forResult(null)
        }

        override fun isValid(list: List<Any>): Boolean {
            when (kind) {
                15 -> return (list.size >= 1)
            }
            return (list.size >= 1)
        }

    companion object {
        @JvmStatic
        fun sumWithEncodedSize(value: Int, first: Int, second: Int): Int {
            return zzgym.zzD(value) + first + second
        }

        @JvmStatic
        fun noLogSessionId(): LogSessionId {
            return LogSessionId.LOG_SESSION_ID_NONE
        }

        @JvmStatic
        fun basicFileAttributesClass(): Class<*> {
            return BasicFileAttributes::class.java
        }

        @JvmStatic
        fun appendAndBuild(builder: StringBuilder, flag: Boolean, text: String?): String {
            builder.append(flag)
            builder.append(text)
            return builder.toString()
        }

        @JvmStatic
        fun displayCategory(): Locale.Category {
            return Locale.Category.DISPLAY
        }

        @JvmStatic
        fun setMinDurationBetweenContentChanges(info: AccessibilityNodeInfo, duration: Duration) {
            info.setMinDurationBetweenContentChanges(TimeConversions.convert(duration))
        }
    }
}
