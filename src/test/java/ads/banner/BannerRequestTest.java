/*
 * Checks how a banner size drives the request parameters and the ad object built for a banner
 * request. Each BannerSize must map to the AdsFormat with the same dimensions. Two parameter sets
 * match only when their sizes agree. A placement fits only when it is a non-interstitial display
 * placement with exactly the requested width and height. The second test builds ad objects through
 * BannerViewAd and expects the requested size on the object only when the network adapter supplies
 * a banner.
 */
package ads.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import adobjects.AdObjectParams;

import ads.BannerAd;

import com.explorestack.protobuf.adcom.Placement;

import io.bidmachine.AdRequest;
import io.bidmachine.AdsFormat;
import io.bidmachine.AdsType;
import io.bidmachine.NetworkAdapter;
import io.bidmachine.ViewAdObject;

import org.junit.Test;

public class BannerRequestTest {
    /**
     * Wraps a display placement with the given interstitial flag and dimensions in a Placement,
     * then asks parameters built from the given size whether they accept it, so each case below is
     * a single call.
     */
    private static boolean fits(BannerSize size, boolean interstitial, int w, int h) throws Throwable {
        return new BannerRequestParameters(size).isPlacementObjectValid(new Placement(new Placement.DisplayPlacement(interstitial, w, h)));
    }

    @Test
    public void sizeChoosesFormatAndMatching() throws Throwable {
        assertEquals(AdsFormat.Banner_320x50, new BannerRequestParameters(BannerSize.Size_320x50).placementConfig.format);
        assertEquals(AdsFormat.Banner_300x250, new BannerRequestParameters(BannerSize.Size_300x250).placementConfig.format);
        assertEquals(AdsFormat.Banner_728x90, new BannerRequestParameters(BannerSize.Size_728x90).placementConfig.format);
        BannerRequestParameters leaderboard = new BannerRequestParameters(BannerSize.Size_728x90);
        assertTrue(leaderboard.isParametersMatched(new BannerRequestParameters(BannerSize.Size_728x90)));
        assertFalse(leaderboard.isParametersMatched(new BannerRequestParameters(BannerSize.Size_320x50)));
        assertTrue(fits(BannerSize.Size_300x250, false, 300, 250));
        // The width matches but a height of 480 instead of 50 is refused, so both dimensions must
        // agree.
        assertFalse(fits(BannerSize.Size_320x50, false, 320, 480));
        // Exact 320x50 dimensions are still refused once the placement is flagged interstitial.
        assertFalse(fits(BannerSize.Size_320x50, true, 320, 50));
    }

    @Test
    public void adObjectTakesTheRequestedSizeOnlyFromANetworkWithBanners() {
        BannerViewAd ad = new BannerViewAd(null, AdsType.Banner);
        // This adapter's createBanner returns a BannerAd whose methods all do nothing. It
        // contrasts with the plain NetworkAdapter used further down, from which no ad object is
        // expected.
        NetworkAdapter network = new NetworkAdapter() {
            @Override
            public BannerAd createBanner() {
                return new BannerAd() {
                    public void load(io.bidmachine.ContextProvider c, ads.AdCallback cb, ads.AdRequestParams p, ads.MediationParams m, io.bidmachine.NetworkAdUnit u) {
                    }

                    public void show(io.bidmachine.RendererConfiguration c) {
                    }

                    public void trackImpression() {
                    }

                    public void destroy() {
                    }
                };
            }
        };
        // The 300x250 requested through the BannerRequest must end up as the object's width and
        // height.
        ViewAdObject object = (ViewAdObject) ad.createAdObject(null, new BannerRequest(BannerSize.Size_300x250), network, new AdObjectParams(), null);
        assertEquals(300, object.width);
        assertEquals(250, object.height);
        // With the plain NetworkAdapter, createAdObject returns null rather than an object without
        // a banner.
        assertNull(ad.createAdObject(null, new BannerRequest(BannerSize.Size_300x250), new NetworkAdapter(), new AdObjectParams(), null));
        try {
            // A generic AdRequest is not a BannerRequest, and createAdObject is expected to fail
            // on the cast rather than fall back to some default size.
            ad.createAdObject(null, new AdRequest(new BannerRequestParameters(BannerSize.Size_320x50)), network, new AdObjectParams(), null);
            fail();
        } catch (ClassCastException expected) {
        }
    }
}
