// Stand-in for the in-app billing helper that talks to the store. There is no store here, so it
// answers unpaid: setup succeeds, nothing is owned and a purchase ends cancelled. Only a test may
// mark an item as owned, or let the next purchase of an item go through, which then makes it owned;
// an owned item is reported by the owned-items query or the purchase and can be consumed once.
package org.belnolix.SpaceSTG3.errors;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BillingHelper
{
	private static final Set<String> owned = new HashSet<>();
	private static final Set<String> allowed = new HashSet<>();

	private final Handler main = new Handler(Looper.getMainLooper());
	private final Set<Purchase> reported = new HashSet<>();

	public BillingHelper(Context context, String publicKey)
	{
	}

	/**
	 * Test hook: marks an item as owned by the player's store account, or not.
	 */
	public static void setOwned(String sku, boolean isOwned)
	{
		if (isOwned)
			owned.add(sku);
		else
			owned.remove(sku);
	}

	/**
	 * Test hook: lets the next purchase of an item go through.
	 */
	public static void allowNextPurchase(String sku)
	{
		allowed.add(sku);
	}

	public void startSetup(final BillingListener listener)
	{
		main.post(new Runnable() {
			public void run() {
				listener.onSetupFinished(new BillingResult(0, "Setup successful."));
			}
		});
	}

	public void queryInventoryAsync(boolean details, List<String> skus, final OnPressListener listener)
	{
		final Map<String, Purchase> items = new HashMap<>();
		for (String sku : skus)
			if (owned.contains(sku))
				items.put(sku, new Purchase(sku));
		reported.addAll(items.values());
		main.post(new Runnable() {
			public void run() {
				listener.onQueryFinished(new BillingResult(0, "Inventory refresh successful."), new ResponseData(items));
			}
		});
	}

	// true for a purchase this helper reported
	public boolean reported(Purchase purchase)
	{
		return reported.contains(purchase);
	}

	public void consume(final Purchase purchase, final ItemStateListener listener)
	{
		final BillingResult result;
		if (reported.remove(purchase) && owned.remove(purchase.getSku()))
			result = new BillingResult(0, "Successful consume of sku " + purchase.getSku());
		else
			result = new BillingResult(8, "Item not owned: " + purchase.getSku());
		main.post(new Runnable() {
			public void run() {
				listener.onConsumeFinished(purchase, result);
			}
		});
	}

	/**
	 * There is no store screen to pay in, so a purchase ends as cancelled unless a test let it go through.
	 */
	public void launchPurchaseFlow(Activity activity, String sku, int requestCode, final ItemListener listener, String payload)
	{
		final BillingResult result;
		final Purchase purchase;
		if (allowed.remove(sku))
		{
			owned.add(sku);
			purchase = new Purchase(sku);
			reported.add(purchase);
			result = new BillingResult(0, "Success");
		}
		else
		{
			purchase = null;
			result = new BillingResult(-1005, "User cancelled.");
		}
		main.post(new Runnable() {
			public void run() {
				listener.onPurchaseFinished(result, purchase);
			}
		});
	}

	public boolean handleActivityResult(int requestCode, int resultCode, Intent data)
	{
		return false;
	}

	public void dispose()
	{
		reported.clear();
	}
}
