// Stand-in for a Yandex Mobile Ads SDK loader (com.yandex.mobile.ads.impl.pz): d gives the constructor of the class it loads.
package com.yandex.mobile.ads.impl;

import java.lang.reflect.Constructor;

public class pz {
    public interface a_2 {
        interface a_3 {
            Constructor<?> a();
        }
    }

    public static Constructor<?> d() {
        try {
            return pz.class.getConstructor();
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }
}
