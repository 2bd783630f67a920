/*
 * Carries a kind code, a dispatcher and decoder counters. run ignores kind and passes the counters
 * to onVideoDisabled on the analytics collector, which it reaches through
 * dispatcher.listener.collector. Every link in that chain must be non-null when run executes.
 */
package app.tasks;

import app.decoder.DecoderStats;
import app.playback.events.EventDispatcher;

/** Kind 10: the video renderer was disabled; its counters go to the player's analytics collector. */
public final class SwitchingRunnable implements Runnable {
    public final int kind;
    public final EventDispatcher dispatcher;
    public final DecoderStats counters;

    public SwitchingRunnable(int kind, EventDispatcher dispatcher, DecoderStats counters) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.counters = counters;
    }

    @Override
    public void run() {
        dispatcher.listener.collector.analyticsListener.onVideoDisabled(counters);
    }
}
