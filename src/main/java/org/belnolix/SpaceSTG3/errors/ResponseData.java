package org.belnolix.SpaceSTG3.errors;

import java.util.Map;

/**
 * The owned items an inventory query reports, by sku.
 */
public class ResponseData
{
	Map<String, Purchase> purchases;

	public ResponseData(Map<String, Purchase> purchases)
	{
		// The caller's map is stored as is, so later changes to it show in both lookups.
		this.purchases = purchases;
	}

	public boolean hasPurchase(String sku)
	{
		return purchases.containsKey(sku);
	}

	/**
	 * Null when the item is not owned.
	 */
	public Purchase getPurchase(String sku)
	{
		return purchases.get(sku);
	}
}
