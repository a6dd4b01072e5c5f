// Stand-in for Play Games' snapshot: one opened version of a saved game, with its metadata and
// its contents, remembering the stored revision it was opened at (0 for a new one).
package com.google.android.gms.games.snapshot;

public final class Snapshot {
    private final SnapshotMetadata metadata;
    private final SnapshotContents contents;
    final int revision;

    Snapshot(SnapshotMetadata metadata, byte[] data, int revision) {
        this.metadata = metadata;
        this.contents = new SnapshotContents(data);
        this.revision = revision;
    }

    public SnapshotMetadata getMetadata() {
        return metadata;
    }

    public SnapshotContents getSnapshotContents() {
        return contents;
    }
}
