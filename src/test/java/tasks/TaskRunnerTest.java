/*
 * Exercises StatisticsReporter's scheduled upload against a local HTTP server, and TaskRunner,
 * which runs one of several actions on the object it wraps, chosen by its number. Robolectric's
 * main looper is advanced by hand, so a scheduled upload runs only when the test idles the looper
 * past its delay.
 */
package tasks;

import com.amazon.device.ads.DTBAdMRAIDInterstitialController;
import com.applovin.impl.k8_2;
import com.applovin.impl.z1_2;
import com.facebook.GraphRequest;
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests;
import com.ironsource.Df;
import io.bidmachine.media3.exoplayer.dash.DashMediaSource;
import org.robolectric.RuntimeEnvironment;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import admob.BannerAdapter;
import ads.ResponseDetails;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.ResponseInfo;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnerTest {
    private HttpServer server;

    @After
    public void stop() {
        // Clearing the property keeps a later test from posting to a stopped server.
        if (server != null) server.stop(0);
        System.clearProperty("statistics.upload.url");
    }

    @Test
    public void statisticsAreUploadedEveryTenMinutesAndKeptUntilTaken() throws Exception {
        List<String> bodies = new ArrayList<>();
        // Held in an array so the handler lambda sees status changes made later in the test.
        int[] status = {500};
        // Port 0 lets the system pick a free port, which is read back when building the URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/stats", exchange -> {
            bodies.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            exchange.sendResponseHeaders(status[0], -1);
            exchange.close();
        });
        server.start();
        System.setProperty("statistics.upload.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/stats");

        StatisticsReporter task = new StatisticsReporter();
        task.record("crash");
        task.record("crash");
        // Both process() calls post at once, and the 500 replies leave the event counted rather
        // than dropped.
        task.process();
        task.process();
        assertEquals(2, bodies.size());
        assertEquals(1, task.eventMap.size());

        // Two process() calls still leave one chain: one upload ten minutes on, not two.
        status[0] = 200;
        // Ten minutes of looper time fire exactly one upload. With a 200 reply, the two crash
        // records go as one entry with count 2, and the map is emptied.
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(10));
        assertEquals(3, bodies.size());
        JSONArray sent = new JSONArray(bodies.get(2));
        assertEquals("crash", sent.getJSONObject(0).getString("event"));
        assertEquals(2, sent.getJSONObject(0).getInt("count"));
        assertTrue(task.eventMap.isEmpty());

        // Nothing counted: no request, yet the next upload is still due ten minutes on.
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(10));
        assertEquals(3, bodies.size());
        // An event recorded before the next ten minutes is uploaded on schedule, so the chain kept
        // running through the empty round.
        task.record("anr");
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(10));
        assertEquals(4, bodies.size());
    }

    @Test
    public void bannerResponseIsKeptAndReported() {
        BannerAdapter adapter = new BannerAdapter();
        List<ResponseDetails> heard = new ArrayList<>();
        Runnable task = new TaskRunner(new BannerAdapter.ResponseTask(adapter, (a, d) -> heard.add(d)), 9);
        // With no ad view the response stays null, yet the listener is still called once.
        task.run();
        assertNull(adapter.response);
        assertEquals(1, heard.size());

        adapter.adView = new BaseAdView();
        adapter.adView.responseInfo = new ResponseInfo("adapter: admob");
        task.run();
        // The response text is copied from the ad view's ResponseInfo, no price is set, and the
        // very same object reaches the listener.
        assertEquals("adapter: admob", adapter.response.responseText);
        assertNull(adapter.response.price);
        assertSame(adapter.response, heard.get(1));
    }

    @Test
    public void sdkStepsReachTheirHandlers() {
        DTBAdMRAIDInterstitialController mraid = new DTBAdMRAIDInterstitialController();
        com.applovin.impl.adview.a_2 adView = new com.applovin.impl.adview.a_2();
        z1_2 applovinTask = new z1_2();
        Df ironSourceTask = new Df();
        DashMediaSource dash = new DashMediaSource();
        new TaskRunner(mraid, 1).run();
        new TaskRunner(adView, 2).run();
        new TaskRunner(applovinTask, 4).run();
        new TaskRunner(ironSourceTask, 6).run();
        new TaskRunner(dash, 7).run();
        // Selectors 1, 2, 4, 6 and 7 each run their target's own step, and the five counters add
        // up to one run per call.
        assertEquals(5, mraid.runs + adView.runs + applovinTask.runs + ironSourceTask.runs + dash.refreshes);

        com.applovin.impl.sdk.k_2 sdk = new com.applovin.impl.sdk.k_2();
        new TaskRunner(sdk, 3).run();
        // Selector 3 leaves the same instance in k8_2.last rather than counting a run.
        assertSame(sdk, k8_2.last);
        GraphRequest request = new GraphRequest(null, "app/events", null, "POST", null);
        new TaskRunner(request, 5).run();
        // Selector 5 puts the request into the sent collection, and selector 8 below invalidates
        // the view.
        assertTrue(AppEventsConversionsAPITransformerWebRequests.sent.contains(request));

        io.bidmachine.media3.ui.d_2 view = new io.bidmachine.media3.ui.d_2(RuntimeEnvironment.getApplication());
        new TaskRunner(view, 8).run();
        assertTrue(shadowOf(view).wasInvalidated());
    }
}
