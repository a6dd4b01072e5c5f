package org.belnolix.SpaceSTG3.errors;

/**
 * Called when the store setup ends.
 */
public interface BillingListener
{
	/**
	 * Any nonzero response in result means setup failed.
	 */
	void onSetupFinished(BillingResult result);
}
