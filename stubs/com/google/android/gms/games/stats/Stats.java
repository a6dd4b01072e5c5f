// Stand-in for Play Games' player stats api: the stats of the local player on this device.
package com.google.android.gms.games.stats;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class Stats {

    /** The answer of loadPlayerStats: a status and the stats. */
    public static final class LoadPlayerStatsResult implements Result {
        private final Status status;
        private final PlayerStats stats;

        LoadPlayerStatsResult(int statusCode, PlayerStats stats) {
            this.status = new Status(statusCode);
            this.stats = stats;
        }

        public Status getStatus() {
            return status;
        }

        public PlayerStats getPlayerStats() {
            return stats;
        }
    }

    public PendingResult<LoadPlayerStatsResult> loadPlayerStats(GoogleApiClient client, boolean forceReload) {
        // Unlike Play Games, this ignores client and forceReload and loads nothing.
        return new PendingResult<>(new LoadPlayerStatsResult(0, new PlayerStats()));
    }
}
