package de.daltalix.sessionmanagement;

/**
 * Thrown when a session is to be closed while other request threads still work in it.
 */
public class TransactionHasOutstandingWorkException extends Exception {

	private static final long serialVersionUID = 1L;

	public TransactionHasOutstandingWorkException(String message) {
		super(message);
	}
}
