/*
 * Exposes a SOAP port with operations to create, change, delete and reorder stored aggregator
 * collections, and to store custom data in or notify clients of an existing session. The four
 * collection operations share one pattern on the PersistenceProviderImpl singleton. Each begins a
 * transaction, loads or creates the collection, and commits. On any Exception it rolls back and
 * rethrows the error wrapped in ApjRuntimeException, so begin must come first and commit or
 * rollback must follow on every path. The two session operations open no transaction: they look
 * the session up in SessionStorage and fail with a wrapped PersistenceException carrying the
 * session id when it is absent.
 */
package de.daltalix.junior.uistorage;

import de.daltalix.daltalix.junior.AggregatorCollectionInfoType;
import de.daltalix.daltalix.junior.AggregatorCollectionType;
import de.daltalix.daltalix.junior.ClientType;
import de.daltalix.daltalix.junior.SessionInformationsType;
import de.daltalix.daltalix.junior.UiStorePortType;
import de.daltalix.exceptions.ApjRuntimeException;
import de.daltalix.exceptions.KnownExceptions;
import de.daltalix.junior.persistence.Competition;
import de.daltalix.junior.persistence.ID;
import de.daltalix.junior.persistence.core.PersistenceException;
import de.daltalix.junior.persistence.core.PersistenceProviderImpl;
import de.daltalix.junior.persistence.cup.Cup;
import de.daltalix.sessionmanagement.SessionInformation;
import de.daltalix.sessionmanagement.SessionStorage;

import java.util.ArrayList;
import java.util.List;

import javax.jws.HandlerChain;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The handler chain file path is resolved relative to this class, and the WebService attributes
 * fix the service, port and namespace that SOAP clients bind to, so changing any of them changes
 * the published contract.
 */
