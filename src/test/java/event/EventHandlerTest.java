/*
 * EventHandler takes an int that selects its behaviour. These tests check what several numbers
 * validate, how invoke and onCompleted behave, and three static helpers for sizes, arithmetic and
 * string joining.
 */
package event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.explorestack.protobuf.MapEntry;
import com.facebook.appevents.AppEventsManager$start$1;

import java.util.AbstractMap;

import org.junit.Test;

public class EventHandlerTest {
    @Test
    public void validatorsByType() {
        assertTrue(new EventHandler(9).isValid(0L));
        // Handler 9 accepts 0L and handler 10 rejects -1L. Handler 0 accepts the whole-number
        // double 1.0 and rejects 1.5.
        assertFalse(new EventHandler(10).isValid(-1L));
        assertTrue(new EventHandler(11).isValid(7.5));
        assertTrue(new EventHandler(0).isValid(1.0));
        assertFalse(new EventHandler(0).isValid(1.5));
        try {
            // The value is cast to the type the handler expects, so a Double given to handler 9
            // throws ClassCastException instead of returning false.
            new EventHandler(9).isValid(1.0);
            fail("a Double is not a Long");
        } catch (ClassCastException expected) {
        }
    }

    @Test
    public void listenersAndHelpers() {
        // Handler 1's completion callback sets AppEventsManager$start$1.bEnabled from its
        // argument.
        new EventHandler(1).onCompleted(true);
        assertTrue(AppEventsManager$start$1.bEnabled);
        try {
            new EventHandler(3).invoke("not a listener");
            fail("only an AnalyticsListener is accepted");
        } catch (ClassCastException expected) {
        }
        // Field 1, entry "k" -> "vv": tag 1 + length 1 + (1 + 1 + 1) + (1 + 1 + 2) = 9, plus 5.
        assertEquals(14, EventHandler.addEntrySize(new AbstractMap.SimpleEntry<>("k", "vv"),
                new MapEntry.Builder<>().setKey("k"), 1, 5));
        assertEquals(10, EventHandler.scaleAndOffset(7, 2, 3, 1));
        // The prefix comes first and the separator goes between the two numbers: 3, 4, "v", "."
        // gives "v3.4".
        assertEquals("v3.4", EventHandler.join(3, 4, "v", "."));
    }
}
