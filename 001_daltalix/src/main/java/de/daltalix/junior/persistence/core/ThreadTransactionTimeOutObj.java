package de.daltalix.junior.persistence.core;

/**
 * The time limit of a transaction, watched by {@link WatchThread}. When it has passed, the
 * transaction is rolled back: the transaction of the given thread, or, for a client transaction,
 * through the action given.
 */
public class ThreadTransactionTimeOutObj {

	private final Thread thread;
	private final Runnable onTimeOut;
	private volatile int timeOutMillis;
	private volatile boolean refreshOnCheck;
	private volatile long deadline;
	private volatile boolean ended = false;

	/**
	 * @param refreshOnCheck
	 *            true: each check of the transaction starts the time limit anew
	 */
	public ThreadTransactionTimeOutObj(Thread thread, int timeOutMillis, boolean refreshOnCheck) {
		this(thread, null, timeOutMillis, refreshOnCheck);
	}

	ThreadTransactionTimeOutObj(Runnable onTimeOut, int timeOutMillis, boolean refreshOnCheck) {
		this(null, onTimeOut, timeOutMillis, refreshOnCheck);
	}

	private ThreadTransactionTimeOutObj(Thread thread, Runnable onTimeOut, int timeOutMillis, boolean refreshOnCheck) {
		this.thread = thread;
		this.onTimeOut = onTimeOut;
		setTimeOut(timeOutMillis, refreshOnCheck);
	}

	/**
	 * Sets a new time limit, counted from now.
	 */
	void setTimeOut(int timeOutMillis, boolean refreshOnCheck) {
		this.timeOutMillis = timeOutMillis;
		this.refreshOnCheck = refreshOnCheck;
		this.deadline = System.currentTimeMillis() + timeOutMillis;
	}

	/**
	 * Starts the time limit anew if this watch is refreshed on each check.
	 */
	public void checkForRefresh() {
		if (refreshOnCheck)
			deadline = System.currentTimeMillis() + timeOutMillis;
	}

	/**
	 * Called when the watch is removed, i.e. when the transaction has ended.
	 */
	void ended() {
		ended = true;
	}

	boolean isExpired(long now) {
		return now >= deadline;
	}

	/**
	 * Rolls the transaction back. For a thread, every nesting level is rolled back, so the lock is
	 * released.
	 */
	void timeOut() {
		if (onTimeOut != null) {
			onTimeOut.run();
			return;
		}
		System.err.println("Transaction of thread " + thread.getName() + " timed out after " + timeOutMillis + " ms. Rolling back.");
		// the outermost rollback removes this watch
		while (!ended) {
			try {
				PersistenceProviderImpl.getInstance().rollbackTransaction(thread);
			} catch (Exception e) {
				e.printStackTrace();
				break;
			}
		}
	}
}
