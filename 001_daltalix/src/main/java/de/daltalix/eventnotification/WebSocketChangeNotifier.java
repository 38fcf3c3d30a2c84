package de.daltalix.eventnotification;

import de.daltalix.sessionmanagement.SessionInformation;
import de.daltalix.sessionmanagement.SessionStorage;

/**
 * Tells the WebSocket clients of all sessions that objects of a type have changed, so they can
 * reload them. The message is <code>{ "changed" : "&lt;type name&gt;" }</code>.
 */
public class WebSocketChangeNotifier {

	/**
	 * Sends the change message to the native and the web client of every session. It never
	 * throws: a failure is only printed, since the change itself has already been committed.
	 * @param typeName simple name of the SOAP type whose objects changed, e.g. "CompetitionType"
	 */
	public static void notifySubscribers(String typeName) {
		try {
			String message = String.format("{ \"changed\" : \"%s\" }", typeName);
			for (SessionInformation sessionInfo : SessionStorage.getSessions()) {
				send(sessionInfo.getNativeClient(), message);
				send(sessionInfo.getWebClient(), message);
			}
		} catch (Exception e) {
			System.err.println("WebSocket change notification failed: " + e.getMessage());
			e.printStackTrace();
		}
	}

	private static void send(WebSocketClientNotifier client, String message) {
		if (client != null)
			client.sendClientNotification(message);
	}
}
