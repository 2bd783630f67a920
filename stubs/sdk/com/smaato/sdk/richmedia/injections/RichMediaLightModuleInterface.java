// Stand-in for the Smaato SDK (com.smaato.sdk.richmedia.injections): registers its module in the DI registry.
package com.smaato.sdk.richmedia.injections;

import com.smaato.sdk.core.di.DiRegistry;

public class RichMediaLightModuleInterface {
    public static void i(DiRegistry registry) {
        registry.modules.add(RichMediaLightModuleInterface.class);
    }
}
