/*
 * Each PlayerCore creates its own StoreAdTask and its own ListenerSet. currentOutput starts null
 * and is the only field that can be reassigned. Listener keeps only the PlayerCore it was built
 * with.
 */
package app.player;

import androidx.media3.common.util.ListenerSet;

import app.adapters.StoreAdTask;

/** The player: its analytics collector, its listeners and the output that video goes to. */
public class PlayerCore {
    public final StoreAdTask analyticsListener = new StoreAdTask();
    public final ListenerSet<Object> eventHandler = new ListenerSet<>();
    public Object currentOutput;

    /** Hears the player's renderers for the player. */
    public static final class Listener {
        public final PlayerCore collector;

        public Listener(PlayerCore collector) {
            this.collector = collector;
        }
    }
}
