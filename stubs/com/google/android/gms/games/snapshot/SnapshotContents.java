// Stand-in for play-services-games snapshot.SnapshotContents (see games.Games).
package com.google.android.gms.games.snapshot;

import java.io.IOException;

public interface SnapshotContents {
    byte[] readFully() throws IOException;
    boolean writeBytes(byte[] content);
}
