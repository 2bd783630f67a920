// Stand-in for the ironSource SDK (com.ironsource.lifecycle.b_2): the static b runs the object's posted step, counted in runs.
package com.ironsource.lifecycle;

public class b_2 {
    public int runs;

    public static void b(b_2 target) {
        target.runs++;
    }
}
