// Stand-in for Play Games' player stats api: the stats of the local player on this device.
package com.google.android.gms.games.i;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

public final class Stats {

    /** Loads the local player's stats. */
    public PendingResult<g> a(GoogleApiClient client, boolean forceReload) {
        return new PendingResult<>(new g(0, new a_2()));
    }
}
