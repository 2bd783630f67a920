// Stand-in for the shrunk AppLovin SDK core (com.applovin.impl.sdk.k_2).
package com.applovin.impl.sdk;

public class k_2 {
}
