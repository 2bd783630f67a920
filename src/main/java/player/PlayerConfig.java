package player;

/** The player's settings. */
public final class PlayerConfig {
}
