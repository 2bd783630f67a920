// Stand-in for the Smaato SDK (com.smaato.sdk.rewarded.model.csm): marks a network as tried.
package com.smaato.sdk.rewarded.model.csm;

import java.util.HashMap;

public class RewardedCsmAdLoader {
    public static void b(String network, HashMap tried) {
        tried.put(network, Boolean.TRUE);
    }
}
