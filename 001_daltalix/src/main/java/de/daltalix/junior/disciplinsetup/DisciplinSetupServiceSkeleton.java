/*
 * Handles the service operations that edit a discipline's participant list: placing a participant
 * into a heat, reordering positions within a heat, attaching or detaching squads, and locking the
 * list. Each operation first resolves the discipline through getDisciplin, and participant ids
 * through getParticipant, which picks the team or the athlete record depending on whether the
 * discipline is scored as a team result. Heat changes and position swaps first clear the results
 * mapped to the affected lanes through removeLaneResults, so a lane result is not left attached to
 * a lane that now holds a different participant. Removal from the discipline and squad assignment
 * are handed to ParticipantAssignmentHelper and DisciplinSetupIntermediateLayer inside the
 * transaction already opened here.
 */
package de.daltalix.junior.disciplinsetup;

import de.daltalix.daltalix.junior.LockType;
import de.daltalix.daltalix.junior.PosAssignmentsType;
import de.daltalix.exceptions.ApjRuntimeException;
import de.daltalix.exceptions.KnownExceptions;
import de.daltalix.junior.businessobjects.AbstractAthlete;
import de.daltalix.junior.persistence.Athlete;
import de.daltalix.junior.persistence.Disciplin;
import de.daltalix.junior.persistence.DisciplinList;
import de.daltalix.junior.persistence.DisciplinListItem;
import de.daltalix.junior.persistence.ID;
import de.daltalix.junior.persistence.Result;
import de.daltalix.junior.persistence.ResultLaneMapper;
import de.daltalix.junior.persistence.Squad;
import de.daltalix.junior.persistence.Team;
import de.daltalix.junior.persistence.core.PersistenceException;
import de.daltalix.junior.persistence.core.PersistenceProviderImpl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * SOAP endpoint for the participant lists of disciplines. Every operation runs in its own
 * transaction; any exception rolls back and is rethrown wrapped in ApjRuntimeException.
 */
