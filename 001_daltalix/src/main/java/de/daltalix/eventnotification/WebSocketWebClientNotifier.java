/*
 * WebSocket endpoint for web UI clients that sends a JSON object naming a path, adding contextId
 * only when non-null, and reports delivery success.
 */
package de.daltalix.eventnotification;

import javax.websocket.server.ServerEndpoint;

@ServerEndpoint("/websocket/notifications/client/webui")
public class WebSocketWebClientNotifier extends WebSocketClientNotifier{

	public boolean notifyClient(String path, String contextId) {
		String message; 
		if (contextId == null)
			message = String.format("{ \"path\" : \"%s\" }", path);
		else
			message = String.format("{ \"path\" : \"%s\", \"contextId\" : \"%s\" }", path, contextId);
		return sendClientNotification(message);
	}
}
