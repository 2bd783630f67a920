// Stand-in for the ironSource SDK (com.ironsource.wf): the static c runs the object's posted step, counted in runs.
package com.ironsource;

public class wf {
    public int runs;

    public static void c(wf target) {
        target.runs++;
    }
}
