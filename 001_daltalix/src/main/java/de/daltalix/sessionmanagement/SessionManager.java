package de.daltalix.sessionmanagement;

/**
 * Access to the session managers of the server.
 */
public class SessionManager {

	private static final TransactionSessionManager TRANSACTION_INSTANCE = new TransactionSessionManager();

	private SessionManager() {
	}

	/**
	 * The manager of the sessions that carry client transactions.
	 */
	public static TransactionSessionManager getTransactionInstance() {
		return TRANSACTION_INSTANCE;
	}
}
