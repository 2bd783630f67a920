// Stand-in for the AppLovin SDK (com.applovin.impl.adview.a_2): the static q runs the object's posted step, counted in runs.
package com.applovin.impl.adview;

public class a_2 {
    public int runs;

    public static void q(a_2 target) {
        target.runs++;
    }
}
