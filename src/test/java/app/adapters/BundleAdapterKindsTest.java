/*
 * Plain JUnit tests, run with no Robolectric runner, of adapter classes whose behaviour is chosen
 * by the int given to their constructor. They check the validator rules of several kinds, the
 * fixed messages, and how onCompleted switches the static InstrumentManager.enabled flag. They
 * also check an ID3 frame filter, event keys and labels, delivery of a release timeout error to a
 * Player.Listener, and lookups that load a class by name. Every test builds fresh adapters; the
 * only shared state is the static InstrumentManager flag.
 */
package app.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.facebook.internal.instrument.InstrumentManager;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import playback.PlaybackError;
import playback.Player;
import playback.ReleaseTimeoutException;

public class BundleAdapterKindsTest {
    @Test
    public void validatorsFollowTheirKind() {
        // Kind 17 accepts a name that starts with a letter and rejects one that starts with a
        // digit.
        assertTrue(new CaptionToBundle(17).isValid("a_1"));
        assertFalse(new CaptionToBundle(17).isValid("1a"));
        // Kind 16 accepts a slash inside the value but not at its start.
        assertTrue(new CaptionToBundle(16).isValid("a/b"));
        assertFalse(new CaptionToBundle(16).isValid("/a"));
        assertTrue(new CaptionToBundle(19).isValid(0L));
        assertFalse(new CaptionToBundle(0).isValid(0L));
        assertTrue(new AdTrackingHelper(20).isValid(1.0));
        // Kind 20 accepts values up to 1.0 and rejects anything above.
        assertFalse(new AdTrackingHelper(20).isValid(1.01));
        assertTrue(new MediaTrackHelper(10).isValid(99L));
        // Kind 10 accepts 99 and rejects 100, so its bound is below 100.
        assertFalse(new MediaTrackHelper(10).isValid(100L));
        assertFalse(new SubtitleHandler(11).isValid(""));
        assertFalse(new SubtitleHandler(12).isValid(0.0));
        assertFalse(new MediaBundleHelper(15).isValid(0L));
        assertTrue(new MediaBundleHelper(16).isValid(0L));
        assertFalse(new ExtraBundleParser(12).isValid(0L));
        assertTrue(new CaptionFromBundle(16).isValid(0.5));
        assertFalse(new MediaInfoBundleParser(3).isValid(-1L));
        assertFalse(new FormatBundleParser(0).isValid(Collections.emptyList()));
        // Kind 0 casts its argument to another type, so a String fails with ClassCastException.
        assertThrows(ClassCastException.class, () -> new AdTrackingHelper(0).isValid("1"));
    }

    @Test
    public void messagesAndForwards() {
        assertEquals("Request start", new ExtraBundleParser(10).get());
        assertTrue(((String) new ExtraBundleParser(3).get()).startsWith("Not all BrokenCreativeDetector"));
        assertEquals("ResourceSource don't found. Set one of: html, xml", new AdTrackingHelper(0).get());
        assertEquals("BackgroundSource don't found. Set one of: color, gradient", new MediaTrackHelper(0).get());
        // onCompleted writes its argument into the static InstrumentManager.enabled flag, so the
        // second call switches it back off.
        new CaptionToBundle(0).onCompleted(true);
        assertTrue(InstrumentManager.enabled);
        new CaptionToBundle(0).onCompleted(false);
        assertFalse(InstrumentManager.enabled);
        // ID3 frames kept: COMM and MLLT; three-letter ids in version 2.
        MediaInfoBundleParser id3 = new MediaInfoBundleParser(0);
        assertTrue(id3.evaluate(3, 'C', 'O', 'M', 'M'));
        assertTrue(id3.evaluate(2, 'M', 'L', 'L', 0));
        assertFalse(id3.evaluate(3, 'M', 'L', 'L', 0));
        assertEquals("toggle_state_groups", AdTrackingHelper.eventKey(18));
        // A missing label is written as the text "null", while kind 0 has no key, and eventKey
        // fails with NullPointerException.
        assertEquals("null", AdTrackingHelper.eventLabel(19));
        assertThrows(NullPointerException.class, () -> AdTrackingHelper.eventKey(0));
    }

    @Test
    public void releaseTimeoutIsReportedToThePlayerListener() {
        AtomicReference<PlaybackError> heard = new AtomicReference<>();
        Player.Listener listener = new Player.Listener() {
            @Override
            public void onPlayerError(PlaybackError error) {
                heard.set(error);
            }
        };
        // Kind 11 calls onPlayerError with a PlaybackError of code 1003 and type 2 whose cause is
        // a ReleaseTimeoutException.
        new CaptionFromBundle(11).invoke(listener);
        assertEquals(1003, heard.get().errorCode);
        assertEquals(2, heard.get().type);
        assertTrue(heard.get().getCause() instanceof ReleaseTimeoutException);
        // Kind 12 casts the listener to a different type, so a plain Player.Listener fails with
        // ClassCastException.
        assertThrows(ClassCastException.class, () -> new CaptionFromBundle(12).invoke(listener));
    }

    @Test
    public void optionalExtractorsAreLookedUpByName() {
        // Neither the MIDI nor the FLAC extension is bundled, so each lookup reports the class missing.
        assertThrows(ClassNotFoundException.class, () -> new AdTrackingHelper(0).a());
        assertThrows(ClassNotFoundException.class, () -> new FormatBundleParser(0).a());
        // supplyConstructor looks its class up by name the same way and also throws
        // ClassNotFoundException.
        assertThrows(ClassNotFoundException.class, () -> new MediaBundleHelper(0).supplyConstructor());
    }
}
