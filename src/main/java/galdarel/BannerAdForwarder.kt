/*
 * Passes banner view events on to a banner callback. Load, show and expiry events go straight
 * through, and failures are first converted by ErrorConverter. Impressions never reach the
 * callback: they go to ImpressionReporter with an activity context resolved from the ad view.
 * Every click kind reports onAdClicked before opening the URL through UrlOpener, passing a
 * TypedCallback that wraps the click-tracking URLs. Close and URL-change events have empty bodies.
 */
package galdarel

import ads.BannerAdCallback as BannerCallback
import app.gesture.MraidView as AdContainerView
import adviews.BannerViewListener
import clicktracking.ClickTracking
import errors.ErrorConverter
import iab.IabError as AdFailure
import impression.ImpressionData
import tracking.ImpressionReporter
import urls.UrlOpener
import util.ContextUtils

/**
 * Forwards banner view events to a [BannerCallback].
 */
class BannerAdForwarder(val listener: BannerCallback) : BannerViewListener {

    override fun onAdLoaded(adView: AdContainerView) {
        listener.onAdLoaded(adView)
    }

    override fun onAdLoadFailed(error: AdFailure) {
        listener.onAdLoadFailed(ErrorConverter.convert(error))
    }

    override fun onAdShowFailed(error: AdFailure) {
        listener.onAdShowFailed(ErrorConverter.convert(error))
    }

    override fun onClose() {
    }

    override fun onAdImpression(ad: AdContainerView, impression: ImpressionData) {
        // The host context found from the view is preferred, and the view's own context is the
        // fallback; the view is passed as well so the resolver can use it.
        val hostContext = ad.findHostContext()
        val ctx = ContextUtils.resolveActivityContext(hostContext ?: ad.context, ad)
        // No report is sent when no activity context can be resolved.
        if (ctx != null) {
            ImpressionReporter.report(ctx, impression)
        }
    }

    override fun onShown() {
        listener.onAdShown()
    }

    override fun onAdExpired(error: AdFailure) {
        // The failure detail is dropped, because the callback's expiry method takes no error.
        listener.onAdExpired()
    }

    override fun onClickOpenBrowserUrl(adView: AdContainerView, url: String, trackingUrls: ClickTracking) {
        listener.onAdClicked()
        val context = adView.context
        // TypedCallback's onSuccess casts the payload to ClickTracking and calls track(), so the
        // tracking URLs fire once the opener reports success.
        val callback = TypedCallback(trackingUrls, 0)
        UrlOpener.browserHandler.open(context, url, callback)
    }

    override fun onClickOpenWebUrl(adView: AdContainerView, url: String, trackingUrls: ClickTracking) {
        listener.onAdClicked()
        val context = adView.context
        val callback = TypedCallback(trackingUrls, 0)
        UrlOpener.webHandler.open(context, url, callback)
    }

    override fun onUrlChanged(newUrl: String) {
    }

    override fun onClickOpenDirectUrl(adView: AdContainerView, url: String, trackingUrls: ClickTracking) {
        listener.onAdClicked()
        // Here the direct opener is a plain function on UrlOpener, not a handler instance.
        UrlOpener.openDirect(adView.context, url, TypedCallback(trackingUrls, 0))
    }
}
