/*
 * Creates JAX-WS client proxies for the tooling endpoint. A static initializer resolves the WSDL
 * location once. The no-argument constructor binds that location to the ToolingService service
 * name. getTOOLSOAP then returns a proxy implementing ToolingPortType for the TOOLSOAP port.
 * Callers construct the service first, then request the port, then call operations on the returned
 * proxy.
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

@WebServiceClient(name = "ToolingService", 
                  targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", 
                  wsdlLocation = "file:/D:/Projekte/Code/Workspace/DaltaLixJunior/DaltaLixJuniorDefintion.wsdl")
public class ToolingService
    extends Service
{

    /**
     * Set once at class load and shared by every instance built with the no-argument constructor;
     * it holds null if building the URL failed.
     */
    private final static URL TOOLINGSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(de.daltalix.daltalix.junior.ToolingService.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            baseUrl = de.daltalix.daltalix.junior.ToolingService.class.getResource(".");
            // The spec is an absolute file URL with its own scheme and path, so the base from
            // getResource(".") does not change the result, and a null base is still accepted.
            url = new URL(baseUrl, "file:/D:/Projekte/Code/Workspace/DaltaLixJunior/DaltaLixJuniorDefintion.wsdl");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: 'file:/D:/Projekte/Code/Workspace/DaltaLixJunior/DaltaLixJuniorDefintion.wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        // If the try block failed, url is still null at this point, and that null is what gets
        // stored.
        TOOLINGSERVICE_WSDL_LOCATION = url;
    }

    /**
     * Lets a caller supply its own WSDL location and service name instead of the compiled-in
     * defaults.
     */
    public ToolingService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ToolingService() {
        super(TOOLINGSERVICE_WSDL_LOCATION, new QName("http://www.daltalix.de/DaltaLix/Junior/", "ToolingService"));
    }

    /**
     * 
     * @return
     *     returns ToolingPortType
     */
    @WebEndpoint(name = "TOOLSOAP")
    public ToolingPortType getTOOLSOAP() {
        // The port QName must match a port declared in the WSDL and uses the same namespace as the
        // service name.
        return super.getPort(new QName("http://www.daltalix.de/DaltaLix/Junior/", "TOOLSOAP"), ToolingPortType.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns ToolingPortType
     */
    @WebEndpoint(name = "TOOLSOAP")
    public ToolingPortType getTOOLSOAP(WebServiceFeature... features) {
        // The features apply to this proxy alone; the port name and interface are the same as in
        // the overload above.
        return super.getPort(new QName("http://www.daltalix.de/DaltaLix/Junior/", "TOOLSOAP"), ToolingPortType.class, features);
    }

}
