// Stand-in for Play Games saved games (com.google.android.gms.games.snapshot): what a snapshot
// records besides its bytes.
package com.google.android.gms.games.snapshot;

public class SnapshotMetadata {
    private final String uniqueName;
    private final String description;
    private final long playedTime;
    private final long progressValue;
    private final long lastModified;

    public SnapshotMetadata(String uniqueName, String description, long playedTime, long progressValue, long lastModified) {
        this.uniqueName = uniqueName;
        this.description = description;
        this.playedTime = playedTime;
        this.progressValue = progressValue;
        this.lastModified = lastModified;
    }

    public String getUniqueName() {
        return uniqueName;
    }

    public String getDescription() {
        return description;
    }

    public long getPlayedTime() {
        return playedTime;
    }

    public long getProgressValue() {
        return progressValue;
    }

    public long getLastModifiedTimestamp() {
        return lastModified;
    }
}
