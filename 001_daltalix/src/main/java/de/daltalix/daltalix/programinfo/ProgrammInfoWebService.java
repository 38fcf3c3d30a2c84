/*
 * Creates JAX-WS client proxies for the program-info SOAP service. The static initializer sets the
 * default WSDL location once, when the class loads. The no-argument constructor uses that location
 * with the fixed service name, while the two-argument constructor lets the caller supply both. The
 * getPort methods then return a ProgrammInfoWebServicePortType proxy for the
 * ProgrammInfoWebServicePort endpoint, optionally configured with WebServiceFeatures.
 */
package de.daltalix.daltalix.programinfo;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "ProgrammInfoWebService", 
                  wsdlLocation = "file:/D:/Projekte/Code/Workspace/DaltaLixJunior/ProgrammInfoWebService.wsdl",
                  targetNamespace = "http://www.daltalix.de/DaltaLix/Programinfo/") 
public class ProgrammInfoWebService extends Service {

    private final static URL PROGRAMMINFOWEBSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(ProgrammInfoWebService.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            // The class-relative base matters only for a relative spec; the spec below is an
            // absolute file URL, so new URL resolves to it alone.
            baseUrl = de.daltalix.daltalix.programinfo.ProgrammInfoWebService.class.getResource(".");
            url = new URL(baseUrl, "file:/D:/Projekte/Code/Workspace/DaltaLixJunior/ProgrammInfoWebService.wsdl");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: 'file:/D:/Projekte/Code/Workspace/DaltaLixJunior/ProgrammInfoWebService.wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        // If the URL could not be built, the field stays null and the default constructor passes
        // null as the WSDL location.
        PROGRAMMINFOWEBSERVICE_WSDL_LOCATION = url;
    }

    public ProgrammInfoWebService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ProgrammInfoWebService() {
        super(PROGRAMMINFOWEBSERVICE_WSDL_LOCATION, new QName("http://www.daltalix.de/DaltaLix/Programinfo/", "ProgrammInfoWebService"));
    }

    /**
     *
     * @return
     *     returns ProgrammInfoWebServicePortType
     */
    @WebEndpoint(name = "ProgrammInfoWebServicePort")
    public ProgrammInfoWebServicePortType getProgrammInfoWebServicePort() {
        // The port QName must match a port declared in the WSDL, otherwise getPort throws a
        // WebServiceException.
        return super.getPort(new QName("http://www.daltalix.de/DaltaLix/Programinfo/", "ProgrammInfoWebServicePort"), ProgrammInfoWebServicePortType.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns ProgrammInfoWebServicePortType
     */
    @WebEndpoint(name = "ProgrammInfoWebServicePort")
    public ProgrammInfoWebServicePortType getProgrammInfoWebServicePort(WebServiceFeature... features) {
        return super.getPort(new QName("http://www.daltalix.de/DaltaLix/Programinfo/", "ProgrammInfoWebServicePort"), ProgrammInfoWebServicePortType.class, features);
    }

}
