/*
 * Stores one integer state code, fixed when the snapshot is built.
 */
package state;

/** A state machine's state at one moment. */
public class StateSnapshot {
    public final int state;

    public StateSnapshot(int state) {
        this.state = state;
    }
}
