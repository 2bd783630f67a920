/*
 * Throws IllegalArgumentException, with no message, whenever the given condition is false.
 */
package mediautil;

public final class Checks {
    public static void check(boolean expression) {
        if (!expression) throw new IllegalArgumentException();
    }
}
