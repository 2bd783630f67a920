// Stand-in for a shrunk ironSource event handler (com.ironsource.ge): c handles an event.
package com.ironsource;

public final class ge {
    public static void c(be event) {
        event.handled = true;
    }

    public static final class b {
        public static void d(android.content.Context context, Sd ad) {
            ad.handled = true;
        }
    }
}
