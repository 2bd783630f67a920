/*
 * A builder of public fields carries the placement, the display options and the listener. The
 * constructor creates the WebView and adds it as the only child. load and show report their
 * outcome to params.listener. After destroy, show reports a failure instead of showing.
 */
package app.gesture;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.FrameLayout;

import adviews.BannerViewListener;

import iab.IabError;
import iab.LoadMode;

import measurement.WebMeasurementSession;

import util.ContextUtils;

/**
 * The MRAID ad view: a web view that holds the ad markup and reports to its listener.
 */
public final class MraidView extends FrameLayout {
    public static final class Builder {
        public final PlacementType placementType;
        public LoadMode loadMode;
        public boolean preload;
        public int skipOffset;
        public int companionSkipOffset;
        public boolean useNativeClose;
        public String closeStyle;
        public String countdownStyle;
        public String storeUrl;
        public String progressStyle;
        public int progressDuration;
        public boolean ignoreSafeArea;
        public WebMeasurementSession measurementSession;
        public BannerViewListener listener;

        public Builder(PlacementType placementType) {
            this.placementType = placementType;
        }
    }

    /**
     * params.listener must be set before load or show, since both call it.
     */
    public final Builder params;
    public final WebView webView;
    /**
     * Set by destroy and never cleared; show checks it before doing anything else.
     */
    public boolean destroyed;

    public MraidView(Context context, Builder params) {
        super(context);
        this.params = params;
        webView = new WebView(context);
        addView(webView);
    }

    public void load(String markup) {
        // Null or empty markup fails with code 1, and nothing is loaded.
        if (markup == null || markup.isEmpty()) {
            params.listener.onAdLoadFailed(new IabError(1, "Markup is empty"));
            return;
        }
        // With a null base URL, the markup loads as a text/html page in UTF-8. The listener hears
        // onAdLoaded as soon as loading is requested.
        webView.loadDataWithBaseURL(null, markup, "text/html", "UTF-8", null);
        params.listener.onAdLoaded(this);
    }

    /**
     * A fullscreen ad fills the given activity; an inline one stays where the host put it.
     */
    public void show(Activity activity) {
        if (destroyed) {
            params.listener.onAdShowFailed(new IabError(2, "View is destroyed"));
            return;
        }
        if (activity != null) {
            // A view can have only one parent, and setContentView throws if it already has one, so
            // it is detached first.
            if (getParent() != null) {
                ((ViewGroup) getParent()).removeView(this);
            }
            activity.setContentView(this);
        }
        // With a null activity the view stays where it is, but onShown still fires.
        params.listener.onShown();
    }

    public void destroy() {
        destroyed = true;
        // Children are removed first, because WebView.destroy expects the view to be detached.
        removeAllViews();
        webView.destroy();
    }

    /**
     * The activity of the first parent made by one, or null.
     */
    public Context findHostContext() {
        // Walks up while the parent is a View; the first parent whose context resolves to an
        // activity wins.
        for (ViewParent parent = getParent(); parent instanceof View; parent = parent.getParent()) {
            Context activity = ContextUtils.resolveActivityContext(((View) parent).getContext(), null);
            if (activity != null) {
                return activity;
            }
        }
        return null;
    }
}
