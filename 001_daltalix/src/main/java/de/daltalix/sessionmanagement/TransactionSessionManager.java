package de.daltalix.sessionmanagement;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the sessions that carry client transactions, by id, and the session of each request
 * thread. A request handler binds the caller's session to the thread on the way in
 * ({@link #bindSession(String)}) and releases it on the way out
 * ({@link #releaseCurrentThreadSession()}).
 */
public class TransactionSessionManager {

	private final Map<String, ApjSession> sessions = new ConcurrentHashMap<>();
	private final ThreadLocal<ApjSession> currentSession = new ThreadLocal<>();

	TransactionSessionManager() {
	}

	/**
	 * @return the session bound to the current thread, or null
	 */
	public ApjSession getCurrentThreadSession() {
		return currentSession.get();
	}

	/**
	 * Creates a new session and binds it to the current thread in place of any session bound so
	 * far.
	 */
	public ApjSession createSession() {
		releaseCurrentThreadSession();
		ApjSession session = new ApjSession(UUID.randomUUID().toString(), this);
		sessions.put(session.getId(), session);
		bind(session);
		return session;
	}

	/**
	 * Binds the session with the given id to the current thread, in place of any session bound so
	 * far.
	 *
	 * @return the session, or null (and nothing bound) if there is no session with this id
	 */
	public ApjSession bindSession(String id) {
		releaseCurrentThreadSession();
		ApjSession session = id == null ? null : sessions.get(id);
		if (session != null)
			bind(session);
		return session;
	}

	/**
	 * Unbinds the current thread from its session, if any. A session left without any entry and
	 * without a working thread is dropped.
	 */
	public void releaseCurrentThreadSession() {
		ApjSession session = currentSession.get();
		if (session == null)
			return;
		currentSession.remove();
		session.removeThread(Thread.currentThread());
		dropIfUnused(session);
	}

	/**
	 * Ends the current thread's work in its session before the session's transaction is finished:
	 * the thread is unbound and the session returned. When committing, other threads still working
	 * in the session make this fail; a rollback goes ahead regardless.
	 *
	 * @return the session of the current thread, or null if it has none
	 */
	public ApjSession checkOutstandingThreadOperationsAndClose(boolean rollback) throws TransactionHasOutstandingWorkException {
		ApjSession session = currentSession.get();
		if (session == null)
			return null;
		if (!rollback && session.hasOtherThreads(Thread.currentThread()))
			throw new TransactionHasOutstandingWorkException("Session " + session.getId() + " has outstanding work in other threads");
		currentSession.remove();
		session.removeThread(Thread.currentThread());
		return session;
	}

	private void bind(ApjSession session) {
		session.addThread(Thread.currentThread());
		currentSession.set(session);
	}

	void dropIfUnused(ApjSession session) {
		synchronized (session) {
			if (session.isUnused())
				sessions.remove(session.getId(), session);
		}
	}
}
