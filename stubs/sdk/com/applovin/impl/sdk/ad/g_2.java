// Stand-in for an AppLovin SDK ad source (com.applovin.impl.sdk.ad.g_2).
package com.applovin.impl.sdk.ad;

public class g_2 {
}
