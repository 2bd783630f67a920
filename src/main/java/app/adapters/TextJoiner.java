/*
 * A null argument becomes the text "null", as Java string concatenation does.
 */
package app.adapters;

public final class TextJoiner {
    /** The three texts in order, with nothing between them. */
    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
