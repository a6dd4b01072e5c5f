// Stand-in for Play Games' entry point: a holder of the api tokens, the sign-out call and the
// stand-ins of each games api (all served on this device).
package com.google.android.gms.games;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.games.multiplayer.Invitations;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMultiplayer;
import com.google.android.gms.games.quest.Quests;
import com.google.android.gms.games.snapshot.Snapshots;
import com.google.android.gms.games.stats.Stats;
import com.google.android.gms.games.video.Videos;

public final class Games {
    public static final Api API = new Api();
    public static final Scope SCOPE_GAMES = new Scope();

    public static final Achievements Achievements = new Achievements();
    public static final Events Events = new Events();
    public static final Invitations Invitations = new Invitations();
    public static final Leaderboards Leaderboards = new Leaderboards();
    public static final Players Players = new Players();
    public static final Quests Quests = new Quests();
    public static final RealTimeMultiplayer RealTimeMultiplayer = new RealTimeMultiplayer();
    public static final Snapshots Snapshots = new Snapshots();
    public static final Stats Stats = new Stats();
    public static final Videos Videos = new Videos();

    private Games() {
    }

    /** Signs out: the client is disconnected, and the player stays signed out on this device. */
    public static void signOut(GoogleApiClient client) {
        // This returns nothing, where Play services returns a PendingResult for the sign-out.
        client.signOut();
    }
}
