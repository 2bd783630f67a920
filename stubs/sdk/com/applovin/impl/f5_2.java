// Stand-in for an AppLovin SDK ad record (com.applovin.impl.f5_2).
package com.applovin.impl;

public class f5_2 {
}
