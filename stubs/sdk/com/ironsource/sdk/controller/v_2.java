// Stand-in for a shrunk ironSource SDK controller (com.ironsource.sdk.controller.v_2): keeps the last
// value it was handed.
package com.ironsource.sdk.controller;

import com.ironsource.b7_2;

public class v_2 {
    public b7_2 lastValue;

    public static void d(v_2 controller, b7_2 value) {
        controller.lastValue = value;
    }

    public com.ironsource.Y6_2 lastEvent;

    public static void b(v_2 controller, com.ironsource.Y6_2 event) {
        controller.lastEvent = event;
    }
}
