/*
 * Checks the VAST parser's consumer classes, and other callbacks with the same short names, by
 * giving each an explicit target and reading back public fields or recorded lists. The tests
 * expect result consumers to split a ParseResult, with the value going to a list or builder and
 * the child errors to an error list, and error consumers to wrap an exception in a ParseError.
 * Further tests cover attribute setters, listener triggers, log-message suppliers, track builders
 * and analytics event adapters. Apart from the static error lists on MediaFileParser, AdParser and
 * AdvertiserParser, every target is local to its test.
 */
package com.smaato.sdk.video.vast.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.openmeasurement.ViewabilityTracker;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.AdParameters;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.model.JavaScriptResource;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer;
import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.pubnative.lite.sdk.InterstitialActionBehaviour;
import net.pubnative.lite.sdk.vpaid.vast.ViewControllerVast;

import org.junit.Test;

public class ParserConsumersTest {
    @Test
    public void resultConsumersAttachTheValueAndKeepTheErrors() {
        // Every result carries the value plus one child error, so seven consumers should give
        // seven values and seven errors.
        ParseError childError = new ParseError("Child", new Exception());
        List<Object> values = new ArrayList<>();
        List<Object> errors = new ArrayList<>();
        // Constructor order differs by class: e takes the kind, then errors, then values, while
        // the others take values first.
        for (NonNullConsumer consumer : new NonNullConsumer[] {new A_2(0, values, errors), new C_2(values, errors),
                new Q_2(values, errors), new e(2, errors, values), new k_2(0, values, errors), new p_2(0, values, errors),
                new y_2(values, errors)}) {
            consumer.accept(new ParseResult("value", Collections.singletonList(childError)));
        }
        assertEquals(7, values.size());
        assertEquals(7, errors.size());

        Wrapper.Builder wrapper = new Wrapper.Builder();
        Linear.Builder linear = new Linear.Builder();
        Creative.Builder creative = new Creative.Builder();
        InLine.Builder inLine = new InLine.Builder();
        Companion.Builder companion = new Companion.Builder();
        // Results with null errors add only their value. The error list stays at 7 until the
        // result with a null value and one child error, which brings it to 8.
        new A_2(wrapper, errors).accept(new ParseResult("a", null));
        new k_2(wrapper, errors).accept(new ParseResult("b", null));
        new D(linear, errors).accept(new ParseResult("c", null));
        // The null value is not added to linear.parts, which therefore holds only "c".
        new F_2(linear, errors).accept(new ParseResult(null, Collections.singletonList(childError)));
        new s_2(0, creative, errors).accept(new ParseResult("d", null));
        new p_2(inLine, errors).accept(new ParseResult("e", null));
        new e(1, companion, errors).accept(new ParseResult("f", null));
        assertEquals(Arrays.asList("a", "b"), wrapper.parts);
        assertEquals(Arrays.asList("c"), linear.parts);
        assertEquals(Arrays.asList("d", "e", "f"), Arrays.asList(creative.parts.get(0), inLine.parts.get(0), companion.parts.get(0)));
        assertEquals(8, errors.size());
    }

    @Test
    public void errorConsumersCollectParseErrors() {
        // Twelve error consumers give twelve entries; the second one, from B_2 with kind 1, is
        // named StaticResource.
        ArrayList errors = new ArrayList();
        Exception failure = new Exception("bad");
        for (Consumer consumer : new Consumer[] {new B_2(errors, 0), new B_2(errors, 1), new a_2(errors, 1),
                new b_2(errors, 3), new f(errors, 1), new h(errors, 0), new h(errors, 2), new m(errors, 1),
                new r_2(errors, 0), new r_2(errors, 1), new x_2(errors, 0), new x_2(errors, 1)}) {
            consumer.accept(failure);
        }
        assertEquals(12, errors.size());
        assertEquals("StaticResource", ((ParseError) errors.get(1)).name);
        ParseError error = new ParseError("MediaFile", failure);
        // These arguments are already ParseErrors, or a list of them: one plus one plus the list's
        // two take the count from 12 to 16.
        new a_2(errors, 0).accept(error);
        new m(errors, 0).accept(error);
        new f(errors, 0).accept(Arrays.asList(error, error));
        assertEquals(16, errors.size());

        // These consumers have no list of their own and write to static error lists on the
        // parsers. Three of the five calls reach MediaFileParser.errors, and AdParser and
        // AdvertiserParser each receive the error as well.
        new H_2(0).accept(error);
        new I_2().accept(error);
        new J_2(0).accept(error);
        new c_2(0).accept(error);
        new g_2().accept(error);
        assertEquals(3, MediaFileParser.errors.size());
        assertTrue(AdParser.errors.contains(error) && AdvertiserParser.errors.contains(error));
    }

