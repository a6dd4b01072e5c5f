// Stand-in for Play Games' achievements api: unlocked achievements are kept in a set on this
// device for as long as the process lives.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashSet;
import java.util.Set;

public final class Achievements {
    private final Set<String> unlocked = new HashSet<>();

    Achievements() {
    }

    public synchronized void unlock(GoogleApiClient client, String id) {
        // The client is ignored, so the unlock is recorded even while disconnected, unlike Play
        // services.
        unlocked.add(id);
    }

    public Intent getAchievementsIntent(GoogleApiClient client) {
        return new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS");
    }

    /** Test hook: whether the achievement was unlocked. */
    public synchronized boolean isUnlocked(String id) {
        return unlocked.contains(id);
    }
}
