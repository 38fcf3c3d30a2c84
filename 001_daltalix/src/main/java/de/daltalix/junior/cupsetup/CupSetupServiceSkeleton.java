/*
 * Exposes cup setup as SOAP operations: creating, changing and deleting cups, linking competitions
 * to them, mapping competition teams, age classes and athletes onto cup items, and managing custom
 * columns, cup parameters and cup aggregators. Every public operation follows one pattern. It
 * opens a transaction on the PersistenceProviderImpl singleton and looks up its objects by ID,
 * throwing a PersistenceException with a KnownExceptions code when one is missing, then applies
 * its changes and commits. Any exception rolls the transaction back and reaches the caller wrapped
 * in ApjRuntimeException. The private helpers run inside that caller's transaction and neither
 * open nor close one. Because each request is a single transaction, a failure on any element of an
 * ID list also undoes the changes already made for earlier elements.
 */
package de.daltalix.junior.cupsetup;

import de.daltalix.daltalix.junior.CupItemType;
import de.daltalix.daltalix.junior.CupSetupPortType;
import de.daltalix.daltalix.junior.CupType;
import de.daltalix.daltalix.junior.CustomColumnInfoType;
import de.daltalix.daltalix.junior.CustomColumnType;
import de.daltalix.daltalix.junior.CustomInformationsDataType;
import de.daltalix.daltalix.junior.GlobalParametersInfoType;
import de.daltalix.exceptions.ApjRuntimeException;
import de.daltalix.exceptions.KnownExceptions;
import de.daltalix.junior.businessobjects.ResultProvider;
import de.daltalix.junior.competitionmanagement.CompetitionManagementIntermediateLayer;
import de.daltalix.junior.cup.tools.Similarity;
import de.daltalix.junior.cupretrieval.CupRetrievalIntermediateLayer;
import de.daltalix.junior.persistence.AgeClass;
import de.daltalix.junior.persistence.Athlete;
import de.daltalix.junior.persistence.Competition;
import de.daltalix.junior.persistence.Disciplin;
import de.daltalix.junior.persistence.ID;
import de.daltalix.junior.persistence.ResultAggregator;
import de.daltalix.junior.persistence.Team;
import de.daltalix.junior.persistence.core.PersistenceException;
import de.daltalix.junior.persistence.core.PersistenceProviderImpl;
import de.daltalix.junior.persistence.cup.Cup;
import de.daltalix.junior.persistence.cup.CupAgeClass;
import de.daltalix.junior.persistence.cup.CupAssociationHandler;
import de.daltalix.junior.persistence.cup.CupAthlete;
import de.daltalix.junior.persistence.cup.CupParameter;
import de.daltalix.junior.persistence.cup.CupTeam;
import de.daltalix.junior.persistence.cup.CustomCupAgeClassColumn;
import de.daltalix.junior.persistence.cup.CustomCupAthColumn;
import de.daltalix.junior.persistence.cup.CustomCupColumn;
import de.daltalix.junior.persistence.cup.CustomCupTeamColumn;
import de.daltalix.junior.uistorage.CupIdCollection;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.jws.HandlerChain;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * Publishes the class as the CupSetupService endpoint on port CSSSOAP. The handler chain named in
 * the XML file is located relative to this class and wraps the messages of the port.
 */
