/*
 * Packs many small callback interfaces into one object whose kind field, fixed at construction,
 * picks the branch in the methods that switch on it. The other methods ignore kind: they forward
 * to a static helper, return a fixed message or do nothing. Callers build it with a kind, or with
 * a typed constructor that fixes kind to 0 or 6, and then pass it to whatever expects one of its
 * interfaces. No state is shared between calls and no call order is required.
 */
package app.adapters

import android.os.Bundle

import androidx.media3.common.util.Consumer

import com.facebook.appevents.`AppEventsManager$start$1`
import com.facebook.internal.FeatureManager
import com.yandex.div.internal.parser.ListValidator
import com.yandex.div.internal.parser.ValueValidator
import com.yandex.mobile.ads.impl.hw0
import com.yandex.mobile.ads.impl.vl

import common.platform

import conversion.Converters

import dispatch.Dispatcher

import eventbus.ListenerList

import functional.Mapper

import model.ValueHolder

import playerutil.ListenerRegistry

import reporting.ReportContext

import snapshot.SnapshotChannel
import snapshot.SnapshotResults

import supply.ValueSupplier

import tracking.TrackingListener

/**
 * Shared callback object; [kind] selects the behaviour of each callback method.
 */
class ColorMessageCallback : ListenerRegistry.Event, Consumer<Any?>, FeatureManager.Callback, vl.a_2, SnapshotChannel.Receiver, ListenerList.Event, Mapper<Any?, Any?>, ListValidator<Any>, ValueValidator<Any>, Dispatcher.Handler, ValueSupplier {
    @JvmField
    val kind: Int

    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * The event arguments are not stored; this constructor only fixes kind to 0, so invoke casts
     * the listener to PlaybackEventListener.
     */
    constructor(eventTime: PlaybackEventListener.EventTime, flag: Boolean) {
        this.kind = 0
    }

    /**
     * Kind 10 expects a Double and accepts only values above 0.0. Kind 11 expects a Long above 0.
     * Every other kind accepts any Long of 0 or more, so 0L passes for kind 5 but fails for kind
     * 11. A value of the wrong boxed type throws ClassCastException.
     */
    override fun isValid(value: Any): Boolean {
        return when (kind) {
            10 -> (value as Double) > 0.0
            11 -> (value as Long) > 0L
            else -> (value as Long) >= 0L
        }
    }

    override fun isValid(list: List<Any>): Boolean {
        return list.size >= 1
    }

    override fun get(): Any {
        return "Failed to parse all colors. Check if colors are specified correctly."
    }

    override fun onResult(result: SnapshotResults.SaveResult) {
        platform.saveSnapshotResult(result)
    }

    /**
     * Kind 0 requires a PlaybackEventListener and any other kind a TrackingListener. A listener of
     * the wrong type throws ClassCastException, and a null listener fails the cast as well.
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

    override fun apply(input: Any?): Any? {
        return Converters.convert((input as ValueHolder).value)
    }

    override fun onCompleted(enabled: Boolean) {
        `AppEventsManager$start$1`.n(enabled)
    }

    override fun accept(value: Any?) {
    }

    override fun fromBundle_2(bundle: Bundle): vl {
        return hw0.b(bundle)
    }

    companion object {
        @JvmStatic
        fun concatWithFlag(prefix: String, flag: Boolean): String {
            return StringBuilder(prefix).append(flag).toString()
        }

        @JvmStatic
        fun appendPair(builder: StringBuilder, a: String, b: Boolean, c: String, d: Boolean) {
            builder.append(a)
            builder.append(b)
            builder.append(c)
            builder.append(d)
        }

        @JvmStatic
        fun isNotNull(value: Any?): Boolean {
            return value != null
        }
    }

    /**
     * Fixes kind to 6, which invoke routes to the TrackingListener branch; the arguments are not
     * kept.
     */
    constructor(eventTime: TrackingListener.EventTime, mediaItem: io.bidmachine.media3.common.a_2, context: ReportContext) {
        this.kind = 6
    }
}
