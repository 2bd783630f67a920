// Stand-in for the ironSource SDK (com.ironsource.Df): the static i runs the object's posted step, counted in runs.
package com.ironsource;

public class Df {
    public int runs;

    public static void i(Df target) {
        target.runs++;
    }
}
