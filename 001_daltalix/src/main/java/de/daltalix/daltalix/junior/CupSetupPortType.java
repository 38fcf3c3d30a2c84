/*
 * Declares the JAX-WS service endpoint interface for cup setup: creating, modifying and removing
 * cups, custom columns, cup parameters, competitions and aggregators, editing cup teams, age
 * classes and athletes, and setting completion states. Each method is a document/literal wrapped
 * SOAP operation. The runtime builds the named request wrapper bean from the arguments, sends it
 * with the given SOAPAction, and unwraps the response bean into the return value, or into nothing
 * for void methods. Callers get an implementation as a proxy from CupSetupService. Every operation
 * reports failure by throwing ApException.
 */
package de.daltalix.daltalix.junior;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", name = "CupSetupPortType")
@XmlSeeAlso({ObjectFactory.class})
public interface CupSetupPortType {

    // Returns the CustomColumnType read from the unqualified CustomColumn element of the response
    // wrapper. ColumnInfo is the CustomColumnInfoType subtype, which adds a required ItemType to
    // the base column data, while modifyCustomColumn accepts only the base type.
    @RequestWrapper(localName = "addCustomColumn", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.AddCustomColumn")
    @ResponseWrapper(localName = "addCustomColumnResponse", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.AddCustomColumnResponse")
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/addCustomColumn")
    @WebResult(name = "CustomColumn", targetNamespace = "")
    public de.daltalix.daltalix.junior.CustomColumnType addCustomColumn(
        @WebParam(name = "CupID", targetNamespace = "")
        int cupID,
        @WebParam(name = "ColumnInfo", targetNamespace = "")
        de.daltalix.daltalix.junior.CustomColumnInfoType columnInfo
    ) throws ApException;

    // Returns nothing, so finishing without ApException is the only success signal. The same shape
    // of ID, info object and CustomInformations list recurs in modifyCupAgeClass and
    // modifyCupAthlete, each with its own info type.
    @RequestWrapper(localName = "modifyCupTeam", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.ModifyCupTeam")
    @ResponseWrapper(localName = "modifyCupTeamResponse", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.ModifyCupTeamResponse")
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/modifyCupTeam")
    public void modifyCupTeam(
        @WebParam(name = "CupTeamID", targetNamespace = "")
        int cupTeamID,
        @WebParam(name = "CupTeamInfo", targetNamespace = "")
        de.daltalix.daltalix.junior.TeamInfoDataType cupTeamInfo,
        @WebParam(name = "CustomInformations", targetNamespace = "")
        java.util.List<de.daltalix.daltalix.junior.CustomInformationsDataType> customInformations
    ) throws ApException;

    // Carries only an item type and a cup ID, with no completion flag. By contrast,
    // markCompletionState addresses items by explicit IDs and takes the flag from the caller.
    @RequestWrapper(localName = "markAllCompleted", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.MarkAllCompleted")
    @ResponseWrapper(localName = "markAllCompletedResponse", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.MarkAllCompletedResponse")
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/markAllCompleted")
    public void markAllCompleted(
        @WebParam(name = "ItemType", targetNamespace = "")
        de.daltalix.daltalix.junior.CupItemType itemType,
        @WebParam(name = "CupID", targetNamespace = "")
        int cupID
    ) throws ApException;

    // Keyed by CupAgeClassID. It pairs an AgeClassInfoType with the same
    // CustomInformationsDataType list used for teams and athletes.
    @RequestWrapper(localName = "modifyCupAgeClass", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.ModifyCupAgeClass")
    @ResponseWrapper(localName = "modifyCupAgeClassResponse", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.ModifyCupAgeClassResponse")
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/modifyCupAgeClass")
    public void modifyCupAgeClass(
        @WebParam(name = "CupAgeClassID", targetNamespace = "")
        int cupAgeClassID,
        @WebParam(name = "CupAgeClassInfo", targetNamespace = "")
        de.daltalix.daltalix.junior.AgeClassInfoType cupAgeClassInfo,
        @WebParam(name = "CustomInformations", targetNamespace = "")
        java.util.List<de.daltalix.daltalix.junior.CustomInformationsDataType> customInformations
    ) throws ApException;

    // The wire element is CupItemId with a lowercase d, although the Java parameter is cupItemID.
    // Only the @WebParam name reaches the XML, and XML names are case-sensitive, so renaming the
    // Java parameter is harmless but editing the annotation changes the message. Completed is a
    // primitive boolean, so a value is always sent.
    @RequestWrapper(localName = "markCompletionState", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.MarkCompletionState")
    @ResponseWrapper(localName = "markCompletionStateResponse", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.MarkCompletionStateResponse")
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/markCompletionState")
    public void markCompletionState(
        @WebParam(name = "CupItemId", targetNamespace = "")
        java.util.List<java.lang.Integer> cupItemID,
        @WebParam(name = "Completed", targetNamespace = "")
        boolean completed
    ) throws ApException;

    // Takes CustomColumnInfoDataType, the base of the type used by addCustomColumn, which has no
    // ItemType element of its own. The column is chosen by ColumnID, not by cup.
    @RequestWrapper(localName = "modifyCustomColumn", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.ModifyCustomColumn")
    @ResponseWrapper(localName = "modifyCustomColumnResponse", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.ModifyCustomColumnResponse")
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/modifyCustomColumn")
    public void modifyCustomColumn(
        @WebParam(name = "ColumnID", targetNamespace = "")
        int columnID,
        @WebParam(name = "ColumnInfo", targetNamespace = "")
        de.daltalix.daltalix.junior.CustomColumnInfoDataType columnInfo
    ) throws ApException;

    // AggregatorID and CupID are both plain ints in that order, so swapped arguments compile and
    // pass unnoticed here. resolveParameters is a Boolean object and may be null, unlike the
    // primitive flags elsewhere. The response wrapper's local name and class both end in 1 and
    // must match the schema element exactly.
    @RequestWrapper(localName = "promoteToCupAggregator", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.PromoteToCupAggregator")
    @ResponseWrapper(localName = "promoteToCupAggregatorResponse1", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.PromoteToCupAggregatorResponse1")
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/promoteToCupAggregator")
    public void promoteToCupAggregator(
        @WebParam(name = "AggregatorID", targetNamespace = "")
        int aggregatorID,
        @WebParam(name = "CupID", targetNamespace = "")
        int cupID,
        @WebParam(name = "resolveParameters", targetNamespace = "")
        java.lang.Boolean resolveParameters
    ) throws ApException;

    // Sends one cup ID with a list of competition IDs to attach. The reverse operation,
    // removeCompetitions, adds an optional force flag.
    @RequestWrapper(localName = "assignCompetitions", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.AssignCompetitions")
    @ResponseWrapper(localName = "assignCompetitionsResponse1", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.AssignCompetitionsResponse1")
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/assignCompetitions")
    public void assignCompetitions(
        @WebParam(name = "CupID", targetNamespace = "")
        int cupID,
        @WebParam(name = "NewCompetitionIDs", targetNamespace = "")
        java.util.List<java.lang.Integer> newCompetitionIDs
    ) throws ApException;

    // Returns the created CupType from the response element Cup. modifyCup reuses the same
    // CupInfoDataType but adds the cup ID to target.
    @RequestWrapper(localName = "createCup", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.CreateCup")
    @ResponseWrapper(localName = "createCupResponse", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.CreateCupResponse")
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/createCup")
    @WebResult(name = "Cup", targetNamespace = "")
    public de.daltalix.daltalix.junior.CupType createCup(
        @WebParam(name = "CupInfo", targetNamespace = "")
        de.daltalix.daltalix.junior.CupInfoDataType cupInfo
    ) throws ApException;

    // The parameter element is cupAthleteIds, starting lowercase unlike most parameters here. The
    // operation takes only athlete IDs and no cup ID.
    @RequestWrapper(localName = "flipCupAthleteNames", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.FlipCupAthleteNames")
    @ResponseWrapper(localName = "flipCupAthleteNamesResponse1", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.FlipCupAthleteNamesResponse1")
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/flipCupAthleteNames")
    public void flipCupAthleteNames(
        @WebParam(name = "cupAthleteIds", targetNamespace = "")
        java.util.List<java.lang.Integer> cupAthleteIds
    ) throws ApException;

    // Maps many competition item IDs onto a single cup item ID. Here the list precedes the int,
    // while removeCompItemFromCupMaster takes a cup ID before its list, so argument order differs
    // between the two.
    @RequestWrapper(localName = "assignCompItemToCupMaster", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.AssignCompItemToCupMaster")
    @ResponseWrapper(localName = "assignCompItemToCupMasterResponse", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.AssignCompItemToCupMasterResponse")
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/assignCompItemToCupMaster")
    public void assignCompItemToCupMaster(
        @WebParam(name = "ItemType", targetNamespace = "")
        de.daltalix.daltalix.junior.CupItemType itemType,
        @WebParam(name = "CompItemID", targetNamespace = "")
        java.util.List<java.lang.Integer> compItemID,
        @WebParam(name = "CupItemID", targetNamespace = "")
        int cupItemID
    ) throws ApException;

    // Uses the element name CupId, not CupID as most cup operations do. It sends a list of
    // GlobalParametersInfoType entries, which removeCupParameter later removes by string key under
    // the same CupId element.
    @RequestWrapper(localName = "setCupParameter", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.SetCupParameter")
    @ResponseWrapper(localName = "setCupParameterResponse", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.SetCupParameterResponse")
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/setCupParameter")
    public void setCupParameter(
        @WebParam(name = "CupId", targetNamespace = "")
        int cupId,
        @WebParam(name = "Parameters", targetNamespace = "")
        java.util.List<de.daltalix.daltalix.junior.GlobalParametersInfoType> parameters
    ) throws ApException;

    // Takes only the aggregator ID, whereas promoteToCupAggregator also needs a cup ID.
    @RequestWrapper(localName = "demoteCupAggregator", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.DemoteCupAggregator")
    @ResponseWrapper(localName = "demoteCupAggregatorResponse1", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.DemoteCupAggregatorResponse1")
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/demoteCupAggregator")
    public void demoteCupAggregator(
        @WebParam(name = "AggregatorID", targetNamespace = "")
        int aggregatorID
    ) throws ApException;

    // Identifies the cup by CupID, where the assign operation uses CupItemID, and sends the item
    // IDs as a list after it.
    @RequestWrapper(localName = "removeCompItemFromCupMaster", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.RemoveCompItemFromCupMaster")
    @ResponseWrapper(localName = "removeCompItemFromCupMasterResponse", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.RemoveCompItemFromCupMasterResponse")
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/removeCompItemFromCupMaster")
    public void removeCompItemFromCupMaster(
        @WebParam(name = "ItemType", targetNamespace = "")
        de.daltalix.daltalix.junior.CupItemType itemType,
        @WebParam(name = "CupID", targetNamespace = "")
        int cupID,
        @WebParam(name = "ItemID", targetNamespace = "")
        java.util.List<java.lang.Integer> itemID
    ) throws ApException;

    // forceRemoveAggregators is a Boolean object, so null is allowed in Java. That separates it
    // from the primitive forceRemove of removeCustomColumn, which always carries true or false.
    @RequestWrapper(localName = "removeCompetitions", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.RemoveCompetitions")
    @ResponseWrapper(localName = "removeCompetitionsResponse1", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.RemoveCompetitionsResponse1")
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/removeCompetitions")
    public void removeCompetitions(
        @WebParam(name = "CupID", targetNamespace = "")
        int cupID,
        @WebParam(name = "CompetitionIDs", targetNamespace = "")
        java.util.List<java.lang.Integer> competitionIDs,
        @WebParam(name = "forceRemoveAggregators", targetNamespace = "")
        java.lang.Boolean forceRemoveAggregators
    ) throws ApException;

    // Keyed by CupAthleteID and takes an AthleteInfoDataType. It shares the CustomInformations
    // list element with the team and age class modifiers.
    @RequestWrapper(localName = "modifyCupAthlete", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.ModifyCupAthlete")
    @ResponseWrapper(localName = "modifyCupAthleteResponse", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.ModifyCupAthleteResponse")
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/modifyCupAthlete")
    public void modifyCupAthlete(
        @WebParam(name = "CupAthleteID", targetNamespace = "")
        int cupAthleteID,
        @WebParam(name = "CupAthleteInfo", targetNamespace = "")
        de.daltalix.daltalix.junior.AthleteInfoDataType cupAthleteInfo,
        @WebParam(name = "CustomInformations", targetNamespace = "")
        java.util.List<de.daltalix.daltalix.junior.CustomInformationsDataType> customInformations
    ) throws ApException;

    // Removes parameters by a list of string keys under the CupId element. forceUsedParameter is a
    // nullable Boolean.
    @RequestWrapper(localName = "removeCupParameter", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.RemoveCupParameter")
    @ResponseWrapper(localName = "removeCupParameterResponse", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.RemoveCupParameterResponse")
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/removeCupParameter")
    public void removeCupParameter(
        @WebParam(name = "CupId", targetNamespace = "")
        int cupId,
        @WebParam(name = "Key", targetNamespace = "")
        java.util.List<java.lang.String> key,
        @WebParam(name = "forceUsedParameter", targetNamespace = "")
        java.lang.Boolean forceUsedParameter
    ) throws ApException;

    // Takes only the cup ID, and its response wrapper carries the 1 suffix in both local name and
    // class.
    @RequestWrapper(localName = "removeCup", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.RemoveCup")
    @ResponseWrapper(localName = "removeCupResponse1", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.RemoveCupResponse1")
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/removeCup")
    public void removeCup(
        @WebParam(name = "CupID", targetNamespace = "")
        int cupID
    ) throws ApException;

    // forceRemove is a primitive boolean, so unlike the Boolean force flags it cannot be null and
    // is always sent.
    @RequestWrapper(localName = "removeCustomColumn", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.RemoveCustomColumn")
    @ResponseWrapper(localName = "removeCustomColumnResponse1", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.RemoveCustomColumnResponse1")
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/removeCustomColumn")
    public void removeCustomColumn(
        @WebParam(name = "ColumnID", targetNamespace = "")
        int columnID,
        @WebParam(name = "forceRemove", targetNamespace = "")
        boolean forceRemove
    ) throws ApException;

    // Replaces cup data using the same CupInfoDataType that createCup takes. It returns nothing,
    // unlike createCup, which returns a CupType.
    @RequestWrapper(localName = "modifyCup", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.ModifyCup")
    @ResponseWrapper(localName = "modifyCupResponse1", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.ModifyCupResponse1")
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/modifyCup")
    public void modifyCup(
        @WebParam(name = "CupID", targetNamespace = "")
        int cupID,
        @WebParam(name = "CupInfo", targetNamespace = "")
        de.daltalix.daltalix.junior.CupInfoDataType cupInfo
    ) throws ApException;
}
