/*
 * Declares the client-side JAX-WS contract for a SOAP service that queries competition data:
 * athletes, teams, age classes, disciplines, squads, clubs, schedules, result tables and
 * aggregators, UI texts, billing figures and several result plausibility checks. Most operations
 * use the wrapped document style, where JAX-WS builds request and response wrapper beans from the
 * named classes and unwraps the single result element into the return value. The Info-style
 * operations return void and hand back several values by filling caller-supplied Holder objects
 * marked OUT, which the caller reads after the call. Every operation declares ApException for
 * service-side faults.
 */
package de.daltalix.daltalix.junior;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "http://www.competition-data.example/Service/Junior/", name = "DataRetrievalPortType")
@XmlSeeAlso({
    // Registering the ObjectFactory makes the JAXB context built for this interface also know
    // every type that factory creates. This includes types reached only through subclassing or
    // nested content rather than through a method signature. Without it, such types could not be
    // marshalled or unmarshalled. Schema types added later must be reachable through this factory
    // in the same way.
    de.daltalix.daltalix.junior.ObjectFactory.class
})
public interface DataRetrievalPortType {


    /**
     * 
     * @param competitionID
     * @param ageClassID
     * @param teamID
     * @param bib
     * @param givenName
     * @param surName
     * @param disciplinID
     * @return
     *     returns java.util.List<de.daltalix.daltalix.junior.AthleteType>
     * @throws ApException
     */
    @WebMethod(operationName = "getAthletes", action = "http://www.competition-data.example/Service/Junior/getAthletes")
    @WebResult(name = "Athlete", targetNamespace = "")
    @RequestWrapper(localName = "getAthletes", targetNamespace = "http://www.competition-data.example/Service/Junior/", className = "de.daltalix.daltalix.junior.GetAthletes")
    @ResponseWrapper(localName = "getAthletesResponse1", targetNamespace = "http://www.competition-data.example/Service/Junior/", className = "de.daltalix.daltalix.junior.GetAthletesResponse1")
    public List<AthleteType> getAthletes(
        @WebParam(name = "CompetitionID", targetNamespace = "")
        Integer competitionID,
        @WebParam(name = "AgeClassID", targetNamespace = "")
        Integer ageClassID,
        @WebParam(name = "TeamID", targetNamespace = "")
        Integer teamID,
        @WebParam(name = "Bib", targetNamespace = "")
        Integer bib,
        @WebParam(name = "GivenName", targetNamespace = "")
        StringSearchType givenName,
        @WebParam(name = "SurName", targetNamespace = "")
        StringSearchType surName,
        @WebParam(name = "DisciplinID", targetNamespace = "")
        Integer disciplinID)
        throws ApException
    ;

