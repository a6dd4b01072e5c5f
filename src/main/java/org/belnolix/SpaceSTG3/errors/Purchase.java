package org.belnolix.SpaceSTG3.errors;

/**
 * An item the store reports as bought.
 */
public class Purchase
{
	String sku;

	/**
	 * Only the sku is kept, so two purchases of one sku look alike.
	 */
	public Purchase(String sku)
	{
		this.sku = sku;
	}

	public String getSku()
	{
		return sku;
	}
}
