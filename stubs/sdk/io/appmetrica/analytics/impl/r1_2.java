// Stand-in for a shrunk AppMetrica task (io.appmetrica.analytics.impl.r1_2): a keeps the last arguments it ran with.
package io.appmetrica.analytics.impl;

public class r1_2 {
    public static volatile Object[] lastArgs;

    public static void a(Object[] args) {
        lastArgs = args;
    }
}
