// Stand-in for Play Games' load-player-stats result: a status and the stats.
package com.google.android.gms.games.i;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class g implements Result {
    private final Status status;
    private final a_2 stats;

    g(int statusCode, a_2 stats) {
        this.status = new Status(statusCode);
        this.stats = stats;
    }

    public Status b() {
        return status;
    }

    public a_2 c() {
        return stats;
    }
}
