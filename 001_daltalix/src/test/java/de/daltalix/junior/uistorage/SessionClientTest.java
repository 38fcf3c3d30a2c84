/*
 * Tests the UI session store over SOAP together with the WebSocket notification endpoint. A client
 * connecting over WebSocket receives a session id. Key/value information is then saved to and
 * taken from that session. Notifications sent over SOAP arrive at the connection of the matching
 * client type. Every connection opened is recorded so it can be closed after each test.
 */
package de.daltalix.junior.uistorage;

import static de.daltalix.junior.SoapFixture.fails;
import static de.daltalix.junior.SoapTestServer.ur;
import static de.daltalix.junior.SoapTestServer.us;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.websocket.ClientEndpointConfig;
import javax.websocket.ContainerProvider;
import javax.websocket.Endpoint;
import javax.websocket.EndpointConfig;
import javax.websocket.Session;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import de.daltalix.daltalix.junior.ClientType;
import de.daltalix.daltalix.junior.SessionInformationsType;
import de.daltalix.exceptions.KnownExceptions;
import de.daltalix.junior.SoapTestServer;

/** The UI session of a client connected by WebSocket, used over SOAP. */
class SessionClientTest {

    /**
     * JUnit makes a new test instance for each test by default, so this list holds only the
     * current test's connections.
     */
    private final List<Session> connections = new ArrayList<>();

    @AfterEach
    void disconnect() throws Exception {
        for (Session connection : connections) {
            connection.close();
        }
    }

    /** Connects a client to the session (a new one for an unknown id) and gives the session id. */
    private String connect(String client, String sessionId, BlockingQueue<String> messages) throws Exception {
        // The handler queues each text message so the test can wait for it with a timeout.
        Session connection = ContainerProvider.getWebSocketContainer().connectToServer(new Endpoint() {
            @Override
            public void onOpen(Session session, EndpointConfig config) {
                session.addMessageHandler(String.class, messages::add);
            }
        }, ClientEndpointConfig.Builder.create().build(),
                URI.create(SoapTestServer.baseUrl().replaceFirst("^http", "ws") + "/websocket/notifications/client/" + client));
        connections.add(connection);
        // The first text sent names the session to join; the server's reply names the session
        // actually in use.
        connection.getBasicRemote().sendText(sessionId);
        String reply = messages.poll(10, TimeUnit.SECONDS);
        assertNotNull(reply, "no reply from the server");
        // Strips the JSON wrapper: { "Session" : "abc" } gives abc; a reply of any other shape is
        // returned unchanged.
        return reply.replaceAll("\\{ \"Session\" : \"(.+)\" \\}", "$1");
    }

    private static SessionInformationsType entry(String key, String value) {
        SessionInformationsType entry = new SessionInformationsType();
        entry.setKey(key);
        entry.setSessionInformation(value);
        return entry;
    }

    private static String get(String session, String key, boolean remove) throws Exception {
        // Asks for one key and returns the value of the first entry.
        return ur().getSessionInformation(session, Arrays.asList(key), remove).get(0).getSessionInformation();
    }

    @Test
    void sessionInformationIsSavedAndTakenBack() throws Exception {
        String session = connect("native", "no-such-session", new LinkedBlockingQueue<>());
        us().saveSessionInformation(session, Arrays.asList(entry("filter", "U10"), entry("tab", "2")));
        // Reading with remove true takes the key out; the second read then fails, its parameters
        // being the key and the session id.
        assertEquals("U10", get(session, "filter", true));
        assertEquals(Arrays.asList("filter", session),
                fails(KnownExceptions.SESSION_KEY_NOT_FOUND_P2, () -> get(session, "filter", false)));
        // tab, read without removing, is still present.
        assertEquals("2", get(session, "tab", false));

        fails(KnownExceptions.SESSION_NOT_FOUND_P1, () -> us().saveSessionInformation("no-such-session", Arrays.asList()));
        fails(KnownExceptions.SESSION_NOT_FOUND_P1, () -> get("no-such-session", "tab", false));
    }

    @Test
    void notificationReachesTheConnectedClient() throws Exception {
        BlockingQueue<String> nativeMessages = new LinkedBlockingQueue<>();
        BlockingQueue<String> webMessages = new LinkedBlockingQueue<>();
        String session = connect("native", "no-such-session", nativeMessages);
        // The web client joins the session the native client received, so both share one session.
        connect("webui", session, webMessages);

        // Message formats differ by client type: the native client gets form and context id, the
        // web client a path.
        assertTrue(us().notifySessionClient(session, ClientType.NATIVE, "athletes", "42"));
        assertEquals("{ \"formId\" : \"athletes\", \"contextId\" : \"42\" }", nativeMessages.poll(10, TimeUnit.SECONDS));
        assertTrue(us().notifySessionClient(session, ClientType.WEB_UI, "results", null));
        assertEquals("{ \"path\" : \"results\" }", webMessages.poll(10, TimeUnit.SECONDS));
        fails(KnownExceptions.SESSION_NOT_FOUND_P1, () -> us().notifySessionClient("no-such-session", ClientType.NATIVE, "x", null));
    }
}
