package de.daltalix.sessionmanagement;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the UI sessions of the running server by their id. A session is created when a WebSocket
 * client sends an unknown session id and stays until the server stops.
 */
public class SessionStorage {

	private static final Map<String, SessionInformation> sessions = new ConcurrentHashMap<String, SessionInformation>();

	/**
	 * @param sessionId
	 * @return the session with that id, or null if there is none
	 */
	public static SessionInformation getSession(String sessionId) {
		if (sessionId == null)
			return null;
		return sessions.get(sessionId);
	}

	/**
	 * Creates a session with a new random id.
	 * @return the new id and its session
	 */
	public static Map.Entry<String, SessionInformation> createSession() {
		String sessionId = UUID.randomUUID().toString();
		SessionInformation sessionInfo = new SessionInformation();
		sessions.put(sessionId, sessionInfo);
		return new AbstractMap.SimpleImmutableEntry<String, SessionInformation>(sessionId, sessionInfo);
	}

	/**
	 * @return all sessions of the server
	 */
	public static Collection<SessionInformation> getSessions() {
		return sessions.values();
	}
}
