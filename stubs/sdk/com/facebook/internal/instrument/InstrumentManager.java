// Stand-in for the Facebook SDK's instrument manager (com.facebook.internal.instrument): keeps the switch.
package com.facebook.internal.instrument;

public final class InstrumentManager {
    public static boolean enabled;

    public static void a(boolean enabled) {
        InstrumentManager.enabled = enabled;
    }

    public static void b(boolean enabled) {
        InstrumentManager.enabled = enabled;
    }

    public static boolean cEnabled;

    public static void c(boolean enabled) {
        cEnabled = enabled;
    }
}
