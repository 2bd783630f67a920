// Stand-in for the HyBid SDK's VAST interstitial view model (net.pubnative.lite.sdk.interstitial.viewModel): d shows the close button.
package net.pubnative.lite.sdk.interstitial.viewModel;

public class VastInterstitialViewModel {
    public boolean closeButtonVisible;

    public static void d(VastInterstitialViewModel model) {
        model.closeButtonVisible = true;
    }
}
