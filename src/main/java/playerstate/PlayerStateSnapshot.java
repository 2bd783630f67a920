/*
 * Captures play-when-ready and its reason code as immutable values, the same pair that
 * PlayerEvents.Listener.onPlayWhenReadyChanged receives.
 */
package playerstate;

public final class PlayerStateSnapshot {
    public final boolean playWhenReady;
    public final int reason;

    public PlayerStateSnapshot(boolean playWhenReady, int reason) {
        this.playWhenReady = playWhenReady;
        this.reason = reason;
    }
}
