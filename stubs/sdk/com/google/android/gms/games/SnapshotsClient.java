// Stand-in for Play Games services v2 saved games (com.google.android.gms.games): snapshots live
// in this process, keyed by name; a signed-in player is needed, as with the real service.
package com.google.android.gms.games;

import android.content.Context;
import android.content.Intent;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;
import java.util.Map;

public class SnapshotsClient {
    private static final Map<String, Snapshot> saved = new HashMap<>();
    private final Context context;

    SnapshotsClient(Context context) {
        this.context = context;
    }

    private <T> Task<T> notSignedIn() {
        return Tasks.forException(new ApiException(new Status(4, "SIGN_IN_REQUIRED")));
    }

    public Task<Intent> getSelectSnapshotIntent(String title, boolean allowAddButton, boolean allowDelete, int maxSnapshots) {
        if (!GamesSignInClient.signedIn(context)) return notSignedIn();
        return Tasks.forResult(new Intent("com.google.android.gms.games.SHOW_SELECT_SNAPSHOT")
                .putExtra("title", title).putExtra("allowAdd", allowAddButton)
                .putExtra("allowDelete", allowDelete).putExtra("maxSnapshots", maxSnapshots));
    }

    /**
     * conflictPolicy is ignored and a conflict is never reported, while the library resolves or
     * returns conflicts by that policy.
     */
    public Task<DataOrConflict<Snapshot>> open(String fileName, boolean createIfNotFound, int conflictPolicy) {
        if (!GamesSignInClient.signedIn(context)) return notSignedIn();
        if (fileName == null || fileName.isEmpty()) return Tasks.forException(new IllegalArgumentException("Must provide a non-empty fileName"));
        synchronized (saved) {
            Snapshot stored = saved.get(fileName);
            if (stored == null && !createIfNotFound) return Tasks.forException(new ApiException(new Status(26570, "SNAPSHOT_NOT_FOUND")));
            return Tasks.forResult(new DataOrConflict<>(stored == null ? new Snapshot(new SnapshotMetadata(fileName, null, 0, 0, 0), new byte[0]) : stored.copy()));
        }
    }

    /**
     * The passed snapshot stays usable afterwards, unlike the library, where commitAndClose closes
     * it.
     */
    public Task<SnapshotMetadata> commitAndClose(Snapshot snapshot, SnapshotMetadataChange change) {
        if (!GamesSignInClient.signedIn(context)) return notSignedIn();
        SnapshotMetadata old = snapshot.getMetadata();
        SnapshotMetadata metadata = new SnapshotMetadata(old.getUniqueName(),
                change.description != null ? change.description : old.getDescription(),
                change.playedTime != null ? change.playedTime : old.getPlayedTime(),
                change.progress != null ? change.progress : old.getProgressValue(), System.currentTimeMillis());
        synchronized (saved) {
            saved.put(metadata.getUniqueName(), new Snapshot(metadata, snapshot.getSnapshotContents().data));
        }
        return Tasks.forResult(metadata);
    }

    public static class DataOrConflict<T> {
        private final T data;

        DataOrConflict(T data) {
            this.data = data;
        }

        public T getData() {
            return data;
        }

        public boolean isConflict() {
            return data == null;
        }
    }
}
