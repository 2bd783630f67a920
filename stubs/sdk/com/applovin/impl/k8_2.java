// Stand-in for a shrunk AppLovin SDK step (com.applovin.impl.k8_2): e keeps the SDK it ran for.
package com.applovin.impl;

import com.applovin.impl.sdk.k_2;

public final class k8_2 {
    public static k_2 last;

    public static void e(k_2 sdk) {
        last = sdk;
    }
}
