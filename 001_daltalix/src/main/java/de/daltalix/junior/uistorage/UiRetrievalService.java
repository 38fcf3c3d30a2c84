/*
 * SOAP endpoint that reads UI-related data for clients. It returns the id collections of one
 * competition or one cup, every competition and cup collection together with its owner and UI info
 * entries, and custom values stored in a user session. The two collection methods open a
 * persistence transaction and convert each AbstractIdCollection through
 * UiRetrievalIntermediateLayer. They end the transaction with a rollback on success and on failure
 * alike, so no path here commits, and any exception inside them is wrapped in ApjRuntimeException.
 * Session lookups go to SessionStorage and use no transaction.
 */
package de.daltalix.junior.uistorage;

import de.daltalix.daltalix.junior.AggregatorCollectionType;
import de.daltalix.daltalix.junior.IDCollectionItemType;
import de.daltalix.daltalix.junior.SessionInformationsType;
import de.daltalix.daltalix.junior.UiInfoKeyValuePair;
import de.daltalix.daltalix.junior.UiRetrievalPortType;
import de.daltalix.exceptions.ApjRuntimeException;
import de.daltalix.exceptions.KnownExceptions;
import de.daltalix.junior.persistence.Competition;
import de.daltalix.junior.persistence.ID;
import de.daltalix.junior.persistence.UiInfo;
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

