// Stand-in for Play Games' quests screen api: only the screen intent is used (the quest book is
// Games.q).
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

public final class Quests {

    Quests() {
    }

    public Intent getQuestsIntent(GoogleApiClient client, int[] questSelectors) {
        return new Intent("com.google.android.gms.games.SHOW_QUESTS");
    }
}
