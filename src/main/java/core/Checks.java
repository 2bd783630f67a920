/*
 * verify returns a value of zero or more unchanged; any negative value throws
 * IllegalArgumentException.
 */
package core;

public final class Checks {
    /** A count or index must not be negative. */
    public static int verify(int value) {
        if (value < 0) {
            throw new IllegalArgumentException("negative: " + value);
        }
        return value;
    }
}
