// Stand-in for the HyBid SDK's rewarded view model (net.pubnative.lite.sdk.rewarded.viewModel): it records the close click.
package net.pubnative.lite.sdk.rewarded.viewModel;

public class RewardedViewModel {
    public boolean closed;

    public void closeButtonClicked() {
        closed = true;
    }
}
