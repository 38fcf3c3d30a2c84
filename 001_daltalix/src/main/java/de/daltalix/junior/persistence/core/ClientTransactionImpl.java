package de.daltalix.junior.persistence.core;

import de.daltalix.exceptions.ApjRuntimeException;

import java.util.concurrent.TimeoutException;

import javax.persistence.EntityManager;

/**
 * A database transaction opened by a client. It spans several requests and is kept in the
 * client's session under "Transaction". It holds the transaction lock for its whole life (as
 * writer unless read-only) and gives it back in {@link #unlock()}. If the client does not come
 * back within the time limit, the transaction is rolled back and the lock released.
 */
public class ClientTransactionImpl {

	/** Seconds to wait for the lock, as for a thread transaction with the default timeout. */
	private static final int LOCK_WAIT_SEC = 30 + 50;
	/** Time limit until the first request of the client resets it. */
	private static final int INITIAL_TIMEOUT_SEC = 200;

	private final EntityManager entityManager;
	private final boolean readonly;
	private final TransactionLock lock;
	private final ThreadTransactionTimeOutObj timeOut;
	private int nestingLevel = 1;
	private boolean locked;

	public ClientTransactionImpl(EntityManager entityManager, Boolean readonly, TransactionLock lock) throws ApjRuntimeException {
		this.entityManager = entityManager;
		this.readonly = readonly;
		this.lock = lock;
		try {
			lock.getLock(this, LOCK_WAIT_SEC, !readonly);
		} catch (TimeoutException e) {
			entityManager.close();
			throw new ApjRuntimeException(e);
		}
		locked = true;
		timeOut = new ThreadTransactionTimeOutObj(this::timedOut, INITIAL_TIMEOUT_SEC * 1000, false);
		WatchThread.addWatch(timeOut);
	}

	public EntityManager getEntityManager() {
		return entityManager;
	}

	public boolean isReadonly() {
		return readonly;
	}

	/**
	 * Sets a new time limit, counted from now.
	 *
	 * @param refreshOnCheck
	 *            true: each check of the transaction starts the time limit anew
	 */
	public void setTimeOut(int sec, boolean refreshOnCheck) {
		timeOut.setTimeOut(sec * 1000, refreshOnCheck);
	}

	public void checkTimeOutRefresh() {
		timeOut.checkForRefresh();
	}

	public synchronized void incNestingLevel() {
		nestingLevel++;
	}

	/**
	 * @return true if the outermost level was left, so the transaction is to be finished
	 */
	public synchronized boolean decNestingLevel() {
		nestingLevel--;
		return nestingLevel <= 0;
	}

	/**
	 * Gives the lock back and ends the watch; a second call does nothing.
	 */
	public synchronized void unlock() {
		WatchThread.removeWatch(timeOut);
		if (locked) {
			locked = false;
			lock.unlock(this);
		}
	}

	private void timedOut() {
		System.err.println("Client transaction timed out. Rolling back.");
		try {
			try {
				if (entityManager.isOpen() && entityManager.getTransaction().isActive())
					entityManager.getTransaction().rollback();
			} finally {
				if (entityManager.isOpen())
					entityManager.close();
			}
		} finally {
			unlock();
		}
	}
}
