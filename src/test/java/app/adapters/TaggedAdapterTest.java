/*
 * Checks that `TaggedAdapter` kind 9, acting as an attribution listener, stores network, campaign,
 * creative and cost in the "ad_source" `SharedPreferences` once `AdSourceUtils.init` has been
 * given a Robolectric activity. The `attribution` helper fixes campaign and creative and lets each
 * call vary the network and cost, and the second call overwrites what the first stored.
 */
package app.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.adjust.sdk.AdjustAttribution;
import com.facebook.appevents.b.AdSourceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaggedAdapterTest {
    private static AdjustAttribution attribution(String network, Double cost) {
        AdjustAttribution a = new AdjustAttribution();
        a.network = network;
        a.campaign = "spring";
        a.creative = "banner1";
        a.costAmount = cost;
        return a;
    }

    @Test
    public void adjustAttributionIsKeptAsAdSource() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        // `init` must run before the adapter is called, since the preferences are checked through
        // this same activity.
        AdSourceUtils.init(activity);
        SharedPreferences prefs = activity.getSharedPreferences("ad_source", Context.MODE_PRIVATE);

        // The Adjust attribution listener that SdkInitializer registers.
        new TaggedAdapter(9).onAttributionChanged(attribution("Organic", null));
        assertEquals("Organic", prefs.getString("network", null));
        assertEquals("spring", prefs.getString("campaign", null));
        assertEquals("banner1", prefs.getString("creative", null));
        // A null cost leaves the "cost" key absent rather than storing zero.
        assertFalse(prefs.contains("cost"));

        new TaggedAdapter(9).onAttributionChanged(attribution("Facebook Installs", 0.25));
        assertEquals("Facebook Installs", prefs.getString("network", null));
        // The Double 0.25 is stored as a float and read back with `getFloat`; 0.25 is exact in
        // binary, so a zero tolerance holds.
        assertEquals(0.25f, prefs.getFloat("cost", 0f), 0f);
    }
}
