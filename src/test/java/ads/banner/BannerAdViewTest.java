package ads.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import ads.AdCallback;
import ads.AdRequestParams;
import ads.BannerAd;
import ads.MediationParams;

import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdUnit;
import io.bidmachine.NetworkAdapter;
import io.bidmachine.RendererConfiguration;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "ads.visibility") // the tracker's clock follows the looper's
public class BannerAdViewTest {
    private final List<String> events = new ArrayList<>();

    private static final class NetworkBanner extends BannerAd {
        int shows;
        int impressions;
        boolean destroyed;

        @Override
        public void load(ContextProvider contextProvider, AdCallback callback, AdRequestParams requestParams, MediationParams mediationParams, NetworkAdUnit networkAdUnit) {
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
        NetworkBanner banner = new NetworkBanner();
        view.load(new BannerRequest(BannerSize.Size_320x50), new NetworkAdapter() {
            @Override
            public BannerAd createBanner() {
                return banner;
            }
        });
        view.show();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(Arrays.asList("loaded", "shown", "impression"), events);
        assertEquals(1, banner.shows);
        assertEquals(1, banner.impressions);
        view.destroy();
        assertTrue(banner.destroyed);

        view.load(new BannerRequest(BannerSize.Size_300x250), new NetworkAdapter());
        assertEquals("failed: no banner from the network", events.get(3));
    }
}
