// Stand-in for Play Games' leaderboards api: only the screen intent is used.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

public final class Leaderboards {

    Leaderboards() {
    }

    public Intent getLeaderboardIntent(GoogleApiClient client, String leaderboardId) {
        // The leaderboard id is dropped from the intent.
        return new Intent("com.google.android.gms.games.VIEW_LEADERBOARD_SCORES");
    }
}
