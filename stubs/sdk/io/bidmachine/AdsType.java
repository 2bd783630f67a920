// Stand-in for BidMachine's ad types (io.bidmachine).
package io.bidmachine;

/**
 * Only Banner here; the SDK's AdsType also has Interstitial, Rewarded and Native.
 */
public enum AdsType {
    Banner
}
