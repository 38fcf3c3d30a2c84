package de.daltalix.sessionmanagement;

import java.util.HashMap;
import java.util.Map;

import de.daltalix.eventnotification.WebSocketClientNotifier;
import de.daltalix.eventnotification.WebSocketNativeClientNotifier;
import de.daltalix.eventnotification.WebSocketWebClientNotifier;

/**
 * A UI session: data the clients store under a key, and the WebSocket clients attached to the
 * session, at most one native client and one web client.
 */
public class SessionInformation {

	private final Map<String, Object> customData = new HashMap<String, Object>();
	private WebSocketNativeClientNotifier nativeClient = null;
	private WebSocketWebClientNotifier webClient = null;

	public synchronized void addCustomData(String key, String value) {
		customData.put(key, value);
	}

	/**
	 * @param key
	 * @return the data stored under the key, or null
	 */
	public synchronized Object getCustomData(String key) {
		return customData.get(key);
	}

	/**
	 * @param key
	 * @return the data that was stored under the key, or null
	 */
	public synchronized Object getAndRemoveCustomData(String key) {
		return customData.remove(key);
	}

	/**
	 * Attaches the client as the native or the web client of the session. A client of the same
	 * kind attached before is replaced.
	 * @param client
	 */
	public synchronized void setClient(WebSocketClientNotifier client) {
		if (client instanceof WebSocketNativeClientNotifier)
			nativeClient = (WebSocketNativeClientNotifier) client;
		else if (client instanceof WebSocketWebClientNotifier)
			webClient = (WebSocketWebClientNotifier) client;
	}

	/**
	 * Detaches the client if it is the session's current native or web client.
	 * @param client
	 */
	public synchronized void removeClient(WebSocketClientNotifier client) {
		if (nativeClient == client)
			nativeClient = null;
		if (webClient == client)
			webClient = null;
	}

	/**
	 * @return the attached native client, or null
	 */
	public synchronized WebSocketNativeClientNotifier getNativeClient() {
		return nativeClient;
	}

	/**
	 * @return the attached web client, or null
	 */
	public synchronized WebSocketWebClientNotifier getWebClient() {
		return webClient;
	}

	/**
	 * Tells the native client to show the form.
	 * @param formId
	 * @param contextId may be null
	 * @return false if no native client is attached or the message could not be sent
	 */
	public boolean notifyNativeClient(String formId, String contextId) {
		WebSocketNativeClientNotifier client = getNativeClient();
		if (client == null)
			return false;
		return client.notifyClient(formId, contextId);
	}

	/**
	 * Tells the web client to show the path.
	 * @param path
	 * @param contextId may be null
	 * @return false if no web client is attached or the message could not be sent
	 */
	public boolean notifyWebClient(String path, String contextId) {
		WebSocketWebClientNotifier client = getWebClient();
		if (client == null)
			return false;
		return client.notifyClient(path, contextId);
	}
}
