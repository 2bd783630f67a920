/*
 * Passes interstitial ad events on to a fullscreen callback. Unlike the banner forwarder, it keeps
 * its own Context, which it uses for opening URLs and as the impression fallback, and it takes an
 * optional reward listener. Clicks report onAdClicked and then open the URL with a TypedCallback
 * holding the tracking URLs. When the ad is dismissed after completing, the reward is posted and
 * onAdFinished fires before onAdClosed; otherwise only onAdClosed fires.
 */
package galdarel

import android.content.Context

import ads.FullscreenAdCallback as InterstitialCallback
import app.gesture.MraidFullscreenObject as InterstitialAd
import adviews.InterstitialViewListener
import clicktracking.ClickTracking
import errors.ErrorConverter
import iab.IabError as AdFailure
import impression.ImpressionData
import reward.RewardListener
import reward.RewardNotifier
import tracking.ImpressionReporter
import urls.UrlOpener
import util.ContextUtils

/**
 * Forwards interstitial ad events to an [InterstitialCallback].
 */
class InterstitialAdForwarder(
    val context: Context,
    val adListener: InterstitialCallback,
    val rewardCallback: RewardListener?,
) : InterstitialViewListener {

    override fun onAdLoaded(ad: InterstitialAd) {
        adListener.onAdLoaded()
    }

    override fun onAdLoadFailed(error: AdFailure) {
        adListener.onAdLoadFailed(ErrorConverter.convert(error))
    }

    override fun onAdShowFailed(error: AdFailure) {
        adListener.onAdShowFailed(ErrorConverter.convert(error))
    }

    override fun onShown() {
        adListener.onAdShown()
    }

    override fun onAdImpression(ad: InterstitialAd, impression: ImpressionData) {
        val adView = ad.adView
        // When the ad has no view, the host context is null. Otherwise the view's host context is
        // used, falling back to the view's own context.
        val hostContext: Context? = if (adView == null) null else adView.findHostContext() ?: adView.context
        // The forwarder's constructor context is the last fallback. No view is passed to the
        // resolver here.
        val ctx = ContextUtils.resolveActivityContext(hostContext ?: context, null)
        // The impression is skipped when no activity context resolves.
        if (ctx != null) {
            ImpressionReporter.report(ctx, impression)
        }
    }

    override fun onAdExpired(error: AdFailure) {
        // The error argument is dropped because onAdExpired takes none.
        adListener.onAdExpired()
    }

    override fun onClickOpenBrowserUrl(url: String, trackingUrls: ClickTracking) {
        adListener.onAdClicked()
        val callback = TypedCallback(trackingUrls, 0)
        UrlOpener.browserHandler.open(
            context, url, callback
        )
    }

    override fun onClickOpenWebUrl(url: String, trackingUrls: ClickTracking) {
        adListener.onAdClicked()
        val callback = TypedCallback(trackingUrls, 0)
        UrlOpener.webHandler.open(
            context, url, callback
        )
    }

    override fun onClickAdUrl(url: String, trackingUrls: ClickTracking) {
        adListener.onAdClicked()
        // This is type 1, where the other click paths use type 0. onSuccess does not read type, so
        // the click tracking runs the same way.
        UrlOpener.openDirect(context, url, TypedCallback(trackingUrls, 1))
    }

    override fun onAdDismissed(ad: InterstitialAd) {
        // The completed flag is read atomically through get(), so its value at dismissal decides
        // whether the reward and finish events fire.
        if (ad.completed.get()) {
            // A reward is posted through ContextUtils.post only when a reward listener was
            // supplied. onAdFinished still fires without one.
            rewardCallback?.let { ContextUtils.post(RewardNotifier(0, it)) }
            adListener.onAdFinished()
        }
        // onAdClosed fires on every dismissal, after any reward or finish event.
        adListener.onAdClosed()
    }
}
