/*
 * Tests CallbackAdapter, TransparencyMessage and WindowFocusMessage, which each take a target
 * object and an integer kind and behave according to that kind. One test calls get() and expects a
 * specific log text per kind, built from the target. The other calls the callback-style methods
 * and checks that the effect lands on the target object. A null target throws NullPointerException
 * wherever the chosen kind dereferences it.
 */
package ads.visibility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.facebook.FacebookException;
import com.facebook.internal.FacebookDialogFragment;
import com.smaato.sdk.core.appconfigcheck.AppConfigChecker;
import com.yandex.mobile.ads.impl.dj2;
import com.yandex.mobile.ads.impl.i71;
import com.yandex.mobile.ads.impl.la;

import data.Holder;
import data.Value;

import events.ShownEvent;

import g6.O_2;

import io.bidmachine.AdsFormat;

import java.util.Arrays;
import java.util.List;

import net.pubnative.lite.sdk.TopicManager;

import org.junit.Test;

import waterfall.LinearTrackFactory;

public class MessagesTest {
    @Test
    public void eachKindBuildsItsMessage() {
        // Kind 0 appends the given string after a fixed prefix about the view being out of the
        // current window.
        assertEquals("Show wasn't tracked: ad view is out of current window - ad", new CallbackAdapter("ad", 0).get());
        assertEquals("onAdShown (banner_main)", new CallbackAdapter(new ShownEvent("banner_main"), 8).get());
        LinearTrackFactory waterfall = new LinearTrackFactory(AdsFormat.Banner_320x50, "w1");
        waterfall.adUnits.addAll(Arrays.asList("u1", "u2"));
        // The unit count comes from the size of adUnits, so adding u1 and u2 yields 2. The format
        // and the waterfall id come from the factory's constructor.
        assertEquals("(Banner_320x50) Polling started (waterfallId - w1, ad unit count - 2)", new CallbackAdapter(waterfall, 7).get());
        io.bidmachine.c_2 response = new io.bidmachine.c_2();
        // The expected text is built by the same string concatenation, so it relies only on how
        // the response prints, not on a fixed value.
        assertEquals("onLoadStart - " + response, new CallbackAdapter(response, 5).get());
        try {
            // With kind 5 a null target throws instead of printing "null", so this kind must
            // dereference its target.
            new CallbackAdapter(null, 5).get();
            fail();
        } catch (NullPointerException expected) {
        }
        assertEquals("Show wasn't tracked: view transparent verification failed - ad", new TransparencyMessage("ad", 0).get());
        assertEquals("BidMachine - x", new TransparencyMessage("x", 2).get());
        assertEquals("Endpoint - https://localhost", new TransparencyMessage("https://localhost", 1).get());
        assertEquals("Show wasn't tracked: window focus verification failed - ad", new WindowFocusMessage("ad", 0).get());
        assertEquals("BidMachine event - y", new WindowFocusMessage("y", 1).get());
    }

    @Test
    public void callbacksReachTheirTargets() {
        boolean[] loading = new boolean[1];
        // The true given to the target's constructor must reach the callback. The one-element
        // array lets the lambda store a value the test can read afterwards.
        new CallbackAdapter(new O_2(true), 3).invoke((Z5.w_2.c_2) isLoading -> loading[0] = isLoading);
        assertTrue(loading[0]);

        FacebookDialogFragment fragment = new FacebookDialogFragment();
        FacebookException error = new FacebookException("closed");
        // onComplete must store the given exception on the fragment; the first argument is null
        // here and is not checked.
        new CallbackAdapter(fragment, 1).onComplete(null, error);
        assertSame(error, fragment.error);

        TopicManager topics = new TopicManager();
        List<String> list = Arrays.asList("sports");
        new CallbackAdapter(topics, 1).onResult(list);
        assertSame(list, topics.topics);

        AppConfigChecker checker = new AppConfigChecker();
        checker.declared.add(String.class.getName());
        // test returns true only for classes whose name is in the checker's declared list, so
        // Integer is refused.
        assertTrue(new CallbackAdapter(checker, 1).test(String.class));
        assertFalse(new CallbackAdapter(checker, 1).test(Integer.class));

        dj2[] heard = new dj2[1];
        dj2 response = new dj2();
        new CallbackAdapter((com.yandex.mobile.ads.impl.u21.a_2) r -> heard[0] = r, 1).a(response);
        assertSame(response, heard[0]);
        la group = new la();
        i71 request = new i71();
        // a reports whether this request instance is among the group's requests: false before it
        // is added, true after.
        assertFalse(new CallbackAdapter(group, 1).a(request));
        group.requests.add(request);
        assertTrue(new CallbackAdapter(group, 1).a(request));

        // onCompleted(true) records the message in the static FacebookException.reports list,
        // while false leaves it out. Being static, the list keeps entries across tests in the same
        // JVM.
        new TransparencyMessage("error report", 0).onCompleted(true);
        new TransparencyMessage("skipped report", 0).onCompleted(false);
        assertTrue(FacebookException.reports.contains("error report"));
        assertFalse(FacebookException.reports.contains("skipped report"));

        Value value = new Value();
        // apply hands back the very value it is given when a holder is present, and fails on a
        // null holder.
        assertSame(value, new WindowFocusMessage(new Holder(), 1).apply(value));
        try {
            new WindowFocusMessage(null, 1).apply(value);
            fail();
        } catch (NullPointerException expected) {
        }
    }
}
