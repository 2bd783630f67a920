// Stand-in for BidMachine's view ad object (io.bidmachine): a network banner with its size.
package io.bidmachine;

import adobjects.AdObject;
import adobjects.AdObjectParams;

import ads.BannerAd;

public class ViewAdObject extends AdObject {
    public final ContextProvider contextProvider;
    public final AdProcessCallback callback;
    public final AdRequest adRequest;
    public final AdObjectParams params;
    public final BannerAd banner;
    public int width;
    public int height;

    public ViewAdObject(ContextProvider contextProvider, AdProcessCallback callback, AdRequest adRequest, AdObjectParams params, BannerAd banner) {
        this.contextProvider = contextProvider;
        this.callback = callback;
        this.adRequest = adRequest;
        this.params = params;
        this.banner = banner;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
