/*
 * Carries a kind, a target and an argument so that eleven different callbacks can be posted as one
 * Runnable type, and run casts the pair to the types of the chosen branch. Kind 0 loads a URI into
 * the controller's player and routes preparation failures back as a PlaybackError. Kinds 1 and 9
 * and the last branch pass a creative or dispatcher on to a listener or sink. The remaining kinds
 * forward both values to one static call.
 */
package app.views

import android.content.Context
import android.media.metrics.TrackChangeEvent
import android.net.Uri
import core.ErrorLogger
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.impl.y2_2
import com.ironsource.Sd
import com.ironsource.ge.b
import com.ironsource.pa
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository
import com.smaato.sdk.core.util.fi.Consumer
import com.unity3d.mediation.LevelPlayAdInfo
import com.yandex.mobile.ads.impl.c4_2
import com.yandex.mobile.ads.impl.xm1
import downloads.DownloadController
import app.gesture.MraidView
import playback.PlaybackError
import metrics.UriSetterConsumer
import presenters.CreativePresenter
import app.tasks.VastEventDispatcher
import vastads.VastAdController
import view.countdown.CountdownTimerView

class EventRunnable(val kind: Int, val target: Any, val argument: Any) :
    Runnable {

    override fun run() {
        // Any kind outside 0 to 9, including a negative one, reaches the last branch.
        when (kind) {
            0 -> {
                val playerController = target as PlayerController
                val url = argument as Uri
                try {
                    val player = playerController.player
                    if (player != null) {
                        // A failing setDataSource is ignored, and dataUri is set only after it
                        // succeeds, yet prepare still runs below.
                        try {
                            player.setDataSource(url)
                            player.dataUri = url
                        } catch (e: Exception) {
                            // ignore
                        }
                        try {
                            player.prepare()
                        } catch (error: Exception) {
                            val msg = error.message ?: "Unknown error"
                            val playbackError = PlaybackError(msg)
                            // 解放済みでなければコールバック経由で通知
                            if (!player.released.get()) {
                                val callback = player.callback
                                if (callback != null) {
                                    callback.outer.handleError(playbackError)
                                }
                            }
                        }
                    }
                } catch (t: Throwable) {
                    ErrorLogger.log(t)
                    val message = t.message ?: "Unknown error"
                    playerController.handleError(PlaybackError(message))
                }
            }

            1 -> {
                val countdownView = target as CountdownTimerView
                val creative = argument as MraidView
                val listener = countdownView.listener
                // Without a listener the creative is not delivered, and a listener of any type
                // other than CountdownCallback fails the cast.
                if (listener != null) {
                    (listener as CreativePresenter.CountdownCallback).outer.onCreative(creative)
                }
            }

            2 -> {
                val appLovinFullscreenActivity = target as AppLovinFullscreenActivity
                val longValue = argument as Long
                AppLovinFullscreenActivity.c(appLovinFullscreenActivity, longValue)
            }

            3 -> {
                val maxAdViewImpl = target as MaxAdViewImpl
                val adState = argument as y2_2
                MaxAdViewImpl.n(maxAdViewImpl, adState)
            }

            4 -> {
                val context = target as Context
                val sdkNetAd = argument as Sd
                b.d(context, sdkNetAd)
            }

            5 -> {
                val levelPlayAdInfo = target as LevelPlayAdInfo
                val levelPlayAdError = argument as pa
                pa.o(levelPlayAdInfo, levelPlayAdError)
            }

            6 -> {
                val smaatoSdkRepository = target as SmaatoSdkRepository
                val consumer = argument as Consumer<*>
                SmaatoSdkRepository.q(smaatoSdkRepository, consumer)
            }

            7 -> {
                val source = target as xm1
                val event = argument as c4_2
                xm1.e(source, event)
            }

            8 -> {
                val consumer = target as UriSetterConsumer
                val event = argument as TrackChangeEvent
                UriSetterConsumer.onTrackChange(consumer, event)
            }

            9 -> {
                val downloadController = target as DownloadController
                val creative = argument as MraidView
                // The controller passes itself along with the creative, and nothing happens when
                // no listener is set.
                downloadController.listener?.onEvent(
                    downloadController,
                    creative
                )
            }

            else -> {
                val callback = target as VastAdController.Callback
                val eventDispatcher = argument as VastEventDispatcher
                val controller = callback.outer
                // The dispatcher is handed to the event sink of the controller enclosing the
                // callback.
                controller.eventSink.accept(eventDispatcher)
            }
        }
    }
}
