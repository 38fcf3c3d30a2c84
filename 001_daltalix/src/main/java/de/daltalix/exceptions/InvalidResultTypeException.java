package de.daltalix.exceptions;

/**
 * A result type that does not fit the discipline or the value given for it.
 */
public class InvalidResultTypeException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public InvalidResultTypeException() {
		super(KnownExceptions.INVALID_RESULT_TYPE.getRawMsg(Languages.ENGLISH));
	}
}
