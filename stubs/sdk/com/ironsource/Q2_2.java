// Stand-in for the ironSource SDK (com.ironsource.Q2_2): the static e runs the object's posted step, counted in runs.
package com.ironsource;

public class Q2_2 {
    public int runs;

    public static void e(Q2_2 target) {
        target.runs++;
    }

    public int fRuns;

    public static void f(Q2_2 target) {
        target.fRuns++;
    }
}
