// Stand-in for a shrunk AppLovin SDK handler (com.applovin.impl.a7_2): a links the response to its request.
package com.applovin.impl;

public class a7_2 {
    public static void a(a7_2 handler, com.applovin.impl.sdk.k_2 sdk, i2_2 request, o2_2 response) {
        response.request = request;
    }
}
