/*
 * An adapter keeps its ad view and its last ResponseDetails in public fields, and updateResponse
 * replaces those details, keeping no earlier ones. ResponseTask pairs an adapter with the Listener
 * that is to receive them.
 */
package admob;

import ads.ResponseDetails;
import com.google.android.gms.ads.BaseAdView;

/** An AdMob banner in the mediation; keeps what is known about its last response. */
public class BannerAdapter {
    public interface Listener {
        void onResponse(BannerAdapter adapter, ResponseDetails details);
    }

    public BaseAdView adView;
    public ResponseDetails response;

    public void updateResponse(ResponseDetails details) {
        response = details;
    }

    /** Reads the banner's response once it has loaded and hands it to the listener. */
    public static final class ResponseTask {
        public final BannerAdapter adapter;
        public final Listener listener;

        public ResponseTask(BannerAdapter adapter, Listener listener) {
            this.adapter = adapter;
            this.listener = listener;
        }
    }
}
