// Stand-in for the Smaato SDK (com.smaato.sdk.video.framework): registers its module in the DI registry.
package com.smaato.sdk.video.framework;

import com.smaato.sdk.core.di.DiRegistry;

public class VideoModuleInterface {
    public static void g(VideoModuleInterface module, DiRegistry registry) {
        registry.modules.add(module);
    }
}
