// Stand-in for a shrunk AppMetrica SDK provider (io.appmetrica.analytics.impl.k2_2).
package io.appmetrica.analytics.impl;

public class k2_2 {
}
