/*
 * Defines the SOAP operations for creating, changing and removing competitions and the records
 * inside them, such as disciplines, age classes, athletes, clubs, result aggregators, discipline
 * places and schedule items, plus import, export and transaction calls; every operation may fail
 * with ApException. Each call travels as a document-literal message whose request and response
 * wrapper classes hold the arguments and result as unqualified child elements, except setUiInfo,
 * which sends its SetUiInfo object as the whole body. beginTransaction, commitTransaction and
 * rollbackTransaction carry no transaction identifier, so whatever ties them to the other calls
 * lies outside these signatures.
 */
package de.daltalix.daltalix.junior;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.Holder;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The element names in each WebParam and WebResult define the message, not the Java parameter
 * names, and the two differ in places. In modifyDisciplin, forceReorder is sent as forceModify,
 * forceAgeClassReset as forceAgeClass and forceAssignedResultAggregatorUpdate as
 * forceReassignResults. In removeDisciplin, forceRemovePlannedDiscipline is sent as forceRemove.
 * XML element names are case-sensitive, so CompetitionID, CompetitionId and competitionId are
 * distinct elements. assignResultAggregator returns two values through OUT Holder parameters: the
 * caller passes Holder instances and reads their value fields after the call. Boxed Boolean flags
 * may be null, while primitive boolean and int arguments always carry a value.
 */
