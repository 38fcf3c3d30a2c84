/*
 * Exposes the setup of sports competitions as a SOAP service: competitions, age classes,
 * disciplines, squads, teams, clubs, athletes, result aggregators, global parameters, discipline
 * places and schedule items can be created, changed and removed here. Most web methods share one
 * frame: they open a transaction on the PersistenceProviderImpl singleton, set a rollback flag
 * that is cleared only after a successful commit, roll back in finally while the flag is still
 * set, and wrap any exception in ApjRuntimeException. The private helpers do the real deletions
 * inside that open transaction, and removeCompetition chains them in an order where each step
 * clears the references the next step checks. Three further methods let a client hold a nested
 * transaction across calls, kept in its session under the key "Transaction".
 */
package de.daltalix.junior.competitionmanagement;

import de.daltalix.daltalix.junior.AgeClassInfoType;
import de.daltalix.daltalix.junior.AgeClassType;
import de.daltalix.daltalix.junior.AssignResultAggregatorWarningType;
import de.daltalix.daltalix.junior.AssignmentType;
import de.daltalix.daltalix.junior.CompetitionInfoType;
import de.daltalix.daltalix.junior.CompetitionManagementPortType;
import de.daltalix.daltalix.junior.CompetitionType;
import de.daltalix.daltalix.junior.ConnectProviderToResultAggregatorWarningType;
import de.daltalix.daltalix.junior.DisciplinInfoType;
import de.daltalix.daltalix.junior.DisciplinType;
import de.daltalix.daltalix.junior.DisciplinePlaceInfoDataType;
import de.daltalix.daltalix.junior.DisciplinePlaceType;
import de.daltalix.daltalix.junior.GlobalParametersInfoType;
import de.daltalix.daltalix.junior.MixedAgeClassesWarningType;
import de.daltalix.daltalix.junior.MixedDisciplinesType;
import de.daltalix.daltalix.junior.ModifyAssignedResultAggregatorWarningType;
import de.daltalix.daltalix.junior.ModifyDisciplinWarningType;
import de.daltalix.daltalix.junior.ParticipantsImportStreamFormatType;
import de.daltalix.daltalix.junior.ResultAggregatorInstanceInfoType;
import de.daltalix.daltalix.junior.ResultAggregatorInstanceType;
import de.daltalix.daltalix.junior.ScheduleItemInfoDataType;
import de.daltalix.daltalix.junior.ScheduleItemType;
import de.daltalix.daltalix.junior.SetUiInfo;
import de.daltalix.daltalix.junior.SquadAssignmentType;
import de.daltalix.eventnotification.WebSocketChangeNotifier;
import de.daltalix.exceptions.ApjRuntimeException;
import de.daltalix.exceptions.KnownExceptions;
import de.daltalix.interfaces.APJExternalParticipantImportInterface;
import de.daltalix.interfaces.InterfaceProvider;
import de.daltalix.junior.businessobjects.ResultProvider;
import de.daltalix.junior.disciplinsetup.DisciplinSetupIntermediateLayer;
import de.daltalix.junior.exceptions.AggregatorTemplateNotFoundException;
import de.daltalix.junior.exceptions.InvalidParamsException;
import de.daltalix.junior.persistence.AgeClass;
import de.daltalix.junior.persistence.Athlete;
import de.daltalix.junior.persistence.Club;
import de.daltalix.junior.persistence.Competition;
import de.daltalix.junior.persistence.Disciplin;
import de.daltalix.junior.persistence.DisciplinList;
import de.daltalix.junior.persistence.DisciplinePlace;
import de.daltalix.junior.persistence.DisciplinePlaceDisciplineMapper;
import de.daltalix.junior.persistence.GlobalParameter;
import de.daltalix.junior.persistence.ID;
import de.daltalix.junior.persistence.Result;
import de.daltalix.junior.persistence.ResultAggregator;
import de.daltalix.junior.persistence.Squad;
import de.daltalix.junior.persistence.SquadScheduleItem;
import de.daltalix.junior.persistence.Team;
import de.daltalix.junior.persistence.core.ClientTransactionImpl;
import de.daltalix.junior.persistence.core.PersistenceException;
import de.daltalix.junior.persistence.core.PersistenceProviderImpl;
import de.daltalix.junior.persistence.cup.Cup;
import de.daltalix.junior.persistence.cup.CupAgeClass;
import de.daltalix.junior.persistence.jaxb.XmlCompetition;
import de.daltalix.junior.tools.CharTool;
import de.daltalix.junior.uistorage.CompetitionIdCollection;
import de.daltalix.sessionmanagement.ApjSession;
import de.daltalix.sessionmanagement.SessionManager;
import de.daltalix.sessionmanagement.TransactionHasOutstandingWorkException;
import de.daltalix.sessionmanagement.TransactionSessionManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Resource;
import javax.jws.HandlerChain;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.Holder;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;
import javax.xml.ws.WebServiceContext;

/**
 * Endpoint class for the CompetitionManagementPortType contract; the JAX-WS annotations fix the
 * service, port and namespace under which the operations are published, and the handler chain file
 * is applied to every request.
 */
