// Stand-in for the Mintegral SDK controller (com.mbridge.msdk.foundation.controller.c_2): m is the one instance, d its context, b its app id.
package com.mbridge.msdk.foundation.controller;

import android.content.Context;

public final class c_2 {
    private static final c_2 INSTANCE = new c_2();
    public Context context;
    public String appId;

    public static c_2 m() {
        return INSTANCE;
    }

    public Context d() {
        return context;
    }

    public String b() {
        return appId;
    }
}
