// Stand-in for BidMachine's ad view (io.bidmachine): load asks the network for its banner and has
// it load, reporting the banner's own outcome; show starts the visibility tracking whose
// impression reaches the banner and the listener, destroy stops both.
package io.bidmachine;

import android.content.Context;
import android.widget.FrameLayout;

import adobjects.AdObjectParams;

import ads.BannerAdCallback;
import ads.BannerAdRequestParams;
import ads.MediationParams;
import ads.visibility.ViewTracker;
import ads.visibility.VisibilityCallback;

import app.gesture.MraidView;

import core.TrackingConfig;
import core.VisibilitySource;

import errors.AdError;

public abstract class AdView extends FrameLayout {
    public final ViewTracker viewTracker = new ViewTracker();
    private AdListener listener;
    private ViewAdObject adObject;

    public AdView(Context context) {
        super(context);
    }

    public abstract ViewAd createAd(Context context);

    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    private final AdProcessCallback callback = new AdProcessCallback() {
        @Override
        public void processLoadSuccess() {
            listener.onAdLoaded(AdView.this);
        }

        @Override
        public void processVisibilityTrackerImpression() {
            adObject.banner.trackImpression();
            listener.onAdImpression(AdView.this);
        }
    };

    public void load(AdRequest request, NetworkAdapter network, MediationParams mediationParams, NetworkAdUnit networkAdUnit) {
        ContextProvider contexts = new ContextProvider() {
            @Override
            public Context getContext() {
                return AdView.this.getContext();
            }

            @Override
            public Context getApplicationContext() {
                return AdView.this.getContext().getApplicationContext();
            }
        };
        adObject = (ViewAdObject) createAd(getContext()).createAdObject(contexts, request, network, new AdObjectParams(), callback);
        if (adObject == null) {
            listener.onAdLoadFailed(this, "no banner from the network");
            return;
        }
        try {
            adObject.banner.load(contexts, bannerCallback, new BannerAdRequestParams() {}, mediationParams, networkAdUnit);
        } catch (Throwable t) {
            bannerCallback.onAdLoadFailed(new AdError("banner failed to load", t));
        }
    }

    /** The network's banner reports its own outcome here; a loaded view is put in this view. */
    private final BannerAdCallback bannerCallback = new BannerAdCallback() {
        @Override
        public void setVisibilitySource(VisibilitySource source) {
        }

        @Override
        public void onAdLoaded(MraidView adView) {
            removeAllViews();
            addView(adView);
            callback.processLoadSuccess();
        }

        @Override
        public void onAdLoadFailed(AdError error) {
            listener.onAdLoadFailed(AdView.this, error.message);
        }

        // The show-failure, shown, expired and clicked reports from the network's banner all end
        // in empty bodies here, so none of them reaches the listener. The BidMachine SDK, by
        // contrast, tells its ad listener about clicks and expiry.
        @Override
        public void onAdShowFailed(AdError error) {
        }

        @Override
        public void onAdShown() {
        }

        @Override
        public void onAdExpired() {
        }

        @Override
        public void onAdClicked() {
        }
    };

    public void show() throws Throwable {
        adObject.banner.show(null);
        listener.onAdShown(this);
        viewTracker.startTracking(this, new TrackingConfig(1000, 0.5f, false, false), new VisibilityCallback() {
            @Override
            public void onImpression() {
                callback.processVisibilityTrackerImpression();
            }

            @Override
            public boolean isFullyVisible() {
                return adObject != null;
            }
        });
    }

    public void destroy() {
        viewTracker.stopTracking();
        if (adObject != null) {
            adObject.banner.destroy();
            adObject = null;
        }
    }
}
