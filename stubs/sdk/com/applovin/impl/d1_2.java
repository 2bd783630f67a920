// Stand-in for a shrunk AppLovin task (com.applovin.impl.d1_2): the static e runs its step, counted in runs.
package com.applovin.impl;

public class d1_2 {
    public int runs;

    public static void e(d1_2 target) {
        target.runs++;
    }
}
