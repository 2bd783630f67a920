// Stand-in for AppLovin's Bigo Ads adapter (com.applovin.mediation.adapters): log writes to the log.
package com.applovin.mediation.adapters;

import android.util.Log;

public class BigoAdsMediationAdapter {
    public void log(String message) {
        Log.d("BigoAdsMediationAdapter", message);
    }
}
