// Stand-in for BidMachine's view ad (io.bidmachine): a subclass builds the ad object from the network.
package io.bidmachine;

import android.content.Context;

import adobjects.AdObject;
import adobjects.AdObjectParams;

public abstract class ViewAd {
    public final Context context;
    public final AdsType adsType;

    public ViewAd(Context context, AdsType adsType) {
        this.context = context;
        this.adsType = adsType;
    }

    public abstract AdObject createAdObject(ContextProvider contextProvider, AdRequest adRequest, NetworkAdapter networkAdapter, AdObjectParams params, AdProcessCallback callback);
}
