// Stand-in for a shrunk AppLovin SDK request (com.applovin.impl.i2_2).
package com.applovin.impl;

public class i2_2 {
}
