/*
 * Chooses between value and fallback by a null check only, and both arguments are always
 * evaluated.
 */
package collect;

public final class Fallbacks {
    /** The value, or the fallback when the value is null. */
    public static <T> T orDefault(T value, T fallback) {
        return value != null ? value : fallback;
    }
}
