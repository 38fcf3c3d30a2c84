package de.daltalix.sessionmanagement;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.ws.handler.LogicalHandler;
import javax.xml.ws.handler.LogicalMessageContext;
import javax.xml.ws.handler.MessageContext;

/**
 * Binds the caller's {@link ApjSession} to the request thread and releases it after the call.
 * <p>
 * The session travels as the HTTP cookie {@value #COOKIE}: a request that carries it is run in
 * that session; a response of a call that runs in a session (e.g. the one that
 * beginTransaction creates) sets it. A JAX-WS client keeps it with
 * {@code BindingProvider.SESSION_MAINTAIN_PROPERTY}.
 */
public class ApjSessionHandler implements LogicalHandler<LogicalMessageContext> {

	public static final String COOKIE = "APJSESSION";

	@Override
	public boolean handleMessage(LogicalMessageContext context) {
		if ((Boolean) context.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY))
			setCookie(context);
		else
			SessionManager.getTransactionInstance().bindSession(readCookie(context));
		return true;
	}

	@Override
	public boolean handleFault(LogicalMessageContext context) {
		setCookie(context);
		return true;
	}

	@Override
	public void close(MessageContext context) {
		SessionManager.getTransactionInstance().releaseCurrentThreadSession();
	}

	@SuppressWarnings("unchecked")
	private static String readCookie(MessageContext context) {
		Map<String, List<String>> headers = (Map<String, List<String>>) context.get(MessageContext.HTTP_REQUEST_HEADERS);
		if (headers == null)
			return null;
		for (Map.Entry<String, List<String>> header : headers.entrySet()) {
			if (!"Cookie".equalsIgnoreCase(header.getKey()))
				continue;
			for (String line : header.getValue())
				for (String cookie : line.split(";")) {
					String[] pair = cookie.trim().split("=", 2);
					if (pair.length == 2 && pair[0].equals(COOKIE))
						return pair[1];
				}
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	private static void setCookie(MessageContext context) {
		ApjSession session = SessionManager.getTransactionInstance().getCurrentThreadSession();
		if (session == null)
			return;
		Map<String, List<String>> headers = new HashMap<>();
		Map<String, List<String>> current = (Map<String, List<String>>) context.get(MessageContext.HTTP_RESPONSE_HEADERS);
		if (current != null)
			headers.putAll(current);
		headers.put("Set-Cookie", Collections.singletonList(COOKIE + "=" + session.getId() + "; Path=/"));
		// The transport copies the map it is given, so the map is handed over once it is complete.
		context.put(MessageContext.HTTP_RESPONSE_HEADERS, headers);
	}
}
