// Stand-in for an AppLovin SDK helper (com.applovin.impl.h3_2): h hands back the ad record.
package com.applovin.impl;

public final class h3_2 {
    public static Object h(f5_2 record) {
        return record;
    }
}
