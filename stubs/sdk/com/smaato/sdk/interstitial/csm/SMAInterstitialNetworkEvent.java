// Stand-in for the Smaato SDK (com.smaato.sdk.interstitial.csm): an interstitial network event and its network.
package com.smaato.sdk.interstitial.csm;

public class SMAInterstitialNetworkEvent {
    public final String network;

    public SMAInterstitialNetworkEvent(String network) {
        this.network = network;
    }
}
