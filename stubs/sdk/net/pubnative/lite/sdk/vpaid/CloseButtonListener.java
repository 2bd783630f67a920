// Stand-in for HyBid's close-button listener (net.pubnative.lite.sdk.vpaid).
package net.pubnative.lite.sdk.vpaid;

public interface CloseButtonListener {
    void onCloseButtonVisible();
}
