// Stand-in for Play Games' open-snapshot result: a status, the opened snapshot and, on a
// conflict (status 4004), the conflict id and the conflicting version.
package com.google.android.gms.games.g;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class t implements Result {
    private final Status status;
    private final a_2 snapshot;
    private final String conflictId;
    private final a_2 conflicting;

    t(int statusCode, a_2 snapshot, String conflictId, a_2 conflicting) {
        this.status = new Status(statusCode);
        this.snapshot = snapshot;
        this.conflictId = conflictId;
        this.conflicting = conflicting;
    }

    public Status b() {
        return status;
    }

    /** The opened snapshot; on a conflict, the stored version. */
    public a_2 c() {
        return snapshot;
    }

    /** The conflict id to resolve with. */
    public String d() {
        return conflictId;
    }

    /** The conflicting version. */
    public a_2 e() {
        return conflicting;
    }
}
