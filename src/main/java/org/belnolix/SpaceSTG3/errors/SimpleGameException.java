/*
 * Plain checked exception with an optional message and no extra data.
 */
package org.belnolix.SpaceSTG3.errors;

public class SimpleGameException extends Exception
{
	public SimpleGameException(){super();}
	public SimpleGameException(String message){super(message);}
}
