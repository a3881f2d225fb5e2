// Stand-in for play-services-games snapshot.SnapshotMetadataChange (see games.Games).
package com.google.android.gms.games.snapshot;

import android.graphics.Bitmap;

public class SnapshotMetadataChange {
    private SnapshotMetadataChange() {}

    public static final class Builder {
        /**
         * The setters discard their values, so the change that is built carries nothing, unlike
         * the real one.
         */
        public Builder setCoverImage(Bitmap coverImage) { return this; }
        public Builder setDescription(String description) { return this; }
        public Builder setPlayedTimeMillis(long playedTimeMillis) { return this; }
        public SnapshotMetadataChange build() { return new SnapshotMetadataChange(); }
    }
}
