// Stand-in for play-services-games snapshot.Snapshot (see games.Games).
package com.google.android.gms.games.snapshot;

public interface Snapshot {
    SnapshotMetadata getMetadata();
    SnapshotContents getSnapshotContents();
}
