/*
 * Wraps one arbitrary value, possibly null, in an immutable holder for the player.
 */
package player;

/** An item of the player with its value. */
public final class PlayerItem {
    public final Object value;

    public PlayerItem(Object value) {
        this.value = value;
    }
}
