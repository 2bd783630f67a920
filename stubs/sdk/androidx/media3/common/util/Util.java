// Stand-in for AndroidX Media3's utilities (androidx.media3.common.util), shrunk names: I gives an
// int in base 36, as bundle keys are made.
package androidx.media3.common.util;

public final class Util {
    public static String I(int value) {
        return Integer.toString(value, Character.MAX_RADIX);
    }
}
