/*
 * Runnable whose type code selects what to do with one untyped target. Code 0 uploads a reporter's
 * statistics and reschedules its upload task. Codes 1 to 8 each forward the target to a single SDK
 * method. Any other code reads a banner's estimated price and response text and reports them to
 * its adapter and listener. The target is cast inside the chosen branch, so a wrong type fails
 * only at run time.
 */
package tasks

import admob.BannerAdapter
import admob.PriceExtractor
import ads.ResponseDetails
import com.amazon.device.ads.DTBAdMRAIDInterstitialController
import com.applovin.impl.k8_2
import com.applovin.impl.z1_2
import com.facebook.GraphRequest
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests
import com.google.android.gms.ads.BaseAdView
import com.google.android.gms.ads.ResponseInfo
import com.ironsource.Df
import io.bidmachine.media3.exoplayer.dash.DashMediaSource
import io.bidmachine.protobuf.Waterfall
import logging.LogConfig
import app.handler.HandlerUtils as TaskScheduler

class TaskRunner(
    val target: Any?,
    val type: Int) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                // The bare cast smart-casts target to the reporter type for the rest of this
                // branch.
                target as StatisticsReporter
                val statisticsDataMap = target.eventMap
                if (LogConfig.verbose) LogConfig.logger.v("RMonitor_sla_StatisticsReporter", "upload statistics data")

                // Nothing is sent when the map is empty, but the task is still rescheduled below.
                if (statisticsDataMap.isEmpty()) {
                    LogConfig.logger.d("RMonitor_sla_StatisticsReporter", "statistics data is empty , wait next upload")
                } else {
                    val uploadData :MutableList<StatisticsData> = ArrayList()
                    statisticsDataMap.values.forEach { entry ->
                        uploadData.add(entry.data)
                    }
                    // The map is cleared only after a successful upload, so data from a failed
                    // attempt stays for the next run.
                    if (StatisticsUploader.getInstance().upload(uploadData)) {
                        statisticsDataMap.clear()
                        UploadCounter.onUploaded(uploadData)
                    }
                }

                // Both the empty and the non-empty path reach this line, so the next upload is
                // scheduled whether this one succeeded, failed or was skipped.
                TaskScheduler.postDelayed(target.uploadTask, 600000L)  //递归发送
            }

            1 -> DTBAdMRAIDInterstitialController.h(target as DTBAdMRAIDInterstitialController)

            2 -> com.applovin.impl.adview.a_2.q(target as com.applovin.impl.adview.a_2)

            3 -> k8_2.e(target as com.applovin.impl.sdk.k_2)


            4 -> z1_2.E(target as z1_2)


            5 -> AppEventsConversionsAPITransformerWebRequests.a(target as GraphRequest)


            6 -> Df.i(target as Df)

            7 -> (target as DashMediaSource).z()

            8 -> (target as io.bidmachine.media3.ui.d_2).invalidate()

            else -> {
                target as BannerAdapter.ResponseTask
                val adapter = target.adapter
                val adView: BaseAdView? = adapter.adView
                // Details stay null when there is no ad view, or when neither a price nor response
                // text is available. A null price with text present still builds details.
                var details: ResponseDetails? = null
                if (adView != null) {
                    // Reads the estimated price through the ad view's internal field chain
                    val price: Waterfall.Result.EstimatedPrice? = PriceExtractor.extract(
                        arrayOf("zza", "zzj", "zza", "a", "a", "k", "ae"), adView)
                    val responseInfo: ResponseInfo? = adView.responseInfo
                    val responseText = responseInfo?.toString()
                    if (price != null || responseText != null) {
                        details = ResponseDetails(price, responseText)
                    }
                }
                // The adapter receives the details before the listener is told, and both get the
                // same value, which may be null.
                adapter.updateResponse(details)
                target.listener.onResponse(adapter, details)
            }
        }
    }
}