@javax.jws.HandlerChain(file = "../HandlerChain.xml")
@javax.jws.WebService(serviceName = "DisciplinSetupService", portName = "DSSSOAP", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", name = "DisciplinSetupPortType")
public class DisciplinSetupServiceSkeleton implements de.daltalix.daltalix.junior.DisciplinSetupPortType {

	/**
	 * The class has no fields; all data goes through the PersistenceProviderImpl singleton.
	 */
	public DisciplinSetupServiceSkeleton() {
	}

	/**
	 * Puts an athlete (a team in a team discipline) into a heat of the discipline, behind the
	 * last position used there; a participant already in that heat stays where it is. A null
	 * heat removes the participant from the discipline together with its results in it, which
	 * needs forceRemoveAssignedResults when there are any. Moving to another heat leaves the old
	 * lane free, and results assigned to that lane need forceRemoveAssignedResults as well.
	 */
	@Override
	@WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/assignAthleteToHeat")
	@RequestWrapper(localName = "assignAthleteToHeat", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.AssignAthleteToHeat")
	@ResponseWrapper(localName = "assignAthleteToHeatResponse1", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.AssignAthleteToHeatResponse1")
	public void assignAthleteToHeat(@WebParam(name = "AthleteOrTeamID", targetNamespace = "") int athleteOrTeamID, @WebParam(name = "DisciplinID", targetNamespace = "") int disciplinID, @WebParam(name = "HeatNo", targetNamespace = "") java.lang.Integer heatNo, @WebParam(name = "forceRemoveAssignedResults", targetNamespace = "") java.lang.Boolean forceRemoveAssignedResults)
			throws ApjRuntimeException {

		// A missing flag counts as false, so results in the way make the call fail instead of
		// being deleted.
		if (forceRemoveAssignedResults == null) {
			forceRemoveAssignedResults = false;
		}

		// Opened before any lookup, so failed lookups also land in the catch and roll back.
		PersistenceProviderImpl.getInstance()
				.beginTransaction(false);
		try {
			Disciplin disciplin = getDisciplin(disciplinID);
			AbstractAthlete participant = getParticipant(athleteOrTeamID, disciplin);
			// Null when the participant has no entry in this discipline yet.
			DisciplinList disciplinList = PersistenceProviderImpl.getInstance()
					.getDisciplinList(participant, disciplin);

			// A null heat means removal; without an entry there is nothing to remove and the call
			// simply commits.
			if (heatNo == null) {
				if (disciplinList != null) {
					// With reorganize set to false the list is not reorganised here, so the others
					// keep their heats and positions and the freed position stays empty.
					ParticipantAssignmentHelper.removeAbstractAthleteFromDisc(
							participant, participant.getSquad(), false,
							disciplin, forceRemoveAssignedResults);
				}
			} else if (disciplinList == null
					|| disciplinList.getHeatNo() != heatNo) {
				// Reached for a new entry or a real heat change; naming the current heat again
				// changes nothing. The new position is one past the highest used in the target
				// heat, not the count: positions 1, 2 and 5 give 6, and an empty heat gives 1.
				int lastPos = 0;
				for (DisciplinListItem item : PersistenceProviderImpl
						.getInstance().getDisciplinListItems(disciplin,
								heatNo)) {
					lastPos = Math.max(lastPos, item.getPosInHeat());
				}
				if (disciplinList == null) {
					PersistenceProviderImpl.getInstance()
							.createDisciplinList(participant, disciplin,
									heatNo, lastPos + 1);
				} else {
					// The old lane is cleared before the heat number changes, because lane mappers
					// are matched by heat and lane; after the change the lookup would hit the new
					// heat.
					removeLaneResults(disciplin,
							disciplinList.getHeatNo(),
							disciplinList.getPosInHeat(), participant,
							forceRemoveAssignedResults);
					// The participant's own entry lies in another heat, so it was not counted in
					// lastPos.
					disciplinList.setHeatNo(heatNo);
					disciplinList.setPosInHeat(lastPos + 1);
				}
			}

			PersistenceProviderImpl.getInstance()
					.commitTransaction();
		} catch (Exception e) {
			PersistenceProviderImpl.getInstance()
					.rollbackTransaction();
			throw new ApjRuntimeException(e);
		}
	}

	/**
	 * Moves participants to new positions within the heats they are in, in list order. A
	 * participant already holding the wanted position swaps with the one moving there, and the
	 * result tells whether this happened. Results assigned to the lanes involved would then belong
	 * to someone else, so they need forceRemoveAssignedResults and are deleted.
	 */
	@Override
	@WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/setPosition")
	@WebResult(name = "MovedOtherAthletes", targetNamespace = "")
	@RequestWrapper(localName = "setPosition", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.SetPosition")
	@ResponseWrapper(localName = "setPositionResponse1", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.SetPositionResponse1")
	public boolean setPosition(@WebParam(name = "DisciplinID", targetNamespace = "") int disciplinID, @WebParam(name = "Assignments", targetNamespace = "") java.util.List<PosAssignmentsType> assignments, @WebParam(name = "forceRemoveAssignedResults", targetNamespace = "") java.lang.Boolean forceRemoveAssignedResults)
			throws ApjRuntimeException {

		if (forceRemoveAssignedResults == null) {
			forceRemoveAssignedResults = false;
		}

		PersistenceProviderImpl.getInstance()
				.beginTransaction(false);
		try {
			// Set once any assignment displaces another participant and never reset, so it reports
			// a swap anywhere in the list.
			boolean movedOtherAthletes = false;
			Disciplin disciplin = getDisciplin(disciplinID);

			// Assignments run one after another against the positions earlier ones left, so their
			// order matters. With A at 1, C at 2 and B at 3, moving A to 2 puts C at 1; then
			// moving B to 2 puts A at 3, giving C, B, A.
			for (PosAssignmentsType assignment : assignments) {
				AbstractAthlete participant = getParticipant(
						assignment.getAthleteOrTeamID(), disciplin);
				DisciplinList disciplinList = PersistenceProviderImpl
						.getInstance().getDisciplinList(participant,
								disciplin);
				// A participant without an entry aborts the whole list, and the rollback undoes
				// the moves already made.
				if (disciplinList == null) {
					throw new PersistenceException(
							KnownExceptions.SETTING_POSITION_OF_ABSTRACTATHLETE_NOT_IN_HEAT_P2,
							participant.getName(), disciplin.getName());
				}
				int heatNo = disciplinList.getHeatNo();
				int oldPos = disciplinList.getPosInHeat();
				int newPos = assignment.getPosition();
				// An unchanged position needs no result check and moves nobody.
				if (oldPos == newPos) {
					continue;
				}

				// Both lanes are cleared before anyone moves: the old lane will take the displaced
				// participant, the new one this participant. If either has results and the flag is
				// missing, the call fails before any position changes.
				removeLaneResults(disciplin, heatNo, oldPos,
						participant, forceRemoveAssignedResults);
				removeLaneResults(disciplin, heatNo, newPos,
						participant, forceRemoveAssignedResults);

				// Looked up before this entry changes; since oldPos differs from newPos, the
				// participant found here is never the one being moved.
				AbstractAthlete other = PersistenceProviderImpl
						.getInstance().getAbstractAthlete(disciplin,
								heatNo, newPos);
				if (other != null) {
					// The displaced participant takes over the vacated position, completing the
					// swap; if nobody held newPos, oldPos simply stays empty.
					PersistenceProviderImpl.getInstance()
							.getDisciplinList(other, disciplin)
							.setPosInHeat(oldPos);
					movedOtherAthletes = true;
				}
				disciplinList.setPosInHeat(newPos);
			}

			PersistenceProviderImpl.getInstance()
					.commitTransaction();
			return movedOtherAthletes;
		} catch (Exception e) {
			PersistenceProviderImpl.getInstance()
					.rollbackTransaction();
			throw new ApjRuntimeException(e);
		}
	}

	/**
	 * Assigns the squads to the discipline or removes them from it, see
	 * {@link DisciplinSetupIntermediateLayer#assignSquadsToDiscipline}. All squads are looked up
	 * before anything changes.
	 */
	@Override
	@WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/assignSquadsToDisc")
	@RequestWrapper(localName = "assignSquadsToDisc", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.AssignSquadsToDisc")
	@ResponseWrapper(localName = "assignSquadsToDiscResponse", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.AssignSquadsToDiscResponse")
	public void assignSquadsToDisc(@WebParam(name = "Assignment", targetNamespace = "") de.daltalix.daltalix.junior.AssignmentType assignment, @WebParam(name = "DisciplinID", targetNamespace = "") int disciplinID, @WebParam(name = "SquadIDs", targetNamespace = "") java.util.List<java.lang.Integer> squadIDs, @WebParam(name = "forceAgeClass", targetNamespace = "") java.lang.Boolean forceAgeClass, @WebParam(name = "forceRemoveAssignedResults", targetNamespace = "") java.lang.Boolean forceRemoveAssignedResults)
			throws ApjRuntimeException {

		// Both flags default to false when omitted.
		if (forceAgeClass == null) {
			forceAgeClass = false;
		}
		if (forceRemoveAssignedResults == null) {
			forceRemoveAssignedResults = false;
		}

		PersistenceProviderImpl.getInstance()
				.beginTransaction(false);
		try {
			Disciplin disciplin = getDisciplin(disciplinID);

			List<Squad> squads = new ArrayList<Squad>();
			// A null id list is passed on as an empty list, not as null.
			if (squadIDs != null) {
				// Duplicate ids are not merged, so the same squad can appear twice in the list.
				for (Integer squadID : squadIDs) {
					Squad squad = PersistenceProviderImpl.getInstance()
							.getDataBaseObjectById(new ID(squadID),
									Squad.class);
					if (squad == null) {
						throw new PersistenceException(
								KnownExceptions.SQUAD_NOT_FOUND);
					}
					squads.add(squad);
				}
			}

			// forceAgeClass is only passed through; this method does not use it.
			DisciplinSetupIntermediateLayer.assignSquadsToDiscipline(
					assignment, disciplin, squads, forceAgeClass,
					forceRemoveAssignedResults);

			PersistenceProviderImpl.getInstance()
					.commitTransaction();
		} catch (Exception e) {
			PersistenceProviderImpl.getInstance()
					.rollbackTransaction();
			throw new ApjRuntimeException(e);
		}
	}

	/**
	 * Locks or unlocks the participant list. A locked list is no longer reorganised
	 * automatically; a missing lock value unlocks it.
	 */
	@Override
	@WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/setParticipantListLock")
	@RequestWrapper(localName = "setParticipantListLock", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.SetParticipantListLock")
	@ResponseWrapper(localName = "setParticipantListLockResponse", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.SetParticipantListLockResponse")
	public void setParticipantListLock(@WebParam(name = "disciplinID", targetNamespace = "") int disciplinID, @WebParam(name = "lock", targetNamespace = "") LockType lock)
			throws ApjRuntimeException {

		PersistenceProviderImpl.getInstance()
				.beginTransaction(false);
		try {
			Disciplin disciplin = getDisciplin(disciplinID);
			// Any value other than LOCKED unlocks, not only null. Locking moves nobody; it only
			// makes later calls to reorgDisc return without changes.
			disciplin.setParticipantsLocked(LockType.LOCKED.equals(lock));

			PersistenceProviderImpl.getInstance()
					.commitTransaction();
		} catch (Exception e) {
			PersistenceProviderImpl.getInstance()
					.rollbackTransaction();
			throw new ApjRuntimeException(e);
		}
	}

	/**
	 * Turns an unknown id into DISC_ID_NOT_FOUND, so callers never get null.
	 */
	private Disciplin getDisciplin(int disciplinID)
			throws PersistenceException {
		Disciplin disciplin = PersistenceProviderImpl.getInstance()
				.getDataBaseObjectById(new ID(disciplinID),
						Disciplin.class);
		if (disciplin == null) {
			throw new PersistenceException(
					KnownExceptions.DISC_ID_NOT_FOUND);
		}
		return disciplin;
	}

	/**
	 * Resolves the id to a team for a team discipline and to an athlete otherwise. An id of the
	 * other kind fails with ATHLETE_TEAM_MISMATCH_P2, a participant of another competition with
	 * the competition mismatch of its kind.
	 */
	private AbstractAthlete getParticipant(int athleteOrTeamID,
			Disciplin disciplin) throws PersistenceException {
		// Both record types are looked up with the same id, so the record of the wrong kind can be
		// named in the mismatch error.
		Team team = PersistenceProviderImpl.getInstance()
				.getDataBaseObjectById(new ID(athleteOrTeamID),
						Team.class);
		Athlete athlete = PersistenceProviderImpl.getInstance()
				.getDataBaseObjectById(new ID(athleteOrTeamID),
						Athlete.class);
		// A team discipline takes the team record even if an athlete also exists under the id;
		// other disciplines take the athlete record in the same way.
		if (disciplin.isTeamResult()) {
			if (team == null) {
				if (athlete != null) {
					throw new PersistenceException(
							KnownExceptions.ATHLETE_TEAM_MISMATCH_P2,
							disciplin.getName(), athlete.getName());
				}
				throw new PersistenceException(
						KnownExceptions.TEAM_NOT_FOUND);
			}
			// A team of another competition is found but rejected.
			if (!disciplin.getCompetition().equals(
					team.getCompetition())) {
				throw new PersistenceException(
						KnownExceptions.TEAM_DISCIPLINE_COMPETITION_MISMATCH_P2,
						team.getName(), disciplin.getName());
			}
			return team;
		}
		if (athlete == null) {
			if (team != null) {
				throw new PersistenceException(
						KnownExceptions.ATHLETE_TEAM_MISMATCH_P2,
						disciplin.getName(), team.getName());
			}
			throw new PersistenceException(
					KnownExceptions.ATHLETE_NOT_FOUND);
		}
		if (!disciplin.getCompetition().equals(
				athlete.getCompetition())) {
			throw new PersistenceException(
					KnownExceptions.ATHLETE_DISCIPLINE_COMPETITION_MISMATCH_P2,
					athlete.getName(), disciplin.getName());
		}
		return athlete;
	}

	/**
	 * Deletes the results assigned to a lane of a heat. Without forceRemoveAssignedResults an
	 * existing one fails with the has-results error of the participant's kind instead.
	 */
	private void removeLaneResults(Disciplin disciplin, int heatNo,
			int lane, AbstractAthlete participant,
			boolean forceRemoveAssignedResults)
			throws PersistenceException {
		// A set, so a result mapped more than once to this lane is deleted only once.
		Set<Result> results = new HashSet<Result>();
		// Every lane mapper of the discipline is scanned and matched on heat and lane only; the
		// participant is not checked, so whatever results are recorded for that lane are removed.
		for (ResultLaneMapper laneMap : PersistenceProviderImpl
				.getInstance().getLaneMappers(disciplin)) {
			if (laneMap.getHeatNo() == heatNo
					&& laneMap.getLane() == lane) {
				results.add(laneMap.getResult());
			}
		}
		// An empty lane passes even without the force flag.
		if (results.isEmpty()) {
			return;
		}
		if (!forceRemoveAssignedResults) {
			// The participant only decides which error is thrown.
			if (participant instanceof Team) {
				throw new PersistenceException(
						KnownExceptions.TEAM_HAS_RESULTS_ASSIGNED);
			}
			throw new PersistenceException(
					KnownExceptions.ATHLETE_HAS_RESULTS_ASSIGNED);
		}
		for (Result result : results) {
			// Deletion starts only after every matching result has been collected and the flag
			// checked, so without the flag nothing is deleted.
			PersistenceProviderImpl.getInstance()
					.removeResult(result, true);
		}
	}
}
