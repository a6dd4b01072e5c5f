/*
 * Handles a finished purchase when planetView.planetData is set. A response other than -1005 that
 * is not a failure and passes verifyPurchase is dispatched by SKU. The six point options are
 * consumed at once, reklama sets inFight and finishes the hosting activity, and speed sets
 * attacking. Both reklama and speed save a flag on PlanetView.player and call refreshPurchases.
 */
package org.belnolix.SpaceSTG3;

import android.app.Activity;

import java.io.IOException;

import org.belnolix.SpaceSTG3.errors.BillingResult;
import org.belnolix.SpaceSTG3.errors.ItemListener;
import org.belnolix.SpaceSTG3.errors.Purchase;

class PurchaseFinishedListener implements ItemListener
{
final PlanetView planetView;

PurchaseFinishedListener(PlanetView planetView)
{
this.planetView = planetView;
}

@Override
public void onPurchaseFinished(final BillingResult result, final Purchase purchase) {
if (planetView.planetData != null)
{
final int code=result.getResponse();
if (code!=-1005 && !result.isFailure() && planetView.verifyPurchase(purchase))
{
if (purchase.getSku().equals("najlepsza") || purchase.getSku().equals("opcja1") || purchase.getSku().equals("opcja2") || 
purchase.getSku().equals("opcja3") || purchase.getSku().equals("opcja4") || purchase.getSku().equals("opcja5")){
planetView.planetData.consume(purchase, planetView.purchaseFlag);
} else if (purchase.getSku().equals("reklama")){
planetView.logMessage("Ads disabled!");
try
{
PlanetView.player.saveRank("1");
} catch (IOException e)
{
	e.printStackTrace();
}
planetView.refreshPurchases();
planetView.inFight=true;
// Calling overridePendingTransition(0, 0) right after finish closes the activity without a
// transition animation.
final Activity tv= ((Activity) planetView.context);
tv.finish();
tv.overridePendingTransition(0, 0);
} else if (purchase.getSku().equals("speed")){
planetView.logMessage("Unlimited speed up activated");
try
{
PlanetView.player.saveSpecialFlag("1");
} catch (IOException e)
{
	e.printStackTrace();
}
planetView.refreshPurchases();
planetView.attacking=true;
}
}
}
}
}
