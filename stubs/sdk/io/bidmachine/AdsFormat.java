// Stand-in for BidMachine's ad formats (io.bidmachine).
package io.bidmachine;

/**
 * Only banner formats are defined here; the SDK's AdsFormat also has interstitial and rewarded
 * ones.
 */
public enum AdsFormat {
    Banner, Banner_320x50, Banner_300x250, Banner_728x90
}