@WebService(targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", name = "CompetitionManagementPortType")
@XmlSeeAlso({ ObjectFactory.class })
public interface CompetitionManagementPortType {

    /**
     *
     * @param competitionID
     * @param disciplinInfo
     * @return returns de.daltalix.daltalix.junior.DisciplinType
     * @throws ApException
     */
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/createDisciplin")
    @WebResult(name = "Disciplin", targetNamespace = "")
    @RequestWrapper(localName = "createDisciplin", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.CreateDisciplin")
    @ResponseWrapper(localName = "createDisciplinResponse", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.CreateDisciplinResponse")
    public DisciplinType createDisciplin(
            @WebParam(name = "DisciplinInfo", targetNamespace = "")
            DisciplinInfoType disciplinInfo,
            @WebParam(name = "CompetitionID", targetNamespace = "")
            int competitionID)
            throws ApException
    ;

    /**
     *
     * @param resultAggregator
     * @param createdResultAggregator
     * @param warnings
     * @throws ApException
     */
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/assignResultAggregator")
    @RequestWrapper(localName = "assignResultAggregator", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.AssignResultAggregator")
    @ResponseWrapper(localName = "assignResultAggregatorResponse1", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.AssignResultAggregatorResponse1")
    public void assignResultAggregator(
            @WebParam(name = "ResultAggregator", targetNamespace = "")
            ResultAggregatorInstanceInfoType resultAggregator,
            @WebParam(name = "CreatedResultAggregator", targetNamespace = "", mode = WebParam.Mode.OUT)
            Holder<ResultAggregatorInstanceType> createdResultAggregator,
            @WebParam(name = "Warnings", targetNamespace = "", mode = WebParam.Mode.OUT)
            Holder<AssignResultAggregatorWarningType> warnings)
            throws ApException
    ;

    /**
     *
     * @param aggregatorID
     * @param forceRemove
     * @throws ApException
     */
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/removeResultAggregator")
    @RequestWrapper(localName = "removeResultAggregator", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.RemoveResultAggregator")
    @ResponseWrapper(localName = "removeResultAggregatorResponse", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.RemoveResultAggregatorResponse")
    public void removeResultAggregator(
            @WebParam(name = "ResultAggregatorID", targetNamespace = "")
            int aggregatorID,
            @WebParam(name = "forceRemove", targetNamespace = "")
            boolean forceRemove)
            throws ApException
    ;

    /**
     *
     * @param disciplinID
     * @param forceRemovePlannedDiscipline
     * @param ForceRemoveScheduleItems
     * @throws ApException
     */
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/removeDisciplin")
    @RequestWrapper(localName = "removeDisciplin", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.RemoveDisciplin")
    @ResponseWrapper(localName = "removeDisciplinResponse1", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.RemoveType")
    public void removeDisciplin(
            @WebParam(name = "DisciplinID", targetNamespace = "")
            int disciplinID,
            @WebParam(name = "forceRemove", targetNamespace = "")
            boolean forceRemovePlannedDiscipline,
            @WebParam(name = "forceRemoveScheduleItems", targetNamespace = "")
            boolean ForceRemoveScheduleItems
    )
            throws ApException
    ;


    /**
     *
     * @param competitionID
     * @param ageClassInfo
     * @return returns de.daltalix.daltalix.junior.AgeClassType
     * @throws ApException
     */
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/createAgeClass")
    @WebResult(name = "AgeClass", targetNamespace = "")
    @RequestWrapper(localName = "createAgeClass", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.CreateAgeClass")
    @ResponseWrapper(localName = "createAgeClassResponse1", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.CreateAgeClassResponse1")
    public AgeClassType createAgeClass(
            @WebParam(name = "AgeClassInfo", targetNamespace = "")
            AgeClassInfoType ageClassInfo,
            @WebParam(name = "CompetitionID", targetNamespace = "")
            int competitionID)
            throws ApException
    ;

    /**
     *
     * @param ageClassID
     * @throws ApException
     */
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/removeAgeClass")
    @RequestWrapper(localName = "removeAgeClass", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.RemoveAgeClass")
    @ResponseWrapper(localName = "removeAgeClassResponse1", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.RemoveType")
    public void removeAgeClass(
            @WebParam(name = "AgeClassID", targetNamespace = "")
            int ageClassID)
            throws ApException
    ;

    /**
     *
     * @param athleteID
     * @param forceRemove
     * @throws ApException
     */
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/removeAthlete")
    @RequestWrapper(localName = "removeAthlete", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.RemoveAthlete")
    @ResponseWrapper(localName = "removeAthleteResponse1", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.RemoveType")
    public void removeAthlete(
            @WebParam(name = "AthleteID", targetNamespace = "")
            int athleteID,
            @WebParam(name = "forceRemove", targetNamespace = "")
            boolean forceRemove)
            throws ApException
    ;

    /**
     *
     * @param teamID
     * @param forceRemove
     * @throws ApException
     */
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/removeTeam")
    @RequestWrapper(localName = "removeTeam", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.RemoveTeam")
    @ResponseWrapper(localName = "removeTeamResponse1", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.RemoveType")
    public void removeTeam(
            @WebParam(name = "TeamID", targetNamespace = "")
            int teamID,
            @WebParam(name = "forceRemove", targetNamespace = "")
            boolean forceRemove)
            throws ApException
    ;

    /**
     *
     * @param competitionInfo
     * @return returns de.daltalix.daltalix.junior.CompetitionType
     * @throws ApException
     */
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/createCompetition")
    @WebResult(name = "Competition", targetNamespace = "")
    @RequestWrapper(localName = "createCompetition", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.CreateCompetition")
    @ResponseWrapper(localName = "createCompetitionResponse1", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.CreateCompetitionResponse1")
    public CompetitionType createCompetition(
            @WebParam(name = "CompetitionInfo", targetNamespace = "")
            CompetitionInfoType competitionInfo)
            throws ApException
    ;

    /**
     *
     * @param competitionID
     * @throws ApException
     */
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/removeCompetition")
    @RequestWrapper(localName = "removeCompetition", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.RemoveCompetition")
    @ResponseWrapper(localName = "removeCompetitionResponse1", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.RemoveType")
    public void removeCompetition(
            @WebParam(name = "CompetitionID", targetNamespace = "")
            int competitionID)
            throws ApException
    ;

    /**
     *
     * @param disciplinId
     * @param disciplinInfo
     * @param forceReorder
     * @param forceAgeClassReset
     * @param forceAssignedResultAggregatorUpdate
     * @param forceRemoveAssignedResults
     * @param forceChangeResultType
     * @return returns de.daltalix.daltalix.junior.ModifyDisciplinWarningType
     * @throws ApException
     */
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/modifyDisciplin")
    @WebResult(name = "Warnings", targetNamespace = "")
    @RequestWrapper(localName = "modifyDisciplin", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.ModifyDisciplin")
    @ResponseWrapper(localName = "modifyDisciplinResponse1", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.ModifyDisciplinResponse1")
    public ModifyDisciplinWarningType modifyDisciplin(
            @WebParam(name = "DisciplinId", targetNamespace = "")
            int disciplinId,
            @WebParam(name = "DisciplinInfo", targetNamespace = "")
            DisciplinInfoType disciplinInfo,
            @WebParam(name = "forceModify", targetNamespace = "")
            boolean forceReorder,
            @WebParam(name = "forceAgeClass", targetNamespace = "")
            boolean forceAgeClassReset,
            @WebParam(name = "forceReassignResults", targetNamespace = "")
            Boolean forceAssignedResultAggregatorUpdate,
            @WebParam(name = "forceRemoveAssignedResults", targetNamespace = "")
            Boolean forceRemoveAssignedResults,
            @WebParam(name = "forceChangeResultType", targetNamespace = "")
            Boolean forceChangeResultType    
            )
            throws ApException
    ;

    /**
     *
     * @param ageClassID
     * @param ageClassInfo
     * @throws ApException
     */
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/modifyAgeClass")
    @RequestWrapper(localName = "modifyAgeClass", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.ModifyAgeClass")
    @ResponseWrapper(localName = "modifyAgeClassResponse1", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.ModifyAgeClassResponse1")
    public void modifyAgeClass(
            @WebParam(name = "AgeClassID", targetNamespace = "")
            int ageClassID,
            @WebParam(name = "AgeClassInfo", targetNamespace = "")
            AgeClassInfoType ageClassInfo)
            throws ApException
    ;

    /**
     *
     * @param competitionID
     * @param competitionInfo
     * @throws ApException
     */
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/modifyCompetition")
    @RequestWrapper(localName = "modifyCompetition", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.ModifyCompetition")
    @ResponseWrapper(localName = "modifyCompetitionResponse1", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.ModifyCompetitionResponse1")
    public void modifyCompetition(
            @WebParam(name = "CompetitionID", targetNamespace = "")
            int competitionID,
            @WebParam(name = "CompetitionInfo", targetNamespace = "")
            CompetitionInfoType competitionInfo)
            throws ApException
    ;

    /**
     *
     * @param parameters
     * @throws ApException
     */
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/setUiInfo")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public void setUiInfo(
            @WebParam(partName = "parameters", name = "setUiInfo", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/")
            SetUiInfo parameters)
            throws ApException
    ;

    /**
     *
     * @param resultAggregatorID
     * @param modifyResultAggregator
     * @return returns de.daltalix.daltalix.junior.ModifyAssignedResultAggregatorWarningType
     * @throws ApException
     */
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/modifyAssignedResultAggregator")
    @WebResult(name = "Warnings", targetNamespace = "")
    @RequestWrapper(localName = "modifyAssignedResultAggregator", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.ModifyAssignedResultAggregator")
    @ResponseWrapper(localName = "modifyAssignedResultAggregatorResponse1", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.ModifyAssignedResultAggregatorResponse1")
    public ModifyAssignedResultAggregatorWarningType modifyAssignedResultAggregator(
            @WebParam(name = "AggregatorId", targetNamespace = "")
            int resultAggregatorID,
            @WebParam(name = "aggregatorInfo", targetNamespace = "")
            ResultAggregatorInstanceInfoType modifyResultAggregator)
            throws ApException
    ;

    /**
     *
     * @param resultAggregatorID
     * @param resultProviderID
     * @return returns de.daltalix.daltalix.junior.ConnectProviderToResultAggregatorWarningType
     * @throws ApException
     */
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/connectProviderToResultAggregator")
    @WebResult(name = "Warnings", targetNamespace = "")
    @RequestWrapper(localName = "connectProviderToResultAggregator", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.ConnectProviderToResultAggregator")
    @ResponseWrapper(localName = "connectProviderToResultAggregatorResponse1", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.ConnectProviderToResultAggregatorResponse1")
    public ConnectProviderToResultAggregatorWarningType connectProviderToResultAggregator(
            @WebParam(name = "AggregatorId", targetNamespace = "")
            int resultAggregatorID,
            @WebParam(name = "ProviderId", targetNamespace = "")
            int resultProviderID)
            throws ApException
    ;

    /**
     *
     * @param resultAggregatorID
     * @param resultProviderID
     * @throws ApException
     */
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/disconnectProviderFromResultAggregator")
    @RequestWrapper(localName = "disconnectProviderFromResultAggregator", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.DisconnectProviderFromResultAggregator")
    @ResponseWrapper(localName = "disconnectProviderFromResultAggregatorResponse1", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.DisconnectProviderFromResultAggregatorResponse1")
    public void disconnectProviderFromResultAggregator(
            @WebParam(name = "AggregatorId", targetNamespace = "")
            int resultAggregatorID,
            @WebParam(name = "ProviderId", targetNamespace = "")
            int resultProviderID)
            throws ApException
    ;

    /**
     *
     * @param readonly
     * @throws ApException
     */
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/beginTransaction")
    @RequestWrapper(localName = "beginTransaction", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.BeginTransaction")
    @ResponseWrapper(localName = "beginTransactionResponse", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.BeginTransactionResponse")
    public void beginTransaction(
            @WebParam(name = "readonly", targetNamespace = "")
            boolean readonly)
            throws ApException
    ;

    /**
     *
     * @throws ApException
     */
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/commitTransaction")
    @RequestWrapper(localName = "commitTransaction", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.CommitTransaction")
    @ResponseWrapper(localName = "commitTransactionResponse", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.CommitTransactionResponse")
    public void commitTransaction()
            throws ApException
    ;

    /**
     *
     * @throws ApException
     */
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/rollbackTransaction")
    @RequestWrapper(localName = "rollbackTransaction", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.RollbackTransaction")
    @ResponseWrapper(localName = "rollbackTransactionResponse", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.RollbackTransactionResponse")
    public void rollbackTransaction()
            throws ApException
    ;

    /**
     *
     * @param competitionID
     * @param parameters
     * @throws ApException
     */
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/setGlobalParameter")
    @RequestWrapper(localName = "setGlobalParameter", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.SetGlobalParameter")
    @ResponseWrapper(localName = "setGlobalParameterResponse", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.SetGlobalParameterResponse")
    public void setGlobalParameter(
            @WebParam(name = "CompetitionId", targetNamespace = "")
            int competitionID,
            @WebParam(name = "Parameters", targetNamespace = "")
            List<GlobalParametersInfoType> parameters)
            throws ApException
    ;

    /**
     *
     * @param competitionID
     * @param parameterKey
     * @param forceUsedParameter
     * @throws ApException
     */
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/removeGlobalParameter")
    @RequestWrapper(localName = "removeGlobalParameter", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.RemoveGlobalParameter")
    @ResponseWrapper(localName = "removeGlobalParameterResponse", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.RemoveGlobalParameterResponse")
    public void removeGlobalParameter(
            @WebParam(name = "CompetitionId", targetNamespace = "")
            int competitionID,
            @WebParam(name = "Key", targetNamespace = "")
            List<String> parameterKey,
            @WebParam(name = "forceUsedParameter", targetNamespace = "")
            Boolean forceUsedParameter)
            throws ApException
    ;

    /**
     *
     * @param competitionID
     * @param asTemplate
     * @return returns java.lang.String
     * @throws ApException
     */
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/exportCompetition")
    @WebResult(name = "XmlStream", targetNamespace = "")
    @RequestWrapper(localName = "exportCompetition", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.ExportCompetition")
    @ResponseWrapper(localName = "exportCompetitionResponse", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.ExportCompetitionResponse")
    public String exportCompetition(
            @WebParam(name = "CompetitionID", targetNamespace = "")
            int competitionID,
            @WebParam(name = "AsTemplate", targetNamespace = "")
            Boolean asTemplate)
            throws ApException
    ;

    /**
     *
     * @param competitionName
     * @param competitionDate
     * @param xmlStream
     * @return returns int
     * @throws ApException
     */
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/importCompetition")
    @WebResult(name = "CompetitionID", targetNamespace = "")
    @RequestWrapper(localName = "importCompetition", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.ImportCompetition")
    @ResponseWrapper(localName = "importCompetitionResponse", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.ImportCompetitionResponse")
    public int importCompetition(
            @WebParam(name = "CompetitionName", targetNamespace = "")
            String competitionName,
            @WebParam(name = "CompetitionDate", targetNamespace = "")
            XMLGregorianCalendar competitionDate,
            @WebParam(name = "XmlStream", targetNamespace = "")
            String xmlStream)
            throws ApException
    ;

    /**
     *
     * @param squadID
     * @param forceRemove
     * @param forceRemoveScheduleItem
     * @throws ApException
     */
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/removeSquad")
    @RequestWrapper(localName = "removeSquad", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.RemoveSquad")
    @ResponseWrapper(localName = "removeSquadResponse", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.RemoveSquadResponse")
    public void removeSquad(
            @WebParam(name = "squadID", targetNamespace = "")
            int squadID,
            @WebParam(name = "forceRemove", targetNamespace = "")
            boolean forceRemove,
            @WebParam(name = "forceRemoveScheduleItem", targetNamespace = "")
            boolean forceRemoveScheduleItem)
            throws ApException
    ;

    /**
     *
     * @param clubID
     * @param forceRemoveAthlete
     * @param forceRemoveBilling
     * @throws ApException
     */
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/removeClub")
    @RequestWrapper(localName = "removeClub", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.RemoveClub")
    @ResponseWrapper(localName = "removeClubResponse1", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.RemoveClubResponse1")
    public void removeClub(
        @WebParam(name = "ClubID", targetNamespace = "")
        int clubID,
        @WebParam(name = "ForceRemoveAthlete", targetNamespace = "")
        Boolean forceRemoveAthlete,
        @WebParam(name = "ForceRemoveBilling", targetNamespace = "")
        Boolean forceRemoveBilling)
        throws ApException
    ;

    /**
     *
     * @param competitionId
     * @param importStreamFormat
     * @param importStream
     * @throws ApException
     */
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/importParticipants")
    @RequestWrapper(localName = "importParticipants", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.ImportParticipants")
    @ResponseWrapper(localName = "importParticipantsResponse1", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.ImportParticipantsResponse1")
    public void importParticipants(
            @WebParam(name = "competitionId", targetNamespace = "")
            int competitionId,
            @WebParam(name = "importStreamFormat", targetNamespace = "")
            ParticipantsImportStreamFormatType importStreamFormat,
            @WebParam(name = "importStream", targetNamespace = "")
            String importStream)
            throws ApException
    ;

    // Sends the price as a Java float under the element BillingPricePerAthlete. Because a float
    // holds binary fractions, a decimal amount such as 0.10 arrives only as the nearest float
    // value, and the receiver sees that approximation. The competition is named by the element
    // competitionId, which is spelled differently from the CompetitionID and CompetitionId
    // elements used by other operations. Renaming the Java parameter leaves the message unchanged,
    // but changing the element name alters it. No result is declared, so failure surfaces only as
    // ApException.
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/setBillingPrice")
    @RequestWrapper(localName = "setBillingPrice", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.SetBillingPrice")
    @ResponseWrapper(localName = "setBillingPriceResponse", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.SetBillingPriceResponse")
    public void setBillingPrice(
            @WebParam(name = "competitionId", targetNamespace = "")
            int competitionId,
            @WebParam(name = "BillingPricePerAthlete", targetNamespace = "")
            float billingPricePerAthlete)
            throws ApException
    ;

    // Returns the created DisciplinePlaceType under the element DisciplinePlace.
    // AssociatedDisciplines is a list of integer identifiers. Under the usual JAXB mapping of a
    // List field, each entry becomes its own repeated AssociatedDisciplines element, so an empty
    // list produces no such element at all. The competition is named here by the element
    // CompetitionId, unlike the CompetitionID element that createDisciplin and createAgeClass use
    // for their competition argument.
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/createDisciplinePlace")
    @WebResult(name = "DisciplinePlace", targetNamespace = "")
    @RequestWrapper(localName = "createDisciplinePlace", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.CreateDisciplinePlace")
    @ResponseWrapper(localName = "createDisciplinePlaceResponse", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.CreateDisciplinePlaceResponse")
    public DisciplinePlaceType createDisciplinePlace(
            @WebParam(name = "DisciplinePlaceInfo", targetNamespace = "")
            DisciplinePlaceInfoDataType disciplinePlaceInfo,
            @WebParam(name = "AssociatedDisciplines", targetNamespace = "")
            List<Integer> associatedDisciplines,
            @WebParam(name = "CompetitionId", targetNamespace = "")
            int competitionId)
            throws ApException
    ;

    // Sends new info and an associated discipline list for the place identified by
    // DisciplinePlaceId. forceRemoveScheduleItems is a primitive boolean, so it is always sent, as
    // false if the caller sets nothing. By contrast, removeDisciplinePlace takes a nullable
    // Boolean under the singular, capitalised element ForceRemoveScheduleItem, so the two flags do
    // not share one element name. Unlike modifyDisciplin, no warnings object is declared, so
    // anything the server reports reaches the caller only as ApException.
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/modifyDisciplinePlace")
    @RequestWrapper(localName = "modifyDisciplinePlace", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.ModifyDisciplinePlace")
    @ResponseWrapper(localName = "modifyDisciplinePlaceResponse", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.ModifyDisciplinePlaceResponse")
    public void modifyDisciplinePlace(
            @WebParam(name = "DisciplinePlaceId", targetNamespace = "")
            int disciplinePlaceId,
            @WebParam(name = "DisciplinePlaceInfo", targetNamespace = "")
            DisciplinePlaceInfoDataType disciplinePlaceInfo,
            @WebParam(name = "AssociatedDisciplines", targetNamespace = "")
            List<Integer> associatedDisciplines,
            @WebParam(name = "forceRemoveScheduleItems", targetNamespace = "")
            boolean forceRemoveScheduleItems)
            throws ApException
    ;

    // Takes the schedule item data together with two integer identifiers, sent as SquadId and
    // DisciplinePlaceMapId, and returns the resulting ScheduleItemType under the element
    // ScheduleItem. removeSquad sends its squad identifier as squadID, so code that builds either
    // message must keep that operation's own spelling. Both identifiers are primitive int, so
    // neither can be left out of the request.
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/setScheduleItem")
    @WebResult(name = "ScheduleItem", targetNamespace = "")
    @RequestWrapper(localName = "setScheduleItem", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.SetScheduleItem")
    @ResponseWrapper(localName = "setScheduleItemResponse", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.SetScheduleItemResponse")
    public ScheduleItemType setScheduleItem(
            @WebParam(name = "ScheduleItemInfo", targetNamespace = "")
            ScheduleItemInfoDataType scheduleItemInfo,
            @WebParam(name = "SquadId", targetNamespace = "")
            int squadId,
            @WebParam(name = "DisciplinePlaceMapId", targetNamespace = "")
            int disciplinePlaceMapId)
            throws ApException
    ;

    // Names the item only by the integer ScheduleItemId. Unlike removeSquad, removeDisciplin and
    // removeDisciplinePlace, it takes no force flag, so every request of this operation has the
    // same shape apart from the identifier. Any failure comes back as ApException.
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/removeScheduleItem")
    @RequestWrapper(localName = "removeScheduleItem", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.RemoveScheduleItem")
    @ResponseWrapper(localName = "removeScheduleItemResponse", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.RemoveScheduleItemResponse")
    public void removeScheduleItem(
            @WebParam(name = "ScheduleItemId", targetNamespace = "")
            int scheduleItemId)
            throws ApException
    ;

    // The force flag is a boxed Boolean, so callers may pass null as well as true or false, unlike
    // the primitive forceRemove flags of removeSquad and removeTeam. This signature does not fix
    // what the server does when the flag is missing. The place is named by the element
    // DisciplinePlaceId, the same spelling modifyDisciplinePlace uses, so one identifier value
    // serves both calls.
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/removeDisciplinePlace")
    @RequestWrapper(localName = "removeDisciplinePlace", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.RemoveDisciplinePlace")
    @ResponseWrapper(localName = "removeDisciplinePlaceResponse", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.RemoveDisciplinePlaceResponse")
    public void removeDisciplinePlace(
            @WebParam(name = "DisciplinePlaceId", targetNamespace = "")
            int disciplinePlaceId,
            @WebParam(name = "ForceRemoveScheduleItem", targetNamespace = "")
            Boolean forceRemoveScheduleItem)
            throws ApException
    ;

}
