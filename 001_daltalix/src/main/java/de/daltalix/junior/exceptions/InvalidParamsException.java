package de.daltalix.junior.exceptions;

import de.daltalix.exceptions.KnownExceptions;
import de.daltalix.junior.persistence.core.PersistenceException;

/**
 * A result aggregator got another number of parameters than its template expects.
 */
public class InvalidParamsException extends PersistenceException {

	private static final long serialVersionUID = 1L;

	public InvalidParamsException(String aggregatorName, int expected, int actual) {
		super(KnownExceptions.INVALID_PARAMS_P3, aggregatorName, String.valueOf(expected), String.valueOf(actual));
	}
}
