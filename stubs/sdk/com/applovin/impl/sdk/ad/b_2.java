// Stand-in for AppLovin SDK ad helpers (com.applovin.impl.sdk.ad.b_2): E maps an ad record.
package com.applovin.impl.sdk.ad;

import com.applovin.impl.f5_2;

public class b_2 {
    public static Object E(f5_2 ad) {
        return ad;
    }
}