    @Test
    public void attributeAndEventConsumersReachTheirTarget() throws Exception {
        AdParameters.Builder parameters = new AdParameters.Builder();
        // Setters for attributes of four builders, all read back together once every value has
        // been written.
        new b_2(parameters, 0).accept("p=1");
        Companion.Builder companion = new Companion.Builder();
        new b_2(companion, 1).accept(90f);
        new n(companion, 0).accept("slot");
        MediaFile.Builder mediaFile = new MediaFile.Builder();
        new b_2(mediaFile, 2).accept(true);
        new n(mediaFile, 1).accept("h264");
        JavaScriptResource.Builder script = new JavaScriptResource.Builder();
        new h(script, 1).accept("http://s.js");
        assertEquals(Arrays.asList("p=1", 90f, "slot", true, "h264", "http://s.js"), Arrays.asList(parameters.parameters,
                companion.assetHeight, companion.adSlotID, mediaFile.maintainAspectRatio, mediaFile.codec, script.uri));

        List<String> heard = new ArrayList<>();
        // The lambdas record which listener method was invoked, in call order.
        new H_2(1).accept((com.smaato.sdk.video.vast.widget.element.VastElementPresenter.Listener) () -> heard.add("rendered"));
        new J_2(1).accept((VastVideoPlayer.EventListener) () -> heard.add("error"));
        assertEquals(Arrays.asList("rendered", "error"), heard);
        ViewabilityTracker tracker = new ViewabilityTracker();
        // Other kinds of the same classes reach a viewability tracker, a player view and the DI
        // registry; the two registry calls add two modules.
        new H_2(2).accept(tracker);
        VastVideoAdPlayerView view = new VastVideoAdPlayerView();
        new c_2(1).accept(view);
        assertTrue(tracker.loaded && view.closed);
        DiRegistry registry = new DiRegistry();
        new H_2(3).accept(registry);
        new J_2(2).accept(registry);
        assertEquals(2, registry.modules.size());

        ViewControllerVast controller = new ViewControllerVast();
        // invalidCTAUrl is expected to leave the behaviour given at construction on the
        // controller.
        new p_2(0, controller, InterstitialActionBehaviour.HB_ACTION_BUTTON).invalidCTAUrl();
        assertSame(InterstitialActionBehaviour.HB_ACTION_BUTTON, controller.behaviour);
        j3.c_2.c_3 saved = new j3.c_2.c_3();
        j3.c_2.b_2 callback = new j3.c_2.b_2();
        // The snapshot's name goes into the success message, and the 42 passed last becomes the
        // result's second value.
        new C_2(saved, callback).onSuccess(new SnapshotMetadata("slot1", "", 0, 0, 42L));
        assertEquals("Snapshot saved successfully: slot1", callback.result.b);
        assertEquals(42L, callback.result.c);
        CheckedFunction<Object, Object> twice = x -> (Integer) x * 2;
        CheckedFunction<Object, Object> plusOne = x -> (Integer) x + 1;
        // The functions are applied in order: 3 * 2 = 6, then 6 + 1 = 7. The reverse order would
        // give (3 + 1) * 2 = 8.
        assertEquals(7, new y_2(twice, plusOne).apply(3));
    }

