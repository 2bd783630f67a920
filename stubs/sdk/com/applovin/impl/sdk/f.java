// Stand-in for the AppLovin SDK (com.applovin.impl.sdk.f): the static a runs the object's posted step, counted in runs.
package com.applovin.impl.sdk;

public class f {
    public int runs;

    public static void a(f target) {
        target.runs++;
    }
}
