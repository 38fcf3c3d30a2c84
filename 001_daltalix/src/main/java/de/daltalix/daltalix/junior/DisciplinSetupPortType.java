/*
 * Declares the client-side SOAP operations for a disciplin: putting an athlete or team into a
 * heat, setting positions, assigning squads and locking the participant list. Each operation is
 * carried by the request and response wrapper beans named in its annotations, and a service fault
 * reaches the caller as ApException. Callers get a proxy for this interface from
 * DisciplinSetupService.getDSSSOAP rather than implementing it.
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

@WebService(name = "DisciplinSetupPortType", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/")
@XmlSeeAlso({ObjectFactory.class})
public interface DisciplinSetupPortType {

    // Parameter elements are unqualified (empty namespace). heatNo and forceRemoveAssignedResults
    // are boxed and may be null, while the two int IDs always carry a value.
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/assignAthleteToHeat")
    @RequestWrapper(localName = "assignAthleteToHeat", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.AssignAthleteToHeat")
    @ResponseWrapper(localName = "assignAthleteToHeatResponse1", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.AssignAthleteToHeatResponse1")
    public void assignAthleteToHeat(
        @WebParam(name = "AthleteOrTeamID", targetNamespace = "")
        int athleteOrTeamID,
        @WebParam(name = "DisciplinID", targetNamespace = "")
        int disciplinID,
        @WebParam(name = "HeatNo", targetNamespace = "")
        Integer heatNo,
        @WebParam(name = "forceRemoveAssignedResults", targetNamespace = "")
        Boolean forceRemoveAssignedResults)
        throws ApException
    ;

    // The boolean result is read from the MovedOtherAthletes element of setPositionResponse1. A
    // failure comes back as ApException, not as a false result.
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/setPosition")
    @WebResult(name = "MovedOtherAthletes", targetNamespace = "")
    @RequestWrapper(localName = "setPosition", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.SetPosition")
    @ResponseWrapper(localName = "setPositionResponse1", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.SetPositionResponse1")
    public boolean setPosition(
        @WebParam(name = "DisciplinID", targetNamespace = "")
        int disciplinID,
        @WebParam(name = "Assignments", targetNamespace = "")
        List<PosAssignmentsType> assignments,
        @WebParam(name = "forceRemoveAssignedResults", targetNamespace = "")
        Boolean forceRemoveAssignedResults)
        throws ApException
    ;

    // forceAgeClass and forceRemoveAssignedResults are boxed and may be null. The operation
    // returns nothing, so ApException is the only way a failure is reported.
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/assignSquadsToDisc")
    @RequestWrapper(localName = "assignSquadsToDisc", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.AssignSquadsToDisc")
    @ResponseWrapper(localName = "assignSquadsToDiscResponse", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.AssignSquadsToDiscResponse")
    public void assignSquadsToDisc(
        @WebParam(name = "Assignment", targetNamespace = "")
        AssignmentType assignment,
        @WebParam(name = "DisciplinID", targetNamespace = "")
        int disciplinID,
        @WebParam(name = "SquadIDs", targetNamespace = "")
        List<Integer> squadIDs,
        @WebParam(name = "forceAgeClass", targetNamespace = "")
        Boolean forceAgeClass,
        @WebParam(name = "forceRemoveAssignedResults", targetNamespace = "")
        Boolean forceRemoveAssignedResults)
        throws ApException
    ;

    // These parameter element names start in lower case (disciplinID, lock), unlike DisciplinID in
    // the other operations, so messages must use exactly these names.
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/setParticipantListLock")
    @RequestWrapper(localName = "setParticipantListLock", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.SetParticipantListLock")
    @ResponseWrapper(localName = "setParticipantListLockResponse", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.SetParticipantListLockResponse")
    public void setParticipantListLock(
        @WebParam(name = "disciplinID", targetNamespace = "")
        int disciplinID,
        @WebParam(name = "lock", targetNamespace = "")
        LockType lock)
        throws ApException
    ;

}
