/*
 * Declares the read-side SOAP operations for aggregator collections, collection items and session
 * information as a JAX-WS endpoint interface. Each method is mapped to the wire by its SOAP action
 * and its request and response wrapper classes. Listing ObjectFactory in @XmlSeeAlso brings those
 * types into the JAXB context. Every operation declares ApException. Proxies implementing this
 * interface come from UiRetrievalService.getUIRSOAP.
 */
package de.daltalix.daltalix.junior;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", name = "UiRetrievalPortType")
@XmlSeeAlso({ObjectFactory.class})
public interface UiRetrievalPortType {

    // Both ids are boxed Integer, so null can be passed, unlike the primitive int ids in
    // UiStorePortType. Each aggregatorCollectionInfo element in the response wrapper becomes one
    // entry of the returned list.
    @WebResult(name = "aggregatorCollectionInfo", targetNamespace = "")
    @RequestWrapper(localName = "getAggregatorCollection", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.GetAggregatorCollection")
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/getAggregatorCollection")
    @ResponseWrapper(localName = "getAggregatorCollectionResponse4", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.GetAggregatorCollectionResponse4")
    public java.util.List<AggregatorCollectionType> getAggregatorCollection(
        @WebParam(name = "competitionId", targetNamespace = "")
        java.lang.Integer competitionId,
        @WebParam(name = "cupId", targetNamespace = "")
        java.lang.Integer cupId
    ) throws ApException;

    // Takes no parameters; each IDCollectionItem element in the response becomes one entry of the
    // returned list.
    @WebResult(name = "IDCollectionItem", targetNamespace = "")
    @RequestWrapper(localName = "getAllCollections", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.GetAllCollections")
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/getAllCollections")
    @ResponseWrapper(localName = "getAllCollectionsResponse", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.GetAllCollectionsResponse")
    public java.util.List<IDCollectionItemType> getAllCollections()
    throws ApException;

    // Returns the same SessionInformationsType items that UiStorePortType.saveSessionInformation
    // accepts. The result element name sessionInfomations must be kept exactly as written to match
    // the wrapper. removeItems is a primitive boolean and cannot be null.
    @WebResult(name = "sessionInfomations", targetNamespace = "")
    @RequestWrapper(localName = "getSessionInformation", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.GetSessionInformation")
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/getSessionInformation")
    @ResponseWrapper(localName = "getSessionInformationResponse", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.GetSessionInformationResponse")
    public java.util.List<SessionInformationsType> getSessionInformation(
        @WebParam(name = "sessionId", targetNamespace = "")
        java.lang.String sessionId,
        @WebParam(name = "keys", targetNamespace = "")
        java.util.List<java.lang.String> keys,
        @WebParam(name = "removeItems", targetNamespace = "")
        boolean removeItems
    ) throws ApException;
}
