/*
 * Creates the ad object behind a banner view. The network adapter builds the banner, and it is
 * wrapped in a ViewAdObject sized from the request's BannerSize.
 */
package ads.banner;

import android.content.Context;

import androidx.annotation.NonNull;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.AdRequest;
import io.bidmachine.AdsType;
import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdapter;
import io.bidmachine.ViewAd;
import io.bidmachine.ViewAdObject;

public final class BannerViewAd extends ViewAd {
    @Override // io.bidmachine.ViewAd
    public final adobjects.AdObject createAdObject(@NonNull ContextProvider contextProvider, @NonNull AdRequest adRequest, @NonNull NetworkAdapter networkAdapter, @NonNull adobjects.AdObjectParams adObjectParams, @NonNull AdProcessCallback adProcessCallback) {
        // Both casts assume a banner request whose parameters are BannerRequestParameters. Any
        // other type throws ClassCastException.
        BannerRequest bannerRequest = (BannerRequest) adRequest;
        ads.BannerAd bannerAd = networkAdapter.createBanner();
        // If the adapter cannot produce a banner, this returns null and no ViewAdObject is
        // created.
        if (bannerAd == null) {
            return null;
        }
        ViewAdObject viewAdObject = new ViewAdObject(contextProvider, adProcessCallback, bannerRequest, adObjectParams, bannerAd);
        BannerSize bannerSize = ((BannerRequestParameters) bannerRequest.getAdRequestParameters()).size;
        // The width and height come straight from the requested size, for example 320 and 50 for
        // Size_320x50.
        viewAdObject.setWidth(bannerSize.width);
        viewAdObject.setHeight(bannerSize.height);
        return viewAdObject;
    }

    public BannerViewAd(Context context, AdsType adsType) {
        super(context, adsType);
    }
}
