// Stand-in for a shrunk Chartboost SDK ad unit (com.chartboost.sdk.impl.g2_2): keeps the show event
// it was told of.
package com.chartboost.sdk.impl;

import com.chartboost.sdk.events.ShowEvent;

public class g2_2 {
    public ShowEvent shown;

    public static void a(g2_2 ad, ShowEvent event) {
        ad.shown = event;
    }
}
