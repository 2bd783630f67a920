// Stand-in for AppLovin MAX's ad view implementation (com.applovin.impl.mediation.ads): n moves it to a state.
package com.applovin.impl.mediation.ads;

import com.applovin.impl.y2_2;

public class MaxAdViewImpl {
    public y2_2 state;

    public static void n(MaxAdViewImpl view, y2_2 state) {
        view.state = state;
    }
}
