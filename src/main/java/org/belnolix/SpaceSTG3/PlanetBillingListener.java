/*
 * Reacts to the end of billing setup for a PlanetView. On failure it reports and logs the result;
 * on success it asks planet.planetData for the inventory of a fixed product list and routes the
 * answer to planet.inventoryListener.
 */
package org.belnolix.SpaceSTG3;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.belnolix.SpaceSTG3.errors.BillingListener;
import org.belnolix.SpaceSTG3.errors.BillingResult;

// Callback for in-app billing setup in PlanetView
class PlanetBillingListener implements BillingListener {
    final PlanetView planet;

    PlanetBillingListener(PlanetView planet) {
        this.planet = planet;
    }

    @Override
    public void onSetupFinished(BillingResult result) {
        // Returning here means no inventory query is made after a failed setup.
        if (!result.isSuccess()) {
            // Oh noes, there was a problem.
            planet.complain("Problem setting up In-app Billing");
            Log.d("INFO", "Problem setting up In-app Billing: " + result);
            return;
        }
        // Setup succeeded, query the inventory for the known products.
        if (planet.planetData != null) {
            // This block is skipped entirely when planetData is null, so in that case no inventory
            // reaches inventoryListener.
            List<String> additionalSkuList = new ArrayList<>();
            additionalSkuList.add("reklama");
            additionalSkuList.add("najlepsza");
            additionalSkuList.add("opcja1");
            additionalSkuList.add("opcja2");
            additionalSkuList.add("opcja3");
            additionalSkuList.add("opcja4");
            additionalSkuList.add("opcja5");
            additionalSkuList.add("speed");
            planet.planetData.queryInventoryAsync(true, additionalSkuList, planet.inventoryListener);
        }
    }
}
