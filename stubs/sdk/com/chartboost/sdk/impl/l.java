// Stand-in for a shrunk Chartboost SDK ad unit holder (com.chartboost.sdk.impl.l): it knows whether it was shown.
package com.chartboost.sdk.impl;

public class l {
    public boolean shown;
}
