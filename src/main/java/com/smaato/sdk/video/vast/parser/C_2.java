/*
 * Holds two objects and serves two separate callbacks. accept() hands them with a ParseResult to
 * InLineParser.e. onSuccess() reads them as j3 objects, fills the first with a true flag, a
 * message built from the snapshot's unique name and its last-modified time, then passes it to the
 * second's c().
 */
package com.smaato.sdk.video.vast.parser;

import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.tasks.OnSuccessListener;
import com.smaato.sdk.video.fi.NonNullConsumer;

import java.util.List;

public final class C_2 implements OnSuccessListener, NonNullConsumer {

    public final Object c;
    public final Object b;

    /**
     * b receives the first argument and c the second, and both callbacks read b first.
     */
    public C_2(Object companions, Object creatives) {
        this.b = companions;
        this.c = creatives;
    }

    @Override
    public final void accept(Object result) {
        InLineParser.e((List)this.b, (List)this.c, (ParseResult)result);
    }

    @Override
    public final void onSuccess(Object snapshot) {
        j3.c_2.c_3 listener = (j3.c_2.c_3)this.b;
        j3.c_2.b_2 info = (j3.c_2.b_2)this.c;
        SnapshotMetadata metadata = (SnapshotMetadata)snapshot;
        // All three fields are set before info.c(listener) runs, so the receiving call sees a
        // complete result.
        listener.a = true;
        listener.b = "Snapshot saved successfully: " + metadata.getUniqueName();
        listener.c = metadata.getLastModifiedTimestamp();
        info.c(listener);
    }
}
