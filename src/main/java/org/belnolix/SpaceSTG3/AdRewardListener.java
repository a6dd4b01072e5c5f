/*
 * Applies the result of a purchase query to planetView, and does so only when planetData is set
 * and the query did not fail. It logs whether each of eight SKUs is owned. It then turns on
 * inFight for a verified reklama purchase and attacking for a verified speed purchase, saving each
 * flag on PlanetView.player. Last, it checks najlepsza and then opcja1 to opcja5 in order and
 * consumes at most one verified purchase per call. These are the same six SKUs that
 * PurchaseFinishedListener consumes after a new purchase.
 */
package org.belnolix.SpaceSTG3;

import java.io.IOException;

import org.belnolix.SpaceSTG3.errors.BillingResult;
import org.belnolix.SpaceSTG3.errors.OnPressListener;
import org.belnolix.SpaceSTG3.errors.Purchase;
import org.belnolix.SpaceSTG3.errors.ResponseData;

class AdRewardListener implements OnPressListener
{
final PlanetView planetView;

AdRewardListener(final PlanetView planetView)
{
this.planetView = planetView;
}

@Override
public void onQueryFinished(final BillingResult result, final ResponseData responseData) {
if (planetView.planetData != null)
{
if (!result.isFailure())
{
planetView.logOwnership(responseData.hasPurchase("najlepsza"));
planetView.logOwnership(responseData.hasPurchase("reklama"));
planetView.logOwnership(responseData.hasPurchase("opcja1"));
planetView.logOwnership(responseData.hasPurchase("opcja2"));
planetView.logOwnership(responseData.hasPurchase("opcja3"));
planetView.logOwnership(responseData.hasPurchase("opcja4"));
planetView.logOwnership(responseData.hasPurchase("opcja5"));
planetView.logOwnership(responseData.hasPurchase("speed"));
Purchase pur;
pur=responseData.getPurchase("reklama");
boolean toggleOn=false;
// A missing purchase counts as not owned and skips verifyPurchase. toggleOn is reset this way
// before every SKU check, so one SKU's result never carries into the next.
if (pur==null) {
toggleOn=false;
} else {
toggleOn=planetView.verifyPurchase(pur);
}
if (toggleOn){
try
{
// The flag is set before the save, so it stays on for this session even when saveRank throws; the
// IOException is only printed.
planetView.inFight=true;
PlanetView.player.saveRank("1");
} catch (IOException e)
{
	e.printStackTrace();
}
}
pur=responseData.getPurchase("speed");           
if (pur==null) {
toggleOn=false;
} else {
toggleOn=planetView.verifyPurchase(pur);
}
if (toggleOn){
try
{
planetView.attacking=true;
PlanetView.player.saveSpecialFlag("1");
} catch (IOException e)
{
e.printStackTrace();
}
}
// consume only the first owned option
pur=responseData.getPurchase("najlepsza"); 
if (pur==null) {
toggleOn=false;
} else {
toggleOn=planetView.verifyPurchase(pur);
}
// If najlepsza and opcja2 are both verified, only najlepsza is consumed and opcja2 is left
// unconsumed by this call.
if (toggleOn){
planetView.planetData.consume(responseData.getPurchase("najlepsza"), planetView.purchaseFlag);
} else {
pur=responseData.getPurchase("opcja1"); 
if (pur==null) {
toggleOn=false;
} else {
toggleOn=planetView.verifyPurchase(pur);
}
if (toggleOn){
planetView.planetData.consume(responseData.getPurchase("opcja1"), planetView.purchaseFlag);
} else {
pur=responseData.getPurchase("opcja2"); 
if (pur==null) {
toggleOn=false;
} else {
toggleOn=planetView.verifyPurchase(pur);
}
if (toggleOn){
planetView.planetData.consume(responseData.getPurchase("opcja2"), planetView.purchaseFlag);
} else {
pur=responseData.getPurchase("opcja3"); 
if (pur==null) {
toggleOn=false;
} else {
toggleOn=planetView.verifyPurchase(pur);
}
if (toggleOn){
planetView.planetData.consume(responseData.getPurchase("opcja3"), planetView.purchaseFlag);
} else {
pur=responseData.getPurchase("opcja4"); 
if (pur==null) {
toggleOn=false;
} else {
toggleOn=planetView.verifyPurchase(pur);
}
if (toggleOn){
planetView.planetData.consume(responseData.getPurchase("opcja4"), planetView.purchaseFlag);
} else {
pur=responseData.getPurchase("opcja5");
if (pur==null) {
toggleOn=false;
} else {
toggleOn=planetView.verifyPurchase(pur);
}
if (toggleOn){
planetView.planetData.consume(responseData.getPurchase("opcja5"), planetView.purchaseFlag);
}
}
}
}
}
}
}
}
}
}
