package org.belnolix.SpaceSTG3.errors;

/**
 * Called when an owned-items query ends.
 */
public interface OnPressListener
{
	/**
	 * Same order as ItemListener: result first, then the owned items by sku.
	 */
	void onQueryFinished(BillingResult result, ResponseData responseData);
}