@HandlerChain(file = "../HandlerChain.xml")
@WebService(serviceName = "UiStoreService", portName = "UISSOAP", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", name = "UiStorePortType")
public class UiStoreService implements UiStorePortType {

    /* (non-Javadoc)
     * @see de.daltalix.daltalix.junior.UiStorePortType#storeAggregatorCollection(java.lang.Integer competitionId, java.lang.Integer cupId, de.daltalix.daltalix.junior.AggregatorCollectionInfoType aggregatorCollection)*(
     */
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/storeAggregatorCollection")
    @RequestWrapper(localName = "storeAggregatorCollection", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.StoreAggregatorCollection")
    @ResponseWrapper(localName = "storeAggregatorCollectionResponse4", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.StoreAggregatorCollectionResponse4")
    @WebResult(name = "newAggregatorCollection", targetNamespace = "")
    public AggregatorCollectionType storeAggregatorCollection(
            @WebParam(name = "competitionId", targetNamespace = "") java.lang.Integer competitionId,
            @WebParam(name = "cupId", targetNamespace = "") java.lang.Integer cupId,
            @WebParam(name = "aggregatorCollection", targetNamespace = "") AggregatorCollectionInfoType aggregatorCollection)
            throws ApjRuntimeException {

        // Begun before the try, so the catch only rolls back a transaction that was actually
        // opened; everything after it, including building the result and committing, runs inside
        // that try.
        PersistenceProviderImpl.getInstance().beginTransaction(false);
        try {
            // Converts the raw integers from the request into ID values in request order, e.g. [4,
            // 9] becomes [ID(4), ID(9)], before any owner is looked up.
            final List<ID> ids = new ArrayList<ID>();
            for (final Integer aggId : aggregatorCollection.getAggIds()) {
                ids.add(new ID(aggId));
            }
            final AbstractIdCollection idCollection;
            // The competition id is checked first, so when both ids are given the collection is
            // attached to the competition and the cup id is ignored.
            if (competitionId != null) {
                final Competition competition =
                        PersistenceProviderImpl
                        .getInstance()
                        .getDataBaseObjectById(new ID(competitionId),
                        Competition.class);
                // A missing owner aborts before anything is created; the PersistenceException is
                // caught below, which rolls the transaction back and wraps it for the client.
                if (competition == null) {
                    throw new PersistenceException(
                            KnownExceptions.COMPETITION_NOT_FOUND);
                }
                idCollection =
                        PersistenceProviderImpl.getInstance().createIdCollection(
                        competition, aggregatorCollection.getName(), ids);
            } else if (cupId != null) {
                // Same lookup as for the competition, used only when no competition id was sent.
                final Cup cup =
                        PersistenceProviderImpl.getInstance()
                        .getDataBaseObjectById(new ID(cupId), Cup.class);
                if (cup == null) {
                    throw new PersistenceException(
                            KnownExceptions.CUP_NOT_FOUND);
                }
                idCollection =
                        PersistenceProviderImpl.getInstance().createIdCollection(
                        cup, aggregatorCollection.getName(), ids);
            } else {
                // Reached only when both ids are null; this RuntimeException is also caught below,
                // so the client receives it wrapped in ApjRuntimeException after a rollback.
                throw new RuntimeException(
                        "Invalid Parameters: Either cup or competition id must be specified");
            }
            // The SOAP result is built from the new collection before commit, so a failure while
            // converting it also rolls back the creation.
            final AggregatorCollectionType res =
                    UiRetrievalIntermediateLayer
                    .getAggCollectionFromIdCollection(idCollection);
            PersistenceProviderImpl.getInstance().commitTransaction();
            return res;
        } catch (final Exception e) {
            PersistenceProviderImpl.getInstance().rollbackTransaction();
            throw new ApjRuntimeException(e);
        }
    }

    /* (non-Javadoc)
     * @see de.daltalix.daltalix.junior.UiStorePortType#modifyAggregatorCollection(int id, de.daltalix.daltalix.junior.AggregatorCollectionInfoType aggregatorCollection)*(
     */
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/modifyAggregatorCollection")
    @RequestWrapper(localName = "modifyAggregatorCollection", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.ModifyAggregatorCollection")
    @ResponseWrapper(localName = "modifyAggregatorCollectionResponse4", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.ModifyAggregatorCollectionResponse4")
    public void modifyAggregatorCollection(
            @WebParam(name = "Id", targetNamespace = "") int id,
            @WebParam(name = "AggregatorCollection") AggregatorCollectionInfoType aggregatorCollection)
            throws ApjRuntimeException {
        PersistenceProviderImpl.getInstance().beginTransaction(false);
        try {
            // The collection is loaded by its own id, regardless of whether it belongs to a
            // competition or a cup, and then given the name and member ids from the request.
            final AbstractIdCollection idCollection =
                    PersistenceProviderImpl.getInstance()
                    .getDataBaseObjectById(new ID(id),
                    AbstractIdCollection.class);
            // Member ids are rebuilt from the request in order, and the provider receives the full
            // list sent by the client.
            final List<ID> ids = new ArrayList<ID>();
            for (final Integer aggId : aggregatorCollection.getAggIds()) {
                ids.add(new ID(aggId));
            }

            PersistenceProviderImpl.getInstance().modifyIdCollection(
                    idCollection, aggregatorCollection.getName(), ids);
            PersistenceProviderImpl.getInstance().commitTransaction();
        } catch (final Exception e) {
            PersistenceProviderImpl.getInstance().rollbackTransaction();
            throw new ApjRuntimeException(e);
        }
    }

    /* (non-Javadoc)
     * @see de.daltalix.daltalix.junior.UiStorePortType#removeAggregatorCollection(int id)*(
     */
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/removeAggregatorCollection")
    @RequestWrapper(localName = "removeAggregatorCollection", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.RemoveAggregatorCollection")
    @ResponseWrapper(localName = "removeAggregatorCollectionResponse4", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.RemoveAggregatorCollectionResponse4")
    public void removeAggregatorCollection(
            @WebParam(name = "id", targetNamespace = "") int id)
            throws ApjRuntimeException {
        PersistenceProviderImpl.getInstance().beginTransaction(false);
        try {
            final AbstractIdCollection idCollection =
                    PersistenceProviderImpl.getInstance()
                    .getDataBaseObjectById(new ID(id),
                    AbstractIdCollection.class);
            // The collection is loaded by id and handed to removeObject inside the same
            // transaction, so a failure in either step or in commit rolls the removal back.
            PersistenceProviderImpl.getInstance().removeObject(idCollection);
            PersistenceProviderImpl.getInstance().commitTransaction();
        } catch (final Exception e) {
            PersistenceProviderImpl.getInstance().rollbackTransaction();
            throw new ApjRuntimeException(e);
        }

    }

    /* (non-Javadoc)
     * @see de.daltalix.daltalix.junior.UiStorePortType#modifyAggregatorCollectionSortOrder(int id, java.util.List idOrder)*(
     */
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/modifyAggregatorCollectionSortOrder")
    @RequestWrapper(localName = "modifyAggregatorCollectionSortOrder", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.ModifyAggregatorCollectionSortOrder")
    @ResponseWrapper(localName = "modifyAggregatorCollectionSortOrderResponse", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.ModifyAggregatorCollectionSortOrderResponse")
    public void modifyAggregatorCollectionSortOrder(
            @WebParam(name = "Id", targetNamespace = "") int id,
            @WebParam(name = "IdOrder", targetNamespace = "") java.util.List<java.lang.Integer> idOrder)
            throws ApjRuntimeException {
        PersistenceProviderImpl.getInstance().beginTransaction(false);
        try {
            final AbstractIdCollection idCollection =
                    PersistenceProviderImpl.getInstance()
                    .getDataBaseObjectById(new ID(id),
                    AbstractIdCollection.class);
            // Zero entries are skipped, so a request order of [3, 0, 7] stores [ID(3), ID(7)]; the
            // remaining ids keep their request order.
            final List<ID> orderIds = new ArrayList<ID>();
            for (final Integer orderId : idOrder) {
                if (orderId != 0) {
                    orderIds.add(new ID(orderId));
                }
            }
            // The new order is set directly on the loaded collection object, and the only provider
            // call after it is the commit.
            idCollection.setOrderIds(orderIds);
            PersistenceProviderImpl.getInstance().commitTransaction();
        } catch (final Exception e) {
            PersistenceProviderImpl.getInstance().rollbackTransaction();
            throw new ApjRuntimeException(e);
        }

    }

    /* (non-Javadoc)
     * @see de.daltalix.daltalix.junior.UiStorePortType#saveSessionInformation(java.lang.String sessionId, java.util.List sessionInformations)*(
     */
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/saveSessionInformation")
    @RequestWrapper(localName = "saveSessionInformation", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.SaveSessionInformation")
    @ResponseWrapper(localName = "saveSessionInformationResponse", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.SaveSessionInformationResponse")
    public void saveSessionInformation(
            @WebParam(name = "sessionId", targetNamespace = "") String sessionId,
            @WebParam(name = "sessionInformations", targetNamespace = "") java.util.List<de.daltalix.daltalix.junior.SessionInformationsType> sessionInformations)
            throws ApjRuntimeException {
        // Unlike the collection operations, no persistence transaction is opened here; the session
        // must already exist in SessionStorage.
        final SessionInformation session =
                SessionStorage.getSession(sessionId);
        if (session == null) {
            throw new ApjRuntimeException(new PersistenceException(
                    KnownExceptions.SESSION_NOT_FOUND_P1, sessionId));
        }
        // Each entry's key and value are passed to addCustomData in list order, so when a key
        // repeats, its later entry is handed over last.
        for (final SessionInformationsType sessionInformation : sessionInformations) {
            session.addCustomData(sessionInformation.getKey(),
                    sessionInformation.getSessionInformation());
        }
    }

    /* (non-Javadoc)
     * @see de.daltalix.daltalix.junior.UiStorePortType#notifySessionClient(java.lang.String sessionId, de.daltalix.daltalix.junior.ClientType client, java.lang.String abstractTarget, java.lang.String contextId)*(
     */
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/notifySessionClient")
    @RequestWrapper(localName = "notifySessionClient", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.NotifySessionClient")
    @ResponseWrapper(localName = "notifySessionClientResponse", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.NotifySessionClientResponse")
    @WebResult(name = "notified", targetNamespace = "")
    public boolean notifySessionClient(
            @WebParam(name = "sessionId", targetNamespace = "") String sessionId,
            @WebParam(name = "client", targetNamespace = "") ClientType client,
            @WebParam(name = "abstractTarget", targetNamespace = "") String abstractTarget,
            @WebParam(name = "contextId", targetNamespace = "") String contextId)
            throws ApjRuntimeException {
        final SessionInformation session =
                SessionStorage.getSession(sessionId);
        if (session == null) {
            throw new ApjRuntimeException(new PersistenceException(
                    KnownExceptions.SESSION_NOT_FOUND_P1, sessionId));
        }
        // Dispatches on the client kind and returns what the session's notify method reports.
        switch (client) {
        case NATIVE: {
            return session.notifyNativeClient(abstractTarget, contextId);
        }
        case WEB_UI: {
            return session.notifyWebClient(abstractTarget, contextId);
        }

        }
        // Any ClientType value other than NATIVE or WEB_UI leaves the switch and yields false.
        return false;
    }
}
