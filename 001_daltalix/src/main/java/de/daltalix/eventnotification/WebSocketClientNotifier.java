package de.daltalix.eventnotification;

import de.daltalix.sessionmanagement.SessionInformation;
import de.daltalix.sessionmanagement.SessionStorage;

import java.io.IOException;
import java.util.Map;

import javax.websocket.OnClose;
import javax.websocket.OnError;
import javax.websocket.OnMessage;
import javax.websocket.OnOpen;
import javax.websocket.Session;

/**
 * Base class of the WebSocket endpoints that notify clients about events of their session.
 */
public class WebSocketClientNotifier {
	
	private Session session = null;
	private String sessionId = null;
	
    /**
     * Stores the WebSocket session for later messages to the client.
     * @param session
     */
    @OnOpen
    public void onOpen(Session session){
    	this.session = session;
    }
    
    /**
     * Detaches this client from its session when the WebSocket session is terminated.
     */
    @OnClose
    public void onClose() {
    	synchronized (this) {
    		if (sessionId != null) {
    			SessionInformation sessionInfo = SessionStorage.getSession(sessionId);
    			if (sessionInfo != null) {
    				sessionInfo.removeClient(this);
    			}
    			sessionId = null;
    		}
    	}
    }

    /**
     * The message sent by the client is its session id. If that session is unknown,
     * a new session is created. The client is attached to the session and the
     * session id is sent back to the client.
     * @param message
     */
    @OnMessage
    public void onMessage(String message){
    	
    	String sessionId = message;
    	SessionInformation sessionInfo = SessionStorage.getSession(sessionId);
    	if (sessionInfo == null) {
    		Map.Entry<String,SessionInformation> newSession = SessionStorage.createSession();
    		sessionId = newSession.getKey();
    		sessionInfo = newSession.getValue();
    	}
    	synchronized (this) {
    		// A client that names another session is first detached from its earlier one.
    		if (!sessionId.equals(this.sessionId)) {
    			onClose();
    		}
    		sessionInfo.setClient(this);
    		this.sessionId = sessionId;
    	}

    	sendClientNotification("{ \"Session\" : \"" + sessionId + "\" }");
    }
    
    /**
     * Prints errors arising during the WebSocket connection to the server output.
     * @param t
     * @throws Throwable
     */
    @OnError
    public void onError(Throwable t) throws Throwable {
    	System.err.println("WebSocket Error: " + t.getMessage());
    	t.printStackTrace();
    }
	
	protected boolean sendClientNotification(String message) {		
		try {
			synchronized (this) {
				session.getBasicRemote().sendText(message);
			}
			return true;
		} catch (Exception e) { 
			// Something went wrong - the connection to the client is closed
			System.out.println("WebSocket client connection loss: " + e.getMessage());
			try {
				session.close();
			} catch (IOException e1) {
			}
			return false;
		}
	}
}
