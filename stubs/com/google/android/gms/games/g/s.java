// Stand-in for Play Games' load-snapshots result: a status and the metadata of the stored
// snapshots, oldest first (none when the load failed).
package com.google.android.gms.games.g;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.util.List;

public final class s implements Result {
    private final Status status;
    private final List<g> metadata;

    s(int statusCode, List<g> metadata) {
        this.status = new Status(statusCode);
        this.metadata = metadata;
    }

    public Status b() {
        return status;
    }

    public Iterable<g> c() {
        return metadata;
    }
}
