package de.daltalix.junior.exceptions;

import de.daltalix.exceptions.ApGenericException;
import de.daltalix.exceptions.KnownExceptions;

/**
 * The input table of a result aggregator has a format its template cannot process.
 */
public class InvalidInputTableException extends ApGenericException {

	private static final long serialVersionUID = 1L;

	public InvalidInputTableException() {
		super(KnownExceptions.INVALID_INPUT_TABLE);
	}
}
