// Stand-in for play-services-games snapshot.SnapshotMetadata (see games.Games); Parcelable as the real one,
// since it travels in an Intent extra.
package com.google.android.gms.games.snapshot;

import android.os.Parcelable;

public interface SnapshotMetadata extends Parcelable {
    String getUniqueName();
}
