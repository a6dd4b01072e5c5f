// Stand-in for Play Games' players api: the one player is the local player of this device.
package com.google.android.gms.games;

import com.google.android.gms.common.api.GoogleApiClient;

public final class Players {
    private static final String LOCAL_PLAYER_ID = "local_player";

    Players() {
    }

    public String getCurrentPlayerId(GoogleApiClient client) {
        return LOCAL_PLAYER_ID;
    }
}
