// Stand-in for the HyBid SDK (net.pubnative.lite.sdk.vpaid): told when a call-to-action URL is invalid.
package net.pubnative.lite.sdk.vpaid;

public interface InvalidCTAUrlListener {
    void invalidCTAUrl();
}
