/*
 * Drives BannerAdView through a successful load, show, impression and destroy with a fake network
 * banner, then through two failing loads, checking the listener events in order and the fake's
 * counters. The fake NetworkBanner either fails with its error text or loads an MraidView, and it
 * counts show and impression calls. The main looper is advanced by hand so that timed work runs.
 */
package ads.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import ads.AdCallback;
import ads.BannerAdCallback;
import ads.AdRequestParams;
import ads.BannerAd;
import ads.MediationParams;
import app.gesture.MraidView;
import app.gesture.PlacementType;
import errors.AdError;

import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdUnit;
import io.bidmachine.NetworkAdapter;
import io.bidmachine.RendererConfiguration;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "ads.visibility") // the tracker's clock follows the looper's
public class BannerAdViewTest {
    /**
     * Shared by both halves of the test; the later assert indexes into it past the first three
     * events.
     */
    private final List<String> events = new ArrayList<>();

    private static final class NetworkBanner extends BannerAd {
        final String error;
        int shows;
        int impressions;
        boolean destroyed;

        NetworkBanner(String error) {
            this.error = error;
        }

        @Override
        public void load(ContextProvider contextProvider, AdCallback callback, AdRequestParams requestParams, MediationParams mediationParams, NetworkAdUnit networkAdUnit) {
            // A non-null error makes the load fail with that text; otherwise a fresh MraidView is
            // returned, which needs the callback to be a BannerAdCallback.
            if (error != null) {
                callback.onAdLoadFailed(new AdError(error));
            } else {
                ((BannerAdCallback) callback).onAdLoaded(new MraidView(contextProvider.getContext(), new MraidView.Builder(PlacementType.INLINE)));
            }
        }

        @Override
        public void show(RendererConfiguration configuration) {
            shows++;
        }

        @Override
        public void trackImpression() {
            impressions++;
        }

        @Override
        public void destroy() {
            destroyed = true;
        }
    }

    @Test
    public void bannerLoadsShowsCountsOneImpressionAndIsDestroyed() throws Throwable {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().windowFocusChanged(true).get();
        BannerAdView view = new BannerAdView(activity);
        // The 320x50 layout matches the Size_320x50 request that load makes.
        activity.setContentView(view, new ViewGroup.LayoutParams(320, 50));
        view.setListener(new BannerAdListener() {
            @Override
            public void onAdLoaded(BannerAdView ad) {
                events.add("loaded");
            }

            @Override
            public void onAdLoadFailed(BannerAdView ad, String error) {
                events.add("failed: " + error);
            }

            @Override
            public void onAdShown(BannerAdView ad) {
                events.add("shown");
            }

            @Override
            public void onAdImpression(BannerAdView ad) {
                events.add("impression");
            }
        });
        NetworkBanner banner = load(view, new NetworkBanner(null));
        // Loading adds the network's view as the first child.
        assertTrue(view.getChildAt(0) instanceof MraidView);
        view.show();
        // Moves looper time ahead three seconds so that the impression, timed on that clock, can
        // fire before the asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(Arrays.asList("loaded", "shown", "impression"), events);
        assertEquals(1, banner.shows);
        assertEquals(1, banner.impressions);
        // Destroying the view must destroy the network banner it holds.
        view.destroy();
        assertTrue(banner.destroyed);

        load(view, new NetworkBanner("no fill"));
        // The plain NetworkAdapter is expected to give no banner, which produces the second
        // failure text.
        view.load(new BannerRequest(BannerSize.Size_300x250), new NetworkAdapter(), params, new NetworkAdUnit("unit"));
        // Indices 3 and 4 follow the three events of the first half.
        assertEquals(Arrays.asList("failed: no fill", "failed: no banner from the network"), events.subList(3, 5));
    }

    /**
     * Field initialisers run before any test method, so declaring params after its first use is
     * fine.
     */
    private final MediationParams params = new MediationParams(Collections.emptyMap());

    /**
     * Loads with an adapter that returns the given fake, and hands the fake back for the counter
     * checks.
     */
    private NetworkBanner load(BannerAdView view, NetworkBanner banner) {
        view.load(new BannerRequest(BannerSize.Size_320x50), new NetworkAdapter() {
            @Override
            public BannerAd createBanner() {
                return banner;
            }
        }, params, new NetworkAdUnit("unit"));
        return banner;
    }
}
