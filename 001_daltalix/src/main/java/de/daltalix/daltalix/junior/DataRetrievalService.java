/*
 * Builds the JAX-WS service object for the data-retrieval endpoint. A static block computes the
 * WSDL location once per class load. The default constructor combines that location with the
 * DataRetrievalService qualified name. getDRSSOAP returns a DataRetrievalPortType proxy, either
 * with default settings or with the given WebServiceFeature values applied.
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

@WebServiceClient(name = "DataRetrievalService", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", wsdlLocation = "file:/D:/Projekte/Code/Workspace/DaltaLixJunior/DaltaLixJuniorDefintion.wsdl")
public class DataRetrievalService
    extends Service
{

    private final static URL DATARETRIEVALSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(de.daltalix.daltalix.junior.DataRetrievalService.class.getName());

    static {
        // url starts as null so the final field can still be assigned exactly once, even when
        // building the URL fails.
        URL url = null;
        try {
            URL baseUrl;
            baseUrl = de.daltalix.daltalix.junior.DataRetrievalService.class.getResource(".");
            // Because the spec carries its own file scheme and absolute path, the class-relative
            // base does not change where this points.
            url = new URL(baseUrl, "file:/D:/Projekte/Code/Workspace/DaltaLixJunior/DaltaLixJuniorDefintion.wsdl");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: 'file:/D:/Projekte/Code/Workspace/DaltaLixJunior/DaltaLixJuniorDefintion.wsdl', retrying as a local file");
            // Only the failure is logged; the field is then set to null below.
            logger.warning(e.getMessage());
        }
        DATARETRIEVALSERVICE_WSDL_LOCATION = url;
    }

    /**
     * Lets callers supply their own WSDL location and service name, bypassing the fixed file
     * location.
     */
    public DataRetrievalService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public DataRetrievalService() {
        // The local part here must equal the service name declared in the WSDL, or the service
        // lookup cannot find it.
        super(DATARETRIEVALSERVICE_WSDL_LOCATION, new QName("http://www.daltalix.de/DaltaLix/Junior/", "DataRetrievalService"));
    }

    /**
     * 
     * @return
     *     returns DataRetrievalPortType
     */
    @WebEndpoint(name = "DRSSOAP")
    public DataRetrievalPortType getDRSSOAP() {
        // Each call creates a proxy for the DRSSOAP port of the DataRetrievalService.
        return super.getPort(new QName("http://www.daltalix.de/DaltaLix/Junior/", "DRSSOAP"), DataRetrievalPortType.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns DataRetrievalPortType
     */
    @WebEndpoint(name = "DRSSOAP")
    public DataRetrievalPortType getDRSSOAP(WebServiceFeature... features) {
        // Features not listed in the arguments keep their default values on the returned proxy.
        return super.getPort(new QName("http://www.daltalix.de/DaltaLix/Junior/", "DRSSOAP"), DataRetrievalPortType.class, features);
    }

}
