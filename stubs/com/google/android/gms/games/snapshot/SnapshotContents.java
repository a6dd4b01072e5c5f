// Stand-in for Play Games' snapshot contents: the bytes of an opened snapshot, kept in memory
// until the snapshot is committed.
package com.google.android.gms.games.snapshot;

import java.io.IOException;

public final class SnapshotContents {
    private byte[] data;

    SnapshotContents(byte[] data) {
        this.data = data;
    }

    /** Writes the bytes into the opened snapshot. */
    public void writeBytes(byte[] bytes) {
        // Nothing is returned here, where Play Games answers whether the write succeeded.
        data = bytes.clone();
    }

    /** Reads the bytes (declared like the real call, which reads them from storage). */
    public byte[] readFully() throws IOException {
        return data.clone();
    }

    byte[] bytes() {
        return data;
    }
}
