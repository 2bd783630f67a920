// Stand-in for HyBid's SDK config client (net.pubnative.lite.sdk.api).
package net.pubnative.lite.sdk.api;

public final class SDKConfigAPiClient {
    public interface AtomConfigListener {
        void onAtomValueFetched(Boolean isAtomEnabled);
    }
}