    @Test
    public void suppliersDescribeTheirEntry() {
        x5.b_2 cache = new x5.b_2();
        x5.n ad = new x5.n("banner");
        // Two entries are stored under "banner", so the message ends with "size - 2)".
        cache.ads.put("banner", Arrays.asList(ad, ad));
        assertTrue(((String) new A_2(1, cache, ad).get()).endsWith("size - 2)"));
        assertTrue(((String) new y_2(cache, ad).get()).startsWith("Remove ad from caches ("));
        // With a null value the message keeps the tag in brackets and prints null after it.
        assertEquals("[tag] null", new s_2(5, "tag", null).get());
        assertEquals("reserveGAMAd (networkAdUnitId - u1, cfg)",
                new s_2(0, new io.bidmachine.NetworkAdUnit("u1"), new s5.k_2("cfg")).get());
    }

    @Test
    public void playerAndLoggingKindsReachTheirTarget() {
        m1.h.c_2 parameters = new m1.h.c_2();
        // Support values 4 and 3 give two tracks; the second has index 1, support 3 and the
        // language given to D.
        List tracks = new D(parameters, "en").a(1, new a1.Q_2(2), new int[] {4, 3});
        m1.h.f second = (m1.h.f) tracks.get(1);
        assertEquals(Arrays.asList(2, 1, 3, "en"), Arrays.asList(tracks.size(), second.trackIndex, second.support, second.language));
        // Support values 1, 0 and 2 give indices 0 and 2, so the middle position, whose value is
        // 0, is left out.
        assertEquals(Arrays.asList(0, 2), new e(3, new com.yandex.mobile.ads.impl.k00.c_2(), new int[0])
                .a(0, new com.yandex.mobile.ads.impl.b62(), new int[] {1, 0, 2}));

        List<Object> heard = new ArrayList<>();
        com.yandex.mobile.ads.impl.ed listener = new com.yandex.mobile.ads.impl.ed() {
            @Override
            public void a(a_2 eventTime, Object data) {
                heard.add(data);
            }
        };
        com.yandex.mobile.ads.impl.yu format = new com.yandex.mobile.ads.impl.yu();
        com.yandex.mobile.ads.impl.hw0 load = new com.yandex.mobile.ads.impl.hw0();
        // Each consumer passes its stored payload to the listener's a method, so format and then
        // load arrive in call order.
        new D(new com.yandex.mobile.ads.impl.ed.a_2(), format).invoke(listener);
        new s_2(0, new com.yandex.mobile.ads.impl.ed.a_2(), load).invoke(listener);
        assertEquals(Arrays.asList(format, load), heard);
        com.yandex.mobile.ads.impl.co0 event = new com.yandex.mobile.ads.impl.co0();
        com.yandex.mobile.ads.impl.j5_2 j5 = new com.yandex.mobile.ads.impl.j5_2();
        com.yandex.mobile.ads.impl.k5_2 k5 = new com.yandex.mobile.ads.impl.k5_2();
        // Both reporters must hold the very event object passed in.
        new Q_2(j5, event).a();
        new s_2(0, k5, event).a();
        assertTrue(j5.reported == event && k5.reported == event);

        h6.e collector = new h6.e();
        h6.b_2 analytics = new h6.b_2();
        Z5.l flags = new Z5.l();
        // The analytics events must end up with the flags passed in and with the collector's f
        // field, both checked by reference.
        new y_2(collector, null).a(analytics, flags);
        assertTrue(analytics.events.flags == flags && analytics.events.eventTimes == collector.f);

        i8.b_2 message = () -> "ready";
        // The first two suppliers return the message's text as it is, and the third formats the
        // unit and price, printing 1.5 as "(price - 1.5)".
        assertEquals(Arrays.asList("ready", "ready", "u1 (price - 1.5)"), Arrays.asList(new F_2(null, message).get(),
                new k_2(0, null, message).get(), new s_2(3, "u1", 1.5).get()));
    }
}
