package de.daltalix.webclient.ws.client;

import de.daltalix.daltalix.junior.ApException;
import de.daltalix.daltalix.junior.CompetitionManagementPortType;
import de.daltalix.daltalix.junior.CompetitionManagementService;
import de.daltalix.daltalix.junior.DataRetrievalPortType;
import de.daltalix.daltalix.junior.DataRetrievalService;
import de.daltalix.webclient.rest.exceptions.APJRestException;
import de.daltalix.webclient.rest.exceptions.KnownWebClientExceptions;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.handler.MessageContext;

/**
 * The SOAP ports of the server, one set per thread, since a port's request context must not be
 * changed while another thread uses it.
 * <p>
 * The server's base URL is the system property {@code daltalix.server.url} (default
 * {@code http://localhost:<daltalix.port or 8080>}); the ports are built from the server's
 * {@code <base>/services/<ServiceName>?wsdl}.
 * <p>
 * A client transaction lives in a server session. The server names the session in the cookie
 * {@value #SESSION_COOKIE} of the beginTransaction response; while the transaction is open, every
 * port of the thread sends that cookie.
 */
public class WSClients {

    private static final String NAMESPACE = "http://www.daltalix.de/DaltaLix/Junior/";
    private static final String SESSION_COOKIE = "APJSESSION";

    private static final ThreadLocal<DataRetrievalPortType> dataRetrieval = new ThreadLocal<>();
    private static final ThreadLocal<CompetitionManagementPortType> competitionManagement = new ThreadLocal<>();
    /**
     * The session cookie of the thread's open transaction, null when none is open.
     */
    private static final ThreadLocal<String> sessionCookie = new ThreadLocal<>();

    public static DataRetrievalPortType getDataRetrievalService() {
        DataRetrievalPortType port = dataRetrieval.get();
        if (port == null) {
            port = new DataRetrievalService(wsdlUrl("DataRetrievalService"), new QName(NAMESPACE, "DataRetrievalService")).getDRSSOAP();
            setCookie(port, sessionCookie.get());
            dataRetrieval.set(port);
        }
        return port;
    }

    private static CompetitionManagementPortType getCompetitionManagementService() {
        CompetitionManagementPortType port = competitionManagement.get();
        if (port == null) {
            port = new CompetitionManagementService(wsdlUrl("CompetitionManagementService"), new QName(NAMESPACE, "CompetitionManagementService")).getCMSSOAP();
            setCookie(port, sessionCookie.get());
            competitionManagement.set(port);
        }
        return port;
    }

    public static void startTransactionForCurrentThread(boolean readonly) throws ApException, APJRestException {
        CompetitionManagementPortType cm = getCompetitionManagementService();
        cm.beginTransaction(readonly);
        String cookie = readSessionCookie((BindingProvider) cm);
        if (cookie == null) {
            // Without the session the following calls would not run in the transaction.
            throw new APJRestException(KnownWebClientExceptions.TRX_START_ERR);
        }
        sessionCookie.set(cookie);
        setCookie(cm, cookie);
        if (dataRetrieval.get() != null)
            setCookie(dataRetrieval.get(), cookie);
    }

    /**
     * Throws NOT_IN_TRX_ROLLBACK when the thread has no open transaction. The thread's ports stop
     * sending the session cookie even when the rollback call fails.
     */
    public static void rollbackTransactionForCurrentThread() throws ApException, APJRestException {
        if (sessionCookie.get() == null)
            throw new APJRestException(KnownWebClientExceptions.NOT_IN_TRX_ROLLBACK);
        try {
            getCompetitionManagementService().rollbackTransaction();
        } finally {
            sessionCookie.remove();
            setCookie(competitionManagement.get(), null);
            if (dataRetrieval.get() != null)
                setCookie(dataRetrieval.get(), null);
        }
    }

    private static URL wsdlUrl(String serviceName) {
        String base = System.getProperty("daltalix.server.url", "http://localhost:" + Integer.getInteger("daltalix.port", 8080));
        try {
            return new URL(base + "/services/" + serviceName + "?wsdl");
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException("Invalid server URL: " + base, e);
        }
    }

    /**
     * Returns "APJSESSION=<id>" from the Set-Cookie headers of the port's last response, or null.
     */
    @SuppressWarnings("unchecked")
    private static String readSessionCookie(BindingProvider port) {
        Map<String, List<String>> headers = (Map<String, List<String>>) port.getResponseContext().get(MessageContext.HTTP_RESPONSE_HEADERS);
        if (headers == null)
            return null;
        for (Map.Entry<String, List<String>> header : headers.entrySet()) {
            if (!"Set-Cookie".equalsIgnoreCase(header.getKey()))
                continue;
            for (String value : header.getValue()) {
                String cookie = value.split(";", 2)[0].trim();
                if (cookie.startsWith(SESSION_COOKIE + "="))
                    return cookie;
            }
        }
        return null;
    }

    /**
     * Sends the cookie with every request of the port, or no cookie for null.
     */
    private static void setCookie(Object port, String cookie) {
        Map<String, Object> requestContext = ((BindingProvider) port).getRequestContext();
        if (cookie == null)
            requestContext.remove(MessageContext.HTTP_REQUEST_HEADERS);
        else
            requestContext.put(MessageContext.HTTP_REQUEST_HEADERS, Collections.singletonMap("Cookie", Collections.singletonList(cookie)));
    }
}
