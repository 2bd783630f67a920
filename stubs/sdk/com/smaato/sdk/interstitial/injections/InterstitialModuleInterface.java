// Stand-in for the Smaato SDK's interstitial module (com.smaato.sdk.interstitial.injections).
package com.smaato.sdk.interstitial.injections;

import com.smaato.sdk.core.di.DiRegistry;

public final class InterstitialModuleInterface {
    public static void b(InterstitialModuleInterface module, DiRegistry registry) {
        registry.modules.add(module);
    }
}
