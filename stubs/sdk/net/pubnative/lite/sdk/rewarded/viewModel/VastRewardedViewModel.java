// Stand-in for HyBid's rewarded VAST view model (net.pubnative.lite.sdk.rewarded.viewModel): d
// shows the close button.
package net.pubnative.lite.sdk.rewarded.viewModel;

public class VastRewardedViewModel {
    public boolean closeButtonShown;

    public static void d(VastRewardedViewModel model) {
        model.closeButtonShown = true;
    }
}
