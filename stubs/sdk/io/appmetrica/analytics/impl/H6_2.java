// Stand-in for an AppMetrica SDK throwable filter (io.appmetrica.analytics.impl.H6_2).
package io.appmetrica.analytics.impl;

public interface H6_2 {
    boolean a(Throwable throwable);
}
