/*
 * Starts the program once, on first use, and hands out JAX-WS client ports for its SOAP services.
 * Every port factory goes through baseUrl, which is synchronized and checks the static launcher,
 * so concurrent first calls still start only one server and later calls reuse its port. Each port
 * is built from the running server's WSDL under its service QName. shareSession copies the cookie
 * from one port's last response into another port's request headers, so calls from both ports run
 * in one server session.
 */
package de.daltalix.junior;

import java.net.URL;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.handler.MessageContext;

import de.daltalix.daltalix.junior.CompetitionManagementPortType;
import de.daltalix.daltalix.junior.CompetitionManagementService;
import de.daltalix.daltalix.junior.CupSetupPortType;
import de.daltalix.daltalix.junior.CupSetupService;
import de.daltalix.daltalix.junior.DataAquisitionPortType;
import de.daltalix.daltalix.junior.DataAquisitionService;
import de.daltalix.daltalix.junior.DataRetrievalPortType;
import de.daltalix.daltalix.junior.DataRetrievalService;
import de.daltalix.daltalix.junior.DisciplinSetupPortType;
import de.daltalix.daltalix.junior.DisciplinSetupService;
import de.daltalix.daltalix.junior.UiRetrievalPortType;
import de.daltalix.daltalix.junior.UiRetrievalService;
import de.daltalix.daltalix.junior.UiStorePortType;
import de.daltalix.daltalix.junior.UiStoreService;
import de.daltalix.junior.launcher.Launcher;

/**
 * The program started once for all tests of a test run (Launcher on a free port, Derby in a new
 * temporary folder), and the first commit's SOAP clients bound to it through its {@code ?wsdl}.
 */
public final class SoapTestServer {

    /**
     * Namespace of every service QName built by service(); it has to match the service names in
     * the served WSDL for the generated service classes to find their ports.
     */
    private static final String NS = "http://www.daltalix.de/DaltaLix/Junior/";
    /**
     * Null until the first baseUrl call. Because it is static, all test classes loaded in the same
     * run share this one server and its database.
     */
    private static Launcher launcher;

    private SoapTestServer() {
    }

    public static synchronized String baseUrl() throws Exception {
        if (launcher == null) {
            // Set before the launcher starts so that Derby, once it boots, keeps its databases in
            // a new empty folder and each run begins with no data from earlier runs.
            System.setProperty("derby.system.home", Files.createTempDirectory("daltalix-db").toString());
            // Port 0 is passed here; the port actually in use is read back through getPort when
            // the URL is built.
            launcher = new Launcher(0);
            launcher.start();
        }
        return "http://localhost:" + launcher.getPort();
    }

    public static Launcher launcher() throws Exception {
        // Called only for its side effect of starting the server, so the returned launcher is
        // never null.
        baseUrl();
        return launcher;
    }

    private static URL wsdl(String service) throws Exception {
        return new URL(baseUrl() + "/services/" + service + "?wsdl");
    }

    private static QName service(String name) {
        return new QName(NS, name);
    }

    /**
     * Each call builds a new port with its own request context, so separate ports share no cookies
     * unless SESSION_MAINTAIN_PROPERTY or shareSession is used.
     */
    public static CompetitionManagementPortType cm() throws Exception {
        return new CompetitionManagementService(wsdl("CompetitionManagementService"), service("CompetitionManagementService")).getCMSSOAP();
    }

    public static DataAquisitionPortType da() throws Exception {
        return new DataAquisitionService(wsdl("DataAquisitionService"), service("DataAquisitionService")).getDASSOAP();
    }

    public static DisciplinSetupPortType ds() throws Exception {
        return new DisciplinSetupService(wsdl("DisciplinSetupService"), service("DisciplinSetupService")).getDSSSOAP();
    }

    public static DataRetrievalPortType dr() throws Exception {
        return new DataRetrievalService(wsdl("DataRetrievalService"), service("DataRetrievalService")).getDRSSOAP();
    }

    public static CupSetupPortType cs() throws Exception {
        return new CupSetupService(wsdl("CupSetupService"), service("CupSetupService")).getCSSSOAP();
    }

    public static UiStorePortType us() throws Exception {
        return new UiStoreService(wsdl("UiStoreService"), service("UiStoreService")).getUISSOAP();
    }

    public static UiRetrievalPortType ur() throws Exception {
        return new UiRetrievalService(wsdl("UiRetrievalService"), service("UiRetrievalService")).getUIRSOAP();
    }

    /** Makes a port send the session cookie that another port received (one client transaction). */
    @SuppressWarnings("unchecked")
    public static void shareSession(Object from, Object to) {
        // Reads the headers of the latest response received by from, so from must already have
        // made a call whose response set a cookie; otherwise headers or the "Set-Cookie" entry is
        // null and this throws.
        Map<String, List<String>> headers = (Map<String, List<String>>) ((BindingProvider) from).getResponseContext()
                .get(MessageContext.HTTP_RESPONSE_HEADERS);
        // Takes only the first Set-Cookie value and cuts it at the first ';', so "id=abc; Path=/"
        // becomes "id=abc". The next statement replaces all request headers of to with just this
        // Cookie header.
        String cookie = headers.get("Set-Cookie").get(0).split(";")[0];
        ((BindingProvider) to).getRequestContext().put(MessageContext.HTTP_REQUEST_HEADERS,
                Collections.singletonMap("Cookie", Collections.singletonList(cookie)));
    }
}
