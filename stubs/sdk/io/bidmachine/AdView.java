// Stand-in for BidMachine's ad view (io.bidmachine): load asks the network for its banner, show
// starts the visibility tracking whose impression reaches the banner and the listener, destroy
// stops both.
package io.bidmachine;

import android.content.Context;
import android.widget.FrameLayout;

import adobjects.AdObjectParams;

import ads.visibility.ViewTracker;
import ads.visibility.VisibilityCallback;

import core.TrackingConfig;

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

    public void load(AdRequest request, NetworkAdapter network) {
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
        } else {
            callback.processLoadSuccess();
        }
    }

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
