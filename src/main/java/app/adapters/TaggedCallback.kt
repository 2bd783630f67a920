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

        override fun apply(a: Any?): Any? {
            when (kind) {
                5 -> return com.applovin.impl.sdk.ad.b_2.G(a as f5_2?)
            }
            return l8_2.a(a as UiModeManager?)
        }

        override fun create(container: ComponentSource): ScheduledExecutorService {
            return ExecutorsRegistrar.b.get()
        }

        override fun execute(a: Any?) {
            (a as AdProcessCallback).processShown()
        }

        // Only checks the listener's type; the event itself does nothing
        override fun invoke(a: Any?) {
            when (kind) {
                0 -> {
                    a as PlaybackListener
                    return
                }
                9 -> {
                    a as AnalyticsCallback
                    return
                }
                else -> {
                    a as AnalyticsCallback
                    return
                }
            }
        }

        override fun isValid(a: Long): Boolean {
            when (kind) {
                14 -> return (a >= 0L)
            }
            return (a >= 0L)
        }

        override fun then(a: com.google.firebase.remoteconfig.internal.b_2?): Task<Void?> {
            return Tasks.forResult(null)
        }

        override fun isValid(a: List<Any>): Boolean {
            when (kind) {
                15 -> return (a.size >= 1)
            }
            return (a.size >= 1)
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
        fun appendAndBuild(builder: StringBuilder, z: Boolean, s: String?): String {
            builder.append(z)
            builder.append(s)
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
