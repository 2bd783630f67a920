/*
 * Caches the device's SDK level and offers integer division rounded up.
 */
package app.util;

import android.os.Build;

public final class Platform {
    public static final int version = Build.VERSION.SDK_INT;

    /** The quotient rounded up, for non-negative values. */
    public static int divideUp(int numerator, int denominator) {
        // For example, 7 and 2 give 8 / 2 = 4, while 6 and 2 give 7 / 2 = 3. A zero denominator
        // throws ArithmeticException.
        return (numerator + denominator - 1) / denominator;
    }
}
