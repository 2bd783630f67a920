/*
 * Robolectric tests of adapter classes that each take an int in their constructor. The int picks
 * the job: this file checks what those jobs return. It covers reading installer, target SDK and
 * device-type facts from the Context and launching prepareAndAnimate through
 * DefaultAdAnimationController on unconfined dispatchers. It also covers rebuilding ratings and
 * timeline segments from bundles, listing transport contexts from an in-memory SQLite database,
 * and listing and scoring decoders registered with ShadowMediaCodecList. Layout rules and a
 * session-id flag are checked last. No state is shared between tests apart from the Robolectric
 * application context.
 */
package app.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ad.AnimationTarget;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaFormat;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import animation.AnimationType;
import animation.DefaultAdAnimationController;
import app.icons.AppDispatchers;
import codecs.CodecInfo;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import media.MediaTimeline;
import media.PercentageRating;
import media.Rating;
import media.StarRating;
import media.ThumbRating;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodecList;
import transport.EventPriority;
import transportcontext.TransportTarget;

@RunWith(RobolectricTestRunner.class)
public class AdapterJobsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void deviceFactsForAnalytics() {
        InstallerHandler installer = new InstallerHandler(0);
        // With no installer recorded for the package, extract returns the empty string rather than
        // null.
        assertEquals("", installer.extract(context));
        context.getPackageManager().setInstallerPackageName(context.getPackageName(), "com.android vending/x");
        // Each space and slash in the installer name becomes an underscore while dots stay, so
        // "com.android vending/x" turns into "com.android_vending_x".
        assertEquals("com.android_vending_x", installer.extract(context));
        // The kind-0 MultiTypeHandler returns the app's targetSdkVersion as a decimal string.
        assertEquals(String.valueOf(context.getApplicationInfo().targetSdkVersion), new MultiTypeHandler(0).extract(context));
    }

    @Test
    public void deviceTypeAndTheLaunchOfPrepareAndAnimate() {
        DeviceTypeHandler handler = new DeviceTypeHandler(0);
        // No matching system feature gives the empty string.
        assertEquals("", handler.extract(context));
        shadowOf(context.getPackageManager()).setSystemFeature(DeviceTypeHandler.WATCH, true);
        assertEquals("watch", handler.extract(context));
        shadowOf(context.getPackageManager()).setSystemFeature(DeviceTypeHandler.TELEVISION, true);
        // Watch stays set here too, yet the result is "tv", so television is checked before watch.
        assertEquals("tv", handler.extract(context));
        // All four dispatchers are unconfined, so the launched coroutine runs in the calling
        // thread until it first suspends, and the count can be checked at once without running a
        // looper.
        Function0<CoroutineDispatcher> unconfined = Dispatchers::getUnconfined;
        DefaultAdAnimationController controller =
                new DefaultAdAnimationController(new AppDispatchers(unconfined, unconfined, unconfined, unconfined));
        View view = new View(context);
        AnimationTarget target = () -> view;
        AtomicInteger cancelled = new AtomicInteger();
        // The view was never added to this controller, so there is no animator for it: the cancel
        // lambda runs exactly once and the null callback is never needed.
        DeviceTypeHandler.launchPrepareAndAnimate(controller, target, AnimationType.Appear, null, cancelled::incrementAndGet);
        assertEquals(1, cancelled.get());
    }

    @Test
    public void ratingsAreRestoredByTheirType() {
        Bundle percent = new Bundle();
        percent.putInt(Rating.KEY_RATING_TYPE, 1);
        percent.putFloat(PercentageRating.FIELD_PERCENT, 42f);
        // Type 1 is restored as a PercentageRating carrying the stored percent.
        assertEquals(42f, ((PercentageRating) new CreativeParseTask(0).fromBundle(percent)).percent, 0f);
        Bundle thumb = new Bundle();
        thumb.putInt(Rating.KEY_RATING_TYPE, 3);
        thumb.putBoolean(ThumbRating.KEY_HAS_VALUE, true);
        thumb.putBoolean(ThumbRating.KEY_VALUE, true);
        // For type 3 the thumb value only counts when the has-value flag is also set, so both
        // booleans are stored.
        assertTrue(((ThumbRating) new CreativeParseTask(0).fromBundle(thumb)).thumbsUp);
        Bundle star = new Bundle();
        star.putInt(Rating.KEY_RATING_TYPE, 2);
        // No max-stars key is stored, so the StarRating falls back to 5 stars.
        assertEquals(5, ((StarRating) new CreativeParseTask(0).fromBundle(star)).maxStars);
        Bundle unknown = new Bundle();
        unknown.putInt(Rating.KEY_RATING_TYPE, 7);
        // An unmatched type fails with IllegalArgumentException, and the message names the number
        // it got.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> new CreativeParseTask(0).fromBundle(unknown));
        assertEquals("Unknown RatingType: 7", e.getMessage());
        thumb.putInt(Rating.KEY_RATING_TYPE, 1);
        // ThumbRating's own creator checks the stored type as well, so a type-1 bundle is rejected
        // there.
        assertThrows(IllegalArgumentException.class, () -> ThumbRating.CREATOR.fromBundle(thumb));
    }

    @Test
    public void timelineSegmentsComeBackFromTheirBundle() {
        Bundle state = new Bundle();
        state.putLong(AdPlaybackState.FIELD_CONTENT_DURATION_US, 9L);
        Bundle bundle = new Bundle();
        bundle.putInt(MediaTimeline.Segment.KEY_INDEX, 2);
        bundle.putLong(MediaTimeline.Segment.KEY_DURATION, 5L);
        bundle.putBundle(MediaTimeline.Segment.KEY_AD_PLAYBACK_STATE, state);
        // The segment's ad playback state is read from the nested bundle, so its content duration,
        // 9, comes through.
        MediaTimeline.Segment segment = (MediaTimeline.Segment) MediaTimeline.Segment.CREATOR.fromBundle(bundle);
        assertEquals(2, segment.index);
        assertEquals(5L, segment.durationUs);
        assertEquals(9L, segment.adPlaybackState.contentDurationUs);
        assertFalse(segment.isPlaceholder);
        MediaTimeline.Segment empty = (MediaTimeline.Segment) MediaTimeline.Segment.CREATOR.fromBundle(new Bundle());
        // An empty bundle gives a duration one above Long.MIN_VALUE.
        assertEquals(-9223372036854775807L, empty.durationUs);
        // assertSame requires the very same default object to come back for a missing state, not a
        // new one built on each call.
        assertSame(AdPlaybackState.h, empty.adPlaybackState);
    }

    @Test
    public void eventStoreListsTheContextsThatHaveEvents() {
        // Passing null to create opens an in-memory database, so the tables exist only for this
        // test.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER, extras TEXT)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER)");
        db.execSQL("INSERT INTO transport_contexts VALUES (1, 'cct', 0, NULL), (2, 'fl', 2, 'aGk=')");
        // Both events point to context 2, and context 1 has none.
        db.execSQL("INSERT INTO events (context_id) VALUES (2), (2)");
        List<?> targets = (List<?>) new TaggedHandler2(0).apply(db);
        // Only contexts that have events are returned, each once, even though context 2 has two
        // events.
        assertEquals(1, targets.size());
        TransportTarget target = (TransportTarget) targets.get(0);
        assertEquals("fl", target.backendName);
        // The stored priority 2 is mapped to EventPriority.HIGHEST.
        assertEquals(EventPriority.HIGHEST, target.priority);
        db.close();
    }

    @Test
    public void decodersOfAMimeTypeAndTheirScore() throws Exception {
        MediaFormat format = new MediaFormat();
        format.setString(MediaFormat.KEY_MIME, "audio/mp4a-latm");
        // Registers one decoder whose capabilities carry this MIME type, so the lookup below has
        // exactly one match.
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("c2.android.aac.decoder")
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format).build()).build());
        List<Object> found = new InstallerHandler(0).loadList("audio/mp4a-latm", false, false);
        assertEquals(1, found.size());
        // The registered decoder scores 1, while a CodecInfo built from the name
        // "OMX.MTK.AUDIO.DECODER.RAW" scores 0.
        assertEquals(1, new ValueHelpers(0).score(found.get(0)));
        assertEquals(0, new ValueHelpers(0).score(new CodecInfo("OMX.MTK.AUDIO.DECODER.RAW")));
        // With the first flag true, the same MIME type yields an empty list.
        assertTrue(new InstallerHandler(0).loadList("audio/mp4a-latm", true, false).isEmpty());
        // A null MIME type gives an empty list rather than an exception.
        assertTrue(new InstallerHandler(0).loadList(null, false, false).isEmpty());
    }

    @Test
    public void platformRulesOfLayoutAndSessionIds() {
        // Height comes before width in the arguments: 10 ends up as height and 20 as width.
        RelativeLayout.LayoutParams params = RuleHandler.createRule(10, 20, RelativeLayout.CENTER_IN_PARENT);
        assertEquals(20, params.width);
        assertEquals(10, params.height);
        assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.CENTER_IN_PARENT]);
        // Constructing SessionIdWrapper throws IllegalStateException, and by then
        // SessionIdSupport.prepared is true.
        assertThrows(IllegalStateException.class, SessionIdWrapper::new);
        assertTrue(SessionIdSupport.prepared);
    }
}
