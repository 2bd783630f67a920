/*
 * Holds one speaker name that is set once; KEY_NAME is the string key for that field.
 */
package captions;

/** Names the speaker of the spanned text. */
public final class SpeakerSpan {
    public static final String KEY_NAME = "name";

    public final String name;

    public SpeakerSpan(String name) {
        this.name = name;
    }
}
