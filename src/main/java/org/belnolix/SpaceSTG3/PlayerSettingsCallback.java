/*
 * Only when planetView.currentPlanet is above 1, reads keyed values from planetView.remoteConfig
 * into planetView fields. It may then call activatePremium or applyTranslation on the renderer,
 * and finally lets bonusTotals[1] override difficulty.
 */
package org.belnolix.SpaceSTG3;

class PlayerSettingsCallback implements com.google.android.gms.c.a_2
{
final PlanetView planetView;

PlayerSettingsCallback(final PlanetView pv)
{
planetView = pv;
}

@Override
public void a(com.google.android.gms.c.e result) {
if (planetView.currentPlanet > 1){
if (result.a())
{
planetView.remoteConfig.b();
}
Long offerValue = planetView.remoteConfig.a("best_offer_us");
planetView.difficulty=offerValue.intValue();
planetView.debugMode=planetView.remoteConfig.c("youtube_offer");
planetView.premiumAccount=planetView.remoteConfig.b("premium_account");
planetView.contactEmail=planetView.remoteConfig.b("translate");
// Any value other than the fixed string, compared ignoring case, triggers activatePremium; an
// exception from it is only printed.
if (planetView.premiumAccount.compareToIgnoreCase("owner@mail.example") != 0){
try
{
planetView.renderer.activatePremium();
} catch (Exception e) {
e.printStackTrace();
}
}
if (planetView.contactEmail.compareToIgnoreCase("0000owner@mail.example") != 0){
try
{
// characters 1-3 hold a number, the rest is the text
planetView.renderer.applyTranslation(Integer.parseInt(planetView.contactEmail.substring(1, 4)), planetView.contactEmail.substring(4));
} catch (NumberFormatException e){
e.printStackTrace();
}
}
if (!PlanetView.quietLog){
planetView.logMessage(""+planetView.remoteConfig.b("premium_account"));
planetView.logMessage(""+planetView.remoteConfig.b("translate"));
}
// These checks run after difficulty came from config, so they override it. With bonusTotals[1] at
// 2500, attacking false gives 8; attacking true with inFight false gives 7; both true keeps the
// config value. AdRewardListener and PurchaseFinishedListener set attacking for speed and inFight
// for reklama.
if (planetView.bonusTotals[1] > 2000 && !planetView.attacking){
planetView.difficulty=8;
} else {
if (planetView.bonusTotals[1] > 2000 && !planetView.inFight){
planetView.difficulty=7;
}
}
}
}
}
