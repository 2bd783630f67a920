/*
 * clamp keeps value within min..max, so clamp(15, 0, 10) gives 10.
 */
package util;

public final class MathUtil {
    public static long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
