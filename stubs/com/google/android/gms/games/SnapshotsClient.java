// Stand-in for play-services-games SnapshotsClient (see Games): no Play Games, so every task fails.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.tasks.Task;

public class SnapshotsClient {
    public static final String EXTRA_SNAPSHOT_METADATA = "com.google.android.gms.games.SNAPSHOT_METADATA";
    public static final String EXTRA_SNAPSHOT_NEW = "com.google.android.gms.games.SNAPSHOT_NEW";

    SnapshotsClient() {}

    public Task<Intent> getSelectSnapshotIntent(String title, boolean allowAddButton, boolean allowDelete, int maxSnapshots) {
        return Games.unavailable();
    }

    /**
     * Every task here fails with SERVICE_MISSING, whereas the real client opens, commits or
     * discards saved games.
     */
    public Task<DataOrConflict<Snapshot>> open(String fileName, boolean createIfNotFound) {
        return Games.unavailable();
    }

    public Task<DataOrConflict<Snapshot>> open(SnapshotMetadata metadata) {
        return Games.unavailable();
    }

    public Task<SnapshotMetadata> commitAndClose(Snapshot snapshot, SnapshotMetadataChange metadataChange) {
        return Games.unavailable();
    }

    /**
     * Discarding fails as well, so with this stub a caller only ever sees the failure path.
     */
    public Task<Void> discardAndClose(Snapshot snapshot) {
        return Games.unavailable();
    }

    public abstract static class DataOrConflict<T> {
        public abstract boolean isConflict();
        public abstract T getData();
        public abstract SnapshotConflict getConflict();
    }

    public abstract static class SnapshotConflict {
        public abstract Snapshot getSnapshot();
        public abstract Snapshot getConflictingSnapshot();
    }
}
