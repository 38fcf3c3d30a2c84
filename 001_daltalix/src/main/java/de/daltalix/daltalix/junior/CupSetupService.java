/*
 * Gives JAX-WS clients a typed entry point to the cup setup service. A static initializer resolves
 * the WSDL location once, the constructors pass a WSDL URL and service QName to
 * javax.xml.ws.Service, and getCSSSOAP returns a proxy for the CSSSOAP port that implements
 * CupSetupPortType.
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

@WebServiceClient(name = "CupSetupService", 
                  wsdlLocation = "file:/D:/Projekte/Code/Workspace/DaltaLixJunior/DaltaLixJuniorDefintion.wsdl",
                  targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/") 
public class CupSetupService extends Service {

    private final static URL CUPSETUPSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(CupSetupService.class.getName());

    private final static QName SERVICE = new QName("http://www.daltalix.de/DaltaLix/Junior/", "CupSetupService");
    private final static QName CSSSOAP = new QName("http://www.daltalix.de/DaltaLix/Junior/", "CSSSOAP");
    static {
        // Because the spec passed to new URL is an absolute file URL, the class-relative base is
        // ignored. If construction throws, two warnings are logged and the location stays null.
        URL url = null;
        try {
            URL baseUrl = CupSetupService.class.getResource(".");
            url = new URL(baseUrl, "file:/D:/Projekte/Code/Workspace/DaltaLixJunior/DaltaLixJuniorDefintion.wsdl");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: 'file:/D:/Projekte/Code/Workspace/DaltaLixJunior/DaltaLixJuniorDefintion.wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        CUPSETUPSERVICE_WSDL_LOCATION = url;
    }

    /**
     * Lets a caller point at a WSDL elsewhere; the service name given must exist in that WSDL.
     */
    public CupSetupService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public CupSetupService() {
        super(CUPSETUPSERVICE_WSDL_LOCATION, SERVICE);
    }

    /**
     *
     * @return
     *     returns CupSetupPortType
     */
    @WebEndpoint(name = "CSSSOAP")
    public CupSetupPortType getCSSSOAP() {
        // The CSSSOAP port QName must match a port in the loaded WSDL.
        return super.getPort(CSSSOAP, CupSetupPortType.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns CupSetupPortType
     */
    @WebEndpoint(name = "CSSSOAP")
    public CupSetupPortType getCSSSOAP(WebServiceFeature... features) {
        return super.getPort(CSSSOAP, CupSetupPortType.class, features);
    }

}
