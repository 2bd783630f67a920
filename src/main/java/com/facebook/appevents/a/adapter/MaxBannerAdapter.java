/*
 * The first preload creates one MaxAdView, adds it to the activity's content at the bottom, full
 * width and 50dp high, and keeps it GONE. Later preloads reuse that view and only reload it with
 * the current params. showBanner and hideBanner toggle visibility, and resume and pause start and
 * stop auto refresh. release removes and destroys the view, so the next preload builds a new one.
 */
package com.facebook.appevents.a.adapter;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.ads.MaxAdView;

/**
 * A banner at the bottom of the game, hidden until showBanner.
 */
public class MaxBannerAdapter extends AdAdapter {
    private MaxAdView banner;

    @Override
    public void preload() {
        if (banner == null) {
            banner = new MaxAdView(appId, activity);
            // This adapter hears the load callbacks, so each load reports to the game through
            // AdAdapter.
            banner.setListener(this);
            banner.setVisibility(View.GONE);
            // Converts 50dp to pixels; at density 2.75 this is (int) 137.5 = 137.
            int height = (int) (50 * activity.getResources().getDisplayMetrics().density);
            // addContentView layers the banner over the existing content instead of placing it
            // beside that content.
            activity.addContentView(banner, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM));
        }
        // Set before each load, so the latest params go with it.
        banner.setCustomData(params);
        banner.loadAd();
    }

    @Override
    public void show() {
        showBanner();
    }

    @Override
    public void showWithAlpha(float alpha) {
        // Without a banner, because there was no preload yet or it was released, nothing is shown
        // and alpha is not kept.
        if (banner != null) {
            banner.setAlpha(alpha);
        }
        showBanner();
    }

    @Override
    public void showBanner() {
        if (banner != null) {
            banner.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideBanner() {
        if (banner != null) {
            banner.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        if (banner != null) {
            banner.startAutoRefresh();
        }
    }

    @Override
    public void onPause() {
        if (banner != null) {
            banner.stopAutoRefresh();
        }
    }

    @Override
    public void release() {
        if (banner != null) {
            ((ViewGroup) banner.getParent()).removeView(banner);
            banner.destroy();
            // Nulled so later calls skip the destroyed view and the next preload builds a new one.
            banner = null;
        }
        ad = null;
    }
}
