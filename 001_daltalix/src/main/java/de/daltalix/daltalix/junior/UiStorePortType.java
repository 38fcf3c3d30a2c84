/*
 * Declares the write-side SOAP operations as a JAX-WS endpoint interface. These operations create,
 * modify, reorder and remove aggregator collections, save session information, and notify a
 * session client. Each method is mapped by its SOAP action and named request and response wrapper
 * classes. ObjectFactory in @XmlSeeAlso lets JAXB bind those wrappers and the element types they
 * carry. Void operations return nothing to the caller. Every operation declares ApException.
 * Proxies implementing this interface come from UiStoreService.getUISSOAP, and the matching reads
 * are in UiRetrievalPortType.
 */
package de.daltalix.daltalix.junior;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", name = "UiStorePortType")
@XmlSeeAlso({ObjectFactory.class})
public interface UiStorePortType {

    // The input is an AggregatorCollectionInfoType, but the result comes back as
    // AggregatorCollectionType under the element newAggregatorCollection. competitionId and cupId
    // are nullable Integer values, matching the pair taken by
    // UiRetrievalPortType.getAggregatorCollection.
    @WebResult(name = "newAggregatorCollection", targetNamespace = "")
    @RequestWrapper(localName = "storeAggregatorCollection", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.StoreAggregatorCollection")
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/storeAggregatorCollection")
    @ResponseWrapper(localName = "storeAggregatorCollectionResponse4", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.StoreAggregatorCollectionResponse4")
    public AggregatorCollectionType storeAggregatorCollection(
        @WebParam(name = "competitionId", targetNamespace = "")
        java.lang.Integer competitionId,
        @WebParam(name = "cupId", targetNamespace = "")
        java.lang.Integer cupId,
        @WebParam(name = "aggregatorCollection", targetNamespace = "")
        AggregatorCollectionInfoType aggregatorCollection
    ) throws ApException;

    // The element names here are capitalised, Id and AggregatorCollection, unlike the lower-case
    // names in storeAggregatorCollection. The @WebParam name, not the Java parameter name, must
    // agree with the wrapper class, so renaming the Java parameter is harmless while editing the
    // annotation is not.
    @RequestWrapper(localName = "modifyAggregatorCollection", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.ModifyAggregatorCollection")
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/modifyAggregatorCollection")
    @ResponseWrapper(localName = "modifyAggregatorCollectionResponse4", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.ModifyAggregatorCollectionResponse4")
    public void modifyAggregatorCollection(
        @WebParam(name = "Id", targetNamespace = "")
        int id,
        @WebParam(name = "AggregatorCollection", targetNamespace = "")
        AggregatorCollectionInfoType aggregatorCollection
    ) throws ApException;

    // The id is a primitive int, so some value is always passed. Its element name is lower-case
    // id, unlike the capitalised Id used by the two modify operations.
    @RequestWrapper(localName = "removeAggregatorCollection", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.RemoveAggregatorCollection")
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/removeAggregatorCollection")
    @ResponseWrapper(localName = "removeAggregatorCollectionResponse4", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.RemoveAggregatorCollectionResponse4")
    public void removeAggregatorCollection(
        @WebParam(name = "id", targetNamespace = "")
        int id
    ) throws ApException;

    // Id uses the same capitalised element name as modifyAggregatorCollection. JAXB writes the
    // IdOrder entries in list order, so the list must be built in the intended sequence before the
    // call.
    @RequestWrapper(localName = "modifyAggregatorCollectionSortOrder", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.ModifyAggregatorCollectionSortOrder")
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/modifyAggregatorCollectionSortOrder")
    @ResponseWrapper(localName = "modifyAggregatorCollectionSortOrderResponse", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.ModifyAggregatorCollectionSortOrderResponse")
    public void modifyAggregatorCollectionSortOrder(
        @WebParam(name = "Id", targetNamespace = "")
        int id,
        @WebParam(name = "IdOrder", targetNamespace = "")
        java.util.List<java.lang.Integer> idOrder
    ) throws ApException;

    // Takes the same sessionId string and SessionInformationsType items that
    // UiRetrievalPortType.getSessionInformation works with. Nothing is returned beyond normal
    // completion or an ApException.
    @RequestWrapper(localName = "saveSessionInformation", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.SaveSessionInformation")
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/saveSessionInformation")
    @ResponseWrapper(localName = "saveSessionInformationResponse", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.SaveSessionInformationResponse")
    public void saveSessionInformation(
        @WebParam(name = "sessionId", targetNamespace = "")
        java.lang.String sessionId,
        @WebParam(name = "sessionInformations", targetNamespace = "")
        java.util.List<de.daltalix.daltalix.junior.SessionInformationsType> sessionInformations
    ) throws ApException;

    // This is the only operation in the interface with a primitive result; the boolean is read
    // from the notified element of the response wrapper. All four parameters are object types and
    // can be null at the Java level.
    @WebResult(name = "notified", targetNamespace = "")
    @RequestWrapper(localName = "notifySessionClient", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.NotifySessionClient")
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/notifySessionClient")
    @ResponseWrapper(localName = "notifySessionClientResponse", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.NotifySessionClientResponse")
    public boolean notifySessionClient(
        @WebParam(name = "sessionId", targetNamespace = "")
        java.lang.String sessionId,
        @WebParam(name = "client", targetNamespace = "")
        de.daltalix.daltalix.junior.ClientType client,
        @WebParam(name = "abstractTarget", targetNamespace = "")
        java.lang.String abstractTarget,
        @WebParam(name = "contextId", targetNamespace = "")
        java.lang.String contextId
    ) throws ApException;
}
