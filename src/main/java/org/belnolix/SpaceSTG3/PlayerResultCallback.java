/*
 * Casts each result it receives to Quests.ClaimMilestoneResult and passes it to
 * planet.handleResult; a result of another type throws ClassCastException at the cast.
 */
package org.belnolix.SpaceSTG3;

import com.google.android.gms.games.quest.Quests;

class PlayerResultCallback implements com.google.android.gms.common.api.ResultCallback
{
final Planet planet;

PlayerResultCallback(final Planet planet)
{
this.planet = planet;
}

@Override
public void onResult(com.google.android.gms.common.api.Result result) {
onLoadedResult((Quests.ClaimMilestoneResult) result);
}

public void onLoadedResult(Quests.ClaimMilestoneResult result) {
planet.handleResult(result);
}
}
