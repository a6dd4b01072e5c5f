package org.belnolix.SpaceSTG3.errors;

/**
 * Outcome of a store call: response 0 is success, any other code a failure (-1005: cancelled by
 * the user).
 */
public class BillingResult
{
	int response;
	String message;

	public BillingResult(int response, String message)
	{
		this.response = response;
		this.message = message;
	}

	public int getResponse()
	{
		return response;
	}

	public String getMessage()
	{
		return message;
	}

	public boolean isSuccess()
	{
		// Only 0 counts as success; every other code, -1005 included, is a failure.
		return response == 0;
	}

	public boolean isFailure()
	{
		return !isSuccess();
	}

	@Override
	public String toString()
	{
		// Message comes first; a null message prints as "null".
		return message + " (response " + response + ")";
	}
}
