// Stand-in for the AppLovin SDK (com.applovin.impl.z1_2): the static E runs the object's posted step, counted in runs.
package com.applovin.impl;

public class z1_2 {
    public int runs;

    public static void E(z1_2 target) {
        target.runs++;
    }
}
