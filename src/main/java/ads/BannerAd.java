/*
 * The mediation drives each ad through load, show, trackImpression and destroy. load and show may
 * throw any Throwable, while trackImpression and destroy declare none.
 */
package ads;

import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdUnit;
import io.bidmachine.RendererConfiguration;

/**
 * A network's banner: the mediation loads it, shows it, reports its impression and destroys it.
 */
public abstract class BannerAd {
    public abstract void load(ContextProvider contextProvider, AdCallback callback, AdRequestParams requestParams, MediationParams mediationParams, NetworkAdUnit networkAdUnit) throws Throwable;

    public abstract void show(RendererConfiguration configuration) throws Throwable;

    public abstract void trackImpression();

    public abstract void destroy();
}
