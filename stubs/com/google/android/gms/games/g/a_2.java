// Stand-in for Play Games' snapshot: one opened version of a saved game, with its metadata and
// its contents, remembering the stored revision it was opened at (0 for a new one).
package com.google.android.gms.games.g;

public final class a_2 {
    private final g metadata;
    private final SnapshotContents contents;
    final int revision;

    a_2(g metadata, byte[] data, int revision) {
        this.metadata = metadata;
        this.contents = new SnapshotContents(data);
        this.revision = revision;
    }

    /** The metadata. */
    public g b() {
        return metadata;
    }

    /** The contents. */
    public SnapshotContents c() {
        return contents;
    }
}
