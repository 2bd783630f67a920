/*
 * Serves two roles with one pair of objects. As a guarded task, owner is an UploadTask and payload
 * an Iterable whose items are recorded into its event store. As a listener event, the same fields
 * are cast to EventTime and String for L.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

import guard.SyncGuard;

import upload.UploadTask;

public final class EventTimeStringTask implements ListenerSet.Event, SyncGuard.GuardedTask {
    public final Object owner;
    public final Object payload;

    public EventTimeStringTask(Object obj, Object obj2) {
        this.owner = obj;
        this.payload = obj2;
    }

    @Override
    public final Object execute() {
        UploadTask uploadTask = (UploadTask) this.owner;
        Iterable iterable = (Iterable) this.payload;
        uploadTask.eventStore.recordAll(iterable);
        // The result is always null; the work is done by recordAll.
        return null;
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).L((AnalyticsListener.EventTime) this.owner, (String) this.payload);
    }
}
