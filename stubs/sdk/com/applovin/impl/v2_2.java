// Stand-in for an AppLovin SDK helper (com.applovin.impl): hands the ad record back.
package com.applovin.impl;

public class v2_2 {
    public static Object w(f5_2 ad) {
        return ad;
    }

    public static Object y(v2_2 source, f5_2 ad) {
        return ad;
    }

    public static Object u(f5_2 ad) {
        return ad;
    }

    public static Object t(f5_2 ad) {
        return ad;
    }

    public static Object v(f5_2 ad) {
        return ad;
    }

    public static Object x(f5_2 ad) {
        return ad;
    }
}
