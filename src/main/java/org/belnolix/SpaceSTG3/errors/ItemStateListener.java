package org.belnolix.SpaceSTG3.errors;

/**
 * Called when a consume ends.
 */
public interface ItemStateListener
{
	/**
	 * Argument order differs from ItemListener: purchase first, then result.
	 */
	void onConsumeFinished(Purchase purchase, BillingResult result);
}
