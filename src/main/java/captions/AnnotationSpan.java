/*
 * An immutable pair of text and position; KEY_TEXT and KEY_POSITION give string keys for those two
 * fields.
 */
package captions;

/** Ruby-style annotation text placed over or under the spanned text. */
public final class AnnotationSpan {
    public static final String KEY_TEXT = "text";
    public static final String KEY_POSITION = "position";

    public final String text;
    public final int position;

    public AnnotationSpan(String text, int position) {
        this.text = text;
        this.position = position;
    }
}
