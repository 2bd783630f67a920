/*
 * Checks the random sources. The default source and XorWowRandom draw from half-open ranges [from,
 * until) and reject empty or reversed ranges. A seeded XorWowRandom repeats its sequence for the
 * same seed.
 */
package random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RandomTest {
    @Test
    public void defaultSourceDrawsLongsInRange() {
        AbstractRandom random = AbstractRandom.Companion.getDefaultSource();
        for (int i = 0; i < 100; i++) {
            long small = random.nextLongInRange(5, 10);
            assertTrue(small >= 5 && small < 10);
            // A span of 2^41 that crosses zero, too wide for an int, needs the long path.
            long wide = random.nextLongInRange(-1L << 40, 1L << 40);
            assertTrue(wide >= -1L << 40 && wide < 1L << 40);
        }
    }

    @Test
    public void emptyRangesAreRejected() {
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> new XorWowRandom(1).nextIntInRange(3, 3));
        assertEquals("Random range is empty: [3, 3).", e.getMessage());
        // A reversed range, 9 then 2, is rejected like an empty one.
        assertThrows(IllegalArgumentException.class, () -> new XorWowRandom(1).nextLongInRange(9, 2));
    }

    @Test
    public void xorWowFollowsItsSeed() {
        XorWowRandom a = new XorWowRandom(42);
        XorWowRandom b = new XorWowRandom(42);
        XorWowRandom c = new XorWowRandom(43);
        int differ = 0;
        for (int i = 0; i < 50; i++) {
            int x = a.nextInt();
            assertEquals(x, b.nextInt());
            if (x != c.nextInt()) differ++;
        }
        // Different seeds must give mostly different outputs: more than 45 of 50 differ.
        assertTrue(differ > 45);
        // An unseeded state would only step its counter by 362437.
        XorWowRandom zero = new XorWowRandom(0);
        assertNotEquals(362437, -zero.nextInt() + zero.nextInt());
        for (int i = 0; i < 200; i++) {
            // The bounds cover a power-of-two span, a span with a negative lower bound and a span
            // past the int range.
            int pow2 = a.nextIntInRange(0, 8);
            int other = a.nextIntInRange(-5, 5);
            long big = a.nextLongInRange(0, 1L << 40);
            assertTrue(pow2 >= 0 && pow2 < 8 && other >= -5 && other < 5 && big >= 0 && big < 1L << 40);
        }
    }
}
