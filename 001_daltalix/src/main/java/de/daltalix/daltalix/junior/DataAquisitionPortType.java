/*
 * Declares the client-side contract of the SOAP data-acquisition port, where each method is one
 * remote operation. JAX-WS packs the arguments into the request wrapper class named on the method,
 * sends it, and unpacks the reply from the response wrapper class. The operations cover athletes,
 * teams, squads and clubs, bib assignment, results, ranking shifts, barcode ranges and name
 * flipping. Boxed Integer and Boolean parameters may be passed as null, while int and boolean
 * parameters always carry a value. setResult returns its three outputs through OUT Holders, so the
 * caller passes Holder instances and reads their value after the call. Remote faults surface as
 * ApException.
 */
package de.daltalix.daltalix.junior;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.Holder;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(name = "DataAquisitionPortType", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/")
@XmlSeeAlso({
    // Listing ObjectFactory adds the types it creates to the JAXB context built for this port.
    // That lets the wrapper and data classes, which methods name only as strings in their
    // annotations, be bound when messages are read and written.
    ObjectFactory.class
})
public interface DataAquisitionPortType {


    /**
     * 
     * @param discipliNID
     * @param removeAmbiguousResults
     * @param laneHeat
     * @param athleteId
     * @param attempt
     * @param teamId
     * @param athleteBib
     * @param discResult
     * @param athleteTeamIDret
     * @param notAParticipantWarning
     * @param resultId
     * @throws ApException
     */
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/setResult")
    @RequestWrapper(localName = "setResult", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.SetResult")
    @ResponseWrapper(localName = "setResultResponse1", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.SetResultResponse1")
    public void setResult(
        @WebParam(name = "DisciplinID", targetNamespace = "")
        int discipliNID,
        @WebParam(name = "AthleteBib", targetNamespace = "")
        Integer athleteBib,
        @WebParam(name = "removeAmbiguousResults", targetNamespace = "")
        Boolean removeAmbiguousResults,
        @WebParam(name = "LaneHeat", targetNamespace = "")
        LaneHeatType laneHeat,
        @WebParam(name = "AthleteId", targetNamespace = "")
        Integer athleteId,
        @WebParam(name = "TeamId", targetNamespace = "")
        Integer teamId,
        @WebParam(name = "DiscResult", targetNamespace = "")
        ResultType discResult,
        @WebParam(name = "Attempt", targetNamespace = "")
        int attempt,
        @WebParam(name = "AthleteTeamIDret", targetNamespace = "", mode = WebParam.Mode.OUT)
        Holder<Integer> athleteTeamIDret,
        @WebParam(name = "NotAParticipantWarning", targetNamespace = "", mode = WebParam.Mode.OUT)
        Holder<Boolean> notAParticipantWarning,
        @WebParam(name = "ResultID", targetNamespace = "", mode = WebParam.Mode.OUT)
        Holder<Integer> resultId)
        throws ApException
    ;

    /**
     * 
     * @param teamId
     * @param athleteInfo
     * @param competitionID
     * @param allowReassignBibs
     * @param clubId
     * @return
     *     returns de.daltalix.daltalix.junior.AthleteType
     * @throws ApException
     */
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/addAthlete")
    @WebResult(name = "Athlete", targetNamespace = "")
    @RequestWrapper(localName = "addAthlete", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.AddAthlete")
    @ResponseWrapper(localName = "addAthleteResponse1", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.AddAthleteResponse1")
    public AthleteType addAthlete(
        @WebParam(name = "AthleteInfo", targetNamespace = "")
        AthleteInfoDataType athleteInfo,
        @WebParam(name = "TeamId", targetNamespace = "")
        Integer teamId,
        @WebParam(name = "CompetitionID", targetNamespace = "")
        int competitionID,
        @WebParam(name = "AllowReassignBibs", targetNamespace = "")
        boolean allowReassignBibs,
        @WebParam(name = "ClubID", targetNamespace = "")
        Integer clubId)
        throws ApException
    ;

    /**
     * 
     * @param ageClassId
     * @param teamInfo
     * @param billingClubId
     * @return
     *     returns de.daltalix.daltalix.junior.TeamType
     * @throws ApException
     */
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/addTeam")
    @WebResult(name = "Team", targetNamespace = "")
    @RequestWrapper(localName = "addTeam", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.AddTeam")
    @ResponseWrapper(localName = "addTeamResponse1", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.AddTeamResponse1")
    public TeamType addTeam(
        @WebParam(name = "TeamInfo", targetNamespace = "")
        TeamInfoDataType teamInfo,
        @WebParam(name = "AgeClassID", targetNamespace = "")
        int ageClassId,
        @WebParam(name = "BillingClubID", targetNamespace = "")
        Integer billingClubId)
        throws ApException
    ;

    /**
     * 
     * @param bib
     * @param athleteId
     * @return
     *     returns de.daltalix.daltalix.junior.AthleteType
     * @throws ApException
     */
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/assignBibToAthlete")
    @WebResult(name = "athlete", targetNamespace = "")
    @RequestWrapper(localName = "assignBibToAthlete", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.AssignBibToAthlete")
    @ResponseWrapper(localName = "assignBibToAthleteResponse1", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.AssignBibToAthleteResponse1")
    public AthleteType assignBibToAthlete(
        @WebParam(name = "bib", targetNamespace = "")
        List<Integer> bib,
        @WebParam(name = "AthleteID", targetNamespace = "")
        int athleteId)
        throws ApException
    ;

    /**
     * 
     * @param athleteId
     * @param allowReassignBibs
     * @param teamId
     * @param removeClub
     * @param forceAmbiguousBibTeam
     * @param forceRemoveBibs
     * @param athleteInfo
     * @param clubId
     * @param forceRemoveAssignedResults
     * @param forceAmbiguousBibs
     * @param removeTeam
     * @throws ApException
     */
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/modifyAthlete")
    @RequestWrapper(localName = "modifyAthlete", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.ModifyAthlete")
    @ResponseWrapper(localName = "modifyAthleteResponse2", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.ModifyAthleteResponse2")
    public void modifyAthlete(
        @WebParam(name = "AthleteID", targetNamespace = "")
        int athleteId,
        @WebParam(name = "AthleteInfo", targetNamespace = "")
        AthleteInfoDataType athleteInfo,
        @WebParam(name = "RemoveTeam", targetNamespace = "")
        Boolean removeTeam,
        @WebParam(name = "TeamID", targetNamespace = "")
        Integer teamId,
        @WebParam(name = "AllowReassignBibs", targetNamespace = "")
        boolean allowReassignBibs,
        @WebParam(name = "ForceRemoveBibs", targetNamespace = "")
        boolean forceRemoveBibs,
        @WebParam(name = "ForceAmbiguousBibs", targetNamespace = "")
        Boolean forceAmbiguousBibs,
        @WebParam(name = "ForceAmbiguousBibTeam", targetNamespace = "")
        Boolean forceAmbiguousBibTeam,
        @WebParam(name = "forceRemoveAssignedResults", targetNamespace = "")
        Boolean forceRemoveAssignedResults,
        @WebParam(name = "RemoveClub", targetNamespace = "")
        Boolean removeClub,
        @WebParam(name = "ClubID", targetNamespace = "")
        Integer clubId)
        throws ApException
    ;

    /**
     * 
     * @param teamId
     * @param billingClubId
     * @param ageClassId
     * @param removeBillingClub
     * @param forceAgeClass
     * @param teamInfo
     * @throws ApException
     */
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/modifyTeam")
    @RequestWrapper(localName = "modifyTeam", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.ModifyTeam")
    @ResponseWrapper(localName = "modifyTeamResponse2", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.ModifyTeamResponse2")
    public void modifyTeam(
        @WebParam(name = "TeamID", targetNamespace = "")
        int teamId,
        @WebParam(name = "TeamInfo", targetNamespace = "")
        TeamInfoDataType teamInfo,
        @WebParam(name = "ageClassID", targetNamespace = "")
        Integer ageClassId,
        @WebParam(name = "forceAgeClass", targetNamespace = "")
        Boolean forceAgeClass,
        @WebParam(name = "RemoveBillingClub", targetNamespace = "")
        Boolean removeBillingClub,
        @WebParam(name = "BillingClubID", targetNamespace = "")
        Integer billingClubId)
        throws ApException
    ;

    /**
     * 
     * @param ageClassID
     * @param competitionID
     * @param assignedTeamIDs
     * @param forceRemoveAssignedResults
     * @param forceTeamReassignment
     * @param squadInfo
     * @return
     *     returns de.daltalix.daltalix.junior.SquadType
     * @throws ApException
     */
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/addSquad")
    @WebResult(name = "Squad", targetNamespace = "")
    @RequestWrapper(localName = "addSquad", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.AddSquad")
    @ResponseWrapper(localName = "addSquadResponse", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.AddSquadResponse")
    public SquadType addSquad(
        @WebParam(name = "CompetitionID", targetNamespace = "")
        int competitionID,
        @WebParam(name = "SquadInfo", targetNamespace = "")
        SquadInfoDataType squadInfo,
        @WebParam(name = "AgeClassID", targetNamespace = "")
        Integer ageClassID,
        @WebParam(name = "AssignedTeamIDs", targetNamespace = "")
        List<Integer> assignedTeamIDs,
        @WebParam(name = "forceTeamReassignment", targetNamespace = "")
        boolean forceTeamReassignment,
        @WebParam(name = "forceRemoveAssignedResults", targetNamespace = "")
        Boolean forceRemoveAssignedResults)
        throws ApException
    ;

    /**
     * 
     * @param squadId
     * @param forceAgeClassTeam
     * @param ageClassId
     * @param assignedTeamIDs
     * @param forceOrderIndex
     * @param forceAgeClassDisc
     * @param forceRemoveAssignedResults
     * @param forceTeamReassignment
     * @param squadInfo
     * @throws ApException
     */
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/modifySquad")
    @RequestWrapper(localName = "modifySquad", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.ModifySquad")
    @ResponseWrapper(localName = "modifySquadResponse", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.ModifySquadResponse")
    public void modifySquad(
        @WebParam(name = "SquadID", targetNamespace = "")
        int squadId,
        @WebParam(name = "SquadInfo", targetNamespace = "")
        SquadInfoDataType squadInfo,
        @WebParam(name = "AgeClassID", targetNamespace = "")
        Integer ageClassId,
        @WebParam(name = "AssignedTeamIDs", targetNamespace = "")
        List<Integer> assignedTeamIDs,
        @WebParam(name = "forceTeamReassignment", targetNamespace = "")
        boolean forceTeamReassignment,
        @WebParam(name = "forceAgeClassDisc", targetNamespace = "")
        boolean forceAgeClassDisc,
        @WebParam(name = "forceAgeClassTeam", targetNamespace = "")
        boolean forceAgeClassTeam,
        @WebParam(name = "forceOrderIndex", targetNamespace = "")
        boolean forceOrderIndex,
        @WebParam(name = "forceRemoveAssignedResults", targetNamespace = "")
        Boolean forceRemoveAssignedResults)
        throws ApException
    ;

    /**
     * 
     * @param competitionID
     * @param clubInfo
     * @return
     *     returns de.daltalix.daltalix.junior.ClubType
     * @throws ApException
     */
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/addClub")
    @WebResult(name = "Club", targetNamespace = "")
    @RequestWrapper(localName = "addClub", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.AddClub")
    @ResponseWrapper(localName = "addClubResponse1", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.AddClubResponse1")
    public ClubType addClub(
        @WebParam(name = "CompetitionID", targetNamespace = "")
        int competitionID,
        @WebParam(name = "ClubInfo", targetNamespace = "")
        ClubInfoDataType clubInfo)
        throws ApException
    ;

    /**
     * 
     * @param clubId
     * @param clubInfo
     * @throws ApException
     */
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/modifyClub")
    @RequestWrapper(localName = "modifyClub", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.ModifyClub")
    @ResponseWrapper(localName = "modifyClubResponse1", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.ModifyClubResponse1")
    public void modifyClub(
        @WebParam(name = "ClubID", targetNamespace = "")
        int clubId,
        @WebParam(name = "ClubInfo", targetNamespace = "")
        ClubInfoDataType clubInfo)
        throws ApException
    ;

    /**
     * 
     * @param bib
     * @param athleteID
     * @param forceOverride
     * @param forceReassignment
     * @throws ApException
     */
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/setBibToAthlete")
    @RequestWrapper(localName = "setBibToAthlete", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.SetBibToAthlete")
    @ResponseWrapper(localName = "setBibToAthleteResponse1", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.SetBibToAthleteResponse1")
    public void setBibToAthlete(
        @WebParam(name = "AthleteID", targetNamespace = "")
        int athleteID,
        @WebParam(name = "Bib", targetNamespace = "")
        Integer bib,
        @WebParam(name = "forceOverride", targetNamespace = "")
        Boolean forceOverride,
        @WebParam(name = "forceReassignment", targetNamespace = "")
        Boolean forceReassignment)
        throws ApException
    ;

    /**
     * 
     * @param attempt
     * @param disciplineID
     * @param startRank
     * @param offset
     * @throws ApException
     */
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/shiftRanking")
    @RequestWrapper(localName = "shiftRanking", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.ShiftRanking")
    @ResponseWrapper(localName = "shiftRankingResponse1", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.ShiftRankingResponse1")
    public void shiftRanking(
        @WebParam(name = "DisciplineID", targetNamespace = "")
        int disciplineID,
        @WebParam(name = "Attempt", targetNamespace = "")
        int attempt,
        @WebParam(name = "StartRank", targetNamespace = "")
        int startRank,
        @WebParam(name = "Offset", targetNamespace = "")
        int offset)
        throws ApException
    ;

    /**
     * 
     * @param competitionID
     * @param count
     * @return
     *     returns de.daltalix.daltalix.junior.IntegerRangeType
     * @throws ApException
     */
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/allocateBlancAthleteBarcode")
    @WebResult(name = "Range", targetNamespace = "")
    @RequestWrapper(localName = "allocateBlancAthleteBarcode", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.AllocateBlancAthleteBarcode")
    @ResponseWrapper(localName = "allocateBlancAthleteBarcodeResponse1", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.AllocateBlancAthleteBarcodeResponse1")
    public IntegerRangeType allocateBlancAthleteBarcode(
        @WebParam(name = "CompetitionID", targetNamespace = "")
        int competitionID,
        @WebParam(name = "Count", targetNamespace = "")
        int count)
        throws ApException
    ;

    /**
     * 
     * @param athleteIds
     * @throws ApException
     */
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/flipAthleteNames")
    @RequestWrapper(localName = "flipAthleteNames", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.FlipAthleteNames")
    @ResponseWrapper(localName = "flipAthleteNamesResponse1", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.FlipAthleteNamesResponse1")
    public void flipAthleteNames(
        @WebParam(name = "athleteIds", targetNamespace = "")
        List<Integer> athleteIds)
        throws ApException
    ;

}
