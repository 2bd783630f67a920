// Stand-in for a shrunk AppLovin SDK event source (com.applovin.impl.sdk.c_2).
package com.applovin.impl.sdk;

public class c_2 {
    public interface b_2 {
        void a(a_2 event);
    }

    public static final class a_2 {
    }
}
