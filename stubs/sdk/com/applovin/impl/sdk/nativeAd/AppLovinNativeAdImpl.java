// Stand-in for AppLovin's native ad (com.applovin.impl.sdk.nativeAd): u maps an ad record.
package com.applovin.impl.sdk.nativeAd;

import com.applovin.impl.f5_2;

public class AppLovinNativeAdImpl {
    public static Object u(f5_2 ad) {
        return ad;
    }
}
