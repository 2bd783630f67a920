// Stand-in for a shrunk AppLovin SDK response (com.applovin.impl.o2_2): it keeps the request it answers.
package com.applovin.impl;

public class o2_2 {
    public i2_2 request;
}
