// Stand-in for a shrunk Chartboost SDK callback holder (com.chartboost.sdk.impl.nk).
package com.chartboost.sdk.impl;

public class nk {
    public interface b_2 {
        void a();
    }
}
