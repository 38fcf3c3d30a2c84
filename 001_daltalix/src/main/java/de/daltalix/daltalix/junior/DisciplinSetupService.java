/*
 * Builds the JAX-WS client for DisciplinSetupService. A static block resolves the WSDL location
 * once, when the class loads. The constructors pass either that location or a caller-supplied one
 * to Service, and getDSSSOAP then returns a DisciplinSetupPortType proxy for the DSSSOAP port.
 */
package de.daltalix.daltalix.junior;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "DisciplinSetupService", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", wsdlLocation = "file:/D:/Projekte/Code/Workspace/DaltaLixJunior/DaltaLixJuniorDefintion.wsdl")
public class DisciplinSetupService
    extends Service
{

    /**
     * Set once in the static block. It is null if the built-in location could not be parsed as a
     * URL.
     */
    private final static URL DISCIPLINSETUPSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(DisciplinSetupService.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            // The spec on the next line is an absolute file: URL, so this base only matters for
            // relative specs and may be null.
            baseUrl = DisciplinSetupService.class.getResource(".");
            url = new URL(baseUrl, "file:/D:/Projekte/Code/Workspace/DaltaLixJunior/DaltaLixJuniorDefintion.wsdl");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: 'file:/D:/Projekte/Code/Workspace/DaltaLixJunior/DaltaLixJuniorDefintion.wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        DISCIPLINSETUPSERVICE_WSDL_LOCATION = url;
    }

    /**
     * Lets a caller supply its own WSDL location and service name in place of the built-in
     * defaults.
     */
    public DisciplinSetupService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public DisciplinSetupService() {
        super(DISCIPLINSETUPSERVICE_WSDL_LOCATION, new QName("http://www.daltalix.de/DaltaLix/Junior/", "DisciplinSetupService"));
    }

    /**
     *
     * @return
     *     returns DisciplinSetupPortType
     */
    @WebEndpoint(name = "DSSSOAP")
    public DisciplinSetupPortType getDSSSOAP() {
        // Asks Service for a proxy of the DSSSOAP port, typed as DisciplinSetupPortType.
        return super.getPort(new QName("http://www.daltalix.de/DaltaLix/Junior/", "DSSSOAP"), DisciplinSetupPortType.class);
    }

    /**
     *
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns DisciplinSetupPortType
     */
    @WebEndpoint(name = "DSSSOAP")
    public DisciplinSetupPortType getDSSSOAP(WebServiceFeature... features) {
        // Same port, with the given features applied to the proxy.
        return super.getPort(new QName("http://www.daltalix.de/DaltaLix/Junior/", "DSSSOAP"), DisciplinSetupPortType.class, features);
    }

}
