package org.belnolix.SpaceSTG3;

/**
 * Forwards a games API result to the planet activity on the thread the API calls back on.
 */
class PlayerResultCallback implements com.google.android.gms.common.api.ResultCallback
{
final Planet planet;

PlayerResultCallback(final Planet planet)
{
this.planet = planet;
}

@Override
public void onResult(com.google.android.gms.common.api.Result result) {
// The cast throws ClassCastException if the API hands back another result type.
onLoadedResult((com.google.android.gms.games.e.m) result);
}

public void onLoadedResult(com.google.android.gms.games.e.m result) {
planet.handleResult(result);
}
}