@HandlerChain(file = "../HandlerChain.xml")
@WebService(serviceName = "CupSetupService", portName = "CSSSOAP", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", name = "CupSetupPortType")
public class CupSetupServiceSkeleton implements CupSetupPortType {

    /**
     * Creates a cup from the name and the two minimum participation counts and returns its SOAP
     * form. The counts are passed through unchecked here. getSoapType is called before
     * commitTransaction, inside the same transaction that created the cup. If either step fails,
     * nothing is committed and no cup is returned.
     */
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/createCup")
    @WebResult(name = "Cup", targetNamespace = "")
    @RequestWrapper(localName = "createCup", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.CreateCup")
    @ResponseWrapper(localName = "createCupResponse", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.CreateCupResponse")
    @Override
    public de.daltalix.daltalix.junior.CupType createCup(
            @WebParam(name = "CupInfo", targetNamespace = "") de.daltalix.daltalix.junior.CupInfoDataType CupInfo)
            throws ApjRuntimeException {
        PersistenceProviderImpl.getInstance().beginTransaction(false);
        try {
            Cup c = PersistenceProviderImpl.getInstance().createCup(CupInfo.getName(), CupInfo.getMinTeamParticipations(),
                    CupInfo.getMinAthleteParticipations());
            CupType result = c.getSoapType();
            PersistenceProviderImpl.getInstance().commitTransaction();
            return result;
        } catch (Exception e) {
            PersistenceProviderImpl.getInstance().rollbackTransaction();
            throw new ApjRuntimeException(e);
        }
    }

    /**
     * Overwrites the name and both minimum counts of an existing cup with the values from CupInfo.
     * No field is skipped, so all three are written on every call, even when a client means to
     * change only one. An unknown CupID ends as CUP_NOT_FOUND and a rollback.
     */
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/modifyCup")
    @RequestWrapper(localName = "modifyCup", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.ModifyCup")
    @ResponseWrapper(localName = "modifyCupResponse1", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.ModifyCupResponse1")
    @Override
    public void modifyCup(@WebParam(name = "CupID", targetNamespace = "") int CupID,
            @WebParam(name = "CupInfo", targetNamespace = "") de.daltalix.daltalix.junior.CupInfoDataType CupInfo)
            throws ApjRuntimeException {
        PersistenceProviderImpl.getInstance().beginTransaction(false);
        try {
            // A null lookup result is turned into CUP_NOT_FOUND. Every operation makes the same
            // check before it touches the objects it has loaded.
            Cup c = PersistenceProviderImpl.getInstance().getDataBaseObjectById(new ID(CupID), Cup.class);
            if (c == null) {
                throw new PersistenceException(KnownExceptions.CUP_NOT_FOUND);
            }
            c.setName(CupInfo.getName());
            c.setMinTeamParticipations(CupInfo.getMinTeamParticipations());
            c.setMinAthleteParticipations(CupInfo.getMinAthleteParticipations());
            PersistenceProviderImpl.getInstance().commitTransaction();
        } catch (Exception e) {
            PersistenceProviderImpl.getInstance().rollbackTransaction();
            throw new ApjRuntimeException(e);
        }
    }

    /**
     * Deletes a cup together with what hangs off it; dependents go first and the cup object last.
     * Custom columns are removed with force set, so stored values do not block them. Next come cup
     * parameters and stored UI ID collections. Then each assigned competition is detached through
     * the intermediate layer. Everything runs in one transaction, so a failure at any step leaves
     * the cup and all its dependents as they were.
     */
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/removeCup")
    @RequestWrapper(localName = "removeCup", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.RemoveCup")
    @ResponseWrapper(localName = "removeCupResponse1", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.RemoveCupResponse1")
    @Override
    public void removeCup(@WebParam(name = "CupID", targetNamespace = "") int CupID) throws ApjRuntimeException {
        // Uses the three-argument beginTransaction with 60 and true, the same form
        // removeCompetitions uses. assignCompetitions passes 120 instead.
        PersistenceProviderImpl.getInstance().beginTransaction(false, 60, true);
        try {
            Cup dbCup = PersistenceProviderImpl.getInstance().getDataBaseObjectById(new ID(CupID), Cup.class);
            if (dbCup == null) {
                throw new PersistenceException(KnownExceptions.CUP_NOT_FOUND);
            }

            // getAllCupItemTypes makes the column lookup cover every CupItemType constant, not
            // just one kind of item. Passing true to removeCustomCupColumn skips its check for
            // stored values.
            for (CustomCupColumn col : CupRetrievalIntermediateLayer.getCustomCupColumns(getAllCupItemTypes(), dbCup)) {
                removeCustomCupColumn(col, true);
            }

            removeAllCupParameters(dbCup);
            removeAllUICollections(dbCup);

            Set<Competition> comps = PersistenceProviderImpl.getInstance().getAssignedCompetitionsForCup(dbCup);
            for (Competition comp : comps) {
                // Passes true where removeCompetitions passes the client's forceRemoveAggregators
                // value, so deleting a cup always takes the forced path for each competition.
                CompetitionManagementIntermediateLayer.removeCompetition(dbCup, comp, true);
            }

            // Removed only after its custom columns, parameters, UI collections and competitions
            // have been handled above.
            PersistenceProviderImpl.getInstance().removeObject(dbCup);

            PersistenceProviderImpl.getInstance().commitTransaction();

        } catch (Exception e) {
            PersistenceProviderImpl.getInstance().rollbackTransaction();
            throw new ApjRuntimeException(e);
        }
    }

    /**
     * Builds a new mutable set holding every constant of CupItemType on each call. removeCup uses
     * it so the custom column lookup spans all item types.
     */
    private Set<CupItemType> getAllCupItemTypes() {
        Set<CupItemType> result = new HashSet<CupItemType>(Arrays.asList(CupItemType.values()));
        return result;
    }

    /**
     * Removes every CupIdCollection stored for the cup; an empty result removes nothing. It
     * expects the caller's open transaction, first calling checkTransaction(true), and never
     * begins or commits one itself.
     */
    private void removeAllUICollections(Cup c) throws PersistenceException {
        PersistenceProviderImpl.getInstance().checkTransaction(true);
        List<CupIdCollection> IdCollections = PersistenceProviderImpl.getInstance().getDatabaseObjects(CupIdCollection.class, c, false);
        for (CupIdCollection col : IdCollections) {
            PersistenceProviderImpl.getInstance().removeObject(col);
        }
    }

    /**
     * Clears all parameters of the cup by calling setCupParam with a null value for each stored
     * key. This is the same call removeCupParameter makes per key, but without the in-use check
     * that removeCupParameter applies unless forced.
     */
    private void removeAllCupParameters(Cup c) throws PersistenceException {
        PersistenceProviderImpl.getInstance().checkTransaction(true);
        List<CupParameter> params = PersistenceProviderImpl.getInstance().getDatabaseObjects(CupParameter.class, c, false);
        for (CupParameter param : params) {
            PersistenceProviderImpl.getInstance().setCupParam(c, param.getKey(), null);
        }
    }

    /**
     * Links one competition to the cup, then brings its items in with three addCompetitionItems
     * calls. These pair CupAgeClass with AgeClass, CupTeam with Team, and CupAthlete with Athlete,
     * in that order after the link is made. It runs inside the caller's transaction, and any
     * exception propagates to assignCompetitions, which rolls the whole request back.
     */
    private void assignCompetition(Cup cup, Competition competitionToAssign) throws PersistenceException, ApjRuntimeException {
        PersistenceProviderImpl.getInstance().checkTransaction(true);
        PersistenceProviderImpl.getInstance().assignCompetitionToCup(cup, competitionToAssign);

        cup.addCompetitionItems(competitionToAssign, CupAgeClass.class, AgeClass.class);
        cup.addCompetitionItems(competitionToAssign, CupTeam.class, Team.class);
        cup.addCompetitionItems(competitionToAssign, CupAthlete.class, Athlete.class);

    }

    /**
     * Assigns each ID in NewCompetitionIDs to the cup, in list order, via assignCompetition. All
     * IDs share one transaction. For IDs [4, 9] where 9 does not exist, competition 4 is assigned
     * first; then COMPETITION_NOT_FOUND is thrown for 9, and the rollback undoes the assignment of
     * 4 as well. An empty list commits without changes.
     */
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/assignCompetitions")
    @WebResult(name = "out", targetNamespace = "")
    @RequestWrapper(localName = "assignCompetitions", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.AssignCompetitions")
    @ResponseWrapper(localName = "assignCompetitionsResponse1", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.AssignCompetitionsResponse1")
    @Override
    public void assignCompetitions(@WebParam(name = "CupID", targetNamespace = "") int CupID,
            @WebParam(name = "NewCompetitionIDs", targetNamespace = "") java.util.List<Integer> NewCompetitionIDs)
            throws ApjRuntimeException {
        // Uses the three-argument beginTransaction with 120, where removeCup and
        // removeCompetitions pass 60.
        PersistenceProviderImpl.getInstance().beginTransaction(false, 120, true);
        try {
            Cup c = PersistenceProviderImpl.getInstance().getDataBaseObjectById(new ID(CupID), Cup.class);
            if (c == null) {
                throw new PersistenceException(KnownExceptions.CUP_NOT_FOUND);
            }
            for (Integer CompetitionID : NewCompetitionIDs) {
                Competition comp = PersistenceProviderImpl.getInstance().getDataBaseObjectById(new ID(CompetitionID), Competition.class);
                if (comp == null) {
                    throw new PersistenceException(KnownExceptions.COMPETITION_NOT_FOUND);
                }
                assignCompetition(c, comp);
            }

            PersistenceProviderImpl.getInstance().commitTransaction();
        } catch (Exception e) {
            PersistenceProviderImpl.getInstance().rollbackTransaction();
            throw new ApjRuntimeException(e);
        }
    }

    /**
     * Detaches each listed competition from the cup through
     * CompetitionManagementIntermediateLayer, passing the force flag for aggregators on to it. As
     * with assignment, one unknown competition ID rolls back every removal made earlier in the
     * same call.
     */
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/removeCompetitions")
    @RequestWrapper(localName = "removeCompetitions", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.RemoveCompetitions")
    @ResponseWrapper(localName = "removeCompetitionsResponse1", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.RemoveCompetitionsResponse1")
    @Override
    public void removeCompetitions(@WebParam(name = "CupID", targetNamespace = "") int CupID,
            @WebParam(name = "CompetitionIDs", targetNamespace = "") java.util.List<Integer> CompetitionIDs,
            @WebParam(name = "forceRemoveAggregators", targetNamespace = "") Boolean forceRemoveAggregators)
            throws ApjRuntimeException {

        // forceRemoveAggregators is an optional Boolean on the wire, so a missing value is read as
        // false here. Assigning the Boolean straight to a boolean would throw NullPointerException
        // when the element is absent.
        boolean forceRemoveAggs = false;
        if (forceRemoveAggregators != null) {
            forceRemoveAggs = forceRemoveAggregators;
        }
        PersistenceProviderImpl.getInstance().beginTransaction(false, 60, true);
        try {
            Cup c = PersistenceProviderImpl.getInstance().getDataBaseObjectById(new ID(CupID), Cup.class);
            if (c == null) {
                throw new PersistenceException(KnownExceptions.CUP_NOT_FOUND);
            }
            for (Integer CompetitionID : CompetitionIDs) {
                Competition comp = PersistenceProviderImpl.getInstance().getDataBaseObjectById(new ID(CompetitionID), Competition.class);
                if (comp == null) {
                    throw new PersistenceException(KnownExceptions.COMPETITION_NOT_FOUND);
                }
                CompetitionManagementIntermediateLayer.removeCompetition(c, comp, forceRemoveAggs);
            }
            PersistenceProviderImpl.getInstance().commitTransaction();
        } catch (Exception e) {
            PersistenceProviderImpl.getInstance().rollbackTransaction();
            throw new ApjRuntimeException(e);
        }

    }

    /**
     * Maps one or more competition items onto a single cup item of the given ItemType. The cup is
     * taken from that cup item through getCup, so no CupID is needed. For each ID, both the cup
     * item and the competition item are looked up, each with its own not-found code. They are then
     * passed to assignItemToCupItem with the cup-item class and Similarity.DIFFERENT. An empty ID
     * list commits without change.
     */
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/assignCompItemToCupMaster")
    @RequestWrapper(localName = "assignCompItemToCupMaster", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.AssignCompItemToCupMaster")
    @ResponseWrapper(localName = "assignCompItemToCupMasterResponse", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.AssignCompItemToCupMasterResponse")
    @Override
    public void assignCompItemToCupMaster(@WebParam(name = "ItemType", targetNamespace = "") de.daltalix.daltalix.junior.CupItemType ItemType,
            @WebParam(name = "CompItemID", targetNamespace = "") java.util.List<Integer> CompItemIDs,
            @WebParam(name = "CupItemID", targetNamespace = "") int CupItemID)
            throws ApjRuntimeException {
        PersistenceProviderImpl.getInstance().beginTransaction(false);
        try {
            for (Integer id : CompItemIDs) {
                ID itemsID = new ID(id);
                // Built from CupItemID, which is the same on every pass, so the same cup item is
                // looked up again for each competition item ID.
                ID cupItemsID = new ID(CupItemID);
                // A null ItemType makes this switch throw NullPointerException, which the outer
                // catch turns into a rollback and an ApjRuntimeException. A constant outside the
                // three cases matches nothing, and that ID passes without any change.
                switch (ItemType) {
                    case TEAM: {
                        CupTeam cupTeam = PersistenceProviderImpl.getInstance().getDataBaseObjectById(cupItemsID, CupTeam.class);
                        if (cupTeam == null) {
                            throw new PersistenceException(KnownExceptions.CUPTEAM_NOT_FOUND);
                        }
                        Team actualTeam = PersistenceProviderImpl.getInstance().getDataBaseObjectById(itemsID, Team.class);
                        if (actualTeam == null) {
                            throw new PersistenceException(KnownExceptions.TEAM_ID_NOT_FOUND);
                        }
                        cupTeam.getCup().assignItemToCupItem(actualTeam, cupTeam, CupTeam.class, Similarity.DIFFERENT);
                    }
                    break;
                    case AGE_CLASS: {
                        CupAgeClass cupAgeClass = PersistenceProviderImpl.getInstance().getDataBaseObjectById(cupItemsID, CupAgeClass.class);
                        if (cupAgeClass == null) {
                            throw new PersistenceException(KnownExceptions.CUPAGE_NOT_FOUND);
                        }
                        AgeClass actualAge = PersistenceProviderImpl.getInstance().getDataBaseObjectById(itemsID, AgeClass.class);
                        if (actualAge == null) {
                            throw new PersistenceException(KnownExceptions.AGECLASS_ID_NOT_FOUND);
                        }
                        cupAgeClass.getCup().assignItemToCupItem(actualAge, cupAgeClass, CupAgeClass.class, Similarity.DIFFERENT);
                    }
                    break;
                    case ATHLETE: {
                        CupAthlete cupAth = PersistenceProviderImpl.getInstance().getDataBaseObjectById(cupItemsID, CupAthlete.class);
                        if (cupAth == null) {
                            throw new PersistenceException(KnownExceptions.CUPATH_NOT_FOUND);
                        }
                        Athlete actualAthlete = PersistenceProviderImpl.getInstance().getDataBaseObjectById(itemsID, Athlete.class);
                        if (actualAthlete == null) {
                            throw new PersistenceException(KnownExceptions.ATHLETE_ID_NOT_FOUND);
                        }
                        cupAth.getCup().assignItemToCupItem(actualAthlete, cupAth, CupAthlete.class, Similarity.DIFFERENT);
                    }
                    break;
                }
            }
            PersistenceProviderImpl.getInstance().commitTransaction();
        } catch (Exception e) {
            PersistenceProviderImpl.getInstance().rollbackTransaction();
            throw new ApjRuntimeException(e);
        }
    }

    /**
     * Releases competition items from their mapping within the cup given by CupID. It makes the
     * same assignItemToCupItem call as assignCompItemToCupMaster, but with null in place of a cup
     * item. Only the competition item has to exist; there is no cup-item lookup. One unknown ID
     * rolls back the releases already made in the call.
     */
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/removeCompItemFromCupMaster")
    @RequestWrapper(localName = "removeCompItemFromCupMaster", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.RemoveCompItemFromCupMaster")
    @ResponseWrapper(localName = "removeCompItemFromCupMasterResponse", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.RemoveCompItemFromCupMasterResponse")
    @Override
    public void removeCompItemFromCupMaster(@WebParam(name = "ItemType", targetNamespace = "") de.daltalix.daltalix.junior.CupItemType ItemType,
            @WebParam(name = "CupID", targetNamespace = "") int CupID, @WebParam(name = "ItemID", targetNamespace = "") java.util.List<Integer> ItemID)
            throws ApjRuntimeException {
        PersistenceProviderImpl.getInstance().beginTransaction(false);
        try {
            Cup c = PersistenceProviderImpl.getInstance().getDataBaseObjectById(new ID(CupID), Cup.class);
            if (c == null) {
                throw new PersistenceException(KnownExceptions.CUP_NOT_FOUND);
            }
            for (Integer id : ItemID) {
                ID itemsID = new ID(id);
                switch (ItemType) {
                    case TEAM: {
                        Team actualTeam = PersistenceProviderImpl.getInstance().getDataBaseObjectById(itemsID, Team.class);
                        if (actualTeam == null) {
                            throw new PersistenceException(KnownExceptions.TEAM_ID_NOT_FOUND);
                        }
                        // The null target is the only difference from the assignment path. The
                        // cup-item class argument still tells assignItemToCupItem which kind of
                        // cup item is meant.
                        c.assignItemToCupItem(actualTeam, null, CupTeam.class, Similarity.DIFFERENT);
                    }
                    break;
                    case AGE_CLASS: {
                        AgeClass actualAge = PersistenceProviderImpl.getInstance().getDataBaseObjectById(itemsID, AgeClass.class);
                        if (actualAge == null) {
                            throw new PersistenceException(KnownExceptions.AGECLASS_ID_NOT_FOUND);
                        }
                        c.assignItemToCupItem(actualAge, null, CupAgeClass.class, Similarity.DIFFERENT);
                    }
                    break;
                    case ATHLETE: {
                        Athlete actualAthlete = PersistenceProviderImpl.getInstance().getDataBaseObjectById(itemsID, Athlete.class);
                        if (actualAthlete == null) {
                            throw new PersistenceException(KnownExceptions.ATHLETE_ID_NOT_FOUND);
                        }
                        c.assignItemToCupItem(actualAthlete, null, CupAthlete.class, Similarity.DIFFERENT);
                    }
                    break;
                }
            }
            PersistenceProviderImpl.getInstance().commitTransaction();
        } catch (Exception e) {
            PersistenceProviderImpl.getInstance().rollbackTransaction();
            throw new ApjRuntimeException(e);
        }
    }

    /**
     * Calls markCompleted on the cup with the cup-item class matching ItemType. A null ItemType
     * makes the switch throw and ends in a rollback. Per-item completion flags, set in either
     * direction, go through markCompletionState instead.
     */
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/markAllCompleted")
    @RequestWrapper(localName = "markAllCompleted", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.MarkAllCompleted")
    @ResponseWrapper(localName = "markAllCompletedResponse", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.MarkAllCompletedResponse")
    @Override
    public void markAllCompleted(@WebParam(name = "ItemType", targetNamespace = "") de.daltalix.daltalix.junior.CupItemType ItemType,
            @WebParam(name = "CupID", targetNamespace = "") int CupID)
            throws ApjRuntimeException {
        PersistenceProviderImpl.getInstance().beginTransaction(false);
        try {
            Cup c = PersistenceProviderImpl.getInstance().getDataBaseObjectById(new ID(CupID), Cup.class);
            if (c == null) {
                throw new PersistenceException(KnownExceptions.CUP_NOT_FOUND);
            }

            switch (ItemType) {
                case TEAM:
                    c.markCompleted(CupTeam.class);
                    break;
                case AGE_CLASS:
                    c.markCompleted(CupAgeClass.class);
                    break;
                case ATHLETE:
                    c.markCompleted(CupAthlete.class);
                    break;
            }

            PersistenceProviderImpl.getInstance().commitTransaction();
        } catch (Exception e) {
            PersistenceProviderImpl.getInstance().rollbackTransaction();
            throw new ApjRuntimeException(e);
        }
    }

    /**
     * Renames a cup age class and stores custom column values for it. The duplicate check works on
     * a list of all CupAgeClass objects. The edited object is taken out, then renamed, then
     * contains is checked, which uses the elements' equals. On a match, ITEM_ALREADY_EXISTS_P1 is
     * thrown with the new name, and the rollback also undoes the rename that was already applied
     * to the object.
     */
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/modifyCupAgeClass")
    @RequestWrapper(localName = "modifyCupAgeClass", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.ModifyCupAgeClass")
    @ResponseWrapper(localName = "modifyCupAgeClassResponse", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.ModifyCupAgeClassResponse")
    @Override
    public void modifyCupAgeClass(@WebParam(name = "CupAgeClassID", targetNamespace = "") int CupAgeClassID,
            @WebParam(name = "CupAgeClassInfo", targetNamespace = "") de.daltalix.daltalix.junior.AgeClassInfoType CupAgeClassInfo,
            @WebParam(name = "CustomInformations", targetNamespace = "") java.util.List<CustomInformationsDataType> CustomInformations)
            throws ApjRuntimeException {
        PersistenceProviderImpl.getInstance().beginTransaction(false);
        try {
            CupAgeClass ageClass = PersistenceProviderImpl.getInstance().getDataBaseObjectById(new ID(CupAgeClassID), CupAgeClass.class);
            if (ageClass == null) {
                throw new PersistenceException(KnownExceptions.CUPAGE_NOT_FOUND);
            }
            List<CupAgeClass> currentAgeClasses = PersistenceProviderImpl.getInstance().getDatabaseObjects(CupAgeClass.class, false);
            // Must come before the rename and the contains check. Otherwise the edited object,
            // still in the list, would satisfy contains by itself, since equals is reflexive, and
            // every rename would be reported as a duplicate.
            currentAgeClasses.remove(ageClass);
            ageClass.setName(CupAgeClassInfo.getName());

            if (currentAgeClasses.contains(ageClass)) {
                throw new PersistenceException(KnownExceptions.ITEM_ALREADY_EXISTS_P1, ageClass.getName());
            }

            // Each entry names a column by ID and is looked up as CustomCupAgeClassColumn; a null
            // result raises CUSTOM_COL_NOT_FOUND. Values are written one after another, so a bad
            // column late in the list rolls back the earlier values and the rename. A null
            // CustomInformations list makes the for-each throw NullPointerException, which also
            // ends in a rollback.
            for (CustomInformationsDataType ci : CustomInformations) {
                CustomCupAgeClassColumn col = PersistenceProviderImpl.getInstance().getDataBaseObjectById(new ID(ci.getColumnID()),
                        CustomCupAgeClassColumn.class);
                if (col == null) {
                    throw new PersistenceException(KnownExceptions.CUSTOM_COL_NOT_FOUND);
                }
                ageClass.addCustomInfo(col, ci.getValue());
            }

            PersistenceProviderImpl.getInstance().commitTransaction();
        } catch (Exception e) {
            PersistenceProviderImpl.getInstance().rollbackTransaction();
            throw new ApjRuntimeException(e);
        }
    }

    /**
     * Follows the same flow as modifyCupAgeClass, for a cup team. It takes the team out of the
     * list of all CupTeam objects, renames it, and rejects the name when contains finds an equal
     * team. It then stores custom values whose column IDs are looked up as CustomCupTeamColumn.
     * Any failure, including a duplicate name found after the rename, is undone by the rollback.
     */
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/modifyCupTeam")
    @RequestWrapper(localName = "modifyCupTeam", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.ModifyCupTeam")
    @ResponseWrapper(localName = "modifyCupTeamResponse", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.ModifyCupTeamResponse")
    @Override
    public void modifyCupTeam(@WebParam(name = "CupTeamID", targetNamespace = "") int CupTeamID,
            @WebParam(name = "CupTeamInfo", targetNamespace = "") de.daltalix.daltalix.junior.TeamInfoDataType CupTeamInfo,
            @WebParam(name = "CustomInformations", targetNamespace = "") java.util.List<CustomInformationsDataType> CustomInformations)
            throws ApjRuntimeException {

        PersistenceProviderImpl.getInstance().beginTransaction(false);
        try {
            CupTeam team = PersistenceProviderImpl.getInstance().getDataBaseObjectById(new ID(CupTeamID), CupTeam.class);
            if (team == null) {
                throw new PersistenceException(KnownExceptions.CUPTEAM_NOT_FOUND);
            }
            List<CupTeam> currentTeams = PersistenceProviderImpl.getInstance().getDatabaseObjects(CupTeam.class, false);
            currentTeams.remove(team);
            team.setName(CupTeamInfo.getName());
            if (currentTeams.contains(team)) {
                throw new PersistenceException(KnownExceptions.ITEM_ALREADY_EXISTS_P1, team.getName());
            }

            for (CustomInformationsDataType ci : CustomInformations) {
                CustomCupTeamColumn col = PersistenceProviderImpl.getInstance().getDataBaseObjectById(new ID(ci.getColumnID()),
                        CustomCupTeamColumn.class);
                if (col == null) {
                    throw new PersistenceException(KnownExceptions.CUSTOM_COL_NOT_FOUND);
                }
                team.addCustomInfo(col, ci.getValue());
            }

            PersistenceProviderImpl.getInstance().commitTransaction();
        } catch (Exception e) {
            PersistenceProviderImpl.getInstance().rollbackTransaction();
            throw new ApjRuntimeException(e);
        }
    }

    /**
     * Updates the personal data and custom values of a cup athlete. CupAthleteInfo is optional;
     * when it is null, only the custom values change. When present, given name, surname and year
     * of birth are overwritten and gender only when supplied. Unlike team and age class, there is
     * no duplicate check. Custom column IDs are looked up as CustomCupAthColumn and held through
     * the common CustomCupColumn type.
     */
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/modifyCupAthlete")
    @RequestWrapper(localName = "modifyCupAthlete", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.ModifyCupAthlete")
    @ResponseWrapper(localName = "modifyCupAthleteResponse", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.ModifyCupAthleteResponse")
    @Override
    public void modifyCupAthlete(@WebParam(name = "CupAthleteID", targetNamespace = "") int CupAthleteID,
            @WebParam(name = "CupAthleteInfo", targetNamespace = "") de.daltalix.daltalix.junior.AthleteInfoDataType CupAthleteInfo,
            @WebParam(name = "CustomInformations", targetNamespace = "") java.util.List<CustomInformationsDataType> CustomInformations)
            throws ApjRuntimeException {

        PersistenceProviderImpl.getInstance().beginTransaction(false);
        try {
            CupAthlete athlete = PersistenceProviderImpl.getInstance().getDataBaseObjectById(new ID(CupAthleteID), CupAthlete.class);
            if (athlete == null) {
                throw new PersistenceException(KnownExceptions.CUPATH_NOT_FOUND);
            }

            if (CupAthleteInfo != null) {
                athlete.setForeName(CupAthleteInfo.getName().getGivenName());
                athlete.setSurName(CupAthleteInfo.getName().getSurName());
                // A null gender keeps the athlete's current gender rather than clearing it.
                if (CupAthleteInfo.getGender() != null) {
                    athlete.setGender(CupAthleteInfo.getGender());
                }
                athlete.setYearOfBirth(CupAthleteInfo.getYearOfBirth());
            }

            for (CustomInformationsDataType ci : CustomInformations) {
                CustomCupColumn col = PersistenceProviderImpl.getInstance().getDataBaseObjectById(new ID(ci.getColumnID()),
                        CustomCupAthColumn.class);
                if (col == null) {
                    throw new PersistenceException(KnownExceptions.CUSTOM_COL_NOT_FOUND);
                }
                athlete.addCustomInfo(col, ci.getValue());
            }

            PersistenceProviderImpl.getInstance().commitTransaction();
        } catch (Exception e) {
            PersistenceProviderImpl.getInstance().rollbackTransaction();
            throw new ApjRuntimeException(e);
        }
    }

    /**
     * Adds a custom column for one item type to the cup and returns its SOAP form, built before
     * commit. The item type selects the column class: TEAM gives CustomCupTeamColumn, AGE_CLASS
     * gives CustomCupAgeClassColumn, and ATHLETE gives CustomCupAthColumn. Name and order index go
     * to Cup.addCustomColumn unchanged.
     */
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/addCustomColumn")
    @WebResult(name = "CustomColumn", targetNamespace = "")
    @RequestWrapper(localName = "addCustomColumn", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.AddCustomColumn")
    @ResponseWrapper(localName = "addCustomColumnResponse", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.AddCustomColumnResponse")
    @Override
    public CustomColumnType addCustomColumn(@WebParam(name = "CupID", targetNamespace = "") int CupID,
            @WebParam(name = "ColumnInfo", targetNamespace = "") CustomColumnInfoType ColumnInfo)
            throws ApjRuntimeException {

        PersistenceProviderImpl.getInstance().beginTransaction(false);
        try {
            Cup c = PersistenceProviderImpl.getInstance().getDataBaseObjectById(new ID(CupID), Cup.class);
            if (c == null) {
                throw new PersistenceException(KnownExceptions.CUP_NOT_FOUND);
            }

            CustomCupColumn col = null;
            switch (ColumnInfo.getItemType()) {
                case TEAM:
                    col = c.addCustomColumn(CustomCupTeamColumn.class, ColumnInfo.getName(), ColumnInfo.getOrderIndex());
                    break;
                case AGE_CLASS:
                    col = c.addCustomColumn(CustomCupAgeClassColumn.class, ColumnInfo.getName(), ColumnInfo.getOrderIndex());
                    break;
                case ATHLETE:
                    col = c.addCustomColumn(CustomCupAthColumn.class, ColumnInfo.getName(), ColumnInfo.getOrderIndex());
                    break;
            }
            // col is still null when the item type matches none of the three cases or when
            // addCustomColumn returned null. Both end as UNKNOWN_ITEM_TYPE_P1 naming the type.
            if (col == null) {
                throw new PersistenceException(KnownExceptions.UNKNOWN_ITEM_TYPE_P1, ColumnInfo.getItemType().name());
            }

            CustomColumnType result = col.getSoapType();
            PersistenceProviderImpl.getInstance().commitTransaction();
            return result;
        } catch (Exception e) {
            PersistenceProviderImpl.getInstance().rollbackTransaction();
            throw new ApjRuntimeException(e);
        }
    }

    /**
     * Looks the column up as the common CustomCupColumn type, so the client does not state an item
     * type, and removes it through removeCustomCupColumn. With forceRemove false, a column that
     * still holds values is refused with CUSTOM_COL_HAS_VALUES, and the rollback leaves everything
     * unchanged.
     */
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/removeCustomColumn")
    @RequestWrapper(localName = "removeCustomColumn", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.RemoveCustomColumn")
    @ResponseWrapper(localName = "removeCustomColumnResponse1", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.RemoveCustomColumnResponse1")
    @Override
    public void removeCustomColumn(@WebParam(name = "ColumnID", targetNamespace = "") int ColumnID,
            @WebParam(name = "forceRemove", targetNamespace = "") boolean forceRemove)
            throws ApjRuntimeException {

        PersistenceProviderImpl.getInstance().beginTransaction(false);
        try {
            CustomCupColumn col = PersistenceProviderImpl.getInstance().getDataBaseObjectById(new ID(ColumnID), CustomCupColumn.class);
            if (col == null) {
                throw new PersistenceException(KnownExceptions.CUSTOM_COL_NOT_FOUND);
            }
            removeCustomCupColumn(col, forceRemove);
            PersistenceProviderImpl.getInstance().commitTransaction();

        } catch (Exception e) {
            PersistenceProviderImpl.getInstance().rollbackTransaction();
            throw new ApjRuntimeException(e);
        }

    }

    /**
     * Shared by removeCustomColumn and removeCup. Unless forceRemove is set, it fetches the values
     * stored in the column and refuses when that list is not empty. With forceRemove, the value
     * lookup is skipped entirely and the column is removed. It calls checkTransaction(true) and
     * works inside the caller's transaction without committing it.
     */
    private void removeCustomCupColumn(CustomCupColumn col, boolean forceRemove) throws PersistenceException, ApjRuntimeException {
        PersistenceProviderImpl.getInstance().checkTransaction(true);
        if (!forceRemove && !PersistenceProviderImpl.getInstance().getCustomCupAthColValues(col).isEmpty()) {
            throw new PersistenceException(KnownExceptions.CUSTOM_COL_HAS_VALUES);
        } else {
            PersistenceProviderImpl.getInstance().removeCustomCupAthColumn(col);
        }
    }

    /**
     * Renames a custom column and, when the client sends an order index, also moves it. The name
     * is overwritten on every call. The order index arrives as an optional Integer, so a null
     * value leaves the position unchanged and is never unboxed.
     */
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/modifyCustomColumn")
    @RequestWrapper(localName = "modifyCustomColumn", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.ModifyCustomColumn")
    @ResponseWrapper(localName = "modifyCustomColumnResponse", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.ModifyCustomColumnResponse")
    @Override
    public void modifyCustomColumn(@WebParam(name = "ColumnID", targetNamespace = "") int ColumnID,
            @WebParam(name = "ColumnInfo", targetNamespace = "") de.daltalix.daltalix.junior.CustomColumnInfoDataType ColumnInfo)
            throws ApjRuntimeException {

        PersistenceProviderImpl.getInstance().beginTransaction(false);
        try {
            CustomCupColumn col = PersistenceProviderImpl.getInstance().getDataBaseObjectById(new ID(ColumnID), CustomCupColumn.class);
            if (col == null) {
                throw new PersistenceException(KnownExceptions.CUSTOM_COL_NOT_FOUND);
            }
            col.setName(ColumnInfo.getName());
            Integer orderIndex = ColumnInfo.getOrderIndex();
            if (orderIndex != null) {
                col.setOrderIndex(orderIndex, true);
            }
            PersistenceProviderImpl.getInstance().commitTransaction();
        } catch (Exception e) {
            PersistenceProviderImpl.getInstance().rollbackTransaction();
            throw new ApjRuntimeException(e);
        }
    }

    /**
     * Makes a competition's result aggregator a cup aggregator for the given cup. Checks run in
     * this order: the cup exists, the aggregator exists, and it is not already a cup aggregator.
     * That error names the aggregator and its current cup. Last, its competition must be assigned
     * to this cup. resolveParameters is optional, defaults to false, and is passed to
     * setCupAggregator along with the cup.
     */
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/promoteToCupAggregator")
    @RequestWrapper(localName = "promoteToCupAggregator", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.PromoteToCupAggregator")
    @ResponseWrapper(localName = "promoteToCupAggregatorResponse1", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.PromoteToCupAggregatorResponse1")
    @Override
    public void promoteToCupAggregator(@WebParam(name = "AggregatorID", targetNamespace = "") int AggregatorID,
            @WebParam(name = "CupID", targetNamespace = "") int CupID,
            @WebParam(name = "resolveParameters", targetNamespace = "") Boolean resolveParameters)
            throws ApjRuntimeException {

        PersistenceProviderImpl.getInstance().beginTransaction(false);
        try {
            boolean resolveParams = false;
            if (resolveParameters != null) {
                resolveParams = resolveParameters;
            }

            Cup cup = PersistenceProviderImpl.getInstance().getDataBaseObjectById(new ID(CupID), Cup.class);
            if (cup == null) {
                throw new PersistenceException(KnownExceptions.CUP_NOT_FOUND);
            }
            ResultAggregator resAgg = PersistenceProviderImpl.getInstance().getDataBaseObjectById(new ID(AggregatorID), ResultAggregator.class);
            if (resAgg == null) {
                throw new PersistenceException(KnownExceptions.AGG_ID_NOTFOUND);
            }

            if (resAgg.isCupAggregator()) {
                throw new PersistenceException(KnownExceptions.CUP_ALREADY_ASSIGNED_TO_AGG_P2, resAgg.getName(), resAgg.getCup().getName());
            }

            Competition comp = resAgg.getCompetition();

            // contains relies on Competition equality. An aggregator whose competition is not
            // linked to this cup is refused with COMP_NOT_ASSIGNED_CUP_P2, naming both the
            // competition and the cup.
            if (!cup.getAssignedCompetitions().contains(comp)) {
                throw new PersistenceException(KnownExceptions.COMP_NOT_ASSIGNED_CUP_P2, comp.getName(), cup.getName());
            }

            resAgg.setCupAggregator(cup, resolveParams);
            PersistenceProviderImpl.getInstance().commitTransaction();
        } catch (Exception e) {
            PersistenceProviderImpl.getInstance().rollbackTransaction();
            throw new ApjRuntimeException(e);
        }
    }

    /**
     * Turns a cup aggregator back into a plain aggregator, then tries the same on every aggregator
     * it feeds. All the work, including the recursion, happens in demoteCupAgg inside this one
     * transaction. Any error it rethrows undoes every demotion already done in the call.
     */
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/demoteCupAggregator")
    @RequestWrapper(localName = "demoteCupAggregator", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.DemoteCupAggregator")
    @ResponseWrapper(localName = "demoteCupAggregatorResponse1", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.DemoteCupAggregatorResponse1")
    @Override
    public void demoteCupAggregator(@WebParam(name = "AggregatorID", targetNamespace = "") int AggregatorID)
            throws ApjRuntimeException {
        PersistenceProviderImpl.getInstance().beginTransaction(false);
        try {
            ResultAggregator resAgg = PersistenceProviderImpl.getInstance().getDataBaseObjectById(new ID(AggregatorID), ResultAggregator.class);
            if (resAgg == null) {
                throw new PersistenceException(KnownExceptions.AGG_ID_NOTFOUND);
            }

            demoteCupAgg(resAgg);

            PersistenceProviderImpl.getInstance().commitTransaction();
        } catch (Exception e) {
            PersistenceProviderImpl.getInstance().rollbackTransaction();
            throw new ApjRuntimeException(e);
        }

    }

    /**
     * Demotes one aggregator after checking that it can fall back to a single competition. Every
     * input must be a Disciplin or a ResultAggregator that is not itself a cup aggregator, and all
     * inputs must belong to the same competition. With inputs from competitions A, A and B, it
     * fails at B with ONLY_SINGLE_COMP_ALLOWED. An input that is a cup aggregator fails with
     * CUP_PARENT_NOT_ALLOWED. After demoting, it recurses into each connected output.
     */
    private void demoteCupAgg(ResultAggregator resAgg) throws PersistenceException, ApjRuntimeException {
        PersistenceProviderImpl.getInstance().checkTransaction(true);
        if (!resAgg.isCupAggregator())
        {
            throw new PersistenceException(KnownExceptions.NOT_A_CUP_AGG_P1, resAgg.getName());
        }
        // Holds the competition of the inputs checked so far; it stays null until the first input.
        // With no inputs at all, it remains null and the aggregator is demoted without any
        // competition check.
        Competition comp = null;
        for (ResultProvider rp : PersistenceProviderImpl.getInstance().getConnectedResAggInputs(resAgg)) {
            if (rp instanceof Disciplin) {
                comp = checkComp(comp, ((Disciplin) rp).getCompetition());
            } else if (rp instanceof ResultAggregator) {
                if (((ResultAggregator) rp).isCupAggregator()) {
                    throw new PersistenceException(KnownExceptions.CUP_PARENT_NOT_ALLOWED);
                }
                comp = checkComp(comp, ((ResultAggregator) rp).getCompetition());
            } else {
                // Any ResultProvider other than Disciplin or ResultAggregator aborts the demotion,
                // reporting its class name.
                throw new PersistenceException(KnownExceptions.UNKNOWN_RESULT_PROVIDER_P1, rp.getClass().getCanonicalName());
            }
        }

        // Done before the loop over outputs, so by the time an output checks its own inputs, this
        // aggregator has already been demoted.
        resAgg.setCupAggregator(null, false);
        for (ResultAggregator rp : PersistenceProviderImpl.getInstance().getConnectedResAggOutputs(resAgg)) {
            // Each output is tried on its own, and only PersistenceException is caught. Mixed
            // competitions and a cup aggregator among an output's inputs are both raised before
            // that output is changed; they are swallowed, and that output stays a cup aggregator.
            // Any other code is rethrown and rolls back the whole request, including
            // NOT_A_CUP_AGG_P1 for an output that is not a cup aggregator.
            try {
                demoteCupAgg(rp);
            } catch (PersistenceException e) {
                // outputs that cannot be demoted stay cup aggregators
                switch (e.getExceptionDetail()) {
                    case ONLY_SINGLE_COMP_ALLOWED:
                    case CUP_PARENT_NOT_ALLOWED:
                        break;
                    default:
                        throw e;
                }
            }
        }
    }

    /**
     * Folds the inputs' competitions into one. It returns c when comp is still null or equals c,
     * and otherwise throws ONLY_SINGLE_COMP_ALLOWED. Traced: null and A gives A; A and A gives A;
     * A and B throws. Once comp is set, a null c also throws, because comp.equals(null) is false.
     */
    private Competition checkComp(Competition comp, Competition c) throws PersistenceException {
        if (comp != null && !comp.equals(c)) {
            throw new PersistenceException(KnownExceptions.ONLY_SINGLE_COMP_ALLOWED);
        }
        return c;
    }

    /**
     * Sets the completed flag on each listed cup item without being told its type. Each ID is
     * tried as CupAthlete, then CupTeam, then CupAgeClass, and the first hit is used. So an ID
     * that resolves as an athlete is never looked up as a team or age class. An ID matching none
     * raises ID_NOT_FOUND and rolls back the flags already set in the call.
     */
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/markCompletionState")
    @RequestWrapper(localName = "markCompletionState", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.MarkCompletionState")
    @ResponseWrapper(localName = "markCompletionStateResponse", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.MarkCompletionStateResponse")
    @Override
    public void markCompletionState(@WebParam(name = "CupItemId", targetNamespace = "") java.util.List<Integer> CupItemId,
            @WebParam(name = "Completed", targetNamespace = "") boolean Completed)
            throws ApjRuntimeException {
        PersistenceProviderImpl.getInstance().beginTransaction(false);
        try {
            for (Integer id : CupItemId) {
                CupAssociationHandler<?> cupItem = PersistenceProviderImpl.getInstance().getDataBaseObjectById(new ID(id), CupAthlete.class);
                if (cupItem == null) {
                    cupItem = PersistenceProviderImpl.getInstance().getDataBaseObjectById(new ID(id), CupTeam.class);
                    if (cupItem == null) {
                        cupItem = PersistenceProviderImpl.getInstance().getDataBaseObjectById(new ID(id), CupAgeClass.class);
                        if (cupItem == null) {
                            throw new PersistenceException(KnownExceptions.ID_NOT_FOUND);
                        }
                    }
                }
                cupItem.setAssignmentCompleted(Completed);
            }
            PersistenceProviderImpl.getInstance().commitTransaction();

        } catch (Exception e) {
            PersistenceProviderImpl.getInstance().rollbackTransaction();
            throw new ApjRuntimeException(e);
        }
    }

    /**
     * Calls flipName on each listed cup athlete. All athletes are changed in one transaction, so
     * one unknown ID raises CUPATH_NOT_FOUND and leaves every name as it was.
     */
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/flipCupAthleteNames")
    @RequestWrapper(localName = "flipCupAthleteNames", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.FlipCupAthleteNames")
    @ResponseWrapper(localName = "flipCupAthleteNamesResponse1", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.FlipCupAthleteNamesResponse1")
    @Override
    public void flipCupAthleteNames(
            @WebParam(name = "cupAthleteIds", targetNamespace = "") java.util.List<Integer> cupAthleteIds)
            throws ApjRuntimeException {
        PersistenceProviderImpl.getInstance().beginTransaction(false);
        try {
            for (Integer athID : cupAthleteIds) {
                CupAthlete ath = PersistenceProviderImpl.getInstance().getDataBaseObjectById(new ID(athID), CupAthlete.class);
                if (ath == null) {
                    throw new PersistenceException(KnownExceptions.CUPATH_NOT_FOUND);
                }
                ath.flipName();
            }
            PersistenceProviderImpl.getInstance().commitTransaction();

        } catch (Exception e) {
            PersistenceProviderImpl.getInstance().rollbackTransaction();
            throw new ApjRuntimeException(e);
        }
    }

    /**
     * Stores each key/value pair as a cup parameter through setCupParam, validating each key just
     * before it is stored. An empty key, or any key that Double.parseDouble accepts, is rejected
     * with INVALID_PARAMETER_NAME_P1. A rejected key rolls back the parameters stored earlier in
     * the list.
     */
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/setCupParameter")
    @RequestWrapper(localName = "setCupParameter", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.SetCupParameter")
    @ResponseWrapper(localName = "setCupParameterResponse", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.SetCupParameterResponse")
    @Override
    public void setCupParameter(@WebParam(name = "CupId", targetNamespace = "") int CupId,
            @WebParam(name = "Parameters", targetNamespace = "") java.util.List<GlobalParametersInfoType> Parameters)
            throws ApjRuntimeException {
        PersistenceProviderImpl.getInstance().beginTransaction(false);
        try {
            Cup cup = PersistenceProviderImpl.getInstance().getDataBaseObjectById(new ID(CupId), Cup.class);
            if (cup == null) {
                throw new PersistenceException(KnownExceptions.CUP_NOT_FOUND);
            }

            for (GlobalParametersInfoType param : Parameters) {
                String key = param.getKey();
                if ("".equals(key)) {
                    throw new PersistenceException(KnownExceptions.INVALID_PARAMETER_NAME_P1, key);
                }
                // The parse serves as a test. Success means the key reads as a number and is
                // refused, while the NumberFormatException marks a valid name and is the only path
                // that stores the value. Under Java's parsing rules, keys such as 3, 2.5, 1e3, NaN
                // or Infinity, and numbers with surrounding spaces, are refused, while speed
                // passes. The PersistenceException thrown inside the try is not a
                // NumberFormatException, so it bypasses this catch and reaches the outer one.
                try {
                    Double.parseDouble(key);
                    throw new PersistenceException(KnownExceptions.INVALID_PARAMETER_NAME_P1, key);
                } catch (NumberFormatException e) {
                    // expected
                    PersistenceProviderImpl.getInstance().setCupParam(cup, key, param.getValue());
                }
            }
            PersistenceProviderImpl.getInstance().commitTransaction();
        } catch (Exception e) {
            PersistenceProviderImpl.getInstance().rollbackTransaction();
            throw new ApjRuntimeException(e);
        }
    }

    /**
     * Removes the listed keys from the cup by setting each one to null through setCupParam.
     * forceUsedParameter is optional and read as false when absent, before the transaction opens.
     */
    @WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/removeCupParameter")
    @RequestWrapper(localName = "removeCupParameter", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.RemoveCupParameter")
    @ResponseWrapper(localName = "removeCupParameterResponse", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.RemoveCupParameterResponse")
    @Override
    public void removeCupParameter(@WebParam(name = "CupId", targetNamespace = "") int CupId,
            @WebParam(name = "Key", targetNamespace = "") java.util.List<String> Key,
            @WebParam(name = "forceUsedParameter", targetNamespace = "") Boolean forceUsedParameter)
            throws ApjRuntimeException {

        boolean forceUsedParam = false;
        if (forceUsedParameter != null) {
            forceUsedParam = forceUsedParameter;
        }

        PersistenceProviderImpl.getInstance().beginTransaction(false);
        try {
            Cup cup = PersistenceProviderImpl.getInstance().getDataBaseObjectById(new ID(CupId), Cup.class);
            if (cup == null) {
                throw new PersistenceException(KnownExceptions.CUP_NOT_FOUND);
            }

            for (String k : Key) {
                // isParameterInUse is consulted only when forcing is off. Then the first key in
                // use aborts the request with CUP_PARAMETER_IN_USE_P1, and the rollback restores
                // the keys removed earlier in the list. With forcing on, every listed key is
                // cleared, whether used or not.
                if (!forceUsedParam && PersistenceProviderImpl.getInstance().isParameterInUse(cup, k)) {
                    throw new PersistenceException(KnownExceptions.CUP_PARAMETER_IN_USE_P1, k);
                } else {
                    PersistenceProviderImpl.getInstance().setCupParam(cup, k, null);
                }

            }
            PersistenceProviderImpl.getInstance().commitTransaction();
        } catch (Exception e) {
            PersistenceProviderImpl.getInstance().rollbackTransaction();
            throw new ApjRuntimeException(e);
        }

    }

}
