// Stand-in for a shrunk ironSource SDK entry (com.ironsource.A5_2): b gives its key.
package com.ironsource;

public class A5_2 {
    private final Object key;

    public A5_2(Object key) {
        this.key = key;
    }

    public Object b() {
        return key;
    }
}
