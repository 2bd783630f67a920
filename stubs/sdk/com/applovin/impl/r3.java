// Stand-in for an AppLovin SDK conversion (com.applovin.impl.r3): c gives the time in seconds.
package com.applovin.impl;

public final class r3 {
    public static Object c(Long millis) {
        return millis / 1000;
    }
}
