/*
 * Declares the listener that receives each StateSnapshot the machine reports.
 */
package state;

public final class StateMachine {
    /** Hears each snapshot the machine takes. */
    public interface Listener {
        void onSnapshot(StateSnapshot snapshot);
    }
}
