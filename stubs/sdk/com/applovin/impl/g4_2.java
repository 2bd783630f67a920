// Stand-in for the AppLovin SDK (com.applovin.impl.g4_2): the static b runs the object's posted step, counted in runs.
package com.applovin.impl;

public class g4_2 {
    public int runs;

    public static void b(g4_2 target) {
        target.runs++;
    }
}
