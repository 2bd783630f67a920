// Stand-in for the HyBid SDK's ad request (net.pubnative.lite.sdk.models).
package net.pubnative.lite.sdk.models;

public class AdRequest {
}
