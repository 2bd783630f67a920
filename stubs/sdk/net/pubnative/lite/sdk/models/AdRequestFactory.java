// Stand-in for the HyBid SDK's ad request factory (net.pubnative.lite.sdk.models): the callback type.
package net.pubnative.lite.sdk.models;

public class AdRequestFactory {
    public interface Callback {
        void onRequestCreated(AdRequest request);
    }
}
