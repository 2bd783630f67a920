// Stand-in for an AppMetrica SDK converter interface (io.appmetrica.analytics.impl.me).
package io.appmetrica.analytics.impl;

public interface me {
    jl a(D0_2 data);
}
