/*
 * Wraps a position-discontinuity reason as a listener event. The constructor stores only the
 * reason, and invoke casts each listener to BuilderSetterConsumer and passes that reason to
 * onPositionDiscontinuity.
 */
package app.adapters;

import playback.PlayerCore;
import playback.ListenerCollection;

public final class PositionDiscontinuityInvoker implements ListenerCollection.Event {
    public final int reason;

    @Override
    public final void invoke(Object obj) {
        BuilderSetterConsumer listener = (BuilderSetterConsumer) obj;
        // A null listener throws NullPointerException here, before the callback is reached.
        listener.getClass();
        listener.onPositionDiscontinuity(reason);
    }

    public PositionDiscontinuityInvoker(BuilderSetterConsumer.EventTime eventTime,
                                        int reason,
                                        PlayerCore.Position oldPosition,
                                        PlayerCore.Position newPosition) {
        this.reason = reason;
    }
}
