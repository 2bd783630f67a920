// Stand-in for AppLovin SDK ad helpers (com.applovin.impl.sdk.ad.b_2): E maps an ad record.
package com.applovin.impl.sdk.ad;

import com.applovin.impl.f5_2;

/**
 * Every static method here returns its ad argument unchanged and ignores any source argument.
 */
public class b_2 {
    public static Object E(f5_2 ad) {
        return ad;
    }

    public static Object I(g_2 source, f5_2 ad) {
        return ad;
    }

    public static Object u(f5_2 ad) {
        return ad;
    }

    public static Object K(f5_2 ad) {
        return ad;
    }

    public static Object O(f5_2 ad) {
        return ad;
    }

    public static Object G(f5_2 ad) {
        return ad;
    }

    public static Object c(b_2 source, f5_2 ad) {
        return ad;
    }

    public static Object J(b_2 source, f5_2 ad) {
        return ad;
    }

    public static Object A(f5_2 ad) {
        return ad;
    }
}
