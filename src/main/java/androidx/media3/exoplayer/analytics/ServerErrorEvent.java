/*
 * Holds an int code and a target for two roles. As a message supplier, target is a ServerError
 * whose code and message are formatted into a dispatch log line. As a listener event, target is an
 * EventTime passed with the code to i. Each constructor sets up only one of these roles.
 */
package androidx.media3.exoplayer.analytics;

import app.adapters.TaggedHandler2;

import androidx.media3.common.util.ListenerSet;

import errors.ServerError;

import logs.MessageSupplier;

public final class ServerErrorEvent implements ListenerSet.Event, MessageSupplier {
    public final int code;
    public final Object target;

    /**
     * Constructor for the get path, where target is a ServerError.
     */
    public ServerErrorEvent(int i, ServerError error) {
        this.code = i;
        this.target = error;
    }

    @Override
    public final Object get() {
        ServerError error = (ServerError) this.target;
        int errorCode = error.code;
        String message = error.message;
        // The builder receives this.code, the error's code and the literal fragments, and the
        // error message is then appended after them.
        StringBuilder sbBuildStringBuilder = TaggedHandler2.buildStringBuilder(this.code, errorCode, "Dispatching error event to server - (", "-", ") - ");
        sbBuildStringBuilder.append(message);
        return sbBuildStringBuilder.toString();
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).i((AnalyticsListener.EventTime) this.target, this.code);
    }

    /**
     * Constructor for the invoke path, where target is an EventTime and the code is passed through
     * to i.
     */
    public ServerErrorEvent(AnalyticsListener.EventTime eventTime, int i) {
        this.target = eventTime;
        this.code = i;
    }
}
