// Stand-in for an AppMetrica SDK result (io.appmetrica.analytics.impl.jl): wraps its source record.
package io.appmetrica.analytics.impl;

public class jl {
    public final D0_2 source;

    public jl(D0_2 source) {
        this.source = source;
    }
}
