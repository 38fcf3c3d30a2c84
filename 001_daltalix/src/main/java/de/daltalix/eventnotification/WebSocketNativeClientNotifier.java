/*
 * WebSocket endpoint for native clients that sends a JSON form notification, adding contextId only
 * when non-null, and returns whether sending succeeded.
 */
package de.daltalix.eventnotification;

import javax.websocket.server.ServerEndpoint;

@ServerEndpoint("/websocket/notifications/client/native")
public class WebSocketNativeClientNotifier extends WebSocketClientNotifier {

	public boolean notifyClient(String formId, String contextId) {
		String message; 
		if (contextId == null)
			message = String.format("{ \"formId\" : \"%s\" }", formId);
		else
			message = String.format("{ \"formId\" : \"%s\", \"contextId\" : \"%s\" }", formId, contextId);
		return sendClientNotification(message);
	}
}
