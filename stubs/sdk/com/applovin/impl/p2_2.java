// Stand-in for a shrunk AppLovin SDK task (com.applovin.impl.p2_2): a_2 hears a request answered.
package com.applovin.impl;

public class p2_2 {
    public interface a_2 {
        void a(i2_2 request, o2_2 response);
    }
}
