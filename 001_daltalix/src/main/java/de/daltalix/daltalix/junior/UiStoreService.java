/*
 * Creates JAX-WS client proxies for the UI store endpoint. A WSDL URL is resolved once at class
 * load. The no-argument constructor binds that URL to the UiStoreService name. getUISSOAP then
 * returns a UiStorePortType proxy for the UISSOAP port. Construct the service first, then request
 * the port, then call store operations on the proxy.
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

@WebServiceClient(name = "UiStoreService", 
                  targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", 
                  wsdlLocation = "file:/D:/Projekte/Code/Workspace/DaltaLixJunior/DaltaLixJuniorDefintion.wsdl")
public class UiStoreService
    extends Service
{

    /**
     * Computed once in the static block and reused by every default-constructed instance; it is
     * null when URL creation failed.
     */
    private final static URL UISTORESERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(de.daltalix.daltalix.junior.UiStoreService.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            baseUrl = de.daltalix.daltalix.junior.UiStoreService.class.getResource(".");
            // Because the spec already carries the file: scheme and an absolute path, the
            // class-relative base from getResource(".") leaves the result unchanged.
            url = new URL(baseUrl, "file:/D:/Projekte/Code/Workspace/DaltaLixJunior/DaltaLixJuniorDefintion.wsdl");
        } catch (MalformedURLException e) {
            // Only warnings are logged here; url remains null and is assigned as is.
            logger.warning("Failed to create URL for the wsdl Location: 'file:/D:/Projekte/Code/Workspace/DaltaLixJunior/DaltaLixJuniorDefintion.wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        UISTORESERVICE_WSDL_LOCATION = url;
    }

    /**
     * Allows an explicit WSDL location and service name, bypassing the static default.
     */
    public UiStoreService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public UiStoreService() {
        super(UISTORESERVICE_WSDL_LOCATION, new QName("http://www.daltalix.de/DaltaLix/Junior/", "UiStoreService"));
    }

    /**
     * 
     * @return
     *     returns UiStorePortType
     */
    @WebEndpoint(name = "UISSOAP")
    public UiStorePortType getUISSOAP() {
        // UISSOAP has to match a port in the WSDL under the same namespace as the service name.
        return super.getPort(new QName("http://www.daltalix.de/DaltaLix/Junior/", "UISSOAP"), UiStorePortType.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns UiStorePortType
     */
    @WebEndpoint(name = "UISSOAP")
    public UiStorePortType getUISSOAP(WebServiceFeature... features) {
        // Identical port and interface to the overload above; the given features configure only
        // the returned proxy.
        return super.getPort(new QName("http://www.daltalix.de/DaltaLix/Junior/", "UISSOAP"), UiStorePortType.class, features);
    }

}
