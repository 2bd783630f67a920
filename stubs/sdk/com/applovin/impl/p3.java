// Stand-in for an AppLovin SDK value mapper (com.applovin.impl.p3).
package com.applovin.impl;

public final class p3 {
    public interface b_2 {
        Object a(Object value);
    }
}
