/*
 * Handles the end of a consume. When planetView.planetData is set and the consume succeeded, the
 * purchase's SKU picks a row of planetView.optionPoints, and that row's two values go to
 * addOptionPoints. Row order differs from the SKU names: opcja1 uses row 0, opcja2 row 1,
 * najlepsza row 2, and opcja3 to opcja5 rows 3 to 5.
 */
package org.belnolix.SpaceSTG3;

import org.belnolix.SpaceSTG3.errors.BillingResult;
import org.belnolix.SpaceSTG3.errors.ItemStateListener;
import org.belnolix.SpaceSTG3.errors.Purchase;

class OptionTouchListener implements ItemStateListener
{
final PlanetView planetView;

OptionTouchListener(PlanetView planetView)
{
this.planetView = planetView;
}

@Override
public void onConsumeFinished(final Purchase purchase, final BillingResult result) {         
if (planetView.planetData != null)
{
if (result.isSuccess())
{
// An SKU matching none of the six strings credits no points.
if (purchase.getSku().equals("opcja1")){
planetView.addOptionPoints(planetView.optionPoints[0][0],planetView.optionPoints[0][1]);
} else if (purchase.getSku().equals("opcja2")){
planetView.addOptionPoints(planetView.optionPoints[1][0],planetView.optionPoints[1][1]);
} else if (purchase.getSku().equals("najlepsza")){
planetView.addOptionPoints(planetView.optionPoints[2][0],planetView.optionPoints[2][1]);
} else if (purchase.getSku().equals("opcja3")){
planetView.addOptionPoints(planetView.optionPoints[3][0],planetView.optionPoints[3][1]);
} else if (purchase.getSku().equals("opcja4")){
planetView.addOptionPoints(planetView.optionPoints[4][0],planetView.optionPoints[4][1]);
} else if (purchase.getSku().equals("opcja5")){
planetView.addOptionPoints(planetView.optionPoints[5][0],planetView.optionPoints[5][1]);
}
} else
{
if (purchase.getSku() != null){
purchase.getSku();
}
if (result.getResponse() != 0){
result.getResponse();
}
}
}
}
}
