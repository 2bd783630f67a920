// Stand-in for an AppLovin SDK timed value (com.applovin.impl.v4_2): a name and a time in milliseconds.
package com.applovin.impl;

public final class v4_2 {
    public final String name;
    public final long millis;

    private v4_2(String name, long millis) {
        this.name = name;
        this.millis = millis;
    }

    public static v4_2 a(String name, long millis) {
        return new v4_2(name, millis);
    }
}
