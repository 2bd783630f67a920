/*
 * Carries one immutable integer code that identifies a playback status change.
 */
package state;

/** A playback status change; code tells which. */
public class StatusUpdate {
    public final int code;

    public StatusUpdate(int code) {
        this.code = code;
    }
}
