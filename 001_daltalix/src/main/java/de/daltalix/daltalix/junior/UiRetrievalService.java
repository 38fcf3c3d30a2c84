/*
 * Creates JAX-WS client proxies for the UI retrieval endpoint. It follows the same pattern as the
 * other service classes: a WSDL URL is resolved once in a static initializer, and the no-argument
 * constructor pairs it with the UiRetrievalService name. getUIRSOAP returns a UiRetrievalPortType
 * proxy bound to the UIRSOAP port. The service object must be created before any port is
 * requested.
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

@WebServiceClient(name = "UiRetrievalService", 
                  targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", 
                  wsdlLocation = "file:/D:/Projekte/Code/Workspace/DaltaLixJunior/DaltaLixJuniorDefintion.wsdl")
public class UiRetrievalService
    extends Service
{

    /**
     * Shared by all default-constructed instances; it stays null if URL construction threw.
     */
    private final static URL UIRETRIEVALSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(de.daltalix.daltalix.junior.UiRetrievalService.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            baseUrl = de.daltalix.daltalix.junior.UiRetrievalService.class.getResource(".");
            // The absolute file: spec overrides the class-relative base, so the base matters only
            // if it is used to resolve a relative path.
            url = new URL(baseUrl, "file:/D:/Projekte/Code/Workspace/DaltaLixJunior/DaltaLixJuniorDefintion.wsdl");
        } catch (MalformedURLException e) {
            // No second attempt follows the warnings; the null url falls through to the assignment
            // below.
            logger.warning("Failed to create URL for the wsdl Location: 'file:/D:/Projekte/Code/Workspace/DaltaLixJunior/DaltaLixJuniorDefintion.wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        UIRETRIEVALSERVICE_WSDL_LOCATION = url;
    }

    /**
     * Use this overload to point at a different WSDL copy without relying on the compiled-in
     * location.
     */
    public UiRetrievalService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public UiRetrievalService() {
        super(UIRETRIEVALSERVICE_WSDL_LOCATION, new QName("http://www.daltalix.de/DaltaLix/Junior/", "UiRetrievalService"));
    }

    /**
     * 
     * @return
     *     returns UiRetrievalPortType
     */
    @WebEndpoint(name = "UIRSOAP")
    public UiRetrievalPortType getUIRSOAP() {
        // UIRSOAP must name a port in the loaded WSDL, in the same namespace as the service name.
        return super.getPort(new QName("http://www.daltalix.de/DaltaLix/Junior/", "UIRSOAP"), UiRetrievalPortType.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns UiRetrievalPortType
     */
    @WebEndpoint(name = "UIRSOAP")
    public UiRetrievalPortType getUIRSOAP(WebServiceFeature... features) {
        // Same port and interface as the overload above, with the given features configured on
        // this proxy only.
        return super.getPort(new QName("http://www.daltalix.de/DaltaLix/Junior/", "UIRSOAP"), UiRetrievalPortType.class, features);
    }

}
