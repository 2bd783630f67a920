/*
 * Exercises the kind-switched helper classes without Robolectric: `isValid` answers per kind for
 * numbers and lists, string helpers that build log messages, completion callbacks that switch on
 * static flags, and a player-error `invoke` with a constant supplier. The constructor's int picks
 * the behaviour, so one class answers differently per kind; for example `UtilityFunction(12)`
 * accepts 0L while `UtilityFunction(0)` rejects 0.0 but accepts 1.0.
 */
package app.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import ads.visibility.CallbackAdapter;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.internal.instrument.InstrumentManager;
import io.bidmachine.AdsFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import playback.PlaybackError;
import playback.Player;
import playback.ReleaseTimeoutException;
import waterfall.LinearTrackFactory;

public class ValidatorKindsTest {
    @Test
    public void valueAndListValidatorsFollowTheirKind() {
        assertTrue(new UtilityFunction(12).isValid(0L));
        // Kind 0 tells 0.0 apart from 1.0, so it checks the value itself and not only its type.
        assertFalse(new UtilityFunction(0).isValid(0.0));
        assertTrue(new UtilityFunction(0).isValid(1.0));
        assertFalse(new ValueHelpers(12).isValid(0.0));
        assertTrue(new ValueHelpers(13).isValid(1.0));
        assertFalse(new SwitchAdapter(16).isValid(0L));
        assertTrue(new SwitchAdapter(15).isValid(0L));
        assertFalse(new TaggedListener(0).isValid(-1L));
        assertFalse(new TaggedHandler2(17).isValid(1.5));
        assertTrue(new MultiTypeHandler(11).isValid(0L));
        assertFalse(new MultiTypeHandler(0).isValid(0L));
        // Kind 21 rejects NaN, and kind 22 rejects a zero long.
        assertFalse(new ConfigAdapter(21).isValid(Double.NaN));
        assertFalse(new ConfigAdapter(22).isValid(0L));
        assertTrue(new InstallerHandler(12).isValid(0L));
        assertFalse(new InstallerHandler(0).isValid(1.5));
        assertFalse(new RuleHandler(13).isValid(""));
        assertFalse(new RuleHandler(15).isValid(0L));
        assertTrue(new CreativeParseTask(14).isValid(0L));
        // For lists, `InstallerHandler` kind 14 rejects a one-element list while kind 13 accepts
        // it.
        assertFalse(new InstallerHandler(14).isValid(Collections.singletonList(1)));
        assertTrue(new InstallerHandler(13).isValid(Collections.singletonList(1)));
        assertFalse(new ConfigAdapter(0).isValid(Collections.emptyList()));
        assertTrue(new TaggedListener(16).isValid(Arrays.asList(1, 2)));
        // `RuleHandler` kind 13 takes a String, as with the empty string above, so giving it a
        // Long fails the cast instead of returning false.
        assertThrows(ClassCastException.class, () -> new RuleHandler(13).isValid(1L));
        // `CreativeParseTask` kind 0 also casts its argument and throws on a Long.
        assertThrows(ClassCastException.class, () -> new CreativeParseTask(0).isValid(1L));
    }

    @Test
    public void stringHelpersBuildTheirCallersMessages() {
        // The helper joins prefix, first int, separator, second int and suffix in that order,
        // giving "(3-500) - " at the end.
        assertEquals("Dispatching error event to server - (3-500) - ",
                TaggedHandler2.buildStringBuilder(3, 500, "Dispatching error event to server - (", "-", ") - ").toString());
        // The message uses the format name, the waterfall id and the size of `adUnits`, which is 2
        // after the two adds below.
        LinearTrackFactory tracker = new LinearTrackFactory(AdsFormat.Banner, "w1");
        tracker.adUnits.add("a");
        tracker.adUnits.add("b");
        assertEquals("(Banner) Polling started (waterfallId - w1, ad unit count - 2)",
                new CallbackAdapter(tracker, 1).get());
        assertEquals("a,b", CreativeParseTask.joinWithSeparator(',', "a", "b"));
    }

    @Test
    public void featureFlagCallbacksReachTheSdk() {
        // Each callback is told true; the assertions below check that the four static flags end up
        // switched on.
        new UtilityFunction(0).onCompleted(true);
        new SwitchAdapter(0).onCompleted(true);
        new ValueHelpers(0).onCompleted(true);
        new TaggedHandler2(0).onCompleted(true);
        assertTrue(FacebookSdk.hEnabled);
        assertTrue(InstrumentManager.cEnabled);
        assertTrue(AppEventsManager$start$1.lEnabled);
        assertTrue(AppEventsManager$start$1.gEnabled);
    }

    @Test
    public void releaseTimeoutReachesThePlayerListenerAndPositionStaysConstant() {
        AtomicReference<PlaybackError> seen = new AtomicReference<>();
        new CreativeParseTask(5).invoke(new Player.Listener() {
            @Override
            public void onPlayerError(PlaybackError error) {
                seen.set(error);
            }
        });
        // Kind 5 delivers a `PlaybackError` with code 1003 whose cause is a
        // `ReleaseTimeoutException`.
        assertEquals(1003, seen.get().errorCode);
        assertTrue(seen.get().getCause() instanceof ReleaseTimeoutException);
        assertThrows(ClassCastException.class, () -> new CreativeParseTask(0).invoke(new Object()));
        // Built with a long, the supplier returns that same value on every call, and its `type`
        // field reads 3.
        InstallerHandler supplier = new InstallerHandler(1234L);
        assertEquals(1234L, supplier.get());
        assertEquals(1234L, supplier.get());
        assertEquals(3, supplier.type);
    }
}
