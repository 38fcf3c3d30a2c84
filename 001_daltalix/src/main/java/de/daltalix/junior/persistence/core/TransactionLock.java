package de.daltalix.junior.persistence.core;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeoutException;

/**
 * Reader/writer lock of the database transactions. Any number of read transactions may hold it
 * together; a write transaction holds it alone. The holder is a thread, or an object standing for
 * a client transaction that spans several requests. A waiting writer keeps new readers out, so
 * writers are not starved by a stream of readers.
 */
public class TransactionLock {

	private final Set<Object> readers = new HashSet<>();
	private Object writer = null;
	private int waitingWriters = 0;

	/**
	 * Takes the lock for the current thread, waiting at most the given number of seconds.
	 */
	public void getLock(int sec, boolean write) throws TimeoutException {
		getLock(Thread.currentThread(), sec, write);
	}

	/**
	 * Releases whatever the thread holds; does nothing if it holds nothing.
	 */
	public void unlock(Thread thread) {
		unlock((Object) thread);
	}

	synchronized void getLock(Object owner, int sec, boolean write) throws TimeoutException {
		long deadline = System.currentTimeMillis() + sec * 1000L;
		if (write)
			waitingWriters++;
		try {
			while (write ? (writer != null || !readers.isEmpty()) : (writer != null || waitingWriters > 0)) {
				long rest = deadline - System.currentTimeMillis();
				if (rest <= 0)
					throw new TimeoutException("Timeout waiting for the " + (write ? "write" : "read") + " transaction lock after " + sec + " s");
				try {
					wait(rest);
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
					throw new TimeoutException("Interrupted waiting for the transaction lock");
				}
			}
			if (write)
				writer = owner;
			else
				readers.add(owner);
		} finally {
			if (write)
				waitingWriters--;
			// a writer giving up may let readers in
			notifyAll();
		}
	}

	synchronized void unlock(Object owner) {
		boolean released = readers.remove(owner);
		if (writer == owner) {
			writer = null;
			released = true;
		}
		if (released)
			notifyAll();
	}
}
