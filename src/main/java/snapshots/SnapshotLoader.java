/*
 * Declares a mutable Result with a success flag and a message, and the callback that receives it
 * when an operation ends.
 */
package snapshots;

public final class SnapshotLoader {
    /** The outcome of a snapshot operation. */
    public static final class Result {
        public boolean success;
        public String message;
    }

    public interface Callback {
        void onResult(Result result);
    }
}
