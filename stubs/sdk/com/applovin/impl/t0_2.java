// Stand-in for a shrunk AppLovin SDK callback holder (com.applovin.impl.t0_2): e hands the value to
// the callback.
package com.applovin.impl;

public class t0_2 {
    public interface c_2 {
        void a(b_2 value);
    }

    public static final class b_2 {
    }

    public static void e(t0_2 owner, c_2 callback, b_2 value) {
        callback.a(value);
    }
}
