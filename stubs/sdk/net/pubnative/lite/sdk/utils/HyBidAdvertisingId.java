// Stand-in for HyBid's advertising id lookup (net.pubnative.lite.sdk.utils).
package net.pubnative.lite.sdk.utils;

public final class HyBidAdvertisingId {
    public interface Listener {
        void onHyBidAdvertisingIdFinish(String advertisingId, Boolean limitTracking);
    }
}
