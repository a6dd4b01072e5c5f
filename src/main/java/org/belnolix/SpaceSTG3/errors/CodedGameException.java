/*
 * A game exception that carries a code and a message as a BillingResult. Every constructor ends in
 * the one that passes the result's message and the cause to Exception.
 */
package org.belnolix.SpaceSTG3.errors;

public class CodedGameException extends Exception
{
	BillingResult info;
	
	public CodedGameException(BillingResult result)
	{
		this(result,null);
	}
	public CodedGameException(int code, String message)
	{
		this(new BillingResult(code,message));
	}
	
	public CodedGameException(BillingResult result, Exception cause)
	{
		super(result.getMessage(), cause);
		this.info = result;
	}
	public CodedGameException(int code, String message, Exception cause)
	{
		this(new BillingResult(code,message), cause);
	}
	
	public BillingResult getInfo()
	{
		return info;
	}
	
	
}
