/*
 * Tests ModeAdapter, whose integer mode selects its behaviour: mode 0 scores codec names for
 * DescendingScoreComparator and reads BundledInfo from a Bundle; modes 10 to 12 and 0 check value
 * ranges; mode 9 turns a cursor into a list of TransportTarget. A final test feeds rendered frame
 * times through FrameRenderedListener and straight into the handler of
 * VideoRenderer.FrameRenderHandler, whose renderedTimeUs has to come out as a full 64-bit value.
 */
package app.parse.adapters;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.MatrixCursor;
import android.os.Bundle;
import android.os.Message;

import codecs.CodecInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import media.BundledInfo;
import media.VideoRenderer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import transport.EventPriority;
import transportcontext.TransportTarget;

@RunWith(RobolectricTestRunner.class)
public class ParseAdaptersTest {
    @Test
    public void googleCodecsSortFirst() {
        List<CodecInfo> codecs = new ArrayList<>(Arrays.asList(new CodecInfo("OMX.qcom.video.decoder.avc"),
                new CodecInfo("OMX.google.h264.decoder"), new CodecInfo("c2.android.avc.decoder")));
        // Only the first two places are checked: the "OMX.google" name has to outrank both others,
        // and the qcom name has to stay ahead of the c2 name.
        codecs.sort(new DescendingScoreComparator(new ModeAdapter(0)));
        assertEquals("OMX.google.h264.decoder", codecs.get(0).name);
        assertEquals("OMX.qcom.video.decoder.avc", codecs.get(1).name);
    }

    @Test
    public void eachModeValidatesItsRange() {
        // Mode 10 accepts zero, and mode 12 rejects a negative.
        assertTrue(new ModeAdapter(10).isValid(0L));
        assertFalse(new ModeAdapter(12).isValid(-1L));
        // Mode 11 works on Doubles: 1.0 passes and 1.5 fails.
        assertTrue(new ModeAdapter(11).isValid(1.0));
        assertFalse(new ModeAdapter(11).isValid(1.5));
        // Mode 0 rejects zero but accepts one.
        assertFalse(new ModeAdapter(0).isValid(0L));
        assertTrue(new ModeAdapter(0).isValid(1L));
        // Mode 11 casts its argument to Double, so a Long fails with ClassCastException instead of
        // returning false.
        assertThrows(ClassCastException.class, () -> new ModeAdapter(11).isValid(1L));
    }

    @Test
    public void readsTheTransportTargetsAfterTheCursor() {
        MatrixCursor cursor = new MatrixCursor(new String[] {"_id", "backend_name", "priority", "extras"});
        cursor.addRow(new Object[] {1, "cct", 0, null});
        cursor.addRow(new Object[] {2, "fl", 2, "aGk="});
        // Every cursor row becomes one TransportTarget, in cursor order.
        List<?> targets = (List<?>) new ModeAdapter(9).apply(cursor);
        assertEquals(2, targets.size());
        TransportTarget first = (TransportTarget) targets.get(0);
        TransportTarget second = (TransportTarget) targets.get(1);
        assertEquals("cct", first.backendName);
        // Priority column values map to the enum: 0 gives DEFAULT and 2 gives HIGHEST.
        assertEquals(EventPriority.DEFAULT, first.priority);
        assertNull(first.extras);
        assertEquals(EventPriority.HIGHEST, second.priority);
        // The extras text is decoded into bytes, while a null extras cell stays null.
        assertArrayEquals("hi".getBytes(), second.extras);
    }

    @Test
    public void aRowWithoutBackendOrWithAnUnknownPriorityStopsTheRead() {
        MatrixCursor noBackend = new MatrixCursor(new String[] {"_id", "backend_name", "priority", "extras"});
        noBackend.addRow(new Object[] {1, null, 0, null});
        // A missing backend name fails the whole read with a NullPointerException, so no targets
        // come back at all.
        assertThrows(NullPointerException.class, () -> new ModeAdapter(9).apply(noBackend));
        MatrixCursor badPriority = new MatrixCursor(new String[] {"_id", "backend_name", "priority", "extras"});
        badPriority.addRow(new Object[] {1, "cct", 7, null});
        // Priority 7 has no matching enum value, so the read fails with an
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new ModeAdapter(9).apply(badPriority));
    }

    @Test
    public void bundleFieldsDefaultWhenMissing() {
        Bundle bundle = new Bundle();
        bundle.putInt(BundledInfo.KEY_FIRST, 6);
        bundle.putByteArray(BundledInfo.KEY_BYTES, new byte[] {1});
        // Int keys missing from the bundle default to -1 rather than 0.
        BundledInfo info = (BundledInfo) new ModeAdapter(0).fromBundle(bundle);
        assertEquals(6, info.first);
        assertEquals(-1, info.second);
        assertEquals(-1, info.third);
        assertArrayEquals(new byte[] {1}, info.bytes);
        // concatStrings joins its arguments in the order given.
        assertEquals("onPaidEvent (a, b)", ModeAdapter.concatStrings("onPaidEvent (", "a", ", ", "b", ")"));
    }

    @Test
    public void renderedFramesReachTheRenderersHandler() {
        VideoRenderer.FrameRenderHandler frames = new VideoRenderer.FrameRenderHandler(getMainLooper());
        // On this path the time is passed on whole: 4_294_967_297 needs more than 32 bits and
        // still arrives unchanged.
        new FrameRenderedListener(null, frames).onFrameRendered(null, 4_294_967_297L, 0L);
        assertEquals(4_294_967_297L, frames.renderedTimeUs);
        // Before API 30 the time travels split in a message; a low word with its top bit set survives.
        long time = (5L << 32) | 0xFFFFFFF0L;
        // The high word goes in arg1 and the low word in arg2. (int) time is -16, so a handler
        // that does not mask the low word to unsigned would sign-extend it and take 16 away from 5
        // << 32 instead of adding 0xFFFFFFF0.
        frames.handler.sendMessageAtFrontOfQueue(Message.obtain(frames.handler, 0, (int) (time >> 32), (int) time));
        // Message handling happens only when the main looper is idled.
        shadowOf(getMainLooper()).idle();
        assertEquals(time, frames.renderedTimeUs);
    }
}
