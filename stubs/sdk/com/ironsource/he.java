// Stand-in for a shrunk ironSource helper (com.ironsource.he): h handles a Yd.
package com.ironsource;

public class he {
    public static void h(Yd target) {
        target.handled++;
    }
}
