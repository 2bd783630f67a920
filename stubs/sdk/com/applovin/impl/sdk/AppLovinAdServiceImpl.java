// Stand-in for the AppLovin SDK (com.applovin.impl.sdk): e hands a loaded ad to its listener.
package com.applovin.impl.sdk;

import com.applovin.impl.sdk.ad.b_2;
import com.applovin.sdk.AppLovinAdLoadListener;

public final class AppLovinAdServiceImpl {
    public static void e(AppLovinAdLoadListener listener, b_2 ad) {
        listener.adReceived(ad);
    }
}
