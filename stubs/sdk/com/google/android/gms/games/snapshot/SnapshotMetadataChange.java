// Stand-in for Play Games saved games (com.google.android.gms.games.snapshot): the metadata that a
// commit changes; unset values stay as they were.
package com.google.android.gms.games.snapshot;

public final class SnapshotMetadataChange {
    public final String description;
    public final Long playedTime;
    public final Long progress;

    SnapshotMetadataChange(String description, Long playedTime, Long progress) {
        this.description = description;
        this.playedTime = playedTime;
        this.progress = progress;
    }

    public static final class Builder {
        private String description;
        private Long playedTime;
        private Long progress;

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setPlayedTimeMillis(long playedTime) {
            this.playedTime = playedTime;
            return this;
        }

        public Builder setProgressValue(long progress) {
            this.progress = progress;
            return this;
        }

        public SnapshotMetadataChange build() {
            return new SnapshotMetadataChange(description, playedTime, progress);
        }
    }
}
