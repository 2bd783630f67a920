// Stand-in for AppLovin's ByteDance (Pangle) adapter (com.applovin.mediation.adapters): log writes to the log.
package com.applovin.mediation.adapters;

import android.util.Log;

public class ByteDanceMediationAdapter {
    public void log(String message) {
        Log.d("ByteDanceMediationAdapter", message);
    }
}
