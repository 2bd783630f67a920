package app.adapters

import androidx.arch.core.util.Function
import androidx.media3.common.PlaybackException
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener

import com.applovin.impl.f5_2
import com.facebook.appevents.`AppEventsManager$start$1`
import com.facebook.internal.FeatureManager
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.yandex.div.internal.parser.ListValidator
import com.yandex.div.internal.parser.ValueValidator
import com.yandex.mobile.ads.impl.di0

import common.platform

import eventbus.ListenerList

import functional.Mapper

import io.bidmachine.AdRequest

import `j$`.util.DesugarCollections

import java.util.HashMap

import player.MediaPlayerApi

import playerutil.ListenerRegistry

import supply.ValueSupplier

import text.NamedValue

import tracking.TrackingListener

/**
 * Shared callback object; [kind] selects the behaviour of each callback method.
 */
class SwitchingCallback : ListenerRegistry.Event, Mapper<Any?, Any?>, ListenerSet.Event<Any?>, Function<Any?, Any?>, FeatureManager.Callback, di0.a_2, OnCompleteListener<Any?>, ListenerList.Event, ValueSupplier, ListValidator<Any>, ValueValidator<Any> {
    @JvmField
    val kind: Int

    override fun isValid(value: Any): Boolean {
        val number = value as Long
        return when (kind) {
            11 -> number >= 0
            12 -> number >= 0
            else -> number >= 0
        }
    }

    override fun isValid(list: List<Any>): Boolean {
        return list.size >= 1
    }

    constructor(kind: Int) {
        this.kind = kind
    }

    override fun get(): Any {
        return AdRequest.e()
    }

    override fun onComplete(task: Task<Any?>) {
        platform.onEvaluateComplete(task)
    }

    override fun invoke(listener: Any?) {
        when (kind) {
            // No-op callbacks: only the listener type is checked.
            0 -> {
                (listener as PlaybackEventListener).javaClass
            }
            3 -> {
                (listener as AnalyticsListener).javaClass
            }
            8 -> {
                (listener as TrackingListener).javaClass
            }
            else -> {
                (listener as MediaPlayerApi.Listener).onRenderedFirstFrame()
            }
        }
    }

    override fun onCompleted(enabled: Boolean) {
        `AppEventsManager$start$1`.p(enabled)
    }

    override fun apply(input: Any?): Any? {
        return when (kind) {
            1 -> {
                val entry = input as NamedValue
                "${entry.name}: ${entry.value}"
            }
            else -> {
                com.applovin.impl.sdk.ad.b_2.K(input as f5_2)
            }
        }
    }

    override fun a(majorVersion: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean {
        return di0.c(majorVersion, id0, id1, id2, id3)
    }

    constructor(eventTime: PlaybackEventListener.EventTime) {
        this.kind = 0
    }

    constructor(eventTime: AnalyticsListener.EventTime, error: PlaybackException) {
        this.kind = 3
    }

    constructor(eventTime: TrackingListener.EventTime, value: Int) {
        this.kind = 8
    }

    companion object {
        @JvmStatic
        fun newSynchronizedMap(): Map<Any?, Any?> {
            return DesugarCollections.synchronizedMap(HashMap<Any?, Any?>())
        }
    }
}