@WebService(serviceName="CompetitionManagementService", portName="CMSSOAP", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", name = "CompetitionManagementPortType")
@HandlerChain(file="../HandlerChain.xml")
public class CompetitionManagementServiceSkeleton implements CompetitionManagementPortType
{
	/**
	 * Injected by the container for each request; it is used only to hand the caller's context to
	 * the participant import provider in importParticipants.
	 */
	@Resource
	private WebServiceContext context;
	
	@Override
	@WebMethod(action="http://www.daltalix.de/DaltaLix/Junior/createDisciplin")
	@WebResult(name="Disciplin")
	@RequestWrapper(localName="createDisciplin", targetNamespace="http://www.daltalix.de/DaltaLix/Junior/",
			className="de.daltalix.daltalix.junior.CreateDisciplin")
	@ResponseWrapper(localName="createDisciplinResponse", targetNamespace="http://www.daltalix.de/DaltaLix/Junior/",
			className="de.daltalix.daltalix.junior.CreateDisciplinResponse")
	public DisciplinType createDisciplin(@WebParam(name="DisciplinInfo")
			DisciplinInfoType disciplinInfo,@WebParam(name="CompetitionID")
			int competitionID) throws ApjRuntimeException 
	{
		// Opens a write transaction; every path after this point either commits or reaches the
		// finally block with rollback still true, so the transaction is never left open by this
		// method.
		PersistenceProviderImpl.getInstance().beginTransaction(false);
		boolean rollback = true;
		try
		{
			// The discipline is created inside an existing competition, so an unknown competition
			// id aborts before anything is written.
			Competition competition = PersistenceProviderImpl.getInstance().getDataBaseObjectById(new ID(competitionID), Competition.class);
			if (competition == null)
				throw new PersistenceException(KnownExceptions.COMPETITION_NOT_FOUND);
			
			// The age class is optional: getAgeClass returns null when the info carries no age
			// class id and throws when the id is given but unknown.
			AgeClass ageClass = getAgeClass(disciplinInfo, competition);
			// Both the squad assignment and the heat size fall back to defaults when the client
			// omits them: TEAM_DISTRIBUTED and 0 participants per heat.
			SquadAssignmentType squadAssignment = disciplinInfo.getSquadAssignment();
			if (squadAssignment == null)
				squadAssignment = SquadAssignmentType.TEAM_DISTRIBUTED;
			Integer maxParticipantsPerHeat = disciplinInfo.getMaxParticipantsPerHeat();
			if (maxParticipantsPerHeat == null)
				maxParticipantsPerHeat = 0;
			// The result table type supplies both the number of results per row and whether
			// results belong to teams rather than single athletes.
			Disciplin disc = PersistenceProviderImpl.getInstance().createDisciplin(disciplinInfo.getName(), disciplinInfo.getResultTableType().getResultsPerRow(), 
					disciplinInfo.getResultTableType().isTeam(), competition, disciplinInfo.getResultAssignment(), ageClass, squadAssignment, maxParticipantsPerHeat);
			// The SOAP view is built before the commit, while the entity is still attached to the
			// open transaction.
			DisciplinType result = disc.getSoapType();
			PersistenceProviderImpl.getInstance().commitTransaction();
			// Cleared only after the commit returned; if commit throws, the flag stays true and
			// finally rolls back.
			rollback = false;
			return result;
		}
		catch (Exception e)
		{
			// Checked persistence errors and runtime errors alike leave the method as
			// ApjRuntimeException, the only exception the SOAP contract declares.
			throw new ApjRuntimeException(e);
		}
		finally
		{
			if (rollback)
				PersistenceProviderImpl.getInstance().rollbackTransaction();
		}
	}

	/**
	 * Turns the mixed age class findings of an aggregator into the SOAP warning; an empty
	 * collection yields null, so callers that pass the result straight into a setter leave the
	 * warning unset when there is nothing to report.
	 */
	public static MixedAgeClassesWarningType ageClassDisciplinesToSoap(Collection<ResultAggregator.AgeClassDisciplines> ageClassDisciplimes) throws PersistenceException
	{
		if (ageClassDisciplimes.isEmpty())
			return null;
		
		// Sorted on a copy so the caller's collection is not reordered; the order comes from the
		// natural ordering of AgeClassDisciplines.
		List<ResultAggregator.AgeClassDisciplines> adiscs = new ArrayList<>(ageClassDisciplimes);
		Collections.sort(adiscs);
	
		MixedAgeClassesWarningType result = new MixedAgeClassesWarningType();
		// One MixedDisciplinesType per age class, listing every discipline found for it; e.g. two
		// entries for two age classes give a warning with two groups.
		for (ResultAggregator.AgeClassDisciplines ad : adiscs)
		{
			MixedDisciplinesType mixedDisciplinesType = new MixedDisciplinesType();
			mixedDisciplinesType.setAgeClass(ad.getAgeClass().getSoapType());
			for (Disciplin disc : ad.getDisciplines())
				mixedDisciplinesType.getDisciplines().add(disc.getSoapType());
			result.getMixedDisciplines().add(mixedDisciplinesType);
		}
		return result;
	}

	@Override
	@WebMethod(action="http://www.daltalix.de/DaltaLix/Junior/assignResultAggregator")
	@RequestWrapper(localName="assignResultAggregator", 
			targetNamespace="http://www.daltalix.de/DaltaLix/Junior/", className="de.daltalix.daltalix.junior.AssignResultAggregator")
	@ResponseWrapper(localName="assignResultAggregatorResponse1", targetNamespace="http://www.daltalix.de/DaltaLix/Junior/", className="de.daltalix.daltalix.junior.AssignResultAggregatorResponse1")
	public void assignResultAggregator(@WebParam(name="ResultAggregator")
			ResultAggregatorInstanceInfoType resultAggregator,@WebParam(name="CreatedResultAggregator",
					mode=WebParam.Mode.OUT)
			javax.xml.ws.Holder<ResultAggregatorInstanceType> createdResultAggregator,@WebParam(name="Warnings",
					mode=WebParam.Mode.OUT)
					javax.xml.ws.Holder<AssignResultAggregatorWarningType> warnings) throws ApjRuntimeException 
	{
		PersistenceProviderImpl.getInstance().beginTransaction(false);
		boolean rollback = true;
		try
		{
			// Every connected id must resolve to a provider; a single unknown id aborts the whole
			// creation with PROVIDER_ID_NOT_FOUND before the aggregator exists.
			Set<ResultProvider> inputs = new HashSet<ResultProvider>();
			for (Integer providerId : resultAggregator.getConnectedAggregators())
			{
				ResultProvider provider = PersistenceProviderImpl.getInstance().getResultProvider(new ID(providerId));
				if (provider != null)
					inputs.add(provider);
				else
					throw new PersistenceException(KnownExceptions.PROVIDER_ID_NOT_FOUND);
			}				
			// The aggregator is built from the template id, the collected inputs and the raw
			// parameter strings; template or parameter problems surface as exceptions from this
			// call.
			ResultAggregator aggregator = PersistenceProviderImpl.getInstance().createResultAggregator(new ID(resultAggregator.getTemplateID()), inputs, resultAggregator.getParameters());
			
			// The combined table format of the inputs must be one the template accepts; otherwise
			// the new aggregator is rolled back and the error names the template.
			if (!aggregator.getTemplateAggregator().isInputSupported(aggregator.getInputTableFormat()))
				throw new PersistenceException(KnownExceptions.RESULT_INPUT_TYPE_NOT_SUPPORTED_P1, aggregator.getTemplateAggregator().getIdentifier());
			
			// Out-parameters are filled before the commit; if the commit then fails, the client
			// receives the exception, not these values.
			createdResultAggregator.value = aggregator.getSoapType();
			
			warnings.value = new AssignResultAggregatorWarningType();
			// The warning container is always created, but its mixed age class part stays null
			// when the check finds nothing.
			warnings.value.setMixedAgeClassesWarning(ageClassDisciplinesToSoap(aggregator.checkMixedAgeClasses(null)));
			
			PersistenceProviderImpl.getInstance().commitTransaction();
			rollback = false;
		}
		catch (Exception e)
		{
			throw new ApjRuntimeException(e);
		}
		finally
		{
			if (rollback)
				PersistenceProviderImpl.getInstance().rollbackTransaction();
		}
	}


	@Override
	@WebMethod(action="http://www.daltalix.de/DaltaLix/Junior/removeResultAggregator")
	@RequestWrapper(localName="removeResultAggregator", 
	targetNamespace="http://www.daltalix.de/DaltaLix/Junior/", className="de.daltalix.daltalix.junior.RemoveResultAggregator")
	@ResponseWrapper(localName="removeResultAggregatorResponse", targetNamespace="http://www.daltalix.de/DaltaLix/Junior/", className="de.daltalix.daltalix.junior.RemoveResultAggregatorResponse")
	public void removeResultAggregator(@WebParam(name="ResultAggregatorID")
			int resultAggregatorID,@WebParam(name="forceRemove")
			boolean forceRemove) throws ApjRuntimeException 
	{
		PersistenceProviderImpl.getInstance().beginTransaction(false);
		boolean rollback = true;
		try
		{
			// Any result provider id is accepted here; the intermediate layer decides what removal
			// means for the provider it gets and what forceRemove allows.
			ResultProvider resultProvider = PersistenceProviderImpl.getInstance().getResultProvider(new ID(resultAggregatorID));
			if (resultProvider == null)
				throw new PersistenceException(KnownExceptions.AGG_ID_NOTFOUND);
			
			CompetitionManagementIntermediateLayer.removeResultAggregator(resultProvider, forceRemove);
			PersistenceProviderImpl.getInstance().commitTransaction();
			rollback = false;
		}
		catch (Exception e)
		{
			throw new ApjRuntimeException(e);
		}
		finally
		{
			if (rollback)
				PersistenceProviderImpl.getInstance().rollbackTransaction();
		}
	}

@Override
@WebMethod(action="http://www.daltalix.de/DaltaLix/Junior/removeDisciplin")
@RequestWrapper(localName="removeDisciplin", 
		targetNamespace="http://www.daltalix.de/DaltaLix/Junior/", className="de.daltalix.daltalix.junior.RemoveDisciplin")
@ResponseWrapper(localName="removeDisciplinResponse1", targetNamespace="http://www.daltalix.de/DaltaLix/Junior/", className="de.daltalix.daltalix.junior.RemoveType")
	public void removeDisciplin(@WebParam(name="DisciplinID")
			int disciplinID,@WebParam(name="forceRemove")
			boolean forceRemove,@WebParam(name="forceRemoveScheduleItems")
                        boolean forceRemoveScheduleItems) throws ApjRuntimeException 
	{
		PersistenceProviderImpl.getInstance().beginTransaction(false);
		boolean rollback = true;
		try
		{
			// Only the lookup and transaction handling live here; the cascade of the removal is in
			// the private removeDiscipline, which removeAllDisciplines reuses.
			Disciplin disciplin = PersistenceProviderImpl.getInstance().getDataBaseObjectById(new ID(disciplinID), Disciplin.class);
			if (disciplin == null)
				throw new PersistenceException(KnownExceptions.DISC_ID_NOT_FOUND);
			
			removeDiscipline(disciplin, forceRemove, forceRemoveScheduleItems);
			PersistenceProviderImpl.getInstance().commitTransaction();
			rollback = false;
		}
		catch (Exception e)
		{
			throw new ApjRuntimeException(e);
		}
		finally
		{
			if (rollback)
				PersistenceProviderImpl.getInstance().rollbackTransaction();
		}
	}

        /**
         * Deletes a discipline and everything hanging off it. Results and athlete lists block the
         * removal unless forceRemove is set, and schedule items on its places block it unless
         * forceRemoveScheduleItems is set. Both blocking checks on results and athletes run before
         * any deletion, so an unforced call fails before touching data; the schedule item check
         * runs later, after earlier deletions, and relies on the caller's rollback to undo them.
         */
        private void removeDiscipline(Disciplin discipline, boolean forceRemove, boolean forceRemoveScheduleItems) throws PersistenceException
        {
    		Set<Result> resultsAssignedToDisc = resultsAssignedToDisc(discipline);
    		if ((!resultsAssignedToDisc.isEmpty()) && (!forceRemove))
    			throw new PersistenceException(KnownExceptions.RESULTS_ASSIGNED_TO_DISC);
    		
    		Collection<DisciplinList> athletesAssignedToDisc = athleteAssignedToDisc(discipline);
    		if ((!athletesAssignedToDisc.isEmpty()) && (!forceRemove))
    			throw new PersistenceException(KnownExceptions.ATHLETES_ASSIGNED_TO_DISC);
    		
    		// Squads are unlinked from the discipline, not deleted; they may still serve other
    		// disciplines.
    		List<Squad> squadsForDisciplin = PersistenceProviderImpl.getInstance().getSquadsForDisciplin(discipline);
    		for (Squad sq : squadsForDisciplin)
    			PersistenceProviderImpl.getInstance().removeSquadFromDisc(sq, discipline);

    		for (Result res : resultsAssignedToDisc)
    			PersistenceProviderImpl.getInstance().removeResult(res, true);

    		for (DisciplinList dList : athletesAssignedToDisc)
    			PersistenceProviderImpl.getInstance().removeDisciplinList(dList);

                // Each place mapping of the discipline is removed with its schedule items; the
                // place itself stays, since it may carry other disciplines.
                Collection<DisciplinePlaceDisciplineMapper> places = PersistenceProviderImpl.getInstance().getPlacesForDiscipline(discipline);
                for (DisciplinePlaceDisciplineMapper place : places)
                {
                    Set<SquadScheduleItem> scheduleItemsForPlace = PersistenceProviderImpl.getInstance().getScheduleItemsForPlace(place);
                    if ((!scheduleItemsForPlace.isEmpty()) && (!forceRemoveScheduleItems))
                    	throw new PersistenceException(KnownExceptions.SCHEDULE_ITEMS_ASSIGNED_TO_DISC);
                    for (SquadScheduleItem ssi : scheduleItemsForPlace)
                    	PersistenceProviderImpl.getInstance().removeScheduleItem(ssi);
                    PersistenceProviderImpl.getInstance().removeObject(place);
                }

                // Aggregators fed by this discipline are handled with force before the discipline
                // itself goes, so no aggregator keeps an input that no longer exists.
                CompetitionManagementIntermediateLayer.removeResultAggregator(discipline, true);
    		PersistenceProviderImpl.getInstance().removeObject(discipline);
        }
        
	/**
	 * Returns the athlete lists registered for the discipline; removeDiscipline and
	 * modifyDisciplin treat a non-empty result as athletes still assigned.
	 */
	private Collection<DisciplinList> athleteAssignedToDisc(Disciplin disciplin)
			throws PersistenceException {
		return PersistenceProviderImpl.getInstance().getDisciplinList(disciplin);

	}

	/**
	 * Returns the results recorded for the discipline; an empty set means it can be removed or
	 * retyped without force.
	 */
	private Set<Result> resultsAssignedToDisc(Disciplin disciplin)
			throws PersistenceException {
		return PersistenceProviderImpl.getInstance().getResults(disciplin);
	}

@Override
@WebMethod(action="http://www.daltalix.de/DaltaLix/Junior/createAgeClass")
@WebResult(name="AgeClass")
@RequestWrapper(localName="createAgeClass", targetNamespace="http://www.daltalix.de/DaltaLix/Junior/", className="de.daltalix.daltalix.junior.CreateAgeClass")
@ResponseWrapper(localName="createAgeClassResponse1", targetNamespace="http://www.daltalix.de/DaltaLix/Junior/", className="de.daltalix.daltalix.junior.CreateAgeClassResponse1")
	public AgeClassType createAgeClass(@WebParam(name="AgeClassInfo")
			AgeClassInfoType ageClassInfo,@WebParam(name="CompetitionID")
			int competitionID) throws ApjRuntimeException 
	{
		PersistenceProviderImpl.getInstance().beginTransaction(false);
		boolean rollback = true;
		try
		{
			Competition competition = PersistenceProviderImpl.getInstance().getDataBaseObjectById(new ID(competitionID), Competition.class);
			if (competition == null)
				throw new PersistenceException(KnownExceptions.COMPETITION_NOT_FOUND);
			
			String ageClassName = ageClassInfo.getName();
			// The name is passed through CharTool.removeIllegalChars before it is stored, so the
			// stored name can differ from the one sent.
			ageClassName = CharTool.removeIllegalChars(ageClassName);
			AgeClass ac = PersistenceProviderImpl.getInstance().createAgeClass(ageClassName, competition);
			// Limits and prices are applied after creation; a min/max conflict here throws and
			// rolls back the just created age class.
			fillAgeClassInfoChecked(ageClassInfo, ac);
			// Registers the new age class with the cups; removeAgeClass undoes this with
			// Cup.removeItemFromCups.
			Cup.addItemToCups(CupAgeClass.class, ac);			
			
			AgeClassType result = ac.getSoapType();
			PersistenceProviderImpl.getInstance().commitTransaction();
			rollback = false;
			return result;
		}
		catch (Exception e)
		{
			throw new ApjRuntimeException(e);
		}
		finally
		{
			if (rollback)
				PersistenceProviderImpl.getInstance().rollbackTransaction();
		}
	}

        
@Override
@WebMethod(action="http://www.daltalix.de/DaltaLix/Junior/removeAgeClass")
@RequestWrapper(localName="removeAgeClass", targetNamespace="http://www.daltalix.de/DaltaLix/Junior/", className="de.daltalix.daltalix.junior.RemoveAgeClass")
@ResponseWrapper(localName="removeAgeClassResponse1", targetNamespace="http://www.daltalix.de/DaltaLix/Junior/", className="de.daltalix.daltalix.junior.RemoveType")
public void removeAgeClass(@WebParam(name="AgeClassID")
int ageClassID) throws ApjRuntimeException        
{
	PersistenceProviderImpl.getInstance().beginTransaction(false);
	boolean rollback = true;
	try
	{
		AgeClass ageClass = PersistenceProviderImpl.getInstance().getDataBaseObjectById(new ID(ageClassID), AgeClass.class);
		if (ageClass == null)
			throw new PersistenceException(KnownExceptions.AGECLASS_ID_NOT_FOUND);
	
                // Delegates to the private overload, which removeAllAgeClasses also uses during
                // competition removal.
                removeAgeClass(ageClass);
	
                PersistenceProviderImpl.getInstance().commitTransaction();
                rollback = false;
        }
        catch (Exception e)
        {
        	throw new ApjRuntimeException(e);
        }
        finally
        {
        	if (rollback)
        		PersistenceProviderImpl.getInstance().rollbackTransaction();
        }
}

        /**
         * Removes one age class only when no team, discipline or squad still refers to it; each
         * check throws with the age class name. There is no force flag, so callers must clear
         * those references first, which is why removeCompetition calls removeAllAgeClasses only
         * after teams, squads and disciplines are gone. Cup membership is dropped before the
         * object itself is removed.
         */
        private void removeAgeClass(AgeClass ageClass) throws PersistenceException
        {
        	// Guards that a write transaction is already open, since this helper never opens one
        	// itself.
        	PersistenceProviderImpl.getInstance().checkTransaction(true);
            if (!PersistenceProviderImpl.getInstance().getTeamsOfAgeClass(ageClass).isEmpty())
            	throw new PersistenceException(KnownExceptions.TEAMS_ALREADY_ASSIGNED_P1,ageClass.getName());
            
            if (!PersistenceProviderImpl.getInstance().getDisciplinsForAgeClass(ageClass).isEmpty())
            	throw new PersistenceException(KnownExceptions.DISCIPLIN_ALREADY_ASSIGNED_P1,ageClass.getName());
            
            if (!PersistenceProviderImpl.getInstance().getSquadsForAgeClass(ageClass).isEmpty())
            	throw new PersistenceException(KnownExceptions.SQUAD_ALREADY_ASSIGNED_P1,ageClass.getName());
            		
            // remove age class from cups
            Cup.removeItemFromCups(ageClass,CupAgeClass.class);
            
            PersistenceProviderImpl.getInstance().removeObject(ageClass);
        }

@Override
@WebMethod(action="http://www.daltalix.de/DaltaLix/Junior/removeAthlete")
@RequestWrapper(localName="removeAthlete", targetNamespace="http://www.daltalix.de/DaltaLix/Junior/", className="de.daltalix.daltalix.junior.RemoveAthlete")
@ResponseWrapper(localName="removeAthleteResponse1", targetNamespace="http://www.daltalix.de/DaltaLix/Junior/", className="de.daltalix.daltalix.junior.RemoveType")
	public void removeAthlete(@WebParam(name="AthleteID")
			int athleteID,@WebParam(name="forceRemove")
			boolean forceRemove) throws ApjRuntimeException 
	{
		PersistenceProviderImpl.getInstance().beginTransaction(false);
		boolean rollback = true;
		try
		{
			Athlete athlete = PersistenceProviderImpl.getInstance().getDataBaseObjectById(new ID(athleteID), Athlete.class);
			if (athlete == null)
				throw new PersistenceException(KnownExceptions.ATHLETE_ID_NOT_FOUND);
	
			// The cascade for athletes lives in the intermediate layer; forceRemove is passed
			// through unchanged, as removeAllAthletes does with true.
			CompetitionManagementIntermediateLayer.removeAthlete(athlete, forceRemove);
	
			PersistenceProviderImpl.getInstance().commitTransaction();
			rollback = false;
		}
		catch (Exception e)
		{
			throw new ApjRuntimeException(e);
		}
		finally
		{
			if (rollback)
				PersistenceProviderImpl.getInstance().rollbackTransaction();
		}
	}


@Override
@WebMethod(action="http://www.daltalix.de/DaltaLix/Junior/removeTeam")
@RequestWrapper(localName="removeTeam", targetNamespace="http://www.daltalix.de/DaltaLix/Junior/", className="de.daltalix.daltalix.junior.RemoveTeam")
@ResponseWrapper(localName="removeTeamResponse1", targetNamespace="http://www.daltalix.de/DaltaLix/Junior/", className="de.daltalix.daltalix.junior.RemoveType")
	public void removeTeam(@WebParam(name="TeamID")
			int teamID,@WebParam(name="forceRemove")
			boolean forceRemove) throws ApjRuntimeException 
	{
		PersistenceProviderImpl.getInstance().beginTransaction(false);
		boolean rollback = true;
		try
		{
			Team team = PersistenceProviderImpl.getInstance().getDataBaseObjectById(new ID(teamID), Team.class);
			if (team==null)
				throw new PersistenceException(KnownExceptions.TEAM_ID_NOT_FOUND);

                        // Same delegation as for athletes; removeAllTeams calls the same method
                        // with force set.
                        CompetitionManagementIntermediateLayer.removeTeam(team, forceRemove);
			
			PersistenceProviderImpl.getInstance().commitTransaction();
			rollback = false;
		}
		catch (Exception e)
		{
			throw new ApjRuntimeException(e);
		}
		finally
		{
			if (rollback)
				PersistenceProviderImpl.getInstance().rollbackTransaction();
		}
	}

@Override
@WebMethod(action="http://www.daltalix.de/DaltaLix/Junior/createCompetition")
@WebResult(name="Competition")
@RequestWrapper(localName="createCompetition", targetNamespace="http://www.daltalix.de/DaltaLix/Junior/", className="de.daltalix.daltalix.junior.CreateCompetition")
@ResponseWrapper(localName="createCompetitionResponse1", targetNamespace="http://www.daltalix.de/DaltaLix/Junior/", className="de.daltalix.daltalix.junior.CreateCompetitionResponse1")
	public CompetitionType createCompetition(@WebParam(name="CompetitionInfo")
			CompetitionInfoType competitionInfo) throws ApjRuntimeException 
	{
		PersistenceProviderImpl.getInstance().beginTransaction(false);
		boolean rollback = true;
		try
		{
			// The XML calendar is converted to a java.util.Date via GregorianCalendar; a missing
			// date fails here and rolls back.
			Competition comp = PersistenceProviderImpl.getInstance().createCompetition(competitionInfo.getName(), competitionInfo.getDate().toGregorianCalendar().getTime());
			CompetitionType result = comp.getSoapType();
			PersistenceProviderImpl.getInstance().commitTransaction();
			rollback = false;
			return result;
		}
		catch (Exception e)
		{
			throw new ApjRuntimeException(e);
		}
		finally
		{
			if (rollback)
				PersistenceProviderImpl.getInstance().rollbackTransaction();
		}
	}

@Override
@WebMethod(action="http://www.daltalix.de/DaltaLix/Junior/removeCompetition")
@RequestWrapper(localName="removeCompetition", targetNamespace="http://www.daltalix.de/DaltaLix/Junior/", className="de.daltalix.daltalix.junior.RemoveCompetition")
@ResponseWrapper(localName="removeCompetitionResponse1", targetNamespace="http://www.daltalix.de/DaltaLix/Junior/", className="de.daltalix.daltalix.junior.RemoveType")
	public void removeCompetition(@WebParam(name="CompetitionID")
			int competitionID) throws ApjRuntimeException 
	{
		// Uses the three-argument overload of beginTransaction, as exportCompetition and
		// importCompetition do, rather than the plain one of the other web methods.
		PersistenceProviderImpl.getInstance().beginTransaction(false, 120, true);
		boolean rollback = true;
		try
		{
			Competition competition = PersistenceProviderImpl.getInstance().getDataBaseObjectById(new ID(competitionID), Competition.class);
			if (competition == null)
				throw new PersistenceException(KnownExceptions.COMPETITION_NOT_FOUND);

			// Lists every discipline of the competition once; the same list is used for locking
			// and for the batch deletes.
			List<Disciplin> discs = PersistenceProviderImpl.getInstance().getDatabaseObjects(Disciplin.class, competition, false);

			// Participant lists are locked on all disciplines before anything is deleted.
			for (Disciplin disc : discs)
				disc.setParticipantsLocked(true);
			
			removeAllUICollections(competition);
			
			removeFromAllCups(competition);

			// Results and discipline lists are removed in batches per discipline before teams and
			// athletes, so the later removals find no results still pointing at them.
			for (Disciplin disc : discs)
			{
			    PersistenceProviderImpl.getInstance().removeResultsBatch(disc);
			    PersistenceProviderImpl.getInstance().removeDiscListBatch(disc);
			}
			
			// The order of the following steps matters: teams, athletes and squads go before clubs
			// and disciplines, and age classes come after all of them, because removeAgeClass
			// refuses while a team, discipline or squad still uses the age class.
			removeAllTeams(competition);

			removeAllAthletes(competition);

			removeAllSquads(competition);

			removeAllClubs(competition);
			
			removeAllDisciplines(competition);
			
			removeAllAgeClasses(competition);
                        
                        removeAllGlobalParameters(competition);

                        removeAllDisciplinePlaces(competition);

			// The competition is read again by id after the cascade and must still exist before it
			// is removed itself.
			competition = PersistenceProviderImpl.getInstance().getDataBaseObjectById(new ID(competitionID), Competition.class);
			if (competition == null)
				throw new PersistenceException(KnownExceptions.COMPETITION_NOT_FOUND);

			PersistenceProviderImpl.getInstance().removeObject(competition);
			PersistenceProviderImpl.getInstance().commitTransaction();
			rollback = false;
		}
		catch (Exception e)
		{
			throw new ApjRuntimeException(e);
		}
		finally
		{
			if (rollback)
				PersistenceProviderImpl.getInstance().rollbackTransaction();
		}
	}
        
        /**
         * Removes every athlete of the competition with force, through the same intermediate layer
         * call as removeAthlete.
         */
        private void removeAllAthletes(Competition competition) throws PersistenceException
        {
    		PersistenceProviderImpl.getInstance().checkTransaction(true);
                List<Athlete> athletes = PersistenceProviderImpl.getInstance().getDatabaseObjects(Athlete.class, competition);
                for (Athlete ath : athletes)
                	CompetitionManagementIntermediateLayer.removeAthlete(ath, true);
        }
        
        /**
         * Clears every global parameter of the competition by setting its value to null, the same
         * call removeGlobalParameter uses to delete a key.
         */
        private void removeAllGlobalParameters(Competition competition) throws PersistenceException
        {
    		PersistenceProviderImpl.getInstance().checkTransaction(true);
                List<GlobalParameter> params = PersistenceProviderImpl.getInstance().getDatabaseObjects(GlobalParameter.class, competition, false);
                for (GlobalParameter param : params)
                	PersistenceProviderImpl.getInstance().setGlobalParam(competition, param.getKey(), null);
        }
        
        /**
         * Runs the guarded removeAgeClass for each age class, so it throws if any team, discipline
         * or squad still references one; removeCompetition calls it only after those are gone.
         */
        private void removeAllAgeClasses(Competition competition) throws PersistenceException
        {
    		PersistenceProviderImpl.getInstance().checkTransaction(true);
                List<AgeClass> ageclasses = PersistenceProviderImpl.getInstance().getDatabaseObjects(AgeClass.class, competition, false);
                for (AgeClass ageclass : ageclasses)
                	removeAgeClass(ageclass);
        }

        /**
         * Removes each discipline with both force flags, so assigned results, athlete lists and
         * schedule items never stop the removal.
         */
        private void removeAllDisciplines(Competition competition) throws PersistenceException
        {
    		PersistenceProviderImpl.getInstance().checkTransaction(true);
                List<Disciplin> discs = PersistenceProviderImpl.getInstance().getDatabaseObjects(Disciplin.class, competition, false);
                for (Disciplin disc : discs)
                	removeDiscipline(disc, true, true);
        }

        /**
         * Removes every club of the competition, forcing both the athlete and the billing checks.
         */
        private void removeAllClubs(Competition competition) throws PersistenceException
        {
    		PersistenceProviderImpl.getInstance().checkTransaction(true);
                List<Club> clubs = PersistenceProviderImpl.getInstance().getDatabaseObjects(Club.class, competition, false);
                for (Club club : clubs)
                    CompetitionManagementIntermediateLayer.removeClub(club, true, true);
        }

        /**
         * Removes each squad with both force flags through the private removeSquad, which
         * unassigns teams and drops schedule items first.
         */
        private void removeAllSquads(Competition competition) throws PersistenceException, ApjRuntimeException
        {
    		PersistenceProviderImpl.getInstance().checkTransaction(true);
                List<Squad> squads = PersistenceProviderImpl.getInstance().getDatabaseObjects(Squad.class, competition, false);
                for (Squad squad : squads)
                	removeSquad(squad, true, true);
        }
        
        /**
         * Removes every place of the competition with its remaining discipline mappings and
         * schedule items.
         */
        private void removeAllDisciplinePlaces(Competition competition) throws PersistenceException, ApjRuntimeException
        {
    		PersistenceProviderImpl.getInstance().checkTransaction(true);
                List<DisciplinePlace> places = PersistenceProviderImpl.getInstance().getDatabaseObjects(DisciplinePlace.class, competition, false);
                for (DisciplinePlace place : places)
                	removeDisciplinePlace(place, true);
        }

        /**
         * Teams are read without a competition filter, so each one is matched against the
         * competition here and only the matches are removed.
         */
        private void removeAllTeams(Competition competition) throws PersistenceException
        {
    		PersistenceProviderImpl.getInstance().checkTransaction(true);
	        List<Team> teams = PersistenceProviderImpl.getInstance().getDatabaseObjects(Team.class, false);
	        for (Team team : teams)
	        	if (competition.equals(team.getCompetition()))
                            CompetitionManagementIntermediateLayer.removeTeam(team, true);
        }

        /**
         * Every cup is scanned; the competition is detached only from cups that list it among
         * their assigned competitions.
         */
        private void removeFromAllCups(Competition competition) throws PersistenceException
        {
    		PersistenceProviderImpl.getInstance().checkTransaction(true);
    		List<Cup> cups = PersistenceProviderImpl.getInstance().getDatabaseObjects(Cup.class, false);
        	for (Cup cup : cups)
        		if (cup.getAssignedCompetitions().contains(competition))
        			CompetitionManagementIntermediateLayer.removeCompetition(cup, competition, true);
        }

        /**
         * Deletes the stored UI id collections of the competition so none keeps a reference to it.
         */
        private void removeAllUICollections(Competition competition) throws PersistenceException
        {
    		PersistenceProviderImpl.getInstance().checkTransaction(true);
    		List<CompetitionIdCollection> IdCollections = PersistenceProviderImpl.getInstance().getDatabaseObjects(CompetitionIdCollection.class, competition, false);
    		for (CompetitionIdCollection col : IdCollections)
    			PersistenceProviderImpl.getInstance().removeObject(col);
        }
        
@Override
@WebMethod(action="http://www.daltalix.de/DaltaLix/Junior/modifyAgeClass")
@RequestWrapper(localName="modifyAgeClass", targetNamespace="http://www.daltalix.de/DaltaLix/Junior/", className="de.daltalix.daltalix.junior.ModifyAgeClass")
@ResponseWrapper(localName="modifyAgeClassResponse1", targetNamespace="http://www.daltalix.de/DaltaLix/Junior/", className="de.daltalix.daltalix.junior.ModifyAgeClassResponse1")
@WebResult(name="out")
public void modifyAgeClass(
		@WebParam(name = "AgeClassID")
			int ageClassID,
		@WebParam(name = "AgeClassInfo")
			AgeClassInfoType ageClassInfo)
		throws ApjRuntimeException 
		{
			PersistenceProviderImpl.getInstance().beginTransaction(false);
			boolean rollback = true;
			try
			{
				AgeClass ageClass = PersistenceProviderImpl.getInstance().getDataBaseObjectById(new ID(ageClassID), AgeClass.class);
				if (ageClass == null)
					throw new PersistenceException(KnownExceptions.AGECLASS_ID_NOT_FOUND);

				// The list holds all age classes except the one being changed; after renaming,
				// contains uses the entity's equals to find another age class that now matches.
				List<AgeClass> currentAgeClasses = PersistenceProviderImpl.getInstance().getDatabaseObjects(AgeClass.class, false);
				currentAgeClasses.remove(ageClass);				
				
				// The new name is set before the duplicate check and is not sanitized here as in
				// createAgeClass; a clash throws and the rollback restores the old name.
				ageClass.setName(ageClassInfo.getName());

				if (currentAgeClasses.contains(ageClass))
					throw new PersistenceException(KnownExceptions.ITEM_ALREADY_EXISTS_P1, ageClass.getName());

                                // Prices and member limits are validated and applied with the same
                                // rules as on creation.
                                fillAgeClassInfoChecked(ageClassInfo, ageClass);

                                // Lets the cups react to the modified age class after all its
                                // fields are set.
                                Cup.checkItemModificationForCups(CupAgeClass.class,ageClass);
				
				PersistenceProviderImpl.getInstance().commitTransaction();
				rollback = false;
			} 
			catch (Exception e)
			{
				throw new ApjRuntimeException(e);
			}
			finally
			{
				if (rollback)
					PersistenceProviderImpl.getInstance().rollbackTransaction();
			}
	}


        /**
         * Copies prices and member limits from the SOAP info onto an age class. A null price
         * leaves the stored price unchanged, while a missing limit is reset to its default. A
         * negative or zero price becomes 0. A missing minimum counts as 0 and a missing maximum as
         * -1, which means unlimited. Example: min 5 and max 3 throws MIN_GT_MAX_TEAM_MEMBERS_P1,
         * while min 2 with no max stores 2 and -1.
         */
        private void fillAgeClassInfoChecked(AgeClassInfoType ageClassInfo, AgeClass ageClass) throws PersistenceException
        {
		Float billingPricePerTeam = ageClassInfo.getBillingPricePerTeam();
		if (billingPricePerTeam != null)
		{
			if (billingPricePerTeam > 0)
				ageClass.setPricePerTeam(billingPricePerTeam);
			else
				ageClass.setPricePerTeam(0.0F);
		}

		Integer minTeamMembers = ageClassInfo.getMinTeamMembers();
		if (minTeamMembers == null)
			minTeamMembers = 0;
                // Negative minimums are stored as 0, but the unclamped value is still used in the
                // comparison with the maximum below.
                ageClass.setMinTeamMembers(Math.max(0, minTeamMembers));

		Integer maxTeamMembers = ageClassInfo.getMaxTeamMembers();
		if (maxTeamMembers == null)
			maxTeamMembers = -1;
		// The -1 exemption keeps an unlimited maximum from being compared with the minimum; e.g.
		// min 4 and max -1 passes.
		if (maxTeamMembers < minTeamMembers && maxTeamMembers != -1)
			throw new PersistenceException(KnownExceptions.MIN_GT_MAX_TEAM_MEMBERS_P1, ageClass.getName());

                ageClass.setMaxTeamMembers(maxTeamMembers);

		Integer minMembersPerGender = ageClassInfo.getMinMembersPerGender();
		if (minMembersPerGender == null)
			minMembersPerGender = 0;
                ageClass.setMinMembersPerGender(minMembersPerGender);

		// "less than" limits are stored as inclusive maxima, -1 meaning unlimited
		Integer femaleMembersLessThan = ageClassInfo.getFemaleMembersLessThan();
		// Example: femaleMembersLessThan 4 stores a maximum of 3; a missing value stores -1.
		if (femaleMembersLessThan == null)
			femaleMembersLessThan = -1;
		else
			femaleMembersLessThan--;
                ageClass.setMaxFemaleMembers(femaleMembersLessThan);

		Integer maleMembersLessThan = ageClassInfo.getMaleMembersLessThan();
		if (maleMembersLessThan == null)
			maleMembersLessThan = -1;
		else
			maleMembersLessThan--;
		ageClass.setMaxMaleMembers(maleMembersLessThan);
        }

@Override
@WebMethod(action="http://www.daltalix.de/DaltaLix/Junior/modifyCompetition")
@RequestWrapper(localName="modifyCompetition", targetNamespace="http://www.daltalix.de/DaltaLix/Junior/", className="de.daltalix.daltalix.junior.ModifyCompetition")
@ResponseWrapper(localName="modifyCompetitionResponse1", targetNamespace="http://www.daltalix.de/DaltaLix/Junior/", className="de.daltalix.daltalix.junior.ModifyCompetitionResponse1")
@WebResult(name="out")
public void modifyCompetition(
		@WebParam(name = "CompetitionID")
			int competitionID,
		@WebParam(name = "CompetitionInfo")
			CompetitionInfoType competitionInfo) 
		throws ApjRuntimeException 
		{
			PersistenceProviderImpl.getInstance().beginTransaction(false);
			boolean rollback = true;
			try
			{
				// Name and date are replaced, then checked for clashes against all other
				// competitions through equals; a clash throws and the rollback restores the old
				// values.
				Competition competition = PersistenceProviderImpl.getInstance().getDataBaseObjectById(new ID(competitionID), Competition.class);
				if (competition == null)
					throw new PersistenceException(KnownExceptions.COMPETITION_NOT_FOUND);

				List<Competition> currentCompetitions = PersistenceProviderImpl.getInstance().getDatabaseObjects(Competition.class, false);
				currentCompetitions.remove(competition);

                                competition.setName(competitionInfo.getName());
				competition.setDate(competitionInfo.getDate().toGregorianCalendar().getTime());
				
				if (currentCompetitions.contains(competition))
					throw new PersistenceException(KnownExceptions.ITEM_ALREADY_EXISTS_P1, competition.getName());
				
				PersistenceProviderImpl.getInstance().commitTransaction();
				
                                // Subscribers are told only after the commit has succeeded, so
                                // they never see a change that is later rolled back; the topic is
                                // the simple name of CompetitionType.
                                WebSocketChangeNotifier.notifySubscribers(CompetitionType.class.getSimpleName());
				rollback = false;
			} 
			catch (Exception e)
			{
				throw new ApjRuntimeException(e);
			}
			finally
			{
				if (rollback)
					PersistenceProviderImpl.getInstance().rollbackTransaction();
			}
	}

@Override
@WebMethod(action="http://www.daltalix.de/DaltaLix/Junior/setUiInfo")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	public void setUiInfo(@WebParam(name = "setUiInfo", 
			targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", 
			partName = "parameters")
		SetUiInfo parameters) 
		throws ApjRuntimeException 
		{
			PersistenceProviderImpl.getInstance().beginTransaction(false);
			boolean rollback = true;
			try
			{
				// A missing associated id maps to 0, so entries can be stored without an owner
				// object.
				int assocId = 0;
				if (parameters.getAssotiatedId() != null)
					assocId = parameters.getAssotiatedId();
				// A null or empty value deletes the key instead of storing an empty entry.
				if ((parameters.getValue() == null) || ("".equals(parameters.getValue())))
					PersistenceProviderImpl.getInstance().removeUiInfo(parameters.getKey(), new ID(assocId));
				else
					PersistenceProviderImpl.getInstance().setUiInfo(parameters.getKey(), parameters.getValue(), new ID(assocId));
				PersistenceProviderImpl.getInstance().commitTransaction();
				rollback = false;
			} 
			catch (Exception e)
			{
				throw new ApjRuntimeException(e);
			}
			finally
			{
				if (rollback)
					PersistenceProviderImpl.getInstance().rollbackTransaction();
			}
	}
	
@Override
@WebMethod(action="http://www.daltalix.de/DaltaLix/Junior/modifyAssignedResultAggregator")
@RequestWrapper(localName="modifyAssignedResultAggregator", targetNamespace="http://www.daltalix.de/DaltaLix/Junior/", 
		className="de.daltalix.daltalix.junior.ModifyAssignedResultAggregator")
@ResponseWrapper(localName="modifyAssignedResultAggregatorResponse1", targetNamespace="http://www.daltalix.de/DaltaLix/Junior/", 
		className="de.daltalix.daltalix.junior.ModifyAssignedResultAggregatorResponse1")
@WebResult(name="Warnings")
	public ModifyAssignedResultAggregatorWarningType modifyAssignedResultAggregator(
			@WebParam(name = "AggregatorId")
				int aggregatorId,
			@WebParam(name = "aggregatorInfo")
				ResultAggregatorInstanceInfoType aggregatorInfo
	)
			throws ApjRuntimeException 
			{
				PersistenceProviderImpl.getInstance().beginTransaction(false);
				boolean rollback = true;
				try
				{
					// Returned even when nothing is reported; its mixed age class warning stays
					// null unless a new connection produced one.
					ModifyAssignedResultAggregatorWarningType result = new ModifyAssignedResultAggregatorWarningType();
					
					ResultProvider provider = PersistenceProviderImpl.getInstance().getResultProvider(new ID(aggregatorId));
					// The instanceof test also covers a null lookup, so unknown ids and providers
					// that are not aggregators both give AGG_ID_NOTFOUND.
					if (!(provider instanceof ResultAggregator))
						throw new PersistenceException(KnownExceptions.AGG_ID_NOTFOUND);
					
					ResultAggregator aggregator = (ResultAggregator)provider;
					// Only parameters and inputs can change; a different template id is refused
					// instead of rebuilding the aggregator.
					if (!aggregator.getTemplateAggregator().getId().equals(new ID(aggregatorInfo.getTemplateID())))
						throw new PersistenceException(KnownExceptions.CHANGE_TEMPLATE_NOT_IMPLEMENTED);
					
					List<String> parameters = aggregatorInfo.getParameters();
					// Fewer parameters than the aggregator has are allowed and only overwrite the
					// leading ones; more are refused. Example: an aggregator with 3 parameters
					// accepts 2 new values at indexes 0 and 1, but 4 values throw
					// INVALID_PARAMS_P3 with 3 and 4.
					if (parameters.size() > aggregator.getParameters().length)
						throw new PersistenceException(KnownExceptions.INVALID_PARAMS_P3, provider.getName(), String.valueOf(aggregator.getParameters().length), String.valueOf(parameters.size()));
					
					for (int i = 0;i<parameters.size();i++)
					{
						PersistenceProviderImpl.getInstance().setResAggParam(aggregator, i, parameters.get(i));
					}
					
					// The current inputs are captured once before any change, so the disconnect
					// loop below sees only the old inputs and never undoes the connections made
					// just before it.
					Set<ResultProvider> connectedResAggInputs = PersistenceProviderImpl.getInstance().getConnectedResAggInputs(aggregator);
					Set<ID> connectedResAggInputIds = new HashSet<ID>();
					for (ResultProvider prov : connectedResAggInputs)
						connectedResAggInputIds.add(prov.getId());

                                        boolean mixedAgeClassWarningFound = false;

					// The requested list is compared with the current one: ids not yet connected
					// are added. Example: current inputs 4 and 7 and requested 7 and 9 connect 9,
					// disconnect 4 and leave 7 alone.
					for (Integer provId : aggregatorInfo.getConnectedAggregators())
					{
						if (!connectedResAggInputIds.contains(new ID(provId)))
						{
							Holder<List<ResultAggregator.AgeClassDisciplines>> mixedAgeClassWarning = new Holder<List<ResultAggregator.AgeClassDisciplines>>(); 
							connectResultProviderToResultAggregator(provId, aggregator, mixedAgeClassWarning);
		                                        // The helper fills the holder with a fresh list
		                                        // whenever it returns normally, so value is not null
		                                        // here.
		                                        if (!mixedAgeClassWarning.value.isEmpty())
		                                            mixedAgeClassWarningFound = true;
						}
					}
					
					// Providers connected before but missing from the requested ids are detached,
					// compared by their SOAP id.
					for (ResultProvider prov : connectedResAggInputs)
						if (!aggregatorInfo.getConnectedAggregators().contains(prov.getId().getSoapId()))
							CompetitionManagementIntermediateLayer.disconnectProviderFromResultAggregator(prov, (ResultAggregator)provider);
						
					// The input format check runs after both connecting and disconnecting, so it
					// judges the final set of inputs.
					if (!aggregator.getTemplateAggregator().isInputSupported(aggregator.getInputTableFormat()))
						throw new PersistenceException(KnownExceptions.RESULT_INPUT_TYPE_NOT_SUPPORTED_P1, aggregator.getTemplateAggregator().getIdentifier());
					
                                        // When any new connection reported a mix, the whole
                                        // aggregator is checked again and the full finding is
                                        // returned rather than the per-connection ones.
                                        if (mixedAgeClassWarningFound)
                                            result.setMixedAgeClassesWarning(ageClassDisciplinesToSoap(aggregator.checkMixedAgeClasses(null)));
					
					PersistenceProviderImpl.getInstance().commitTransaction();
					rollback = false;
					return result;
				}
				catch (Exception e)
				{
					throw new ApjRuntimeException(e);
				}
				finally
				{
					if (rollback)
						PersistenceProviderImpl.getInstance().rollbackTransaction();
				}
			}

	@Override
	@WebMethod(action="http://www.daltalix.de/DaltaLix/Junior/connectProviderToResultAggregator")
	@RequestWrapper(localName="connectProviderToResultAggregator", targetNamespace="http://www.daltalix.de/DaltaLix/Junior/", 
			className="de.daltalix.daltalix.junior.ConnectProviderToResultAggregator")
	@ResponseWrapper(localName="connectProviderToResultAggregatorResponse1", targetNamespace="http://www.daltalix.de/DaltaLix/Junior/", 
			className="de.daltalix.daltalix.junior.ConnectProviderToResultAggregatorResponse1")
	@WebResult(name="Warnings")
	public ConnectProviderToResultAggregatorWarningType connectProviderToResultAggregator(
			@WebParam(name = "AggregatorId")
			int aggregatorId,
			@WebParam(name = "ProviderId")
			int providerId)
	throws ApjRuntimeException 
	{
		PersistenceProviderImpl.getInstance().beginTransaction(false);
		boolean rollback = true;
		// Created before the try block so it can be returned after the finally block has run.
		ConnectProviderToResultAggregatorWarningType result = new ConnectProviderToResultAggregatorWarningType();
		try
		{
			ID newOutputId = new ID(aggregatorId);
			ResultProvider newOutputProv = PersistenceProviderImpl.getInstance().getResultProvider(newOutputId);
			// As in modifyAssignedResultAggregator, a missing id and a provider that is not an
			// aggregator are both reported as AGG_ID_NOTFOUND.
			if (!(newOutputProv instanceof ResultAggregator))
				throw new PersistenceException(KnownExceptions.AGG_ID_NOTFOUND);
			
			ResultAggregator newOutputAgg = (ResultAggregator)newOutputProv;
			Holder<List<ResultAggregator.AgeClassDisciplines>> mixedAgeClassWarnings = new Holder<List<ResultAggregator.AgeClassDisciplines>>();
			connectResultProviderToResultAggregator(providerId, newOutputAgg, mixedAgeClassWarnings);
			// The warnings gathered by the helper for this single connection are converted; an
			// empty list leaves the warning null.
			result.setMixedAgeClassesWarning(ageClassDisciplinesToSoap(mixedAgeClassWarnings.value));
			
			// Checked after connecting, because the new input may change the table format the
			// aggregator has to accept.
			if (!newOutputAgg.getTemplateAggregator().isInputSupported(newOutputAgg.getInputTableFormat()))
				throw new PersistenceException(KnownExceptions.RESULT_INPUT_TYPE_NOT_SUPPORTED_P1, newOutputAgg.getTemplateAggregator().getIdentifier());
			
			PersistenceProviderImpl.getInstance().commitTransaction();
			rollback = false;
		}
		catch (Exception e)
		{
			throw new ApjRuntimeException(e);
		}
		finally
		{
			if (rollback)
				PersistenceProviderImpl.getInstance().rollbackTransaction();
		}
		return result;
	}

    /**
     * Connects one result provider as input of an aggregator after checking three rules: the
     * provider must exist, the connection must not close a loop, and cup and competition
     * aggregators may only be fed from their own scope. A cup aggregator takes disciplines and
     * competition aggregators of its cup's competitions, or cup aggregators of the same cup; a
     * competition aggregator refuses cup aggregators. Any other provider type feeding a cup
     * aggregator is rejected by class name. Both callers rely on the holder being set whenever no
     * exception is thrown.
     */
    private static void connectResultProviderToResultAggregator(int providerId, ResultAggregator newOutputAgg, Holder<List<ResultAggregator.AgeClassDisciplines>> mixedAgeClassWarnings) throws PersistenceException, ApjRuntimeException,
            AggregatorTemplateNotFoundException, InvalidParamsException
    {
        PersistenceProviderImpl.getInstance().checkTransaction(true);
        ResultProvider resultProvider = PersistenceProviderImpl.getInstance().getResultProvider(new ID(providerId));
        if (resultProvider == null)
            throw new PersistenceException(KnownExceptions.PROVIDER_ID_NOT_FOUND);

        // Refuses the connection if the target aggregator can already be reached from the
        // provider, or is the provider itself; the new edge would then close a cycle.
        if (hasRecursiveLoop(resultProvider, newOutputAgg.getId()))
            throw new PersistenceException(KnownExceptions.RECURSIVE_LOOP_P1, resultProvider.getName());

        if (newOutputAgg.isCupAggregator())
        {
            Set<Competition> assignedCompetitions = newOutputAgg.getCup().getAssignedCompetitions();
            if (resultProvider instanceof Disciplin)
            {
                        if (!assignedCompetitions.contains(((Disciplin) resultProvider).getCompetition()))
                        	throw new PersistenceException(KnownExceptions.INVALID_COMP_FOR_CUP_AGG_INPUT);
            }
            else if (resultProvider instanceof ResultAggregator)
            {
                        if (((ResultAggregator) resultProvider).isCupAggregator())
                        {
                                if (!newOutputAgg.getCup().equals(((ResultAggregator) resultProvider).getCup()))
                                	throw new PersistenceException(KnownExceptions.INVALID_COMP_FOR_CUP_AGG_INPUT);
                        }
                        else
                        {
                                if (!assignedCompetitions.contains(((ResultAggregator) resultProvider).getCompetition()))
                                	throw new PersistenceException(KnownExceptions.INVALID_COMP_FOR_CUP_AGG_INPUT);
                        }
            }
            else
                throw new PersistenceException(KnownExceptions.UNKNOWN_RESULT_PROVIDER_P1, resultProvider.getClass().getCanonicalName());
        }
        else 
        {
            if (resultProvider instanceof ResultAggregator)
            {
                if (((ResultAggregator) resultProvider).isCupAggregator())
                    throw new PersistenceException(KnownExceptions.INVALID_CUP_FOR_COMP_AGG_INPUT);
            }
        }
        
        // The list is set before the duplicate test, so an already connected provider leaves the
        // holder with an empty list and changes nothing.
        mixedAgeClassWarnings.value = new ArrayList<ResultAggregator.AgeClassDisciplines>();
        if (!PersistenceProviderImpl.getInstance().getConnectedResAggInputs(newOutputAgg).contains(resultProvider))
        {
            // The mixed age class check sees the candidate provider before the connection exists.
            mixedAgeClassWarnings.value.addAll(newOutputAgg.checkMixedAgeClasses(resultProvider));
            PersistenceProviderImpl.getInstance().connectResultAggregator(resultProvider, newOutputAgg);
        }
    }

        // true if the aggregator with the given id is reachable through the provider's inputs
        private static boolean hasRecursiveLoop(ResultProvider provider, ID aggregatorId) throws PersistenceException
        {
            // Only aggregators have inputs, so any other provider ends the search with false. The
            // walk is depth first over the inputs. Example: aggregator 5 takes aggregator 3 as
            // input; connecting 5 into 3 finds 3 among the inputs of 5 and reports a loop.
            if (provider instanceof ResultAggregator)
            {
                    if (provider.getId().equals(aggregatorId))
                    	return true;
                    Set<ResultProvider> connectedResAggInputs = PersistenceProviderImpl.getInstance().getConnectedResAggInputs((ResultAggregator) provider);
                    for (ResultProvider rp : connectedResAggInputs)
                        if (hasRecursiveLoop(rp, aggregatorId))
                        	return true;
                    return false;
            }
            return false;

    }

	@Override
	@WebMethod(action="http://www.daltalix.de/DaltaLix/Junior/disconnectProviderFromResultAggregator")
	@RequestWrapper(localName="disconnectProviderFromResultAggregator", targetNamespace="http://www.daltalix.de/DaltaLix/Junior/", className="de.daltalix.daltalix.junior.DisconnectProviderFromResultAggregator")
	@ResponseWrapper(localName="disconnectProviderFromResultAggregatorResponse1", targetNamespace="http://www.daltalix.de/DaltaLix/Junior/", className="de.daltalix.daltalix.junior.DisconnectProviderFromResultAggregatorResponse1")
	@WebResult(name="modifiedAggregator")
	public void disconnectProviderFromResultAggregator(
			@WebParam(name = "AggregatorId")
				int aggregatorId,
			@WebParam(name = "ProviderId")
				int providerId)
			throws ApjRuntimeException 
			{
				PersistenceProviderImpl.getInstance().beginTransaction(false);
				boolean rollback = true;
				try
				{
					ResultProvider resultProvider = PersistenceProviderImpl.getInstance().getResultProvider(new ID(providerId));
					if (resultProvider == null)
						throw new PersistenceException(KnownExceptions.PROVIDER_ID_NOT_FOUND);

					// Unlike the connect call, the aggregator is looked up by entity class, so an
					// id of another provider type is not found and gives AGG_ID_NOTFOUND.
					ResultAggregator newOutputAgg = PersistenceProviderImpl.getInstance().getDataBaseObjectById(new ID(aggregatorId), ResultAggregator.class);
					if (newOutputAgg == null)
						throw new PersistenceException(KnownExceptions.AGG_ID_NOTFOUND);
					
					CompetitionManagementIntermediateLayer.disconnectProviderFromResultAggregator(resultProvider, newOutputAgg);
					
					PersistenceProviderImpl.getInstance().commitTransaction();
					rollback = false;
				}
				catch (Exception e)
				{
					throw new ApjRuntimeException(e);
				}
				finally
				{
					if (rollback)
						PersistenceProviderImpl.getInstance().rollbackTransaction();
				}
			}

	@Override
	@WebMethod(action="http://www.daltalix.de/DaltaLix/Junior/commitTransaction")
	@RequestWrapper(localName="commitTransaction", targetNamespace="http://www.daltalix.de/DaltaLix/Junior/", className="de.daltalix.daltalix.junior.CommitTransaction")
	@ResponseWrapper(localName="commitTransactionResponse", targetNamespace="http://www.daltalix.de/DaltaLix/Junior/", className="de.daltalix.daltalix.junior.CommitTransactionResponse")
	public void commitTransaction() throws ApjRuntimeException
	{
		TransactionSessionManager transactionInstance = SessionManager.getTransactionInstance();
		try
		{
			// Throws TransactionHasOutstandingWorkException while other work on the session is
			// still running; that case is handled at the end by rolling back.
			ApjSession currentThreadSession = transactionInstance.checkOutstandingThreadOperationsAndClose(false);
			// A client commit without a matching beginTransaction finds no client transaction and
			// fails with CLIENT_COMMIT_FAILED.
			ClientTransactionImpl ct = CompetitionManagementIntermediateLayer.getClientTransaction(currentThreadSession);
			if (ct == null)
				throw new ApjRuntimeException(new PersistenceException(KnownExceptions.CLIENT_COMMIT_FAILED));
			
			// The commit only goes through when decNestingLevel reports the outermost level; a
			// commit issued at a nested level only lowers the nesting level.
			if (!ct.decNestingLevel())
				return;
			
			try
			{
				try
				{
					// The session entry is dropped before the commit, so the next beginTransaction
					// starts a new client transaction even when this commit fails.
					currentThreadSession.remove("Transaction");
					ct.getEntityManager().getTransaction().commit();
					ct.getEntityManager().close();
				}
				finally
				{
					// The lock is released in finally, so it is freed whether the commit and close
					// succeed or throw.
					ct.unlock();
				}
			}
			catch (Exception e)
			{
				throw new ApjRuntimeException(e);
			}
		}
		catch (TransactionHasOutstandingWorkException e)
		{
			// Running work blocks the commit, so the whole client transaction is rolled back
			// before the caller is told.
			rollbackTransaction();
			throw new ApjRuntimeException(new PersistenceException(KnownExceptions.CLIENT_COMMIT_FAILED_ACTIVE_THREAD));
		}
	}
	
	
	@Override
	@WebMethod(action="http://www.daltalix.de/DaltaLix/Junior/beginTransaction")
	@RequestWrapper(localName="beginTransaction", targetNamespace="http://www.daltalix.de/DaltaLix/Junior/", className="de.daltalix.daltalix.junior.BeginTransaction")
	@ResponseWrapper(localName="beginTransactionResponse", targetNamespace="http://www.daltalix.de/DaltaLix/Junior/", className="de.daltalix.daltalix.junior.BeginTransactionResponse")
	public void beginTransaction(@WebParam(name = "readonly") boolean readonly)
		throws ApjRuntimeException
		{
			// Reads the session of the calling thread; a null client transaction means this is the
			// outermost begin for this client.
			ApjSession currentThreadSession = SessionManager.getTransactionInstance().getCurrentThreadSession();
			ClientTransactionImpl ct = CompetitionManagementIntermediateLayer.getClientTransaction(currentThreadSession);
			if (ct == null)
			{
				try
			    {
				    // The persistence layer opens the client transaction; it is stored in a newly
				    // created session under "Transaction", where commit and rollback look it up.
				    ClientTransactionImpl clientTransaction = PersistenceProviderImpl.getInstance().beginClientTransaction(readonly);
					try
					{
						SessionManager.getTransactionInstance().createSession().put("Transaction", clientTransaction);
					}
					catch (Exception e)
					{
						// If the session cannot store it, nothing could ever commit or roll back
						// this transaction later, so it is rolled back at once.
						clientTransaction.getEntityManager().getTransaction().rollback();
						throw new ApjRuntimeException(e);
					}
			    }
			    catch (Exception e)
			    {
				    throw new ApjRuntimeException(e);
			    }
			}
			else if (readonly != ct.isReadonly())
			{
					throw new ApjRuntimeException(new PersistenceException(KnownExceptions.WRITE_AND_READ_TRX_MIXING_NOT_ALLOWED));
			}
			else
			{
				// Each matching nested begin raises the nesting level by one, so the same number
				// of commits or rollbacks is needed before the transaction really ends.
				ct.incNestingLevel();
			}
		}

	@Override
	@WebMethod(action="http://www.daltalix.de/DaltaLix/Junior/rollbackTransaction")
	@RequestWrapper(localName="rollbackTransaction", targetNamespace="http://www.daltalix.de/DaltaLix/Junior/", className="de.daltalix.daltalix.junior.RollbackTransaction")
	@ResponseWrapper(localName="rollbackTransactionResponse", targetNamespace="http://www.daltalix.de/DaltaLix/Junior/", className="de.daltalix.daltalix.junior.RollbackTransactionResponse")
    public void rollbackTransaction()throws ApjRuntimeException			
	{
		TransactionSessionManager transactionInstance = SessionManager.getTransactionInstance();
		try
		{
			// The true flag differs from commitTransaction; the catch at the end only logs the
			// outstanding work exception here.
			ApjSession currentThreadSession = transactionInstance.checkOutstandingThreadOperationsAndClose(true);
			ClientTransactionImpl ct = CompetitionManagementIntermediateLayer.getClientTransaction(currentThreadSession);
			if (ct==null)
			{
				throw new ApjRuntimeException(new PersistenceException(KnownExceptions.CLIENT_ROLLBACK_FAILED));
			}
			else
			{
				try
				{
					// At the outermost level the transaction is really rolled back and closed; the
					// session entry goes first and the lock is freed in finally.
					if (ct.decNestingLevel())
					{
						try
						{
							currentThreadSession.remove("Transaction");
							ct.getEntityManager().getTransaction().rollback();
							ct.getEntityManager().close();
						}
						finally
						{
							ct.unlock();
						}
					}
					else
					{
						// A rollback at a nested level only marks the JPA transaction
						// rollback-only, so a later outer commit cannot persist the work.
						ct.getEntityManager().getTransaction().setRollbackOnly();
					}
				}
				catch (Exception e)
				{
					throw new ApjRuntimeException(e);
				}
			}
		}
		catch (TransactionHasOutstandingWorkException e)
		{
			// The exception is printed and not rethrown, so the caller sees the rollback as
			// finished.
			System.err.println("TransactionHasOutstandingWorkException should not occur in rollback");
			e.printStackTrace();
		}
		}


@Override
@WebMethod(action="http://www.daltalix.de/DaltaLix/Junior/modifyDisciplin")
@RequestWrapper(localName="modifyDisciplin", targetNamespace="http://www.daltalix.de/DaltaLix/Junior/", className="de.daltalix.daltalix.junior.ModifyDisciplin")
@ResponseWrapper(localName="modifyDisciplinResponse1", targetNamespace="http://www.daltalix.de/DaltaLix/Junior/", className="de.daltalix.daltalix.junior.ModifyDisciplinResponse1")
@WebResult(name="Warnings")
	public ModifyDisciplinWarningType modifyDisciplin(@WebParam(name="DisciplinId")
			int disciplinId,@WebParam(name="DisciplinInfo")
			DisciplinInfoType disciplinInfo,@WebParam(name="forceModify")
			boolean forceModify,@WebParam(name="forceAgeClass")
			boolean forceAgeClass,@WebParam(name="forceReassignResults")
			Boolean forceReassignResults,@WebParam(name="forceRemoveAssignedResults")
			Boolean forceRemoveAssignedResults,@WebParam(name="forceChangeResultType")
			Boolean forceChangeResultType
	) throws ApjRuntimeException
	{
		// The three optional flags come in as Boolean and mean false when missing.
		if (forceReassignResults == null)
			forceReassignResults = false;
		if (forceRemoveAssignedResults == null)
			forceRemoveAssignedResults = false;
		if (forceChangeResultType == null)
			forceChangeResultType = false;

		PersistenceProviderImpl.getInstance().beginTransaction(false);
		boolean rollback = true;
		try
		{
			ModifyDisciplinWarningType result = new ModifyDisciplinWarningType();
			Disciplin disciplin = PersistenceProviderImpl.getInstance().getDataBaseObjectById(new ID(disciplinId), Disciplin.class);
			if (disciplin == null)
				throw new PersistenceException(KnownExceptions.DISC_ID_NOT_FOUND);

			// Holds all other disciplines, used after renaming and age class change to detect a
			// duplicate through equals.
			List<Disciplin> currentDisciplines = PersistenceProviderImpl.getInstance().getDatabaseObjects(Disciplin.class, false);
			currentDisciplines.remove(disciplin);
			
			int newNoAttempts = disciplinInfo.getResultTableType().getResultsPerRow();
			// Switching between team and single results invalidates all recorded results and
			// athlete lists; without forceModify any of them blocks the change, with it they are
			// deleted.
			if (disciplinInfo.getResultTableType().isTeam() != disciplin.isTeamResult())
			{
				Set<Result> resultsAssignedToDisc = resultsAssignedToDisc(disciplin);
				if ((!resultsAssignedToDisc.isEmpty()) && (!forceModify))
					throw new PersistenceException(KnownExceptions.RESULTS_ALREADY_ASSIGNED);
				
				Collection<DisciplinList> athletesAssignedToDisc = athleteAssignedToDisc(disciplin);
				if ((!athletesAssignedToDisc.isEmpty()) && (!forceModify))
					throw new PersistenceException(KnownExceptions.ATHLETES_ALREADY_ASSIGNED);
				
				for (Result res : resultsAssignedToDisc)
					PersistenceProviderImpl.getInstance().removeResult(res, true);
				
				for (DisciplinList dList : athletesAssignedToDisc)
					PersistenceProviderImpl.getInstance().removeDisciplinList(dList);
			}
			else if (disciplin.getMaxAttempts() > newNoAttempts)
			{
				Set<Result> highAttemptResults = PersistenceProviderImpl.getInstance().getHighAttemptResults(disciplin, newNoAttempts+1);
				if (!highAttemptResults.isEmpty())
				{
					if (!forceModify)
						throw new PersistenceException(KnownExceptions.HIGHER_ATTEMPS_ALREADY_ASSIGNED);
				
					for (Result res : highAttemptResults)
						PersistenceProviderImpl.getInstance().removeResult(res, true);
				}
			}
			
			// Result assignment is handled before the result mapper check and the type flags are
			// written; its outcome depends on forceReassignResults.
			disciplin.reassignResults(disciplinInfo.getResultAssignment(), forceReassignResults);
			// Without forceChangeResultType, any result mapper on the discipline blocks the
			// change.
			if (!forceChangeResultType)
			{
				if (!PersistenceProviderImpl.getInstance().getResultMappers(disciplin).isEmpty())
					throw new PersistenceException(KnownExceptions.RESULTS_ASSIGNED_BUT_RESULT_TYPE_CHANGE);
			}
			
			disciplin.setIsTeamDisciplin(disciplinInfo.getResultTableType().isTeam());
			disciplin.setAttempts(newNoAttempts);
			// After the new team flag and attempt count are set, the discipline must still produce
			// an output format it supports; otherwise everything rolls back.
			if (!disciplin.isOutputSupported())
				throw new PersistenceException(KnownExceptions.RESULT_OUTPUT_TYPE_NOT_SUPPORTED_P1, disciplin.getName());
			
			disciplin.setName(disciplinInfo.getName());
			// An omitted age class leaves the current one in place; only a given, different age
			// class triggers the squad checks.
			AgeClass ageClass = getAgeClass(disciplinInfo, disciplin.getCompetition());
			List<Squad> squadsToRemove = new ArrayList<>();
			if (null != ageClass)
			{
				if (!ageClass.equals(disciplin.getAgeClass()))
				{
					//check whether the squads' age classes match the disciplin age class
					for (Squad squad : PersistenceProviderImpl.getInstance().getSquadsForDisciplin(disciplin))
					{
						AgeClass squadAge = squad.getAgeClass();
						// Squads without an age class always fit; a squad of another age class
						// either blocks the change or, with forceAgeClass, is queued for removal
						// from the discipline.
						if ((squadAge != null) && (!squadAge.equals(ageClass)))
						{
							if (!forceAgeClass)
								throw new PersistenceException(KnownExceptions.DISCIPLIN_SQUAD_AGECLASS_MISSMATCH);
							squadsToRemove.add(squad);
						}
					}
					disciplin.setAgeClass(ageClass);
					
					// After the age class changes, each aggregator listed by
					// getButtomLevelAggregators is checked again and their findings are merged
					// into one warning.
					Set<ResultAggregator> buttomLevelAggregators = disciplin.getButtomLevelAggregators(); 
					List<ResultAggregator.AgeClassDisciplines> ageClassDisciplines =	new ArrayList<>();
					for (ResultAggregator bla : buttomLevelAggregators)
						ResultAggregator.mergeAgeClassDiscipline(ageClassDisciplines, bla.checkMixedAgeClasses(null));
	            	result.setMixedAgeClassesWarning(ageClassDisciplinesToSoap(ageClassDisciplines));
				}
			}	
			// Called also when the list is empty; forceRemoveAssignedResults decides what happens
			// to results of the removed squads.
			DisciplinSetupIntermediateLayer.assignSquadsToDiscipline(AssignmentType.REMOVE, disciplin, squadsToRemove, false, forceRemoveAssignedResults);	
			
			// Checked after name and age class have changed, so either change can create the
			// clash.
			if (currentDisciplines.contains(disciplin))
				throw new PersistenceException(KnownExceptions.ITEM_ALREADY_EXISTS_P1, disciplin.getName());

			// The same defaults as in createDisciplin apply: TEAM_DISTRIBUTED and 0 per heat when
			// omitted.
			SquadAssignmentType squadAssignment = disciplinInfo.getSquadAssignment();
			if (squadAssignment == null)
				squadAssignment = SquadAssignmentType.TEAM_DISTRIBUTED;
			disciplin.setSquadAssignment(squadAssignment);
		
			Integer maxParticipantsPerHeat = disciplinInfo.getMaxParticipantsPerHeat();
			if (maxParticipantsPerHeat == null)
				maxParticipantsPerHeat = 0;
			disciplin.setMaxPartPerHeat(maxParticipantsPerHeat);
			
			PersistenceProviderImpl.getInstance().commitTransaction();
			rollback = false;
			return result;
		}
		catch (Exception e)
		{
			throw new ApjRuntimeException(e);
		}
		finally
		{
			if (rollback)
				PersistenceProviderImpl.getInstance().rollbackTransaction();
		}
		
	}
        
        /**
         * Resolves the optional age class of a discipline request: no id gives null, an unknown id
         * throws AGECLASS_ID_NOT_FOUND. The result is not checked against the competition
         * parameter.
         */
        private AgeClass getAgeClass(DisciplinInfoType disciplinInfo, Competition disciplinCompetition) throws PersistenceException
        {
            AgeClass ageClass = null;
            Integer ageClassID = disciplinInfo.getAgeClassID();
            if (ageClassID != null)
            {
                ageClass = PersistenceProviderImpl.getInstance().getDataBaseObjectById(new ID(ageClassID), AgeClass.class);
                if (ageClass == null)
                    throw new PersistenceException(KnownExceptions.AGECLASS_ID_NOT_FOUND);
            }
            return ageClass;
        }

@Override
@WebMethod(action="http://www.daltalix.de/DaltaLix/Junior/setGlobalParameter")
@RequestWrapper(localName="setGlobalParameter", targetNamespace="http://www.daltalix.de/DaltaLix/Junior/", className="de.daltalix.daltalix.junior.SetGlobalParameter")
@ResponseWrapper(localName="setGlobalParameterResponse", targetNamespace="http://www.daltalix.de/DaltaLix/Junior/", className="de.daltalix.daltalix.junior.SetGlobalParameterResponse")
	public void setGlobalParameter(@WebParam(name="CompetitionId")
			int competitionId,@WebParam(name="Parameters")
			List<GlobalParametersInfoType> parameters) throws ApjRuntimeException 
	{
		PersistenceProviderImpl.getInstance().beginTransaction(false);
		boolean rollback = true;
		try
		{
			Competition competition = PersistenceProviderImpl.getInstance().getDataBaseObjectById(new ID(competitionId), Competition.class);
			if (null == competition)
				throw new PersistenceException(KnownExceptions.COMPETITION_NOT_FOUND);
			// Keys are validated one by one while setting; a bad key later in the list still rolls
			// back the ones set before it.
			for (GlobalParametersInfoType param : parameters)
			{
				String key = param.getKey();
				if ("".equals(key))
					throw new PersistenceException(KnownExceptions.INVALID_PARAMETER_NAME_P1, key);
				// Keys that parse as a number are refused, e.g. "3.5" or "1e3", while "speed"
				// passes. The refusal is thrown inside the try, but only NumberFormatException is
				// caught here, so it propagates.
				try
				{ 
					//Try to parse Double
					Double.parseDouble(key);
					throw new PersistenceException(KnownExceptions.INVALID_PARAMETER_NAME_P1, key);
				}
				catch (NumberFormatException e)
				{
					//Parameter not a number
				}
				
				PersistenceProviderImpl.getInstance().setGlobalParam(competition, key, param.getValue());
			}
			PersistenceProviderImpl.getInstance().commitTransaction();
			rollback = false;
		}
		catch (Exception e)
		{
			throw new ApjRuntimeException(e);
		}
		finally
		{
			if (rollback)
				PersistenceProviderImpl.getInstance().rollbackTransaction();
		}
	}

@Override
@WebMethod(action="http://www.daltalix.de/DaltaLix/Junior/removeGlobalParameter")
@RequestWrapper(localName="removeGlobalParameter", targetNamespace="http://www.daltalix.de/DaltaLix/Junior/", className="de.daltalix.daltalix.junior.RemoveGlobalParameter")
@ResponseWrapper(localName="removeGlobalParameterResponse", targetNamespace="http://www.daltalix.de/DaltaLix/Junior/", className="de.daltalix.daltalix.junior.RemoveGlobalParameterResponse")
	public void removeGlobalParameter(@WebParam(name="CompetitionId")
			int competitionId,@WebParam(name="Key")
			List<String> key,@WebParam(name="forceUsedParameter")
			Boolean forceUsedParameter) throws ApjRuntimeException 
	{
		// A missing forceUsedParameter means the in-use check is enforced.
		boolean forceUsedParam = false;
		if (forceUsedParameter != null)
			forceUsedParam = forceUsedParameter;
		
		PersistenceProviderImpl.getInstance().beginTransaction(false);
		boolean rollback = true;
		try
		{
			Competition competition = PersistenceProviderImpl.getInstance().getDataBaseObjectById(new ID(competitionId), Competition.class);
			if (null == competition)
				throw new PersistenceException(KnownExceptions.COMPETITION_NOT_FOUND);
			
			for (String k : key)
			{
				// Each key is checked and then deleted by setting it to null; a used key without
				// force stops the loop and the rollback restores the keys already deleted.
				if ((!forceUsedParam) && PersistenceProviderImpl.getInstance().isParameterInUse(competition, k))
					throw new PersistenceException(KnownExceptions.GLOBAL_PARAMETER_IN_USE_P1, k);
				PersistenceProviderImpl.getInstance().setGlobalParam(competition, k, null);
			}
			PersistenceProviderImpl.getInstance().commitTransaction();
			rollback = false;
		}
		catch (Exception e)
		{
			throw new ApjRuntimeException(e);
		}
		finally
		{
			if (rollback)
				PersistenceProviderImpl.getInstance().rollbackTransaction();
		}
	}

@Override
@WebMethod(action="http://www.daltalix.de/DaltaLix/Junior/exportCompetition")
@RequestWrapper(localName="exportCompetition", targetNamespace="http://www.daltalix.de/DaltaLix/Junior/", className="de.daltalix.daltalix.junior.ExportCompetition")
@ResponseWrapper(localName="exportCompetitionResponse", targetNamespace="http://www.daltalix.de/DaltaLix/Junior/", className="de.daltalix.daltalix.junior.ExportCompetitionResponse")
@WebResult(name="XmlStream")
	public String exportCompetition(@WebParam(name="CompetitionID")
			int competitionID,@WebParam(name="AsTemplate")
			Boolean asTemplate) throws ApjRuntimeException 
	{
		if (asTemplate == null)
			asTemplate = false;
		// Opened as a read-only transaction; the export never commits.
		PersistenceProviderImpl.getInstance().beginTransaction(true, 120, true);
		boolean rollback = true;
		try
		{
			Competition competition = PersistenceProviderImpl.getInstance().getDataBaseObjectById(new ID(competitionID), Competition.class);
			if (competition == null)
				throw new PersistenceException(KnownExceptions.COMPETITION_NOT_FOUND);
			
			ByteArrayOutputStream os = new ByteArrayOutputStream();
			// For a template, participant locks are lifted only on the loaded entities so the
			// export writes them unlocked.
			if (asTemplate)
			{
				for (Disciplin disc : PersistenceProviderImpl.getInstance().getDatabaseObjects(Disciplin.class, competition))
					disc.setParticipantsLocked(false);
			}
			XmlCompetition.exportCompetition(os, competition, asTemplate);
			// Rolling back instead of committing discards the unlocking above, so the stored
			// competition keeps its locks.
			PersistenceProviderImpl.getInstance().rollbackTransaction();
			rollback = false;
			// The buffer is decoded as UTF-8, the same encoding importCompetition uses to turn the
			// string back into bytes.
			return os.toString("UTF-8");
		}
		catch (Exception e)
		{
			throw new ApjRuntimeException(e);
		}
		finally
		{
			if (rollback)
				PersistenceProviderImpl.getInstance().rollbackTransaction();
		}
	}

@Override
@WebMethod(action="http://www.daltalix.de/DaltaLix/Junior/importCompetition")
@RequestWrapper(localName="importCompetition", targetNamespace="http://www.daltalix.de/DaltaLix/Junior/", className="de.daltalix.daltalix.junior.ImportCompetition")
@ResponseWrapper(localName="importCompetitionResponse", targetNamespace="http://www.daltalix.de/DaltaLix/Junior/", className="de.daltalix.daltalix.junior.ImportCompetitionResponse")
@WebResult(name="CompetitionID")
	public int importCompetition(@WebParam(name="CompetitionName")
			String competitionName,@WebParam(name="CompetitionDate")
			XMLGregorianCalendar competitionDate,@WebParam(name="XmlStream")
			String xmlStream) throws ApjRuntimeException 
	{
		// Opened with its own three-argument settings, distinct from the other calls of the
		// overload.
		PersistenceProviderImpl.getInstance().beginTransaction(false, 610, false);
		boolean rollback = true;
		try
		{
			// The XML text is turned back into UTF-8 bytes, the counterpart of the decoding in
			// exportCompetition.
			ByteArrayInputStream is = new ByteArrayInputStream(xmlStream.getBytes("UTF-8"));
			// Name and date are passed alongside the XML; a null date reaches the importer as
			// null.
			Competition newCompetition = XmlCompetition.importCompetition(is, competitionName, competitionDate == null ? null : competitionDate.toGregorianCalendar().getTime());
			PersistenceProviderImpl.getInstance().commitTransaction();
			rollback = false;
			// Returns the id of the newly created competition so the client can address it.
			return newCompetition.getId().getSoapId();
		}
		catch (Exception e)
		{
			throw new ApjRuntimeException(e);
		}
		finally
		{
			if (rollback)
				PersistenceProviderImpl.getInstance().rollbackTransaction();
		}
	}

@Override
@WebMethod(action="http://www.daltalix.de/DaltaLix/Junior/removeSquad")
@RequestWrapper(localName="removeSquad", targetNamespace="http://www.daltalix.de/DaltaLix/Junior/", className="de.daltalix.daltalix.junior.RemoveSquad")
@ResponseWrapper(localName="removeSquadResponse", targetNamespace="http://www.daltalix.de/DaltaLix/Junior/", className="de.daltalix.daltalix.junior.RemoveSquadResponse")
	public void removeSquad(@WebParam(name="squadID")
			int squadID,@WebParam(name="forceRemove")
			boolean forceRemove,@WebParam(name="forceRemoveScheduleItem")
			boolean forceRemoveScheduleItem
	) throws ApjRuntimeException 
	{
		PersistenceProviderImpl.getInstance().beginTransaction(false);
		boolean rollback = true;
		try
		{
			Squad squad = PersistenceProviderImpl.getInstance().getDataBaseObjectById(new ID(squadID), Squad.class);
			if (squad == null)
				throw new PersistenceException(KnownExceptions.SQUAD_NOT_FOUND);
			
			removeSquad(squad, forceRemove, forceRemoveScheduleItem);
			PersistenceProviderImpl.getInstance().commitTransaction();
			rollback = false;
		}
		catch (Exception e)
		{
			throw new ApjRuntimeException(e);
		}
		finally
		{
			if (rollback)
				PersistenceProviderImpl.getInstance().rollbackTransaction();
		}
	}

        /**
         * Removes a squad after checking that no discipline and no schedule item use it unless the
         * matching force flag is set. Schedule items are deleted, every team assigned to the squad
         * is unassigned with assignSquad(null, 0, forceRemove), and the squad is detached from
         * each discipline before it is removed.
         */
        private void removeSquad(Squad squad, boolean forceRemove, boolean forceRemoveScheduleItem) throws PersistenceException, ApjRuntimeException
        {
    		PersistenceProviderImpl.getInstance().checkTransaction(true);
            Set<Disciplin> disciplinsForSquad = PersistenceProviderImpl.getInstance().getDisciplinsForSquad(squad);
            if ((!disciplinsForSquad.isEmpty()) && (!forceRemove))
            	throw new PersistenceException(KnownExceptions.SQUAD_ASSIGNED_DISC);
            
            Set<SquadScheduleItem> scheduleItemsForSquad = PersistenceProviderImpl.getInstance().getScheduleItemsForSquad(squad);
            if ((!scheduleItemsForSquad.isEmpty()) && (!forceRemoveScheduleItem))
            	throw new PersistenceException(KnownExceptions.SQUAD_ASSIGNED_SCHEDULE_ITEM_P1, squad.getName());

            for (SquadScheduleItem scheduleItem : scheduleItemsForSquad)
            	PersistenceProviderImpl.getInstance().removeScheduleItem(scheduleItem);
            for (Team team : squad.getAssignedTeams())
            	team.assignSquad(null, 0, forceRemove);
            for (Disciplin disciplin : disciplinsForSquad)
            	PersistenceProviderImpl.getInstance().removeSquadFromDisc(squad, disciplin);

            PersistenceProviderImpl.getInstance().removeObject(squad);
        }

	@Override
	@WebMethod(action="http://www.daltalix.de/DaltaLix/Junior/removeClub")
	@RequestWrapper(localName="removeClub", targetNamespace="http://www.daltalix.de/DaltaLix/Junior/", className="de.daltalix.daltalix.junior.RemoveClub")
	@ResponseWrapper(localName="removeClubResponse1", targetNamespace="http://www.daltalix.de/DaltaLix/Junior/", className="de.daltalix.daltalix.junior.RemoveClubResponse1")
	@WebResult(name="out")
	public void removeClub(
		@WebParam(name="ClubID")
			int clubID,
		@WebParam(name="ForceRemoveAthlete")
			Boolean forceRemoveAthlete,
		@WebParam(name="ForceRemoveBilling")
			Boolean forceRemoveBilling)
		throws ApjRuntimeException 
		{
			// Missing force flags mean false, so an athlete or billing link blocks the removal by
			// default.
			if (forceRemoveAthlete == null)
				forceRemoveAthlete = false;
			if (forceRemoveBilling == null)
				forceRemoveBilling = false;
			PersistenceProviderImpl.getInstance().beginTransaction(false);
			boolean rollback = true;
			try
			{
				Club club = PersistenceProviderImpl.getInstance().getDataBaseObjectById(new ID(clubID), Club.class);
				if (club == null)
					throw new PersistenceException(KnownExceptions.CLUB_NOT_FOUND);
				
				// The checks and the cascade for clubs are done by the intermediate layer;
				// removeAllClubs calls it with both flags true.
				CompetitionManagementIntermediateLayer.removeClub(club, forceRemoveAthlete, forceRemoveBilling);
				
				PersistenceProviderImpl.getInstance().commitTransaction();
				rollback = false;
			}
			catch (Exception e)
			{
				throw new ApjRuntimeException(e);
			}
			finally
			{
				if (rollback)
					PersistenceProviderImpl.getInstance().rollbackTransaction();
			}
	}

@Override
@WebMethod(action="http://www.daltalix.de/DaltaLix/Junior/importParticipants")
@RequestWrapper(localName="importParticipants", targetNamespace="http://www.daltalix.de/DaltaLix/Junior/", className="de.daltalix.daltalix.junior.ImportParticipants")
@ResponseWrapper(localName="importParticipantsResponse1", targetNamespace="http://www.daltalix.de/DaltaLix/Junior/", className="de.daltalix.daltalix.junior.ImportParticipantsResponse1")
	public void importParticipants(@WebParam(name="competitionId")
			int competitionId,@WebParam(name="importStreamFormat")
			ParticipantsImportStreamFormatType importStreamFormat,@WebParam(name="importStream")
			String importStream) throws ApjRuntimeException 
	{
		PersistenceProviderImpl.getInstance().beginTransaction(false);
		boolean rollback = true;
		try
		{
			Competition competition = PersistenceProviderImpl.getInstance().getDataBaseObjectById(new ID(competitionId), Competition.class);
			if (competition == null)
				throw new PersistenceException(KnownExceptions.COMPETITION_NOT_FOUND);
			
			// The import provider is chosen by the stream format's name, under which it is registered.
			APJExternalParticipantImportInterface importProvider = InterfaceProvider.getProvider(APJExternalParticipantImportInterface.class, importStreamFormat.name());
			// The import provider receives the injected context of this request together with the
			// raw stream and the target competition.
			importProvider.importStream(importStream, competition, context);
			PersistenceProviderImpl.getInstance().commitTransaction();
			rollback = false;
		}
		catch (Exception e)
		{
			throw new ApjRuntimeException(e);
		}
		finally
		{
			if (rollback)
				PersistenceProviderImpl.getInstance().rollbackTransaction();
		}
	}

@Override
@WebMethod(action="http://www.daltalix.de/DaltaLix/Junior/setBillingPrice")
@RequestWrapper(localName="setBillingPrice", targetNamespace="http://www.daltalix.de/DaltaLix/Junior/", className="de.daltalix.daltalix.junior.SetBillingPrice")
@ResponseWrapper(localName="setBillingPriceResponse", targetNamespace="http://www.daltalix.de/DaltaLix/Junior/", className="de.daltalix.daltalix.junior.SetBillingPriceResponse")
	public void setBillingPrice(@WebParam(name="competitionId")
			int competitionId,@WebParam(name="BillingPricePerAthlete")
			float billingPricePerAthlete) throws ApjRuntimeException 
	{
		PersistenceProviderImpl.getInstance().beginTransaction(false);
		boolean rollback = true;
		try
		{
			Competition competition = PersistenceProviderImpl.getInstance().getDataBaseObjectById(new ID(competitionId), Competition.class);

			if (competition == null)
				throw new PersistenceException(KnownExceptions.COMPETITION_NOT_FOUND);
			
			// Stored as sent; unlike the price per team in fillAgeClassInfoChecked, no clamp to 0
			// is applied here.
			competition.setPricePerAthlete(billingPricePerAthlete);
			
			PersistenceProviderImpl.getInstance().commitTransaction();
			rollback = false;
		}
		catch (Exception e)
		{
			throw new ApjRuntimeException(e);
		}
		finally
		{
			if (rollback)
				PersistenceProviderImpl.getInstance().rollbackTransaction();
		}
	}

	/*
	 * Disclipline places
	 */
@Override
@WebMethod(action="http://www.daltalix.de/DaltaLix/Junior/createDisciplinePlace")
@RequestWrapper(localName="createDisciplinePlace", targetNamespace="http://www.daltalix.de/DaltaLix/Junior/", className="de.daltalix.daltalix.junior.CreateDisciplinePlace")
@ResponseWrapper(localName="createDisciplinePlaceResponse", targetNamespace="http://www.daltalix.de/DaltaLix/Junior/", className="de.daltalix.daltalix.junior.CreateDisciplinePlaceResponse")
@WebResult(name="DisciplinePlace")
public DisciplinePlaceType createDisciplinePlace(@WebParam(name="DisciplinePlaceInfo")
DisciplinePlaceInfoDataType disciplinePlaceInfo,
@WebParam(name="AssociatedDisciplines")
List<java.lang.Integer> associatedDisciplines,
@WebParam(name="CompetitionId")
int competitionId) throws ApjRuntimeException {
	PersistenceProviderImpl.getInstance().beginTransaction(false);
	boolean rollback = true;
	try
	{
            Competition competition = PersistenceProviderImpl.getInstance().getDataBaseObjectById(new ID(competitionId), Competition.class);
            if (competition == null)
                    throw new PersistenceException(KnownExceptions.COMPETITION_NOT_FOUND);

            // All discipline ids are resolved before the place is created; one unknown id aborts
            // with DISC_NOT_FOUND.
            Collection<Disciplin> disciplines = getDiscByIds(associatedDisciplines);

            String name = disciplinePlaceInfo.getName();
            name = CharTool.removeIllegalChars(name);

            // The place and its discipline mappings are created in one call with the sanitized
            // name.
            DisciplinePlace disc = PersistenceProviderImpl.getInstance().createDisciplinePlace(name, disciplinePlaceInfo.getComment(), competition, disciplines);
            DisciplinePlaceType result = disc.getSoapType();
            PersistenceProviderImpl.getInstance().commitTransaction();
            rollback = false;
            return result;
	}
	catch (Exception e)
	{
		throw new ApjRuntimeException(e);
	}
	finally
	{
		if (rollback)
			PersistenceProviderImpl.getInstance().rollbackTransaction();
	}
}

@Override
@WebMethod(action="http://www.daltalix.de/DaltaLix/Junior/modifyDisciplinePlace")
@RequestWrapper(localName="modifyDisciplinePlace", targetNamespace="http://www.daltalix.de/DaltaLix/Junior/", className="de.daltalix.daltalix.junior.ModifyDisciplinePlace")
@ResponseWrapper(localName="modifyDisciplinePlaceResponse", targetNamespace="http://www.daltalix.de/DaltaLix/Junior/", className="de.daltalix.daltalix.junior.ModifyDisciplinePlaceResponse")
public void modifyDisciplinePlace(@WebParam(name="DisciplinePlaceId")
int disciplinePlaceId,
@WebParam(name="DisciplinePlaceInfo")
DisciplinePlaceInfoDataType disciplinePlaceInfo,
@WebParam(name="AssociatedDisciplines")
List<java.lang.Integer> associatedDisciplines,
@WebParam(name="forceRemoveScheduleItems")
boolean forceRemoveScheduleItems) throws ApjRuntimeException {
	PersistenceProviderImpl.getInstance().beginTransaction(false);
	boolean rollback = true;
	try
	{
		DisciplinePlace place = PersistenceProviderImpl.getInstance().getDataBaseObjectById(new ID(disciplinePlaceId), DisciplinePlace.class);
		if (place == null)
			throw new PersistenceException(KnownExceptions.DISC_PLACE_NOT_FOUND);

        String name = disciplinePlaceInfo.getName();
		name = CharTool.removeIllegalChars(name);

        place.setName(name);
        place.setComment(disciplinePlaceInfo.getComment());

        // The requested set replaces the current one by difference. Example: current A and B with
        // requested B and C removes the A mapping, keeps B and creates C.
        Collection<Disciplin> newDisciplines = getDiscByIds(associatedDisciplines);

        Set<Disciplin> curDisciplines = new HashSet<>();
        
        Collection<DisciplinePlaceDisciplineMapper> curDisciplineMappers = PersistenceProviderImpl.getInstance().getDisciplineMappersForPlace(place);
        for (DisciplinePlaceDisciplineMapper dpd : curDisciplineMappers)
        {
            if (!newDisciplines.contains(dpd.getDiscipline()))
            {
                // A mapping that goes away takes its schedule items with it, which needs
                // forceRemoveScheduleItems when there are any.
                Set<SquadScheduleItem> scheduleItemsForPlace = PersistenceProviderImpl.getInstance().getScheduleItemsForPlace(dpd);
                if ((!scheduleItemsForPlace.isEmpty()) && (!forceRemoveScheduleItems))
                	throw new PersistenceException(KnownExceptions.SCHEDULE_ITEMS_ASSIGNED_TO_DISC_PLACE_MAP);
                for (SquadScheduleItem ssi : scheduleItemsForPlace)
                	PersistenceProviderImpl.getInstance().removeScheduleItem(ssi);
                PersistenceProviderImpl.getInstance().removeObject(dpd);
            }
            else
                curDisciplines.add(dpd.getDiscipline());
        }

        for (Disciplin disc : newDisciplines)
        {
            if (!curDisciplines.contains(disc))
                PersistenceProviderImpl.getInstance().createDisciplinePlaceMapper(place, disc);
        }
        PersistenceProviderImpl.getInstance().commitTransaction();
        rollback = false;
	}
	catch (Exception e)
	{
		throw new ApjRuntimeException(e);
	}
	finally
	{
		if (rollback)
			PersistenceProviderImpl.getInstance().rollbackTransaction();
	}
}


    /**
     * Resolves a list of discipline ids in order and fails with DISC_NOT_FOUND at the first
     * unknown id; a repeated id yields the same discipline twice, and an empty list gives an empty
     * collection.
     */
    private Collection<Disciplin> getDiscByIds(List<java.lang.Integer> associatedDisciplines) throws PersistenceException
    {
    	PersistenceProviderImpl.getInstance().checkTransaction(false);
        Collection<Disciplin> disciplines = new ArrayList<>();
        for (Integer id : associatedDisciplines)
        {
                Disciplin disc = PersistenceProviderImpl.getInstance().getDataBaseObjectById(new ID(id), Disciplin.class);
                if (disc == null)
                	throw new PersistenceException(KnownExceptions.DISC_NOT_FOUND);
                disciplines.add(disc);
        }
        return disciplines;
    }

@Override
@WebMethod(action="http://www.daltalix.de/DaltaLix/Junior/setScheduleItem")
@RequestWrapper(localName="setScheduleItem", targetNamespace="http://www.daltalix.de/DaltaLix/Junior/", className="de.daltalix.daltalix.junior.SetScheduleItem")
@ResponseWrapper(localName="setScheduleItemResponse", targetNamespace="http://www.daltalix.de/DaltaLix/Junior/", className="de.daltalix.daltalix.junior.SetScheduleItemResponse")
@WebResult(name="ScheduleItem")
public ScheduleItemType setScheduleItem(@WebParam(name="ScheduleItemInfo")
ScheduleItemInfoDataType scheduleItemInfo,
@WebParam(name="SquadId")
int squadId,
@WebParam(name="DisciplinePlaceMapId")
int disciplinePlaceMapId	
) throws ApjRuntimeException {
	PersistenceProviderImpl.getInstance().beginTransaction(false);
	boolean rollback = true;
	try
	{
			
		DisciplinePlaceDisciplineMapper place = PersistenceProviderImpl.getInstance().getDataBaseObjectById(new ID(disciplinePlaceMapId), DisciplinePlaceDisciplineMapper.class);
        if (place == null)
			throw new PersistenceException(KnownExceptions.DISC_PLACE_MAPPER_NOT_FOUND);
        
		Squad squad = PersistenceProviderImpl.getInstance().getDataBaseObjectById(new ID(squadId), Squad.class);
        if (squad == null)
			throw new PersistenceException(KnownExceptions.SQUAD_NOT_FOUND);
        
        // Squad and place mapping must both exist; the time is converted from the XML calendar
        // before the item is set.
        SquadScheduleItem item = PersistenceProviderImpl.getInstance().setScheduleItem(squad, place, scheduleItemInfo.getTime().toGregorianCalendar().getTime());
        ScheduleItemType result = item.getSoapType();
        PersistenceProviderImpl.getInstance().commitTransaction();
        rollback = false;
        return result;
	}
	catch (Exception e)
	{
		throw new ApjRuntimeException(e);
	}
	finally
	{
		if (rollback)
			PersistenceProviderImpl.getInstance().rollbackTransaction();
	}
}

@Override
@WebMethod(action="http://www.daltalix.de/DaltaLix/Junior/removeScheduleItem")
@RequestWrapper(localName="removeScheduleItem", targetNamespace="http://www.daltalix.de/DaltaLix/Junior/", className="de.daltalix.daltalix.junior.RemoveScheduleItem")
@ResponseWrapper(localName="removeScheduleItemResponse", targetNamespace="http://www.daltalix.de/DaltaLix/Junior/", className="de.daltalix.daltalix.junior.RemoveScheduleItemResponse")
public void removeScheduleItem(@WebParam(name="ScheduleItemId")
int scheduleItemId
) throws ApjRuntimeException {
	PersistenceProviderImpl.getInstance().beginTransaction(false);
	boolean rollback = true;
	try
	{
		SquadScheduleItem item = PersistenceProviderImpl.getInstance().getDataBaseObjectById(new ID(scheduleItemId), SquadScheduleItem.class);
		if (item == null)
			throw new PersistenceException(KnownExceptions.SCHEDULE_ITEM_NOT_FOUND);

        // The item is removed directly as an object, not through removeScheduleItem as the
        // cascades in this class do.
        PersistenceProviderImpl.getInstance().removeObject(item);
        PersistenceProviderImpl.getInstance().commitTransaction();
        rollback = false;
	}
	catch (Exception e)
	{
		throw new ApjRuntimeException(e);
	}
	finally
	{
		if (rollback)
			PersistenceProviderImpl.getInstance().rollbackTransaction();
	}
}

@Override
@WebMethod(action="http://www.daltalix.de/DaltaLix/Junior/removeDisciplinePlace")
@RequestWrapper(localName="removeDisciplinePlace", targetNamespace="http://www.daltalix.de/DaltaLix/Junior/", className="de.daltalix.daltalix.junior.RemoveDisciplinePlace")
@ResponseWrapper(localName="removeDisciplinePlaceResponse", targetNamespace="http://www.daltalix.de/DaltaLix/Junior/", className="de.daltalix.daltalix.junior.RemoveDisciplinePlaceResponse")
public void removeDisciplinePlace(@WebParam(name="DisciplinePlaceId")
int disciplinePlaceId,
@WebParam(name="ForceRemoveScheduleItem")
Boolean forceRemoveScheduleItem) throws ApjRuntimeException {
	// A missing force flag means false, so any schedule item on the place blocks its removal.
	if (forceRemoveScheduleItem == null)
		forceRemoveScheduleItem = false;
	PersistenceProviderImpl.getInstance().beginTransaction(false);
	boolean rollback = true;
	try
	{
		DisciplinePlace place = PersistenceProviderImpl.getInstance().getDataBaseObjectById(new ID(disciplinePlaceId), DisciplinePlace.class);
		if (place == null)
			throw new PersistenceException(KnownExceptions.DISC_PLACE_NOT_FOUND);

        removeDisciplinePlace(place, forceRemoveScheduleItem);
        PersistenceProviderImpl.getInstance().commitTransaction();
        rollback = false;
	}
	catch (Exception e)
	{
		throw new ApjRuntimeException(e);
	}
	finally
	{
		if (rollback)
			PersistenceProviderImpl.getInstance().rollbackTransaction();
	}
}

    /**
     * Removes every discipline mapping of a place with its schedule items, then the place. The
     * first mapping that still has schedule items stops the removal unless forced, and the
     * caller's rollback undoes mappings already removed.
     */
    private void removeDisciplinePlace(DisciplinePlace place, Boolean forceRemoveScheduleItem) throws PersistenceException
    {
    	PersistenceProviderImpl.getInstance().checkTransaction(true);
        Collection<DisciplinePlaceDisciplineMapper> disciplineMappersForPlace = PersistenceProviderImpl.getInstance().getDisciplineMappersForPlace(place);
        for (DisciplinePlaceDisciplineMapper dpd : disciplineMappersForPlace)
        {
            Set<SquadScheduleItem> scheduleItemsForPlace = PersistenceProviderImpl.getInstance().getScheduleItemsForPlace(dpd);
            if ((!scheduleItemsForPlace.isEmpty()) && (!forceRemoveScheduleItem))
            	throw new PersistenceException(KnownExceptions.DISC_PLACE_ASSIGNED_SCHEDULE_ITEM_P1, place.getName());
            for (SquadScheduleItem scheduleItem : scheduleItemsForPlace)
            	PersistenceProviderImpl.getInstance().removeScheduleItem(scheduleItem);
            PersistenceProviderImpl.getInstance().removeObject(dpd);
        }

        PersistenceProviderImpl.getInstance().removeObject(place);
    }
}
