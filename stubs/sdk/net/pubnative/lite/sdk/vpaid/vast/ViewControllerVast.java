// Stand-in for the HyBid SDK (net.pubnative.lite.sdk.vpaid.vast): no player here, the controller keeps the click behaviour it falls back to.
package net.pubnative.lite.sdk.vpaid.vast;

import net.pubnative.lite.sdk.InterstitialActionBehaviour;

public class ViewControllerVast {
    public InterstitialActionBehaviour behaviour;

    public static void f(ViewControllerVast controller, InterstitialActionBehaviour behaviour) {
        controller.behaviour = behaviour;
    }
}
