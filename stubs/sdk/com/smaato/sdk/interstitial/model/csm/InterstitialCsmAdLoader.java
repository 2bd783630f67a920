// Stand-in for the Smaato SDK (com.smaato.sdk.interstitial.model.csm): marks a network as tried; c tells whether an event is of the network.
package com.smaato.sdk.interstitial.model.csm;

import com.smaato.sdk.interstitial.csm.SMAInterstitialNetworkEvent;

import java.util.HashMap;

public class InterstitialCsmAdLoader {
    public static void b(String network, HashMap tried) {
        tried.put(network, Boolean.TRUE);
    }

    public static boolean c(String network, SMAInterstitialNetworkEvent event) {
        return network.equals(event.network);
    }
}
