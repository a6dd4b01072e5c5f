// Stand-in for Play Games' claim-milestone result: a status and the claimed milestone.
package com.google.android.gms.games.e;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class m implements Result {
    private final Status status;
    private final Milestone milestone;

    m(int statusCode, Milestone milestone) {
        this.status = new Status(statusCode);
        this.milestone = milestone;
    }

    public Status b() {
        return status;
    }

    /** The claimed milestone (null when the claim failed). */
    public Milestone c() {
        return milestone;
    }
}
