// Stand-in for an AppMetrica SDK converter (io.appmetrica.analytics.impl.de).
package io.appmetrica.analytics.impl;

public final class de {
    public static jl b(D0_2 data) {
        return new jl(data);
    }

    public static jl a(D0_2 data) {
        return new jl(data);
    }
}
