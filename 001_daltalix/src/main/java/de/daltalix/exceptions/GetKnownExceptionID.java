/*
 * Prints the enum ordinal of ATHLETE_HAS_ALREADY_BIB to standard output.
 */
package de.daltalix.exceptions;

public class GetKnownExceptionID {

	public static void main (String args[])
	{
		KnownExceptions ex = KnownExceptions.ATHLETE_HAS_ALREADY_BIB;
		System.out.println("ID: " + ex.ordinal());
	}
}
