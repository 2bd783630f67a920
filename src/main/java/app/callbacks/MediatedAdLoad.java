/*
 * LoadCallback pairs a listener with the load it belongs to. A failure can then reach onLoadFailed
 * along with both the load and its MediationError.
 */
package app.callbacks;

import mediation.MediationError;

/** A Google ad load of a mediated placement; its LoadCallback reports the outcome to the listener. */
public final class MediatedAdLoad {
    public interface Listener {
        void onLoadFailed(MediatedAdLoad adLoad, MediationError error);
    }

    public static final class LoadCallback {
        public final Listener listener;
        public final MediatedAdLoad adLoad;

        public LoadCallback(Listener listener, MediatedAdLoad adLoad) {
            this.listener = listener;
            this.adLoad = adLoad;
        }
    }
}
