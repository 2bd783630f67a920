// Stand-in for a shrunk AppLovin SDK event handler (com.applovin.impl.sdk.d_2): keeps the last event.
package com.applovin.impl.sdk;

public class d_2 {
    public c_2.a_2 lastEvent;

    public static void b(d_2 handler, c_2.a_2 event) {
        handler.lastEvent = event;
    }
}
