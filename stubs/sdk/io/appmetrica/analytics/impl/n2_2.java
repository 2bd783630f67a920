// Stand-in for an AppMetrica SDK helper (io.appmetrica.analytics.impl.n2_2): a tells whether a throwable is worth reporting (not null).
package io.appmetrica.analytics.impl;

public final class n2_2 {
    public static boolean a(Throwable throwable) {
        return throwable != null;
    }
}
