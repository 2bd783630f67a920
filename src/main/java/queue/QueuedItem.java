/*
 * Pairs a value with the Handler meant to take it; the mutable skipped flag starts false and marks
 * items that are passed over.
 */
package queue;

/** An item waiting for its handler; a skipped item is not handled. */
public final class QueuedItem {
    public interface Handler {
        void handle(QueuedItem item);
    }

    public final Object value;
    public final Handler handler;
    public boolean skipped;

    public QueuedItem(Object value, Handler handler) {
        this.value = value;
        this.handler = handler;
    }
}
