/*
 * Holds a mutable callback and flags. perform passes this action to callback, which must be set
 * first or perform throws NullPointerException. Trigger only keeps the action it belongs to.
 */
package app.task;

/** An action run later through its Trigger, for a callback that is set; flags say when it runs. */
public final class DeferredAction {
    public interface Callback {
        void onAction(DeferredAction action);
    }

    public Callback callback;
    public int flags;

    public void perform() {
        callback.onAction(this);
    }

    public static final class Trigger {
        public final DeferredAction outer;

        public Trigger(DeferredAction outer) {
            this.outer = outer;
        }
    }
}
