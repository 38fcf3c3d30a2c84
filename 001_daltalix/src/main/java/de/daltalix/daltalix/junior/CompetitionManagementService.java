/*
 * Builds client proxies for a SOAP service described by a WSDL. The static block resolves the WSDL
 * location once, when the class is loaded. The no-arg constructor pairs that location with the
 * fixed service name, and the two-argument constructor takes both from the caller. Each getCMSSOAP
 * call asks the underlying Service for a typed proxy of the CMSSOAP port.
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

@WebServiceClient(name = "CompetitionManagementService", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", wsdlLocation = "file:/D:/Projekte/Code/Workspace/DaltaLixJunior/DaltaLixJuniorDefintion.wsdl")
public class CompetitionManagementService
    extends Service
{

    private final static URL COMPETITIONMANAGEMENTSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(de.daltalix.daltalix.junior.CompetitionManagementService.class.getName());

    static {
        // The url stays null if the URL cannot be built, so the location field then holds null.
        URL url = null;
        try {
            URL baseUrl;
            baseUrl = de.daltalix.daltalix.junior.CompetitionManagementService.class.getResource(".");
            url = new URL(baseUrl, "file:/D:/Projekte/Code/Workspace/DaltaLixJunior/DaltaLixJuniorDefintion.wsdl");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: 'file:/D:/Projekte/Code/Workspace/DaltaLixJunior/DaltaLixJuniorDefintion.wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        // The static final field is assigned only here, on both the success and the failure path.
        COMPETITIONMANAGEMENTSERVICE_WSDL_LOCATION = url;
    }

    /**
     * The caller supplies both values, so the location resolved in the static block is not used.
     */
    public CompetitionManagementService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public CompetitionManagementService() {
        super(COMPETITIONMANAGEMENTSERVICE_WSDL_LOCATION, new QName("http://www.daltalix.de/DaltaLix/Junior/", "CompetitionManagementService"));
    }

    /**
     * 
     * @return
     *     returns CompetitionManagementPortType
     */
    @WebEndpoint(name = "CMSSOAP")
    public CompetitionManagementPortType getCMSSOAP() {
        // The namespace and local part must match the port declared in the WSDL, or no proxy can
        // be created.
        return super.getPort(new QName("http://www.daltalix.de/DaltaLix/Junior/", "CMSSOAP"), CompetitionManagementPortType.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns CompetitionManagementPortType
     */
    @WebEndpoint(name = "CMSSOAP")
    public CompetitionManagementPortType getCMSSOAP(WebServiceFeature... features) {
        // This works like the no-argument variant, but the proxy is configured with the given
        // features.
        return super.getPort(new QName("http://www.daltalix.de/DaltaLix/Junior/", "CMSSOAP"), CompetitionManagementPortType.class, features);
    }

}
