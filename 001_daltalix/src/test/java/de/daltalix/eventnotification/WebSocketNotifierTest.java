/*
 * Tests the WebSocket notification endpoints end to end against the server at SoapTestServer's
 * base URL. Each test opens client connections through connect, which puts every text message the
 * server sends into a queue owned by that test. A client's first message is a session id, and
 * sessionIdOf waits for the server's reply naming the session the client was placed in. The tests
 * then check SessionStorage and the messages that SessionInformation and WebSocketChangeNotifier
 * push to the clients. Every connection a test opens is recorded in one list and closed after the
 * test.
 */
package de.daltalix.eventnotification;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.websocket.ClientEndpointConfig;
import javax.websocket.ContainerProvider;
import javax.websocket.Endpoint;
import javax.websocket.EndpointConfig;
import javax.websocket.Session;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import de.daltalix.junior.SoapTestServer;
import de.daltalix.sessionmanagement.SessionStorage;

class WebSocketNotifierTest {

    private static final String NATIVE = "/websocket/notifications/client/native";
    private static final String WEBUI = "/websocket/notifications/client/webui";
    /**
     * The server's reply to the id a client sends. Group 1 captures the session id. The spacing
     * must match exactly, so a reply in any other format fails the matches check in sessionIdOf
     * rather than yielding a wrong id.
     */
    private static final Pattern SESSION_REPLY = Pattern.compile("\\{ \"Session\" : \"(.+)\" \\}");

    /**
     * JUnit Jupiter creates a new instance for each test method by default, so this list only
     * holds the connections of the running test.
     */
    private final List<Session> connections = new ArrayList<>();

    @AfterEach
    void disconnect() throws IOException {
        for (Session connection : connections) {
            connection.close();
        }
    }

    /**
     * Runs once for each endpoint path. An id the server does not know is answered with a newly
     * created session, whose id differs from the one sent and can be found in SessionStorage.
     */
    @ParameterizedTest
    @ValueSource(strings = { NATIVE, WEBUI })
    void unknownSessionIdGetsNewSession(String path) throws Exception {
        BlockingQueue<String> messages = new LinkedBlockingQueue<>();
        connect(path, messages).getBasicRemote().sendText("no-such-session");

        String sessionId = sessionIdOf(messages);
        assertNotEquals("no-such-session", sessionId);
        assertNotNull(SessionStorage.getSession(sessionId));
    }

    /**
     * The native client sends an unknown id and gets a new session. The web client then sends that
     * id back and must be attached to the same session, getting the same id in its reply instead
     * of a new one.
     */
    @Test
    void secondClientJoinsTheSession() throws Exception {
        BlockingQueue<String> nativeMessages = new LinkedBlockingQueue<>();
        connect(NATIVE, nativeMessages).getBasicRemote().sendText("no-such-session");
        String sessionId = sessionIdOf(nativeMessages);

        BlockingQueue<String> webMessages = new LinkedBlockingQueue<>();
        connect(WEBUI, webMessages).getBasicRemote().sendText(sessionId);
        assertEquals(sessionId, sessionIdOf(webMessages));

        // Both clients are now reached through that one session.
        assertTrue(SessionStorage.getSession(sessionId).notifyNativeClient("athletes", null));
        // With a null contextId the native message carries only formId. The web message below,
        // sent with "42", also carries the contextId key.
        assertEquals("{ \"formId\" : \"athletes\" }", nativeMessages.poll(10, TimeUnit.SECONDS));
        assertTrue(SessionStorage.getSession(sessionId).notifyWebClient("results", "42"));
        assertEquals("{ \"path\" : \"results\", \"contextId\" : \"42\" }", webMessages.poll(10, TimeUnit.SECONDS));
    }

    @Test
    void changeReachesConnectedClients() throws Exception {
        BlockingQueue<String> messages = new LinkedBlockingQueue<>();
        // sessionIdOf is called to take the session reply out of the queue, so that the next poll
        // returns the change message and not that reply.
        connect(WEBUI, messages).getBasicRemote().sendText("no-such-session");
        sessionIdOf(messages);

        WebSocketChangeNotifier.notifySubscribers("CompetitionType");

        assertEquals("{ \"changed\" : \"CompetitionType\" }", messages.poll(10, TimeUnit.SECONDS));
    }

    /**
     * The URL is the base URL with its leading http replaced by ws, so https becomes wss, followed
     * by the endpoint path.
     */
    private Session connect(String path, BlockingQueue<String> messages) throws Exception {
        Session connection = ContainerProvider.getWebSocketContainer().connectToServer(new Endpoint() {
            @Override
            public void onOpen(Session session, EndpointConfig config) {
                // The handler is registered when the connection opens, before the test sends
                // anything, so no reply from the server can be missed.
                session.addMessageHandler(String.class, messages::add);
            }
        }, ClientEndpointConfig.Builder.create().build(), URI.create(SoapTestServer.baseUrl().replaceFirst("^http", "ws") + path));
        connections.add(connection);
        return connection;
    }

    /**
     * Takes exactly one message, waiting up to 10 seconds. If nothing arrives, the test fails with
     * "no reply from the server". If the message is not a session reply, the test fails and shows
     * the message.
     */
    private static String sessionIdOf(BlockingQueue<String> messages) throws InterruptedException {
        String reply = messages.poll(10, TimeUnit.SECONDS);
        assertNotNull(reply, "no reply from the server");
        Matcher matcher = SESSION_REPLY.matcher(reply);
        assertTrue(matcher.matches(), reply);
        return matcher.group(1);
    }
}
