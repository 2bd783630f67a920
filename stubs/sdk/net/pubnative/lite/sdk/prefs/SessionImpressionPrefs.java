// Stand-in for HyBid's session impression preferences (net.pubnative.lite.sdk.prefs): counts per zone, cleared by nukePrefs.
package net.pubnative.lite.sdk.prefs;

import java.util.HashMap;
import java.util.Map;

public class SessionImpressionPrefs {
    public final Map<String, Integer> impressions = new HashMap<>();

    public void nukePrefs() {
        impressions.clear();
    }
}
