/*
 * Gives a one-line state check that throws IllegalStateException, with no message, when its
 * argument is false.
 */
package playbackutil;

public final class Conditions {
    public static void check(boolean expression) {
        if (!expression) throw new IllegalStateException();
    }
}