@HandlerChain(file="../HandlerChain.xml")
@WebService(serviceName = "UiRetrievalService", portName = "UIRSOAP", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", name = "UiRetrievalPortType")
public class UiRetrievalService implements UiRetrievalPortType
{
	@Override
	@WebMethod(action="http://www.daltalix.de/DaltaLix/Junior/getAggregatorCollection")
	@WebResult(name="aggregatorCollectionInfo", targetNamespace="")
	@RequestWrapper(
			localName="getAggregatorCollection", 
			targetNamespace="http://www.daltalix.de/DaltaLix/Junior/", 
			className="de.daltalix.daltalix.junior.GetAggregatorCollection")
	@ResponseWrapper(
			localName="getAggregatorCollectionResponse4",
			targetNamespace="http://www.daltalix.de/DaltaLix/Junior/",
			className="de.daltalix.daltalix.junior.GetAggregatorCollectionResponse4")
	public List<AggregatorCollectionType> getAggregatorCollection(
			@WebParam(name="competitionId", targetNamespace="") Integer competitionId, 
			@WebParam(name="cupId", targetNamespace="") Integer cupId) throws ApjRuntimeException
	{
		// Opened before any lookup; every exit of the try block below, normal or exceptional,
		// rolls it back.
		PersistenceProviderImpl.getInstance().beginTransaction(true);
		try
		{
			List<AbstractIdCollection> aggColls = new ArrayList<AbstractIdCollection>();
			// competitionId wins when both ids are given; cupId is read only when competitionId is
			// null.
			if(competitionId != null)
			{
				Competition comp = PersistenceProviderImpl.getInstance().getDataBaseObjectById(new ID(competitionId.intValue()), Competition.class);
				// A missing competition throws here, but the catch block below turns it into an
				// ApjRuntimeException after rolling back; the same holds for the cup check and for
				// the case with neither id.
				if(comp == null) throw new PersistenceException(KnownExceptions.COMPETITION_NOT_FOUND);
				aggColls.addAll(PersistenceProviderImpl.getInstance().getDatabaseObjects(CompetitionIdCollection.class, comp));
			}
			else if(cupId != null)
			{
				Cup cup = PersistenceProviderImpl.getInstance().getDataBaseObjectById(new ID(cupId.intValue()), Cup.class);
				if(cup == null) throw new PersistenceException(KnownExceptions.CUP_NOT_FOUND);
				aggColls.addAll(PersistenceProviderImpl.getInstance().getDatabaseObjects(CupIdCollection.class, cup, false));
			}
			else
			{
				throw new RuntimeException("Invalid Parameters: Either cup or competition id must be specified");
			}
			
			// Each collection becomes one AggregatorCollectionType in the order the provider
			// returned them; finding no collections gives an empty list, not an error.
			List<AggregatorCollectionType> result = new ArrayList<AggregatorCollectionType>();
			
			for(AbstractIdCollection idCollection:aggColls)
			{
				AggregatorCollectionType col = UiRetrievalIntermediateLayer.getAggCollectionFromIdCollection(idCollection);
				result.add(col);
			}
			PersistenceProviderImpl.getInstance().rollbackTransaction();
			
			return result;
		}
		catch(Exception e)
		{
			PersistenceProviderImpl.getInstance().rollbackTransaction();
			throw new ApjRuntimeException(e);
		}		
	}
	
	@Override
	@WebMethod(action="http://www.daltalix.de/DaltaLix/Junior/getAllCollections")
	@WebResult(name="IDCollectionItem", targetNamespace="")
	@RequestWrapper(
			localName="getAllCollections", 
			targetNamespace="http://www.daltalix.de/DaltaLix/Junior/", 
			className="de.daltalix.daltalix.junior.GetAllCollections")
	@ResponseWrapper(
			localName="getAllCollectionsResponse",
			targetNamespace="http://www.daltalix.de/DaltaLix/Junior/",
			className="de.daltalix.daltalix.junior.GetAllCollectionsResponse")
	public List<IDCollectionItemType> getAllCollections() throws ApjRuntimeException
	{
		PersistenceProviderImpl.getInstance().beginTransaction(true);
		try
		{
			List<IDCollectionItemType> result = new ArrayList<IDCollectionItemType>();
			List<AbstractIdCollection> aggColls = new ArrayList<AbstractIdCollection>();
			// Competition collections come first in the result, then cup collections.
			aggColls.addAll(PersistenceProviderImpl.getInstance().getDatabaseObjects(CompetitionIdCollection.class, true));
			aggColls.addAll(PersistenceProviderImpl.getInstance().getDatabaseObjects(CupIdCollection.class, true));
		
			for(AbstractIdCollection aggColl:aggColls)
			{
				IDCollectionItemType resultItem = new IDCollectionItemType();
				resultItem.setIdCollection(UiRetrievalIntermediateLayer.getAggCollectionFromIdCollection(aggColl));
				// Each item names its owner: a competition collection fills only the competition
				// field, a cup collection only the cup field.
				if(aggColl instanceof CompetitionIdCollection) resultItem.setCompetition(((CompetitionIdCollection)aggColl).getCompetition().getSoapType());
				else if(aggColl instanceof CupIdCollection) resultItem.setCup(((CupIdCollection)aggColl).getCup().getSoapType());
				
				//	get ui info items if there are any
				List<UiInfo> uiInfos = PersistenceProviderImpl.getInstance().getUiInfos(aggColl);
				// Entries are added straight into the list the item returns, since no setter is
				// called for the UI infos.
				List<UiInfoKeyValuePair> uiInfosSoap = resultItem.getUIInfos();
				for(UiInfo info:uiInfos) uiInfosSoap.add(info.getSoapType());
				
				result.add(resultItem);
			}
			PersistenceProviderImpl.getInstance().rollbackTransaction();
			
			return result;
		}
		catch(Exception e)
		{
			PersistenceProviderImpl.getInstance().rollbackTransaction();
			throw new ApjRuntimeException(e);
		}		
	}
	
	@Override
	@WebMethod(action="http://www.daltalix.de/DaltaLix/Junior/getSessionInformation")
	@WebResult(name="sessionInfomations", targetNamespace="")
	@RequestWrapper(
			localName="getSessionInformation", 
			targetNamespace="http://www.daltalix.de/DaltaLix/Junior/", 
			className="de.daltalix.daltalix.junior.GetSessionInformation")
	@ResponseWrapper(
			localName="getSessionInformationResponse",
			targetNamespace="http://www.daltalix.de/DaltaLix/Junior/",
			className="de.daltalix.daltalix.junior.GetSessionInformationResponse")
	public List<SessionInformationsType> getSessionInformation(
			@WebParam(name="sessionId", targetNamespace="") String sessionId,
			@WebParam(name="keys", targetNamespace="") List<String> keys,
			@WebParam(name="removeItems", targetNamespace="") boolean removeItems
			) throws ApjRuntimeException
	{
		// Runs without a persistence transaction; an unknown session id fails at once with
		// SESSION_NOT_FOUND_P1.
		SessionInformation session = SessionStorage.getSession(sessionId);
		if(session == null) throw new ApjRuntimeException(new PersistenceException(KnownExceptions.SESSION_NOT_FOUND_P1, sessionId));
		
		List<SessionInformationsType> result = new ArrayList<SessionInformationsType>();
		// Every key must hold data: the first key without any stops the call with
		// SESSION_KEY_NOT_FOUND_P2. The value sent back is the stored object's toString().
		for(String key:keys)
		{
			//	get custom data
			Object customData = session.getCustomData(key);
			if(customData == null) throw new ApjRuntimeException(new PersistenceException(KnownExceptions.SESSION_KEY_NOT_FOUND_P2, key, sessionId));
			
			SessionInformationsType sessionInformation = new SessionInformationsType();
			sessionInformation.setKey(key);
			sessionInformation.setSessionInformation(customData.toString());
			result.add(sessionInformation);
		}
		
		//	remove items if necessary
		if(removeItems)
		{
			// Removal runs only after all keys were read, so a missing key throws before anything
			// is removed from the session.
			for(String key:keys)
			{
				session.getAndRemoveCustomData(key);
			}
		}
		
		return result;
	}
}
