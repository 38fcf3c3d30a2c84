package de.daltalix.sessionmanagement;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * A session of a SOAP client, known by its id. It carries the client's state between requests
 * (the open client transaction under "Transaction") and counts the request threads working in it.
 */
public class ApjSession {

	private final String id;
	private final Map<String, Object> attributes = new HashMap<>();
	private final Set<Thread> activeThreads = new HashSet<>();
	private final TransactionSessionManager manager;

	ApjSession(String id, TransactionSessionManager manager) {
		this.id = id;
		this.manager = manager;
	}

	public String getId() {
		return id;
	}

	public synchronized Object get(String key) {
		return attributes.get(key);
	}

	public synchronized void put(String key, Object value) {
		attributes.put(key, value);
	}

	/**
	 * A session left without any entry and without a working thread is dropped.
	 */
	public Object remove(String key) {
		Object removed;
		synchronized (this) {
			removed = attributes.remove(key);
		}
		manager.dropIfUnused(this);
		return removed;
	}

	synchronized void addThread(Thread thread) {
		activeThreads.add(thread);
	}

	synchronized void removeThread(Thread thread) {
		activeThreads.remove(thread);
	}

	/**
	 * @return true if a thread other than the given one works in this session
	 */
	synchronized boolean hasOtherThreads(Thread thread) {
		for (Thread t : activeThreads) {
			if (t != thread)
				return true;
		}
		return false;
	}

	synchronized boolean isUnused() {
		return attributes.isEmpty() && activeThreads.isEmpty();
	}
}
