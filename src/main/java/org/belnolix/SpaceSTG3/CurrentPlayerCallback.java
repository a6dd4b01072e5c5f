package org.belnolix.SpaceSTG3;

/**
 * Loads the signed-in player's stored fleet into the planet view when the API call succeeded.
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
applyCurrentPlayer((com.google.android.gms.games.i.g) result);
}

public void applyCurrentPlayer(com.google.android.gms.games.i.g playerResult)
{
try {
// Only a successful status is used; a failed one leaves the fleet unchanged.
if (playerResult.b().d())
{
final com.google.android.gms.games.i.a_2 buffer = playerResult.c();
if (buffer != null)
{
// Ten values are passed positionally; k comes before j, so the order must match loadLocalFleet's
// parameters.
planet.planetView.loadLocalFleet(buffer.b(),buffer.c(),buffer.d(),buffer.e(),buffer.f(),buffer.g(),
buffer.h(),buffer.i(),buffer.k(),buffer.j());
} // end if buffer
}
} catch (NullPointerException e){
// A null anywhere in the result chain is logged and the fleet is left unloaded.
e.printStackTrace();
}
}
}
