/*
 * show takes its own context and a FullscreenAdCallback, apart from the AdCallback given to load.
 * load and show may throw any Throwable, while destroy declares none.
 */
package ads;

import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdUnit;
import io.bidmachine.RendererConfiguration;

/**
 * A network's interstitial or rewarded ad: the mediation loads it, shows it and destroys it.
 */
public abstract class FullscreenAd {
    public abstract void load(ContextProvider contextProvider, AdCallback callback, AdRequestParams requestParams, MediationParams mediationParams, NetworkAdUnit networkAdUnit) throws Throwable;

    public abstract void show(ContextProvider contextProvider, FullscreenAdCallback callback, RendererConfiguration configuration) throws Throwable;

    public abstract void destroy();
}
