// Stand-in for a shrunk AppLovin ad state (com.applovin.impl.y2_2).
package com.applovin.impl;

public class y2_2 {
}
