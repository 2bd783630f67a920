/*
 * The key is fixed at construction and may be any object, null included.
 */
package app.callbacks2;

/** A tracked view, known by its key. */
public class ViewEntry {
    private final Object key;

    public ViewEntry(Object key) {
        this.key = key;
    }

    public Object key() {
        return key;
    }
}
