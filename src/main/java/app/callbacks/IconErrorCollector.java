package app.callbacks;

import mediation.MediationError;

/** A Google ad load of a mediated placement; its LoadCallback reports the outcome to the listener. */
public final class IconErrorCollector {
    public interface Listener {
        void onLoadFailed(IconErrorCollector collector, MediationError error);
    }

    public static final class LoadCallback {
        public final Listener listener;
        public final IconErrorCollector collector;

        public LoadCallback(Listener listener, IconErrorCollector collector) {
            this.listener = listener;
            this.collector = collector;
        }
    }
}
