/*
 * Declares the service endpoint interface of the program-info SOAP service, which
 * ProgrammInfoWebService returns as its proxy type. Bare parameter style makes each request and
 * response body a single element: the request object is sent as is and the result comes back
 * directly. XmlSeeAlso adds this package's and the junior package's ObjectFactory to the JAXB
 * context, so types from both packages can be marshalled.
 */
package de.daltalix.daltalix.programinfo;

import de.daltalix.daltalix.junior.ApException;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "http://www.daltalix.de/DaltaLix/Programinfo/", name = "ProgrammInfoWebServicePortType")
@XmlSeeAlso({ObjectFactory.class, de.daltalix.daltalix.junior.ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface ProgrammInfoWebServicePortType {

    @WebResult(name = "getCompatibilityInformationResponse1", targetNamespace = "http://www.daltalix.de/DaltaLix/Programinfo/", partName = "parameters")
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Programinfo/getCompatibilityInformation")
    public CompatibilityInformation getCompatibilityInformation(
        @WebParam(partName = "parameters", name = "getCompatibilityInformation", targetNamespace = "http://www.daltalix.de/DaltaLix/Programinfo/")
        GetCompatibilityInformation getCompatibilityInformation
    ) throws ApException;

    @WebResult(name = "getBackendVersionResponse1", targetNamespace = "http://www.daltalix.de/DaltaLix/Programinfo/", partName = "parameters")
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Programinfo/getBackendVersion")
    public GetBackendVersionResponse1 getBackendVersion() throws ApException;
}