    /**
     * 
     * @param competitionId
     * @param athleteBarcodeId
     * @param athletID
     * @param athlete
     * @param competition
     * @param customAthleteBarcode
     * @throws ApException
     */
    @WebMethod(operationName = "getAthleteInfo", action = "http://www.competition-data.example/Service/Junior/getAthleteInfo")
    @RequestWrapper(localName = "getAthleteInfo", targetNamespace = "http://www.competition-data.example/Service/Junior/", className = "de.daltalix.daltalix.junior.GetAthleteInfo")
    @ResponseWrapper(localName = "getAthleteInfoResponse1", targetNamespace = "http://www.competition-data.example/Service/Junior/", className = "de.daltalix.daltalix.junior.GetAthleteInfoResponse1")
    public void getAthleteInfo(
        @WebParam(name = "AthletID", targetNamespace = "")
        Integer athletID,
        @WebParam(name = "CompetitionId", targetNamespace = "")
        Integer competitionId,
        @WebParam(name = "CustomAthleteBarcode", targetNamespace = "")
        Integer customAthleteBarcode,
        @WebParam(name = "AthleteBarcodeId", targetNamespace = "")
        Integer athleteBarcodeId,
        @WebParam(name = "Athlete", targetNamespace = "", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<AthleteType> athlete,
        @WebParam(name = "Competition", targetNamespace = "", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<CompetitionType> competition)
        throws ApException
    ;

    /**
     * 
     * @param disciplinID
     * @param name
     * @param ageClassID
     * @param competitionID
     * @return
     *     returns java.util.List<de.daltalix.daltalix.junior.TeamType>
     * @throws ApException
     */
    @WebMethod(operationName = "getTeams", action = "http://www.competition-data.example/Service/Junior/getTeams")
    @WebResult(name = "Team", targetNamespace = "")
    @RequestWrapper(localName = "getTeams", targetNamespace = "http://www.competition-data.example/Service/Junior/", className = "de.daltalix.daltalix.junior.GetTeams")
    @ResponseWrapper(localName = "getTeamsResponse1", targetNamespace = "http://www.competition-data.example/Service/Junior/", className = "de.daltalix.daltalix.junior.GetTeamsResponse1")
    public List<TeamType> getTeams(
        @WebParam(name = "CompetitionID", targetNamespace = "")
        Integer competitionID,
        @WebParam(name = "AgeClassID", targetNamespace = "")
        Integer ageClassID,
        @WebParam(name = "Name", targetNamespace = "")
        StringSearchType name,
        @WebParam(name = "DisciplinID", targetNamespace = "")
        Integer disciplinID)
        throws ApException
    ;

    /**
     * 
     * @param teamBarcodeId
     * @param team
     * @param competition
     * @param competitionId
     * @param teamID
     * @throws ApException
     */
    @WebMethod(operationName = "getTeamInfo", action = "http://www.competition-data.example/Service/Junior/getTeamInfo")
    @RequestWrapper(localName = "getTeamInfo", targetNamespace = "http://www.competition-data.example/Service/Junior/", className = "de.daltalix.daltalix.junior.GetTeamInfo")
    @ResponseWrapper(localName = "getTeamInfoResponse1", targetNamespace = "http://www.competition-data.example/Service/Junior/", className = "de.daltalix.daltalix.junior.GetTeamInfoResponse1")
    public void getTeamInfo(
        @WebParam(name = "TeamID", targetNamespace = "")
        Integer teamID,
        @WebParam(name = "CompetitionId", targetNamespace = "")
        Integer competitionId,
        @WebParam(name = "TeamBarcodeId", targetNamespace = "")
        Integer teamBarcodeId,
        @WebParam(name = "Team", targetNamespace = "", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<TeamType> team,
        @WebParam(name = "Competition", targetNamespace = "", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<CompetitionType> competition)
        throws ApException
    ;

    /**
     * 
     * @param name
     * @param competitionID
     * @return
     *     returns java.util.List<de.daltalix.daltalix.junior.AgeClassType>
     * @throws ApException
     */
    @WebMethod(operationName = "getAgeClasses", action = "http://www.competition-data.example/Service/Junior/getAgeClasses")
    @WebResult(name = "AgeClass", targetNamespace = "")
    @RequestWrapper(localName = "getAgeClasses", targetNamespace = "http://www.competition-data.example/Service/Junior/", className = "de.daltalix.daltalix.junior.GetAgeClasses")
    @ResponseWrapper(localName = "getAgeClassesResponse1", targetNamespace = "http://www.competition-data.example/Service/Junior/", className = "de.daltalix.daltalix.junior.GetAgeClassesResponse1")
    public List<AgeClassType> getAgeClasses(
        @WebParam(name = "CompetitionID", targetNamespace = "")
        Integer competitionID,
        @WebParam(name = "Name", targetNamespace = "")
        StringSearchType name)
        throws ApException
    ;

    /**
     * 
     * @param ageClassBarcodeId
     * @param ageClass
     * @param competition
     * @param ageClassID
     * @param competitionId
     * @throws ApException
     */
    @WebMethod(operationName = "getAgeClassInfo", action = "http://www.competition-data.example/Service/Junior/getAgeClassInfo")
    @RequestWrapper(localName = "getAgeClassInfo", targetNamespace = "http://www.competition-data.example/Service/Junior/", className = "de.daltalix.daltalix.junior.GetAgeClassInfo")
    @ResponseWrapper(localName = "getAgeClassInfoResponse1", targetNamespace = "http://www.competition-data.example/Service/Junior/", className = "de.daltalix.daltalix.junior.GetAgeClassInfoResponse1")
    public void getAgeClassInfo(
        @WebParam(name = "AgeClassID", targetNamespace = "")
        Integer ageClassID,
        @WebParam(name = "CompetitionId", targetNamespace = "")
        Integer competitionId,
        @WebParam(name = "AgeClassBarcodeId", targetNamespace = "")
        Integer ageClassBarcodeId,
        @WebParam(name = "AgeClass", targetNamespace = "", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<AgeClassType> ageClass,
        @WebParam(name = "Competition", targetNamespace = "", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<CompetitionType> competition)
        throws ApException
    ;

    /**
     * 
     * @param ageClassID
     * @param name
     * @param competitionID
     * @return
     *     returns java.util.List<de.daltalix.daltalix.junior.DisciplinType>
     * @throws ApException
     */
    @WebMethod(operationName = "getDisciplines", action = "http://www.competition-data.example/Service/Junior/getDisciplines")
    @WebResult(name = "Disciplin", targetNamespace = "")
    @RequestWrapper(localName = "getDisciplines", targetNamespace = "http://www.competition-data.example/Service/Junior/", className = "de.daltalix.daltalix.junior.GetDisciplines")
    @ResponseWrapper(localName = "getDisciplinesResponse1", targetNamespace = "http://www.competition-data.example/Service/Junior/", className = "de.daltalix.daltalix.junior.GetDisciplinesResponse1")
    public List<DisciplinType> getDisciplines(
        @WebParam(name = "CompetitionID", targetNamespace = "")
        Integer competitionID,
        @WebParam(name = "Name", targetNamespace = "")
        StringSearchType name,
        @WebParam(name = "AgeClassID", targetNamespace = "")
        Integer ageClassID)
        throws ApException
    ;

    /**
     * 
     * @param competitionId
     * @param disciplinID
     * @param disciplineBarcodeId
     * @param competition
     * @param disciplin
     * @throws ApException
     */
    @WebMethod(operationName = "getDisciplineInfo", action = "http://www.competition-data.example/Service/Junior/getDisciplineInfo")
    @RequestWrapper(localName = "getDisciplineInfo", targetNamespace = "http://www.competition-data.example/Service/Junior/", className = "de.daltalix.daltalix.junior.GetDisciplineInfo")
    @ResponseWrapper(localName = "getDisciplineInfoResponse1", targetNamespace = "http://www.competition-data.example/Service/Junior/", className = "de.daltalix.daltalix.junior.GetDisciplineInfoResponse1")
    public void getDisciplineInfo(
        @WebParam(name = "DisciplinID", targetNamespace = "")
        Integer disciplinID,
        @WebParam(name = "CompetitionId", targetNamespace = "")
        Integer competitionId,
        @WebParam(name = "DisciplineBarcodeId", targetNamespace = "")
        Integer disciplineBarcodeId,
        @WebParam(name = "Disciplin", targetNamespace = "", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<DisciplinType> disciplin,
        @WebParam(name = "Competition", targetNamespace = "", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<CompetitionType> competition)
        throws ApException
    ;

    /**
     * 
     * @param supportedInput
     * @param name
     * @param competitionID
     * @return
     *     returns java.util.List<de.daltalix.daltalix.junior.ResultAggregatorTemplateType>
     * @throws ApException
     */
    @WebMethod(operationName = "getResultAggregators", action = "http://www.competition-data.example/Service/Junior/getResultAggregators")
    @WebResult(name = "ResultAggregator", targetNamespace = "")
    @RequestWrapper(localName = "getResultAggregators", targetNamespace = "http://www.competition-data.example/Service/Junior/", className = "de.daltalix.daltalix.junior.GetResultAggregators")
    @ResponseWrapper(localName = "getResultAggregatorsResponse1", targetNamespace = "http://www.competition-data.example/Service/Junior/", className = "de.daltalix.daltalix.junior.GetResultAggregatorsResponse1")
    public List<ResultAggregatorTemplateType> getResultAggregators(
        @WebParam(name = "CompetitionID", targetNamespace = "")
        int competitionID,
        @WebParam(name = "Name", targetNamespace = "")
        StringSearchType name,
        @WebParam(name = "SupportedInput", targetNamespace = "")
        ResultTableType supportedInput)
        throws ApException
    ;

    /**
     * 
     * @param resultAggregatorID
     * @return
     *     returns de.daltalix.daltalix.junior.ResultAggregatorTemplateType
     * @throws ApException
     */
    @WebMethod(operationName = "getResultAggregatorInfo", action = "http://www.competition-data.example/Service/Junior/getResultAggregatorInfo")
    @WebResult(name = "ResultAggregator", targetNamespace = "")
    @RequestWrapper(localName = "getResultAggregatorInfo", targetNamespace = "http://www.competition-data.example/Service/Junior/", className = "de.daltalix.daltalix.junior.GetResultAggregatorInfo")
    @ResponseWrapper(localName = "getResultAggregatorInfoResponse1", targetNamespace = "http://www.competition-data.example/Service/Junior/", className = "de.daltalix.daltalix.junior.GetResultAggregatorInfoResponse1")
    public ResultAggregatorTemplateType getResultAggregatorInfo(
        @WebParam(name = "ResultAggregatorID", targetNamespace = "")
        int resultAggregatorID)
        throws ApException
    ;

    /**
     * 
     * @param resultTable
     * @param resultProviderID
     * @param results
     * @throws ApException
     */
    @WebMethod(operationName = "getResultTable", action = "http://www.competition-data.example/Service/Junior/getResultTable")
    @RequestWrapper(localName = "getResultTable", targetNamespace = "http://www.competition-data.example/Service/Junior/", className = "de.daltalix.daltalix.junior.GetResultTable")
    @ResponseWrapper(localName = "getResultTableResponse1", targetNamespace = "http://www.competition-data.example/Service/Junior/", className = "de.daltalix.daltalix.junior.GetResultTableResponse1")
    public void getResultTable(
        @WebParam(name = "ResultProviderID", targetNamespace = "")
        int resultProviderID,
        @WebParam(name = "ResultTableType", targetNamespace = "", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<ResultTableType> resultTable,
        @WebParam(name = "Results", targetNamespace = "", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<List<AssignedResultType>> results)
        throws ApException
    ;

    /**
     * 
     * @param maxParticipantPerHeat
     * @param heatNo
     * @param heatList
     * @param participantsListLocked
     * @param disciplinID
     * @param listVersion
     * @throws ApException
     */
    @WebMethod(operationName = "getDisciplinParticipants", action = "http://www.competition-data.example/Service/Junior/getDisciplinParticipants")
    @RequestWrapper(localName = "getDisciplinParticipants", targetNamespace = "http://www.competition-data.example/Service/Junior/", className = "de.daltalix.daltalix.junior.GetDisciplinParticipants")
    @ResponseWrapper(localName = "getDisciplinParticipantsResponse1", targetNamespace = "http://www.competition-data.example/Service/Junior/", className = "de.daltalix.daltalix.junior.GetDisciplinParticipantsResponse1")
    public void getDisciplinParticipants(
        @WebParam(name = "DisciplinID", targetNamespace = "")
        int disciplinID,
        @WebParam(name = "HeatNo", targetNamespace = "")
        Integer heatNo,
        @WebParam(name = "HeatList", targetNamespace = "", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<List<HeatParticipantsType>> heatList,
        @WebParam(name = "ParticipantsListLocked", targetNamespace = "", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<LockType> participantsListLocked,
        @WebParam(name = "maxParticipantsPerHeat", targetNamespace = "", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<Integer> maxParticipantPerHeat,
        @WebParam(name = "ListVersion", targetNamespace = "", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<Integer> listVersion)
        throws ApException
    ;

    /**
     * List of all competitions.
     * 
     * @return
     *     returns de.daltalix.daltalix.junior.GetCompetitionsResponse1
     * @throws ApException
     */
    @WebMethod(operationName = "getCompetitions", action = "http://www.competition-data.example/Service/Junior/getCompetitions")
    @WebResult(name = "getCompetitionsResponse1", targetNamespace = "http://www.competition-data.example/Service/Junior/", partName = "parameters")
    @javax.jws.soap.SOAPBinding(parameterStyle = javax.jws.soap.SOAPBinding.ParameterStyle.BARE)
    public GetCompetitionsResponse1 getCompetitions()
        throws ApException
    ;

    /**
     * 
     * @param associatedID
     * @param key
     * @return
     *     returns java.lang.String
     * @throws ApException
     */
    @WebMethod(operationName = "getUiInfo", action = "http://www.competition-data.example/Service/Junior/getUiInfo")
    @WebResult(name = "Value", targetNamespace = "")
    @RequestWrapper(localName = "getUiInfo", targetNamespace = "http://www.competition-data.example/Service/Junior/", className = "de.daltalix.daltalix.junior.GetUiInfo")
    @ResponseWrapper(localName = "getUiInfoResponse1", targetNamespace = "http://www.competition-data.example/Service/Junior/", className = "de.daltalix.daltalix.junior.GetUiInfoResponse1")
    public String getUiInfo(
        @WebParam(name = "Key", targetNamespace = "")
        String key,
        @WebParam(name = "AssotiatedId", targetNamespace = "")
        Integer associatedID)
        throws ApException
    ;

    /**
     * 
     * @param disciplinID
     * @param competitionID
     * @return
     *     returns java.util.List<de.daltalix.daltalix.junior.AggregatorTreeNodeType>
     * @throws ApException
     */
    @WebMethod(operationName = "getResultAggregatorTree", action = "http://www.competition-data.example/Service/Junior/getResultAggregatorTree")
    @WebResult(name = "AggregatorTree", targetNamespace = "")
    @RequestWrapper(localName = "getResultAggregatorTree", targetNamespace = "http://www.competition-data.example/Service/Junior/", className = "de.daltalix.daltalix.junior.GetResultAggregatorTree")
    @ResponseWrapper(localName = "getResultAggregatorTreeResponse1", targetNamespace = "http://www.competition-data.example/Service/Junior/", className = "de.daltalix.daltalix.junior.GetResultAggregatorTreeResponse1")
    public List<AggregatorTreeNodeType> getResultAggregatorTree(
        @WebParam(name = "DisciplinId", targetNamespace = "")
        Integer disciplinID,
        @WebParam(name = "CompetitionId", targetNamespace = "")
        Integer competitionID)
        throws ApException
    ;

    /**
     * 
     * @param keyes
     * @return
     *     returns java.util.List<de.daltalix.daltalix.junior.UiInfoKeyValuePair>
     * @throws ApException
     */
    @WebMethod(operationName = "getUiInfos", action = "http://www.competition-data.example/Service/Junior/getUiInfos")
    @WebResult(name = "Values", targetNamespace = "")
    @RequestWrapper(localName = "getUiInfos", targetNamespace = "http://www.competition-data.example/Service/Junior/", className = "de.daltalix.daltalix.junior.GetUiInfos")
    @ResponseWrapper(localName = "getUiInfosResponse1", targetNamespace = "http://www.competition-data.example/Service/Junior/", className = "de.daltalix.daltalix.junior.GetUiInfosResponse1")
    public List<UiInfoKeyValuePair> getUiInfos(
        @WebParam(name = "Keys", targetNamespace = "")
        List<UiInfoKey> keyes)
        throws ApException
    ;

    /**
     * 
     * @param resultAggregatorID
     * @return
     *     returns java.util.List<de.daltalix.daltalix.junior.DisciplinType>
     * @throws ApException
     */
    @WebMethod(operationName = "getToplevelSourceDisciplines", action = "http://www.competition-data.example/Service/Junior/getToplevelSourceDisciplines")
    @WebResult(name = "Disciplines", targetNamespace = "")
    @RequestWrapper(localName = "getToplevelSourceDisciplines", targetNamespace = "http://www.competition-data.example/Service/Junior/", className = "de.daltalix.daltalix.junior.GetToplevelSourceDisciplines")
    @ResponseWrapper(localName = "getToplevelSourceDisciplinesResponse1", targetNamespace = "http://www.competition-data.example/Service/Junior/", className = "de.daltalix.daltalix.junior.GetToplevelSourceDisciplinesResponse1")
    public List<DisciplinType> getToplevelSourceDisciplines(
        @WebParam(name = "ResultAggregatorId", targetNamespace = "")
        int resultAggregatorID)
        throws ApException
    ;

    /**
     * 
     * @return
     *     returns java.util.List<de.daltalix.daltalix.junior.LanguageType>
     * @throws ApException
     */
    @WebMethod(operationName = "getLanguages", action = "http://www.competition-data.example/Service/Junior/getLanguages")
    @WebResult(name = "Languages", targetNamespace = "")
    @RequestWrapper(localName = "getLanguages", targetNamespace = "http://www.competition-data.example/Service/Junior/", className = "de.daltalix.daltalix.junior.GetLanguages")
    @ResponseWrapper(localName = "getLanguagesResponse1", targetNamespace = "http://www.competition-data.example/Service/Junior/", className = "de.daltalix.daltalix.junior.GetLanguagesResponse1")
    public List<LanguageType> getLanguages()
        throws ApException
    ;

    /**
     * 
     * @param languageID
     * @return
     *     returns java.util.List<de.daltalix.daltalix.junior.ExceptionMessageType>
     * @throws ApException
     */
    @WebMethod(operationName = "getExceptionMessages", action = "http://www.competition-data.example/Service/Junior/getExceptionMessages")
    @WebResult(name = "Messages", targetNamespace = "")
    @RequestWrapper(localName = "getExceptionMessages", targetNamespace = "http://www.competition-data.example/Service/Junior/", className = "de.daltalix.daltalix.junior.GetExceptionMessages")
    @ResponseWrapper(localName = "getExceptionMessagesResponse1", targetNamespace = "http://www.competition-data.example/Service/Junior/", className = "de.daltalix.daltalix.junior.GetExceptionMessagesResponse1")
    public List<ExceptionMessageType> getExceptionMessages(
        @WebParam(name = "LanguageId", targetNamespace = "")
        int languageID)
        throws ApException
    ;

    /**
     * Get All Global Parameter Sets for the particular Competition
     * 
     * @param competitionID
     * @return
     *     returns java.util.List<de.daltalix.daltalix.junior.GlobalParametersType>
     * @throws ApException
     */
    @WebMethod(operationName = "getGlobalParameters", action = "http://www.competition-data.example/Service/Junior/getGlobalParameters")
    @WebResult(name = "GlobalParameters", targetNamespace = "")
    @RequestWrapper(localName = "getGlobalParameters", targetNamespace = "http://www.competition-data.example/Service/Junior/", className = "de.daltalix.daltalix.junior.GetGlobalParameters")
    @ResponseWrapper(localName = "getGlobalParametersResponse", targetNamespace = "http://www.competition-data.example/Service/Junior/", className = "de.daltalix.daltalix.junior.GetGlobalParametersResponse")
    public List<GlobalParametersType> getGlobalParameters(
        @WebParam(name = "CompetitionId", targetNamespace = "")
        int competitionID)
        throws ApException
    ;

    /**
     * Get data of all Squads
     * 
     * @param competitionID
     * @param disciplinID
     * @param ageClassID
     * @param squads
     * @param duplicateSquadCustomNames
     * @throws ApException
     */
    @WebMethod(operationName = "getSquads", action = "http://www.competition-data.example/Service/Junior/getSquads")
    @RequestWrapper(localName = "getSquads", targetNamespace = "http://www.competition-data.example/Service/Junior/", className = "de.daltalix.daltalix.junior.GetSquads")
    @ResponseWrapper(localName = "getSquadsResponse", targetNamespace = "http://www.competition-data.example/Service/Junior/", className = "de.daltalix.daltalix.junior.GetSquadsResponse")
    public void getSquads(
        @WebParam(name = "CompetitionID", targetNamespace = "")
        Integer competitionID,
        @WebParam(name = "AgeClassID", targetNamespace = "")
        Integer ageClassID,
        @WebParam(name = "DisciplinID", targetNamespace = "")
        Integer disciplinID,
        @WebParam(name = "Squads", targetNamespace = "", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<List<SquadType>> squads,
        @WebParam(name = "DuplicateSquadCustomNames", targetNamespace = "", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<List<DuplicateSquadCustomNamesType>> duplicateSquadCustomNames)
        throws ApException
    ;

    /**
     * Get data of all Squads assigned to particular discipline
     * 
     * @param disciplinID
     * @return
     *     returns java.util.List<de.daltalix.daltalix.junior.SquadType>
     * @throws ApException
     */
    @WebMethod(operationName = "getSquadDiscAssignments", action = "http://www.competition-data.example/Service/Junior/getSquadDiscAssignments")
    @WebResult(name = "Squads", targetNamespace = "")
    @RequestWrapper(localName = "getSquadDiscAssignments", targetNamespace = "http://www.competition-data.example/Service/Junior/", className = "de.daltalix.daltalix.junior.GetSquadDiscAssignments")
    @ResponseWrapper(localName = "getSquadDiscAssignmentsResponse", targetNamespace = "http://www.competition-data.example/Service/Junior/", className = "de.daltalix.daltalix.junior.GetSquadDiscAssignmentsResponse")
    public List<SquadType> getSquadDiscAssignments(
        @WebParam(name = "DisciplinID", targetNamespace = "")
        int disciplinID)
        throws ApException
    ;

    /**
     * 
     * @param competitionID
     * @return
     *     returns java.util.List<de.daltalix.daltalix.junior.ClubType>
     * @throws ApException
     */
    @WebMethod(operationName = "getClubs", action = "http://www.competition-data.example/Service/Junior/getClubs")
    @WebResult(name = "Club", targetNamespace = "")
    @RequestWrapper(localName = "getClubs", targetNamespace = "http://www.competition-data.example/Service/Junior/", className = "de.daltalix.daltalix.junior.GetClubs")
    @ResponseWrapper(localName = "getClubsResponse1", targetNamespace = "http://www.competition-data.example/Service/Junior/", className = "de.daltalix.daltalix.junior.GetClubsResponse1")
    public List<ClubType> getClubs(
        @WebParam(name = "CompetitionID", targetNamespace = "")
        int competitionID)
        throws ApException
    ;

    /**
     * 
     * @param competitionID
     * @return
     *     returns java.util.List<de.daltalix.daltalix.junior.ClubBillingInfoType>
     * @throws ApException
     */
    @WebMethod(operationName = "getClubBilling", action = "http://www.competition-data.example/Service/Junior/getClubBilling")
    @WebResult(name = "ClubBillingInfo", targetNamespace = "")
    @RequestWrapper(localName = "getClubBilling", targetNamespace = "http://www.competition-data.example/Service/Junior/", className = "de.daltalix.daltalix.junior.GetClubBilling")
    @ResponseWrapper(localName = "getClubBillingResponse1", targetNamespace = "http://www.competition-data.example/Service/Junior/", className = "de.daltalix.daltalix.junior.GetClubBillingResponse1")
    public List<ClubBillingInfoType> getClubBilling(
        @WebParam(name = "CompetitionID", targetNamespace = "")
        int competitionID)
        throws ApException
    ;

    /**
     * 
     * @param attempt
     * @param disciplineID
     * @return
     *     returns java.util.List<de.daltalix.daltalix.junior.BibRankType>
     * @throws ApException
     */
    @WebMethod(operationName = "getBibRanking", action = "http://www.competition-data.example/Service/Junior/getBibRanking")
    @WebResult(name = "BibRank", targetNamespace = "")
    @RequestWrapper(localName = "getBibRanking", targetNamespace = "http://www.competition-data.example/Service/Junior/", className = "de.daltalix.daltalix.junior.GetBibRanking")
    @ResponseWrapper(localName = "getBibRankingResponse1", targetNamespace = "http://www.competition-data.example/Service/Junior/", className = "de.daltalix.daltalix.junior.GetBibRankingResponse1")
    public List<BibRankType> getBibRanking(
        @WebParam(name = "DisciplineID", targetNamespace = "")
        int disciplineID,
        @WebParam(name = "Attempt", targetNamespace = "")
        int attempt)
        throws ApException
    ;

    /**
     * 
     * @param resultProviderIds
     * @return
     *     returns java.util.List<de.daltalix.daltalix.junior.AmbiguousResultType>
     * @throws ApException
     */
    @WebMethod(operationName = "checkAmbiguousBibResults", action = "http://www.competition-data.example/Service/Junior/checkAmbiguousBibResults")
    @WebResult(name = "AmbiguousResult", targetNamespace = "")
    @RequestWrapper(localName = "checkAmbiguousBibResults", targetNamespace = "http://www.competition-data.example/Service/Junior/", className = "de.daltalix.daltalix.junior.CheckAmbiguousBibResults")
    @ResponseWrapper(localName = "checkAmbiguousBibResultsResponse1", targetNamespace = "http://www.competition-data.example/Service/Junior/", className = "de.daltalix.daltalix.junior.CheckAmbiguousBibResultsResponse1")
    public List<AmbiguousResultType> checkAmbiguousBibResults(
        @WebParam(name = "ResultProviderIDs", targetNamespace = "")
        List<Integer> resultProviderIds)
        throws ApException
    ;

    /**
     * 
     * @param competitionID
     * @param resultProviderIds
     * @return
     *     returns java.util.List<de.daltalix.daltalix.junior.InvalidParticipantType>
     * @throws ApException
     */
    @WebMethod(operationName = "checkParticipantConstraints", action = "http://www.competition-data.example/Service/Junior/checkParticipantConstraints")
    @WebResult(name = "InvalidParticipants", targetNamespace = "")
    @RequestWrapper(localName = "checkParticipantConstraints", targetNamespace = "http://www.competition-data.example/Service/Junior/", className = "de.daltalix.daltalix.junior.CheckParticipantConstraints")
    @ResponseWrapper(localName = "checkParticipantConstraintsResponse", targetNamespace = "http://www.competition-data.example/Service/Junior/", className = "de.daltalix.daltalix.junior.CheckParticipantConstraintsResponse")
    public List<InvalidParticipantType> checkParticipantConstraints(
        @WebParam(name = "ResultProviderIDs", targetNamespace = "")
        List<Integer> resultProviderIds,
        @WebParam(name = "CompetitionId", targetNamespace = "")
        Integer competitionID)
        throws ApException
    ;

    /**
     * 
     * @param priceType
     * @param competitionId
     * @return
     *     returns float
     * @throws ApException
     */
    @WebMethod(operationName = "getBillingPrice", action = "http://www.competition-data.example/Service/Junior/getBillingPrice")
    @WebResult(name = "billingPrice", targetNamespace = "")
    @RequestWrapper(localName = "getBillingPrice", targetNamespace = "http://www.competition-data.example/Service/Junior/", className = "de.daltalix.daltalix.junior.GetBillingPrice")
    @ResponseWrapper(localName = "getBillingPriceResponse", targetNamespace = "http://www.competition-data.example/Service/Junior/", className = "de.daltalix.daltalix.junior.GetBillingPriceResponse")
    public float getBillingPrice(
        @WebParam(name = "competitionId", targetNamespace = "")
        int competitionId,
        @WebParam(name = "priceType", targetNamespace = "")
        PriceType priceType)
        throws ApException
    ;

    /**
     * 
     * @param competitionId
     * @param disciplineId
     * @param squadId
     * @return
     *     returns java.util.List<de.daltalix.daltalix.junior.DisciplinePlaceType>
     * @throws ApException
     */
    @WebMethod(operationName = "getDisciplinePlaces", action = "http://www.competition-data.example/Service/Junior/getDisciplinePlaces")
    @WebResult(name = "DisciplinePlaces", targetNamespace = "")
    @RequestWrapper(localName = "getDisciplinePlaces", targetNamespace = "http://www.competition-data.example/Service/Junior/", className = "de.daltalix.daltalix.junior.GetDisciplinePlaces")
    @ResponseWrapper(localName = "getDisciplinePlacesResponse", targetNamespace = "http://www.competition-data.example/Service/Junior/", className = "de.daltalix.daltalix.junior.GetDisciplinePlacesResponse")
    public List<DisciplinePlaceType> getDisciplinePlaces(
        @WebParam(name = "CompetitionId", targetNamespace = "")
        Integer competitionId,
        @WebParam(name = "DisciplineId", targetNamespace = "")
        Integer disciplineId,
        @WebParam(name = "SquadId", targetNamespace = "")
        Integer squadId)
        throws ApException
    ;

    /**
     * 
     * @param competitionId
     * @param squadId
     * @return
     *     returns java.util.List<de.daltalix.daltalix.junior.SquadScheduleItemType>
     * @throws ApException
     */
    @WebMethod(operationName = "getSquadSchedule", action = "http://www.competition-data.example/Service/Junior/getSquadSchedule")
    @WebResult(name = "SquadScheduleItem", targetNamespace = "")
    @RequestWrapper(localName = "getSquadSchedule", targetNamespace = "http://www.competition-data.example/Service/Junior/", className = "de.daltalix.daltalix.junior.GetSquadSchedule")
    @ResponseWrapper(localName = "getSquadScheduleResponse", targetNamespace = "http://www.competition-data.example/Service/Junior/", className = "de.daltalix.daltalix.junior.GetSquadScheduleResponse")
    public List<SquadScheduleItemType> getSquadSchedule(
        @WebParam(name = "CompetitionId", targetNamespace = "")
        Integer competitionId,
        @WebParam(name = "SquadId", targetNamespace = "")
        Integer squadId)
        throws ApException
    ;

    /**
     * 
     * @param competitionId
     * @param disciplineId
     * @param disciplinePlaceMapId
     * @return
     *     returns java.util.List<de.daltalix.daltalix.junior.DisciplineScheduleItemType>
     * @throws ApException
     */
    @WebMethod(operationName = "getDisciplineSchedule", action = "http://www.competition-data.example/Service/Junior/getDisciplineSchedule")
    @WebResult(name = "DisciplineScheduleItem", targetNamespace = "")
    @RequestWrapper(localName = "getDisciplineSchedule", targetNamespace = "http://www.competition-data.example/Service/Junior/", className = "de.daltalix.daltalix.junior.GetDisciplineSchedule")
    @ResponseWrapper(localName = "getDisciplineScheduleResponse", targetNamespace = "http://www.competition-data.example/Service/Junior/", className = "de.daltalix.daltalix.junior.GetDisciplineScheduleResponse")
    public List<DisciplineScheduleItemType> getDisciplineSchedule(
        @WebParam(name = "CompetitionId", targetNamespace = "")
        Integer competitionId,
        @WebParam(name = "DisciplineId", targetNamespace = "")
        Integer disciplineId,
        @WebParam(name = "DisciplinePlaceMapId", targetNamespace = "")
        Integer disciplinePlaceMapId)
        throws ApException
    ;

    /**
     * 
     * @param competitionId
     * @param squadId
     * @return
     *     returns java.util.List<de.daltalix.daltalix.junior.SquadDisciplinePlaceType>
     * @throws ApException
     */
    @WebMethod(operationName = "getPossibleDisciplinePlaces", action = "http://www.competition-data.example/Service/Junior/getPossibleDisciplinePlaces")
    @WebResult(name = "SquadDisciplinePlaces", targetNamespace = "")
    @RequestWrapper(localName = "getPossibleDisciplinePlaces", targetNamespace = "http://www.competition-data.example/Service/Junior/", className = "de.daltalix.daltalix.junior.GetPossibleDisciplinePlaces")
    @ResponseWrapper(localName = "getPossibleDisciplinePlacesResponse", targetNamespace = "http://www.competition-data.example/Service/Junior/", className = "de.daltalix.daltalix.junior.GetPossibleDisciplinePlacesResponse")
    public List<SquadDisciplinePlaceType> getPossibleDisciplinePlaces(
        @WebParam(name = "CompetitionId", targetNamespace = "")
        Integer competitionId,
        @WebParam(name = "SquadId", targetNamespace = "")
        List<Integer> squadId)
        throws ApException
    ;

    /**
     * 
     * @param resultProviderIds
     * @return
     *     returns java.util.List<de.daltalix.daltalix.junior.AthleteWithoutValidResultType>
     * @throws ApException
     */
    @WebMethod(operationName = "getAthletesWithoutValidSingleResults", action = "http://www.competition-data.example/Service/Junior/getAthletesWithoutValidSingleResults")
    @WebResult(name = "AthleteWithoutValidResult", targetNamespace = "")
    @RequestWrapper(localName = "getAthletesWithoutValidSingleResults", targetNamespace = "http://www.competition-data.example/Service/Junior/", className = "de.daltalix.daltalix.junior.GetAthletesWithoutValidSingleResults")
    @ResponseWrapper(localName = "getAthletesWithoutValidSingleResultsResponse", targetNamespace = "http://www.competition-data.example/Service/Junior/", className = "de.daltalix.daltalix.junior.GetAthletesWithoutValidSingleResultsResponse")
    public List<AthleteWithoutValidResultType> getAthletesWithoutValidSingleResults(
        @WebParam(name = "ResultProviderIDs", targetNamespace = "")
        List<Integer> resultProviderIds)
        throws ApException
    ;

    /**
     * 
     * @param competitionId
     * @param resultProviderIds
     * @return
     *     returns java.util.List<de.daltalix.daltalix.junior.MissingResultType>
     * @throws ApException
     */
    @WebMethod(operationName = "getMissingResults", action = "http://www.competition-data.example/Service/Junior/getMissingResults")
    @WebResult(name = "MissingResult", targetNamespace = "")
    @RequestWrapper(localName = "getMissingResults", targetNamespace = "http://www.competition-data.example/Service/Junior/", className = "de.daltalix.daltalix.junior.GetMissingResults")
    @ResponseWrapper(localName = "getMissingResultsResponse", targetNamespace = "http://www.competition-data.example/Service/Junior/", className = "de.daltalix.daltalix.junior.GetMissingResultsResponse")
    public List<MissingResultType> getMissingResults(
        @WebParam(name = "ResultProviderIDs", targetNamespace = "")
        List<Integer> resultProviderIds,
        @WebParam(name = "CompetitionId", targetNamespace = "")
        Integer competitionId)
        throws ApException
    ;

    /**
     * 
     * @param resultProviderIds
     * @param competitionId
     * @return
     *     returns java.lang.String
     * @throws ApException
     */
    @WebMethod(operationName = "checkResultPlausibility", action = "http://www.competition-data.example/Service/Junior/checkResultPlausibility")
    @WebResult(name = "out", targetNamespace = "")
    @RequestWrapper(localName = "checkResultPlausibility", targetNamespace = "http://www.competition-data.example/Service/Junior/", className = "de.daltalix.daltalix.junior.CheckResultPlausibility")
    @ResponseWrapper(localName = "checkResultPlausibilityResponse", targetNamespace = "http://www.competition-data.example/Service/Junior/", className = "de.daltalix.daltalix.junior.CheckResultPlausibilityResponse")
    public String checkResultPlausibility(
        @WebParam(name = "ResultProviderIDs", targetNamespace = "")
        List<Integer> resultProviderIds,
        @WebParam(name = "CompetitionId", targetNamespace = "")
        Integer competitionId)
        throws ApException
    ;

    /**
     * 
     * @param resultProviderIds
     * @param competitionId
     * @return
     *     returns java.util.List<de.daltalix.daltalix.junior.RankingIssueType>
     * @throws ApException
     */
    @WebMethod(operationName = "checkResultRankingPlausibility", action = "http://www.competition-data.example/Service/Junior/checkResultRankingPlausibility")
    @WebResult(name = "RankingIssue", targetNamespace = "")
    @RequestWrapper(localName = "checkResultRankingPlausibility", targetNamespace = "http://www.competition-data.example/Service/Junior/", className = "de.daltalix.daltalix.junior.CheckResultRankingPlausibility")
    @ResponseWrapper(localName = "checkResultRankingPlausibilityResponse", targetNamespace = "http://www.competition-data.example/Service/Junior/", className = "de.daltalix.daltalix.junior.CheckResultRankingPlausibilityResponse")
    public List<RankingIssueType> checkResultRankingPlausibility(
        @WebParam(name = "ResultProviderIDs", targetNamespace = "")
        List<Integer> resultProviderIds,
        @WebParam(name = "CompetitionId", targetNamespace = "")
        Integer competitionId)
        throws ApException
    ;

}
