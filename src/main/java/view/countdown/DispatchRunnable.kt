/*
 * Runs one of several fixed calls chosen by kind, casting payload to the type that call needs, so
 * each can be posted as a plain Runnable. A payload of the wrong type for its kind throws
 * ClassCastException when run.
 */
package view.countdown

import androidx.media3.exoplayer.audio.DefaultAudioSink
import androidx.media3.exoplayer.video.CompositingVideoSinkProvider
import androidx.media3.exoplayer.video.VideoSink

import app.dialogs.DialogHost
import app.sheets.Sheet

import com.applovin.impl.d1_2
import com.facebook.appevents.a.adapter.AdAdapterBanner
import com.ironsource.Q2_2
import com.ironsource.Yd
import com.ironsource.he
import com.belvalix.iap.IAPUtils

import io.appmetrica.analytics.impl.r1_2

class DispatchRunnable(
    @JvmField val payload: Any,
    @JvmField val kind: Int,
) : Runnable {

    /**
     * Keeps only the listener, as kind 2, so running calls the listener's a().
     */
    constructor(
        vsp: CompositingVideoSinkProvider.VideoSinkImpl,
        listener: VideoSink.Listener,
    ) : this(listener as Any, 2) {
    }

    override fun run() {
        // Any kind outside 0 to 9 falls to the last branch, which refreshes the controller of the
        // Sheet.Item's sheet.
        when (kind) {
            // Kind 0 calls the scheduler's callback only when one is set.
            0 -> {
                (payload as CallbackScheduler).callback?.onScheduled()
            }
            1 -> {
                (payload as DefaultAudioSink).run {
                    // Kind 1 acts only once k0 reaches 300000; it then calls s.a() and resets k0
                    // to 0, so the next run waits until k0 climbs again.
                    if (k0 >= 300000L) {
                        s.a()
                        k0 = 0L
                    }
                }
            }
            2 -> {
                (payload as VideoSink.Listener).a()
            }
            // Kinds 3 to 6 and 8 hand the cast payload to a static method of the named class.
            3 -> {
                d1_2.e(payload as d1_2)
            }
            4 -> {
                AdAdapterBanner.b(payload as AdAdapterBanner)
            }
            5 -> {
                Q2_2.f(payload as Q2_2)
            }
            6 -> {
                he.h(payload as Yd)
            }
            7 -> {
                // Kind 7's payload is the String passed on to IAPUtils.pushPurchaseSuccess.
                IAPUtils.pushPurchaseSuccess(payload as String)
            }
            8 -> {
                r1_2.a(payload as Array<Any?>)
            }
            9 -> {
                (payload as DialogHost).run {
                    // The dialog host passes itself to its own callback, when one is set.
                    callback?.onDialogClosed(this)
                }
            }
            else -> (payload as Sheet.Item).sheet.controller.refresh()
        }
    }
}
