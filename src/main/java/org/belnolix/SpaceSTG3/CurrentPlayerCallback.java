package org.belnolix.SpaceSTG3;

import com.google.android.gms.games.stats.PlayerStats;
import com.google.android.gms.games.stats.Stats;

/**
 * Loads the signed-in player's stats into the planet view when the API call succeeded.
 */
class CurrentPlayerCallback implements com.google.android.gms.common.api.ResultCallback
{
final Planet planet;

CurrentPlayerCallback(final Planet planet)
{
this.planet = planet;
}

@Override
public void onResult(com.google.android.gms.common.api.Result result) {
applyCurrentPlayer((Stats.LoadPlayerStatsResult) result);
}

public void applyCurrentPlayer(Stats.LoadPlayerStatsResult playerResult)
{
try {
// Only a successful status is used; a failed one leaves the fleet unchanged.
if (playerResult.getStatus().isSuccess())
{
final PlayerStats stats = playerResult.getPlayerStats();
if (stats != null)
{
// Ten values are passed positionally; k comes before j, so the order must match loadPlayerStats'
// parameters.
planet.planetView.loadPlayerStats(stats.b(),stats.c(),stats.d(),stats.e(),stats.f(),stats.g(),
stats.h(),stats.i(),stats.k(),stats.j());
} // end if stats
}
} catch (NullPointerException e){
// A null anywhere in the result chain is logged and the fleet is left unloaded.
e.printStackTrace();
}
}
}
