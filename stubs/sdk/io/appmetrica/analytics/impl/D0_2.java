// Stand-in for an AppMetrica SDK record (io.appmetrica.analytics.impl.D0_2).
package io.appmetrica.analytics.impl;

public class D0_2 {
}
