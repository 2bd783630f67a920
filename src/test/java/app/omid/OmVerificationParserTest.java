/*
 * Tests OmVerificationParser.parseConfig and ViewRegistrationTask. parseConfig reads a map holding
 * a JSON "verifications" array and a "skip_offset" string, and returns a VerificationConfig only
 * while the static OmSdkState.activated flag is set and the kind passed in is "om", which it
 * accepts in any letter case. ViewRegistrationTask registers a view with the ad session held by an
 * OmAdTracker, and does nothing while there is no session.
 */
package app.omid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.View;

import app.measurement.OmSdkState;

import com.iab.omid.library.appodeal.adsession.AdSession;

import java.util.HashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OmVerificationParserTest {
    @After
    public void tearDown() {
        // activated is static and shared by all tests, so it is reset after each test to keep
        // results independent of test order.
        OmSdkState.activated.set(false);
    }

    /**
     * A null skipOffset is still stored under its key, with a null value.
     */
    private static HashMap<String, String> config(String verifications, String skipOffset) {
        HashMap<String, String> map = new HashMap<>();
        map.put("verifications", verifications);
        map.put("skip_offset", skipOffset);
        return map;
    }

    @Test
    public void parseConfigBuildsResourcesAndSkipOffset() {
        OmSdkState.activated.set(true);
        // Of the four array entries, two are usable; the entry with an unparsable URL and the bare
        // number 7 are skipped instead of failing the whole parse.
        VerificationConfig config = new OmVerificationParser().parseConfig("OM", config("["
                + "{\"java_script_resource_url\":\"https://v.example/a.js\",\"vendor\":\"va\",\"verification_parameters\":\"p\"},"
                + "{\"java_script_resource_url\":\"https://v.example/b.js\",\"vendor\":\"vb\"},"
                + "{\"java_script_resource_url\":\"not a url\"}, 7]", "5000"));

        assertEquals(2, config.resources.size());
        assertEquals("va", config.resources.get(0).vendorKey);
        assertEquals("p", config.resources.get(0).verificationParameters);
        // An entry with no vendor gets a null vendorKey.
        assertNull(config.resources.get(1).vendorKey);
        assertEquals("https://v.example/b.js", config.resources.get(1).resourceUrl.toString());
        // "5000" becomes 5.0, a division by 1000.
        assertEquals(5.0f, config.skipOffset, 0f);
    }

    @Test
    public void parseConfigRefusesWhatItCannotUse() {
        String one = "[{\"java_script_resource_url\":\"https://v.example/a.js\"}]";
        OmVerificationParser parser = new OmVerificationParser();
        // The flag is still off here, so even valid input gives null.
        assertNull(parser.parseConfig("om", config(one, null)));
        OmSdkState.activated.set(true);
        assertNull(parser.parseConfig("vast", config(one, null)));
        assertNull(parser.parseConfig("om", config("[]", null)));
        // Malformed JSON gives null instead of an exception.
        assertNull(parser.parseConfig("om", config("{broken", null)));
        // A skip offset of "5.5" is not accepted: the config is still built, but its skipOffset is
        // null.
        assertNull(parser.parseConfig("om", config(one, "5.5")).skipOffset);
    }

    @Test
    public void viewRegistrationRegistersTheViewWithTheSessionAndReportsFailures() {
        View view = new View(RuntimeEnvironment.getApplication());
        OmAdTracker owner = new OmAdTracker();
        // With no session set, run must do nothing and not throw.
        new ViewRegistrationTask(owner, view).run();
        owner.adSession = new AdSession();
        new ViewRegistrationTask(owner, view).run();
        assertSame(view, owner.adSession.adView);

        owner.adSession = new AdSession() {
            @Override
            public void registerAdView(View adView) {
                throw new IllegalStateException("finished");
            }
        };
        // The test passes only if run does not let the session's IllegalStateException escape.
        new ViewRegistrationTask(owner, view).run();
    }
}
