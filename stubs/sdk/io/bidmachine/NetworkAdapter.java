// Stand-in for BidMachine's network adapter (io.bidmachine): a network makes its banner here; one
// without banners gives null.
package io.bidmachine;

import ads.BannerAd;

public class NetworkAdapter {
    public String obtainNetworkSdkVersion() {
        return "1.0";
    }

    public String getAdapterVersion() {
        return "1.0";
    }

    public BannerAd createBanner() {
        return null;
    }
}
