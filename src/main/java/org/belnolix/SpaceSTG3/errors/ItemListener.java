package org.belnolix.SpaceSTG3.errors;

/**
 * Called when a purchase flow ends.
 */
public interface ItemListener
{
	/**
	 * Whether the flow succeeded is read from result, where 0 means success.
	 */
	void onPurchaseFinished(BillingResult result, Purchase purchase);
}
