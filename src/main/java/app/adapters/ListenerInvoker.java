/*
 * Captures one stats report, made of an index, a delay and an event context, and replays it
 * through onStatsReported to each subscriber passed to invoke.
 */
package app.adapters;

import util.ListenerGroup;

public final class ListenerInvoker implements ListenerGroup.Event {
    public final Listener.EventContext eventContext;
    public final int index;
    public final long delay;

    public ListenerInvoker(Listener.EventContext eventContext, int index, long delay, long extra) {
        this.eventContext = eventContext;
        this.index = index;
        this.delay = delay;
    }

    @Override
    public final void invoke(Object subscriber) {
        ((Listener) subscriber).onStatsReported(this.index, this.delay, this.eventContext);
    }
}
