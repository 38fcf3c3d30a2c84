/*
 * Exposes a SOAP endpoint that records competition data: results per attempt, athletes, teams,
 * squads, clubs, bibs, rank shifts and barcode ranges. Every web method uses the same frame. It
 * opens a transaction on the persistence provider singleton, resolves and validates the referenced
 * entities by their SOAP ids, applies the changes and commits; any exception rolls back and is
 * rethrown wrapped in ApjRuntimeException, so a request applies fully or not at all. Private
 * helpers hold the shared rules: bib assignment, checks that no two bibs carry results for the
 * same discipline and attempt, squad team ordering, and rank validation. The helpers and the two
 * ranking checks open no transaction of their own and run inside the caller's.
 */
package de.daltalix.junior.dataaquisition;

import de.daltalix.daltalix.junior.AthleteType;
import de.daltalix.daltalix.junior.ClubType;
import de.daltalix.daltalix.junior.IntegerRangeType;
import de.daltalix.daltalix.junior.SquadType;
import de.daltalix.daltalix.junior.TeamType;
import de.daltalix.exceptions.ApjRuntimeException;
import de.daltalix.exceptions.KnownExceptions;
import de.daltalix.junior.disciplinsetup.ParticipantAssignmentHelper;
import de.daltalix.junior.disciplinsetup.SquadHeatGroup;
import de.daltalix.junior.persistence.AgeClass;
import de.daltalix.junior.persistence.Athlete;
import de.daltalix.junior.persistence.Bib;
import de.daltalix.junior.persistence.Club;
import de.daltalix.junior.persistence.Competition;
import de.daltalix.junior.persistence.Disciplin;
import de.daltalix.junior.persistence.DisciplinListItem;
import de.daltalix.junior.persistence.ID;
import de.daltalix.junior.persistence.Result;
import de.daltalix.junior.persistence.ResultMapper;
import de.daltalix.junior.persistence.Squad;
import de.daltalix.junior.persistence.Team;
import de.daltalix.junior.persistence.core.PersistenceException;
import de.daltalix.junior.persistence.core.PersistenceProviderImpl;
import de.daltalix.junior.persistence.cup.Cup;
import de.daltalix.junior.persistence.cup.CupAthlete;
import de.daltalix.junior.persistence.cup.CupTeam;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.jws.WebParam;
import javax.xml.ws.Holder;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * JAX-WS endpoint class. The handler chain is read from the XML file at the given path relative to
 * this class, and the service, port and namespace values fix the names published in the WSDL. It
 * has no fields, so every call works only through the persistence provider singleton.
 */
@javax.jws.HandlerChain(file = "../HandlerChain.xml")
@javax.jws.WebService(serviceName = "DataAquisitionService", portName = "DASSOAP", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", name = "DataAquisitionPortType")
public class DataAquisitionServiceSkeleton implements de.daltalix.daltalix.junior.DataAquisitionPortType {

	/**
	 * JAX-WS creates endpoint instances through a public no-argument constructor; there is no
	 * state to set up.
	 */
	public DataAquisitionServiceSkeleton() {
	}

	/**
	 * Stores, replaces or deletes the result of one attempt in a discipline. The target is the
	 * first non-null of athleteId, athleteBib, teamId and laneHeat, in that order, and the rest
	 * are ignored. A non-null discResult creates a new result mapped to that target; a null one
	 * deletes the target's existing result for the attempt. On success athleteTeamIDret holds the
	 * SOAP id of the resolved athlete or team (0 if none) and resultID the new result's id.
	 * notAParticipantWarning flags a target without a matching discipline list.
	 */
	@Override
	@javax.jws.WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/setResult")
	@RequestWrapper(localName = "setResult", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.SetResult")
	@ResponseWrapper(localName = "setResultResponse1", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.SetResultResponse1")
	public void setResult(
			@javax.jws.WebParam(name = "DisciplinID", targetNamespace = "") int disciplinID,
			@javax.jws.WebParam(name = "AthleteBib", targetNamespace = "") java.lang.Integer athleteBib,
			@javax.jws.WebParam(name = "removeAmbiguousResults", targetNamespace = "") java.lang.Boolean removeAmbiguousResults,
			@javax.jws.WebParam(name = "LaneHeat", targetNamespace = "") de.daltalix.daltalix.junior.LaneHeatType laneHeat,
			@javax.jws.WebParam(name = "AthleteId", targetNamespace = "") java.lang.Integer athleteId,
			@javax.jws.WebParam(name = "TeamId", targetNamespace = "") java.lang.Integer teamId,
			@javax.jws.WebParam(name = "DiscResult", targetNamespace = "") de.daltalix.daltalix.junior.ResultType discResult,
			@javax.jws.WebParam(name = "Attempt", targetNamespace = "") int attempt,
			@javax.jws.WebParam(name = "AthleteTeamIDret", targetNamespace = "", mode = WebParam.Mode.OUT) Holder<java.lang.Integer> athleteTeamIDret,
			@javax.jws.WebParam(name = "NotAParticipantWarning", targetNamespace = "", mode = WebParam.Mode.OUT) Holder<java.lang.Boolean> notAParticipantWarning,
			@javax.jws.WebParam(name = "ResultID", targetNamespace = "", mode = WebParam.Mode.OUT) Holder<java.lang.Integer> resultID)
			throws ApjRuntimeException {
		// A null flag from the SOAP layer counts as false, so the bib branch can unbox it safely.
		if (removeAmbiguousResults == null) {
			removeAmbiguousResults = false;
		}

		// The outputs are preset so that a deletion, which creates nothing, still returns defined
		// values. athleteTeamIDret is written only after the commit has succeeded.
		notAParticipantWarning.value = false;
		resultID.value = null;

		PersistenceProviderImpl.getInstance()
				.beginTransaction(false);
		try {

			// SOAP id of the athlete or team the result ends up with. It stays 0 when nothing can
			// be resolved, for example in a team discipline whose bib holder has no team.
			int result = 0;

			Disciplin disciplin = PersistenceProviderImpl
					.getInstance()
					.getDataBaseObjectById(new ID(disciplinID),
							Disciplin.class);
			if (disciplin == null) {
				throw new PersistenceException(
						KnownExceptions.DISC_ID_NOT_FOUND);
			}

			// Attempts are 1-based. With getMaxAttempts() of 3, only 1, 2 and 3 pass; 0 or 4 abort
			// before anything is created.
			if (attempt > disciplin.getMaxAttempts() || attempt < 1) {
				throw new PersistenceException(
						KnownExceptions.ATTEMPT_NOT_IN_RANGE_P3,
						String.valueOf(attempt),
						disciplin.getName(),
						String.valueOf(disciplin
								.getMaxAttempts()));
			}

			// newResult is set only when a value is sent, and resultToRemove only in the deletion
			// case.
			Result newResult = null;
			ResultMapper resultToRemove = null;

			// Only the field matching the type derived from the SOAP enum is used. A TIME result
			// that has distanceInMeter set but timeInSeconds null is therefore created with a null
			// value. Rank is widened to double because createResult takes a Double.
			if (discResult != null) {
				Result.ResultType resultType = Result
						.getResultTypeForSoapEnum(discResult);
				Double value = null;
				if (null != discResult.getDistanceInMeter()
						&& Result.ResultType.DISTANCE.equals(resultType)) {
					value = discResult.getDistanceInMeter();
				}
				if (null != discResult.getTimeInSeconds()
						&& Result.ResultType.TIME.equals(resultType)) {
					value = discResult.getTimeInSeconds();
				}
				if (null != discResult.getRank()
						&& Result.ResultType.RANK.equals(resultType)) {
					value = (double) discResult.getRank();
				}
				// The result is created before its target is known; each branch below maps it to
				// an athlete, bib, team or heat and lane.
				newResult = PersistenceProviderImpl
						.getInstance()
						.createResult(disciplin,
								attempt,
								resultType,
								value);
			}

			if (athleteId != null) {
				Athlete athlete = PersistenceProviderImpl.getInstance()
						.getDataBaseObjectById(new ID(athleteId),
								Athlete.class);
				if (athlete == null) {
					throw new PersistenceException(
							KnownExceptions.ATHLETE_NOT_FOUND);
				}
				// A missing value means delete. The athlete's current result for this attempt is
				// looked up now and removed after all branches have run.
				if (discResult == null) {
					resultToRemove = PersistenceProviderImpl.getInstance()
							.getResult(disciplin,
									athlete,
									attempt);
				} else {
					newResult.mapResult(athlete, false);
				}
				result = athlete.getId().getSoapId();
				// A missing discipline list for this athlete and discipline only raises the
				// warning; the result is still stored.
				if (PersistenceProviderImpl.getInstance()
						.getDisciplinList(athlete,
								disciplin) == null) {
					notAParticipantWarning.value = true;
				}

			} else if (athleteBib != null) {
				// The bib number is resolved within the discipline's competition.
				Bib bib = PersistenceProviderImpl.getInstance()
						.getBib(athleteBib,
								disciplin.getCompetition());
				if (bib == null) {
					throw new PersistenceException(
							KnownExceptions.BIB_NOT_FOUND);
				}
				// With removeAmbiguousResults, every result already stored for this attempt is
				// removed first. That covers any bib of the bib holder or, in a team discipline,
				// any bib of any athlete in the holder's team. This runs whether or not a value
				// was sent, so with a null discResult it serves as the deletion.
				if (removeAmbiguousResults) {
					Athlete athlete = bib.getAthlete();
					Set<Bib> bibsToRemove = new HashSet<Bib>();
					if (disciplin.isTeamResult()) {
						Team team = athlete == null ? null
								: athlete.getTeam();
						Set<Athlete> athletesOfTeam = PersistenceProviderImpl
								.getInstance()
								.getAthletesOfTeam(team);
						for (Athlete at : athletesOfTeam) {
							bibsToRemove.addAll(at.getAssignedBibs());
						}
					} else {
						bibsToRemove
								.addAll(athlete.getAssignedBibs());
					}
					// Results are looked up per discipline, bib and attempt. A bib without one
					// yields null and is skipped.
					for (Bib removalBib : bibsToRemove) {
						ResultMapper res = PersistenceProviderImpl
								.getInstance()
								.getResult(disciplin,
										removalBib,
										attempt);
						if (res != null) {
							PersistenceProviderImpl.getInstance()
									.removeResult(res);
						}
					}
				} else if (discResult == null) {
					resultToRemove = PersistenceProviderImpl.getInstance()
							.getResult(disciplin,
									bib,
									attempt);
				}
				// The new result is mapped to the bib only after the cleanup loop, so that loop
				// searches the bibs before the new result is attached to any of them.
				if (discResult != null) {
					newResult.mapResult(bib, false);
				}

				// In team disciplines the returned id and the participation check refer to the bib
				// holder's team. A holder without a team returns 0 and always raises the warning.
				if (disciplin.isTeamResult()) {
					Team team = bib.getAthlete().getTeam();
					if (team != null) {
						result = team.getId().getSoapId();
						if (PersistenceProviderImpl
								.getInstance()
								.getDisciplinList(team,
										disciplin) == null) {
							notAParticipantWarning.value = true;
						}
					} else {
						result = 0;
						notAParticipantWarning.value = true;
					}
				} else {
					// Individual discipline: report the bib holder and check the athlete's own
					// discipline list.
					result = bib.getAthlete().getId().getSoapId();
					if (PersistenceProviderImpl.getInstance()
							.getDisciplinList(bib.getAthlete(),
									disciplin) == null) {
						notAParticipantWarning.value = true;
					}
				}

			} else if (teamId != null) {
				// Direct team target. Deletion, mapping and the participation check mirror the
				// athlete branch, but act on the team.
				Team team = PersistenceProviderImpl.getInstance()
						.getDataBaseObjectById(new ID(teamId),
								Team.class);
				if (team == null) {
					throw new PersistenceException(
							KnownExceptions.TEAM_NOT_FOUND);
				}
				if (discResult == null) {
					resultToRemove = PersistenceProviderImpl.getInstance()
							.getResult(disciplin,
									team,
									attempt);
				} else {
					newResult.mapResult(team, false);
				}
				result = team.getId().getSoapId();
				if (PersistenceProviderImpl.getInstance()
						.getDisciplinList(team,
								disciplin) == null) {
					notAParticipantWarning.value = true;
				}

			} else if (laneHeat != null) {
				// Heat and lane name a slot, not a person. The result is stored against the slot,
				// and the occupant is looked up from the heat's discipline list items.
				if (discResult == null) {
					resultToRemove = PersistenceProviderImpl.getInstance()
							.getResult(disciplin,
									laneHeat.getHeatNo(),
									laneHeat.getLane(),
									attempt);
				} else {
					newResult.mapResult(laneHeat.getHeatNo(),
							laneHeat.getLane(),
							false);
				}

				// The warning starts raised and is cleared only when an item in this heat has
				// getPosInHeat() equal to the lane. For example, lane 4 matches the item at
				// position 4, and that item's abstract athlete id becomes the returned id.
				Set<DisciplinListItem> disciplinListItems = PersistenceProviderImpl
						.getInstance()
						.getDisciplinListItems(disciplin,
								laneHeat.getHeatNo());
				notAParticipantWarning.value = true;

				for (DisciplinListItem dli : disciplinListItems) {
					if (dli.getPosInHeat() == laneHeat.getLane()) {
						result = dli.getAbstractAthlete()
								.getId().getSoapId();
						notAParticipantWarning.value = false;
						break;
					}
				}
			} else if (discResult != null) {
				throw new IllegalArgumentException(
						"No athlete, bib, team or lane given for result");
			}

			// Deletion runs only now, after the target and the warnings are resolved. Any
			// exception earlier leaves the old result in place through the rollback.
			if (resultToRemove != null) {
				PersistenceProviderImpl.getInstance()
						.removeResult(resultToRemove.getResult(), true);
			}

			if (newResult != null) {
				// For rank results, this attempt's rank table is checked after the new result has
				// been created and mapped. A clash with an existing rank aborts and rolls back the
				// whole call.
				if (Result.ResultType.RANK.equals(newResult
						.getResultType())) {
					checkRankAlreadyOccupied(disciplin,
							discResult.getRank(),
							attempt);
				}

				// The returned id is the SOAP form of the new result's ID, read after mapping and
				// the rank check.
				resultID.value = newResult.getId().getSoapId();
			}

			PersistenceProviderImpl.getInstance()
					.commitTransaction();
			athleteTeamIDret.value = result;
		} catch (Exception e) {
			PersistenceProviderImpl.getInstance()
					.rollbackTransaction();
			throw new ApjRuntimeException(e);
		}

	}

	/**
	 * Creates an athlete in a competition with an optional team and club, assigns the requested
	 * bibs, registers the athlete with the cups and returns its SOAP form. Team and club ids are
	 * optional, but an id that matches nothing aborts the call instead of being ignored.
	 */
	@Override
	@javax.jws.WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/addAthlete")
	@javax.jws.WebResult(name = "Athlete", targetNamespace = "")
	@RequestWrapper(localName = "addAthlete", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.AddAthlete")
	@ResponseWrapper(localName = "addAthleteResponse1", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.AddAthleteResponse1")
	public de.daltalix.daltalix.junior.AthleteType addAthlete(
			@javax.jws.WebParam(name = "AthleteInfo", targetNamespace = "") de.daltalix.daltalix.junior.AthleteInfoDataType athleteInfo,
			@javax.jws.WebParam(name = "TeamId", targetNamespace = "") java.lang.Integer teamId,
			@javax.jws.WebParam(name = "CompetitionID", targetNamespace = "") int competitionID,
			@javax.jws.WebParam(name = "AllowReassignBibs", targetNamespace = "") boolean allowReassignBibs,
			@javax.jws.WebParam(name = "ClubID", targetNamespace = "") java.lang.Integer clubID)
			throws ApjRuntimeException {

		PersistenceProviderImpl.getInstance()
				.beginTransaction(false);
		try {

			Competition comp = PersistenceProviderImpl.getInstance()
					.getDataBaseObjectById(new ID(competitionID),
							Competition.class);
			if (comp == null) {
				throw new PersistenceException(
						KnownExceptions.COMPETITION_NOT_FOUND);
			}

			Team team = null;
			if (teamId != null) {
				team = PersistenceProviderImpl.getInstance()
						.getDataBaseObjectById(new ID(teamId),
								Team.class);
				if (team == null) {
					throw new PersistenceException(
							KnownExceptions.TEAM_NOT_FOUND);
				}
			}

			Club club = null;
			if (clubID != null) {
				club = PersistenceProviderImpl.getInstance()
						.getDataBaseObjectById(new ID(clubID),
								Club.class);
				if (club == null) {
					throw new PersistenceException(
							KnownExceptions.CLUB_NOT_FOUND);
				}
			}

			// Given name and surname come from the nested name element. The athlete is tied to the
			// competition and to the team and club, either of which may be null.
			Athlete at = PersistenceProviderImpl
					.getInstance()
					.createAthlete(athleteInfo.getName()
							.getGivenName(), athleteInfo
							.getName().getSurName(),
							comp,
							team,
							club);
			if (at == null) {
				throw new PersistenceException(
						KnownExceptions.ATHLETE_ID_NOT_FOUND);
			}

			// Gender and year of birth keep whatever createAthlete set when they are not sent. The
			// custom barcode is always copied, null included.
			if (athleteInfo.getGender() != null) {
				at.setGender(athleteInfo.getGender());
			}
			if (athleteInfo.getYearOfBirth() != null) {
				at.setYearOfBirth(athleteInfo.getYearOfBirth());
			}
			at.setCustomBarcode(athleteInfo
					.getCustomBarcode());

			// Bibs are added after creation because addNewBibs reads the athlete's competition and
			// current bibs. With allowReassignBibs false, a bib already held by another athlete
			// aborts the whole creation.
			addNewBibs(at,
					athleteInfo.getBib(),
					allowReassignBibs);
			// Cup registration runs after the athlete is fully populated and inside the same
			// transaction, so it is undone on failure.
			Cup.addItemToCups(CupAthlete.class,
					at);

			// The SOAP form is built while the transaction is still open, before the commit.
			AthleteType result = at.getSoapType();

			PersistenceProviderImpl.getInstance()
					.commitTransaction();

			return result;
		} catch (Exception e) {
			PersistenceProviderImpl.getInstance()
					.rollbackTransaction();
			throw new ApjRuntimeException(e);
		}
	}

	/**
	 * Creates a team for an age class, sets its billing club (null when no id is sent), registers
	 * it with the cups and returns its SOAP form.
	 */
	@Override
	@javax.jws.WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/addTeam")
	@javax.jws.WebResult(name = "Team", targetNamespace = "")
	@RequestWrapper(localName = "addTeam", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.AddTeam")
	@ResponseWrapper(localName = "addTeamResponse1", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.AddTeamResponse1")
	public de.daltalix.daltalix.junior.TeamType addTeam(
			@javax.jws.WebParam(name = "TeamInfo", targetNamespace = "") de.daltalix.daltalix.junior.TeamInfoDataType teamInfo,
			@javax.jws.WebParam(name = "AgeClassID", targetNamespace = "") int ageClassID,
			@javax.jws.WebParam(name = "BillingClubID", targetNamespace = "") java.lang.Integer billingClubID)
			throws ApjRuntimeException {

		PersistenceProviderImpl.getInstance()
				.beginTransaction(false);
		try {

			// A billing club id that resolves to nothing aborts the call; no id leaves the team
			// without a billing club.
			Club club = null;
			if (billingClubID != null) {
				club = PersistenceProviderImpl.getInstance()
						.getDataBaseObjectById(new ID(
										billingClubID),
								Club.class);
				if (club == null) {
					throw new PersistenceException(
							KnownExceptions.CLUB_NOT_FOUND);
				}
			}

			AgeClass ageClass = PersistenceProviderImpl.getInstance()
					.getDataBaseObjectById(new ID(ageClassID),
							AgeClass.class);

			Team team = PersistenceProviderImpl.getInstance()
					.createTeam(teamInfo.getName(),
							ageClass);

			team.setBillingClub(club);

			Cup.addItemToCups(CupTeam.class, team);

			TeamType result = team.getSoapType();

			PersistenceProviderImpl.getInstance()
					.commitTransaction();

			return result;
		} catch (Exception e) {
			PersistenceProviderImpl.getInstance()
					.rollbackTransaction();
			throw new ApjRuntimeException(e);
		}

	}

	/**
	 * Creates one bib per listed number for the athlete and returns the athlete's SOAP form. Each
	 * number goes straight to createBib, without the existing-bib lookup and reassignment rule
	 * that addNewBibs applies.
	 */
	@Override
	@javax.jws.WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/assignBibToAthlete")
	@javax.jws.WebResult(name = "athlete", targetNamespace = "")
	@RequestWrapper(localName = "assignBibToAthlete", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.AssignBibToAthlete")
	@ResponseWrapper(localName = "assignBibToAthleteResponse1", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.AssignBibToAthleteResponse1")
	public de.daltalix.daltalix.junior.AthleteType assignBibToAthlete(
			@javax.jws.WebParam(name = "bib", targetNamespace = "") java.util.List<java.lang.Integer> bib,
			@javax.jws.WebParam(name = "AthleteID", targetNamespace = "") int athleteID)
			throws ApjRuntimeException {

		PersistenceProviderImpl.getInstance()
				.beginTransaction(false);
		try {
			Athlete athlete = PersistenceProviderImpl.getInstance()
					.getDataBaseObjectById(new ID(athleteID),
							Athlete.class);

			for (Integer abib : bib) {
				PersistenceProviderImpl.getInstance()
						.createBib(abib, athlete);
			}

			AthleteType result = athlete.getSoapType();

			PersistenceProviderImpl.getInstance()
					.commitTransaction();
			return result;
		} catch (Exception e) {
			PersistenceProviderImpl.getInstance()
					.rollbackTransaction();
			throw new ApjRuntimeException(e);
		}

	}

	/**
	 * Updates an athlete's personal data, bibs, team and club in one transaction. Each part is
	 * optional. A null athleteInfo leaves name, bibs and personal data alone, the team part
	 * depends on teamID and removeTeam, and the club part runs only when removeClub is sent. Cup
	 * membership is rechecked at the end, on the modified athlete.
	 */
	@Override
	@javax.jws.WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/modifyAthlete")
	@RequestWrapper(localName = "modifyAthlete", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.ModifyAthlete")
	@ResponseWrapper(localName = "modifyAthleteResponse2", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.ModifyAthleteResponse2")
	public void modifyAthlete(
			@javax.jws.WebParam(name = "AthleteID", targetNamespace = "") int athleteID,
			@javax.jws.WebParam(name = "AthleteInfo", targetNamespace = "") de.daltalix.daltalix.junior.AthleteInfoDataType athleteInfo,
			@javax.jws.WebParam(name = "RemoveTeam", targetNamespace = "") java.lang.Boolean removeTeam,
			@javax.jws.WebParam(name = "TeamID", targetNamespace = "") java.lang.Integer teamID,
			@javax.jws.WebParam(name = "AllowReassignBibs", targetNamespace = "") boolean allowReassignBibs,
			@javax.jws.WebParam(name = "ForceRemoveBibs", targetNamespace = "") boolean forceRemoveBibs,
			@javax.jws.WebParam(name = "ForceAmbiguousBibs", targetNamespace = "") java.lang.Boolean forceAmbiguousBibs,
			@javax.jws.WebParam(name = "ForceAmbiguousBibTeam", targetNamespace = "") java.lang.Boolean forceAmbiguousBibTeam,
			@javax.jws.WebParam(name = "forceRemoveAssignedResults", targetNamespace = "") java.lang.Boolean forceRemoveAssignedResults,
			@javax.jws.WebParam(name = "RemoveClub", targetNamespace = "") java.lang.Boolean removeClub,
			@javax.jws.WebParam(name = "ClubID", targetNamespace = "") java.lang.Integer clubID)
			throws ApjRuntimeException {

		// A null flag counts as false; it is passed on to setTeam in every team change below.
		if (forceRemoveAssignedResults == null) {
			forceRemoveAssignedResults = false;
		}

		PersistenceProviderImpl.getInstance()
				.beginTransaction(false);
		try {

			Athlete athlete = PersistenceProviderImpl.getInstance()
					.getDataBaseObjectById(new ID(athleteID),
							Athlete.class);

			if (athlete == null) {
				throw new PersistenceException(
						KnownExceptions.ATHLETE_NOT_FOUND);
			}

			// The competition scopes the bib number lookups in the ambiguity check.
			Competition competition = athlete.getCompetition();

			if (athleteInfo != null) {
				// The current bibs and the requested numbers go to removeOldBibs together with
				// forceRemoveBibs. After that, addNewBibs adds each requested number the athlete
				// does not yet hold.
				Set<Bib> assignedBibs = athlete.getAssignedBibs();
				List<Integer> newBibs = athleteInfo.getBib();
				DataAquisitionIntermediateLayer
						.removeOldBibs(assignedBibs,
								newBibs,
								forceRemoveBibs);
				// This is read after removeOldBibs and before addNewBibs, so the check compares
				// the requested numbers with what remained after removal. The check runs after the
				// bibs were added; a conflict still throws, and the rollback undoes the addition.
				Set<Bib> assignedBibsBefore = athlete
						.getAssignedBibs();
				addNewBibs(athlete,
						newBibs,
						allowReassignBibs);

				if (!Boolean.TRUE.equals(forceAmbiguousBibs)) {
					checkAmbiguousBibResults(newBibs,
							assignedBibsBefore,
							competition);
				}

				// Names, year of birth and custom barcode are set from the request even when null;
				// gender changes only when sent.
				athlete.setForeName(athleteInfo
						.getName().getGivenName());
				athlete.setSurName(athleteInfo.getName()
						.getSurName());
				if (athleteInfo.getGender() != null) {
					athlete.setGender(athleteInfo
							.getGender());
				}
				athlete.setYearOfBirth(athleteInfo
						.getYearOfBirth());
				athlete.setCustomBarcode(athleteInfo
						.getCustomBarcode());
			}
			// With a team id, removeTeam null or false both move the athlete to that team if it is
			// not already there. The team ambiguity check runs first unless forceAmbiguousBibTeam
			// is true. removeTeam true instead takes the athlete out of the team, but only if it
			// is exactly the athlete's current team.
			if (teamID != null) {
				Team team = PersistenceProviderImpl
						.getInstance().getDataBaseObjectById(
								new ID(teamID),
								Team.class);
				if (team == null) {
					throw new PersistenceException(
							KnownExceptions.TEAM_NOT_FOUND);
				}
				if (removeTeam == null) {
					if (!team.equals(athlete.getTeam())) {
						if (!Boolean.TRUE.equals(forceAmbiguousBibTeam)) {
							checkAmbiguousBibResults(team,
									athlete.getAssignedBibs(),
									competition);
						}
						athlete.setTeam(team,
								forceRemoveAssignedResults);
					}
				} else if (removeTeam) {
					if (!team.equals(athlete.getTeam())) {
						throw new PersistenceException(
								KnownExceptions.TEAM_TO_REMOVE_DOES_NOT_MATCH_P2,
								team.getName(), athlete
										.getName());
					} else {
						athlete.setTeam(null,
								forceRemoveAssignedResults);
					}
				} else {
					if (!team.equals(athlete.getTeam())) {
						if (!Boolean.TRUE.equals(forceAmbiguousBibTeam)) {
							checkAmbiguousBibResults(team,
									athlete.getAssignedBibs(),
									competition);
						}
						athlete.setTeam(team,
								forceRemoveAssignedResults);
					}
				}
			} else {
				// Without a team id, removeTeam null or true both take the athlete out of its
				// team, and only false keeps it. A caller that omits both fields therefore clears
				// the team.
				if (removeTeam == null) {
					athlete.setTeam(null,
							forceRemoveAssignedResults);
				} else if (removeTeam) {
					athlete.setTeam(null,
							forceRemoveAssignedResults);
				}
			}
			// The club is touched only when removeClub is sent. True clears it if no id is given
			// or the id matches the current club, and fails otherwise. False sets the given club
			// and does nothing without an id.
			if (removeClub != null) {
				Club club = null;
				if (clubID != null) {
					club = PersistenceProviderImpl
							.getInstance()
							.getDataBaseObjectById(
									new ID(clubID),
									Club.class);
					if (club == null) {
						throw new PersistenceException(
								KnownExceptions.CLUB_NOT_FOUND);
					}
				}
				if (removeClub) {
					if (club == null
							|| club.equals(athlete.getClub())) {
						athlete.setClub(null);
					} else {
						throw new PersistenceException(
								KnownExceptions.CLUB_TO_REMOVE_DOES_NOT_MATCH_P2,
								club.getName(), athlete
										.getName());
					}
				} else {
					if (club != null) {
						athlete.setClub(club);
					}
				}
			}

			// The cup check sees the athlete with every change of this call applied.
			Cup.checkItemModificationForCups(CupAthlete.class,
					athlete);
			PersistenceProviderImpl.getInstance()
					.commitTransaction();
		} catch (Exception e) {
			PersistenceProviderImpl.getInstance()
					.rollbackTransaction();
			throw new ApjRuntimeException(e);
		}

	}

	/**
	 * Fails with TEAM_BIB_AMBIGUOUS if one of the athlete's bibs already holds a result for the
	 * same discipline and attempt as some team bib holds in a team discipline. For example, a team
	 * bib carries attempt 1 of a team discipline and one of the athlete's bibs carries attempt 1
	 * of that same discipline, so joining would give the team two results there.
	 */
	private void checkAmbiguousBibResults(Team team,
			Set<Bib> athleteBibs, Competition competition)
			throws PersistenceException {
		// An athlete without bibs brings no results, so the team lookup is skipped.
		if (athleteBibs.isEmpty()) {
			return;
		}
		Set<Bib> teamBibs = PersistenceProviderImpl
				.getInstance().getBibsOfTeam(team);
		Set<ResultMapper> currentResults = new HashSet<ResultMapper>();
		// Only results of team disciplines are kept. Because a conflict also needs an equal
		// discipline, results of individual disciplines on the athlete's bibs never match.
		for (Bib oldBib : teamBibs) {
			Set<ResultMapper> results = PersistenceProviderImpl
					.getInstance().getResults(oldBib);
			for (ResultMapper resMap : results) {
				if (resMap.getResult().getDisciplin()
						.isTeamResult()) {
					currentResults.add(resMap);
				}
			}
		}
		// A team without team-discipline results cannot conflict.
		if (currentResults.isEmpty()) {
			return;
		}
		for (Bib oldBib : athleteBibs) {
			compareAmbiguousBib$(currentResults,
					PersistenceProviderImpl.getInstance()
							.getResults(oldBib),
					KnownExceptions.TEAM_BIB_AMBIGUOUS);
		}
	}

	/**
	 * Throws the given exception as soon as a result in newResults has the same attempt and an
	 * equal discipline as any result in currentResults; empty sets pass. The method is public but
	 * excluded from the web interface. It is a nested loop, so its cost grows with the product of
	 * the two set sizes.
	 */
	@javax.jws.WebMethod(exclude = true)
	public void compareAmbiguousBib$(
			Set<ResultMapper> currentResults,
			Set<ResultMapper> newResults,
			KnownExceptions ex)
			throws PersistenceException {
		for (ResultMapper resMap : newResults) {
			for (ResultMapper curMap : currentResults) {
				if (curMap.getResult().getAttempt() == resMap
						.getResult().getAttempt()
						&& curMap
								.getResult()
								.getDisciplin()
								.equals(resMap.getResult()
										.getDisciplin())) {
					throw new PersistenceException(ex);
				}
			}
		}
	}

	/**
	 * Fails with BIB_AMBIGUOUS when a number being added already carries a result for the same
	 * discipline and attempt as one of the athlete's current bibs. Example: current bib 12 has
	 * attempt 1 of discipline X, and the requested list is [12, 40]. Only 40 is new, and if bib 40
	 * also has attempt 1 of X, the call fails.
	 */
	private void checkAmbiguousBibResults(
			List<Integer> newBibs,
			Set<Bib> assignedBibs, Competition comp)
			throws PersistenceException {
		// Numbers already assigned are dropped, so only newly added numbers are compared;
		// duplicates in the request collapse in the set.
		Set<Integer> bibsToAdd = new HashSet<Integer>(newBibs);
		for (Bib curBib : assignedBibs) {
			bibsToAdd.remove(curBib.getBib());
		}
		Set<ResultMapper> currentResults = new HashSet<ResultMapper>();
		// Results of the current bibs are collected only when something is added. With nothing
		// added the set stays empty and the method returns.
		if (!bibsToAdd.isEmpty()) {
			for (Bib oldBib : assignedBibs) {
				currentResults.addAll(PersistenceProviderImpl
						.getInstance().getResults(oldBib));
			}
		}
		if (currentResults.isEmpty()) {
			return;
		}
		for (Integer bibToAdd : bibsToAdd) {
			// The bib is looked up in the athlete's competition; it may be one that addNewBibs has
			// just created or reassigned.
			Bib bibObj = PersistenceProviderImpl.getInstance()
					.getBib(bibToAdd, comp);
			Set<ResultMapper> resultMappers = PersistenceProviderImpl
					.getInstance().getResultMappers(bibObj);
			compareAmbiguousBib$(currentResults,
					resultMappers, KnownExceptions.BIB_AMBIGUOUS);
		}
	}

	/**
	 * Makes sure the athlete holds every number in newBibs and leaves numbers it already holds
	 * alone. An unknown number creates a new bib. A number that exists in the competition but is
	 * not among the athlete's bibs moves to this athlete only if allowReassignBibs is true;
	 * otherwise BIB_ALREADY_ASSIGNED aborts. It never removes bibs.
	 */
	private void addNewBibs(Athlete athlete,
			List<Integer> newBibs, boolean allowReassignBibs)
			throws PersistenceException, ApjRuntimeException {
		// The null check makes callers receive a wrapped NullPointerException with a fixed
		// message, instead of a failure at getAssignedBibs.
		if (null == athlete) {
			throw new ApjRuntimeException(new NullPointerException(
					"Internal Error: addNewBibs: Athlete must not be null"));
		}
		Set<Bib> oldBibs = athlete.getAssignedBibs();
		for (Integer bib : newBibs) {
			// Membership is tested with a freshly built Bib for this number and athlete, so it
			// relies on Bib's equality to match an assigned bib.
			if (!oldBibs.contains(new Bib(bib, athlete))) {
				Bib bibObj = PersistenceProviderImpl
						.getInstance().getBib(bib,
								athlete.getCompetition());
				if (bibObj == null) {
					PersistenceProviderImpl
							.getInstance().createBib(bib,
									athlete);
				} else {
					if (allowReassignBibs) {
						bibObj.setAthlete(athlete);
					} else {
						throw new PersistenceException(
								KnownExceptions.BIB_ALREADY_ASSIGNED);
					}
				}
			}
		}
	}

	/**
	 * Updates a team's name and age class (only when teamInfo is sent) and its billing club (only
	 * when removeBillingClub is sent). It then rejects the change if the modified team equals any
	 * other team, and rechecks cup membership.
	 */
	@Override
	@javax.jws.WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/modifyTeam")
	@RequestWrapper(localName = "modifyTeam", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.ModifyTeam")
	@ResponseWrapper(localName = "modifyTeamResponse2", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.ModifyTeamResponse2")
	public void modifyTeam(
			@javax.jws.WebParam(name = "TeamID", targetNamespace = "") int teamID,
			@javax.jws.WebParam(name = "TeamInfo", targetNamespace = "") de.daltalix.daltalix.junior.TeamInfoDataType teamInfo,
			@javax.jws.WebParam(name = "ageClassID", targetNamespace = "") java.lang.Integer ageClassID,
			@javax.jws.WebParam(name = "forceAgeClass", targetNamespace = "") java.lang.Boolean forceAgeClass,
			@javax.jws.WebParam(name = "RemoveBillingClub", targetNamespace = "") java.lang.Boolean removeBillingClub,
			@javax.jws.WebParam(name = "BillingClubID", targetNamespace = "") java.lang.Integer billingClubID)
			throws ApjRuntimeException {

		if (forceAgeClass == null) {
			forceAgeClass = false;
		}

		PersistenceProviderImpl.getInstance()
				.beginTransaction(false);
		try {

			Team team = PersistenceProviderImpl.getInstance()
					.getDataBaseObjectById(new ID(teamID),
							Team.class);

			if (team == null) {
				throw new PersistenceException(
						KnownExceptions.TEAM_NOT_FOUND);
			}
			// All other teams are captured before any change. The duplicate check at the end
			// compares the modified team with this list under Team's equality.
			List<Team> currentTeams = PersistenceProviderImpl
					.getInstance().getDatabaseObjects(
							Team.class, false);
			currentTeams.remove(team);

			if (teamInfo != null) {
				// The age class is replaced only when an id is sent and differs from the current
				// one, or when none is set. The int is widened to long before boxing, so equals
				// compares against a Long. Example: a current age class id of 3 with ageClassID 3
				// skips the lookup and the squad check.
				if (ageClassID != null && (team.getAgeClass() == null
						|| !team.getAgeClass().getId().getId()
								.equals((long) ageClassID))) {
					AgeClass ageClass = PersistenceProviderImpl
							.getInstance()
							.getDataBaseObjectById(
									new ID(ageClassID),
									AgeClass.class);
					if (ageClass == null) {
						throw new PersistenceException(
								KnownExceptions.AGECLASS_ID_NOT_FOUND);
					}
					// Unless forced, a team in a squad that has its own age class may move only to
					// that same age class.
					if (!forceAgeClass) {
						Squad squad = team.getSquad();
						if (squad != null) {
							AgeClass squadAgeClass = squad
									.getAgeClass();
							if (squadAgeClass != null
									&& !squadAgeClass
											.equals(ageClass)) {
								throw new PersistenceException(
										KnownExceptions.TEAM_SQUAD_AGECLASS_MISMATCH_WARNING);
							}
						}
					}
					team.setAgeClass(ageClass);
				}

				team.setName(teamInfo.getName());

			}

			// removeBillingClub null leaves the billing club alone. True clears it if no id is
			// sent or the id matches the current one. False requires an id and sets that club.
			if (removeBillingClub != null) {
				Club club = null;
				if (billingClubID != null) {
					club = PersistenceProviderImpl
							.getInstance()
							.getDataBaseObjectById(
									new ID(billingClubID),
									Club.class);
					if (club == null) {
						throw new PersistenceException(
								KnownExceptions.CLUB_NOT_FOUND);
					}
				}
				if (removeBillingClub) {
					if (club == null
							|| club.equals(team
									.getBillingClub())) {
						team.setBillingClub(null);
					} else {
						throw new PersistenceException(
								KnownExceptions.CLUB_TO_REMOVE_DOES_NOT_MATCH_P2,
								club.getName(), team
										.getName());
					}
				} else {
					if (club == null) {
						throw new PersistenceException(
								KnownExceptions.NO_CLUB_SPECIFIED);
					}
					team.setBillingClub(club);
				}
			}

			// Checked after all edits so the comparison uses the new values; a clash rolls back
			// every change above.
			if (currentTeams.contains(team)) {
				throw new PersistenceException(
						KnownExceptions.ITEM_ALREADY_EXISTS_P1,
						team.getName());
			}

			Cup.checkItemModificationForCups(CupTeam.class,
					team);
			PersistenceProviderImpl.getInstance()
					.commitTransaction();
		} catch (Exception e) {
			PersistenceProviderImpl.getInstance()
					.rollbackTransaction();
			throw new ApjRuntimeException(e);
		}

	}

	/**
	 * Creates a squad in a competition with an order index, an optional age class and a custom
	 * name. It then assigns the listed teams in list order and returns the squad's SOAP form.
	 */
	@Override
	@javax.jws.WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/addSquad")
	@javax.jws.WebResult(name = "Squad", targetNamespace = "")
	@RequestWrapper(localName = "addSquad", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.AddSquad")
	@ResponseWrapper(localName = "addSquadResponse", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.AddSquadResponse")
	public de.daltalix.daltalix.junior.SquadType addSquad(
			@javax.jws.WebParam(name = "CompetitionID", targetNamespace = "") int competitionID,
			@javax.jws.WebParam(name = "SquadInfo", targetNamespace = "") de.daltalix.daltalix.junior.SquadInfoDataType squadInfo,
			@javax.jws.WebParam(name = "AgeClassID", targetNamespace = "") java.lang.Integer ageClassID,
			@javax.jws.WebParam(name = "AssignedTeamIDs", targetNamespace = "") java.util.List<java.lang.Integer> assignedTeamIDs,
			@javax.jws.WebParam(name = "forceTeamReassignment", targetNamespace = "") boolean forceTeamReassignment,
			@javax.jws.WebParam(name = "forceRemoveAssignedResults", targetNamespace = "") java.lang.Boolean forceRemoveAssignedResults)
			throws ApjRuntimeException {

		if (forceRemoveAssignedResults == null) {
			forceRemoveAssignedResults = false;
		}

		PersistenceProviderImpl.getInstance()
				.beginTransaction(false);
		try {
			Competition comp = PersistenceProviderImpl.getInstance()
					.getDataBaseObjectById(new ID(competitionID),
							Competition.class);
			if (comp == null) {
				throw new PersistenceException(
						KnownExceptions.COMPETITION_NOT_FOUND);
			}

			AgeClass ageClass = null;
			if (ageClassID != null) {
				ageClass = PersistenceProviderImpl
						.getInstance()
						.getDataBaseObjectById(
								new ID(ageClassID),
								AgeClass.class);
				if (ageClass == null) {
					throw new PersistenceException(
							KnownExceptions.AGECLASS_ID_NOT_FOUND);
				}
			}

			Squad squad = PersistenceProviderImpl.getInstance()
					.createSquad(
							squadInfo.getOrderIndex(),
							ageClass,
							squadInfo.getCustomName(),
							comp);

			assignTeamsToSquad(assignedTeamIDs,
					forceTeamReassignment,
					forceRemoveAssignedResults,
					squad);

			SquadType result = squad.getSoapType();
			PersistenceProviderImpl.getInstance()
					.commitTransaction();

			return result;
		} catch (Exception e) {
			PersistenceProviderImpl.getInstance()
					.rollbackTransaction();
			throw new ApjRuntimeException(e);
		}

	}

	/**
	 * Assigns each listed team to the squad with its list position as the squad order index: [7,
	 * 9] puts team 7 at index 0 and team 9 at index 1. A null list assigns nothing. A team already
	 * in any squad aborts with TEAM_ALREADY_ASSIGNED_TO_SQUAD unless forced. An unknown id aborts
	 * too, and the teams assigned before it are rolled back with the caller's transaction.
	 */
	private void assignTeamsToSquad(
			List<Integer> assignedTeamIDs,
			boolean forceTeamReassingment,
			boolean forceRemoveAssignedResults, Squad squad)
			throws PersistenceException, ApjRuntimeException {
		if (assignedTeamIDs == null) {
			return;
		}
		for (int i = 0; i < assignedTeamIDs.size(); i++) {
			Integer teamID = assignedTeamIDs.get(i);
			Team team = PersistenceProviderImpl.getInstance()
					.getDataBaseObjectById(new ID(teamID),
							Team.class);
			if (team == null) {
				throw new PersistenceException(
						KnownExceptions.TEAM_NOT_FOUND);
			}
			if (team.getSquad() != null
					&& !forceTeamReassingment) {
				throw new PersistenceException(
						KnownExceptions.TEAM_ALREADY_ASSIGNED_TO_SQUAD);
			}
			team.assignSquad(squad, i,
					forceRemoveAssignedResults);
		}
	}

	/**
	 * Replaces a squad's age class, custom name, order index and team list. The age class is
	 * always set, so a null ageClassID clears it. A new age class is checked against the squad's
	 * disciplines before the change and against its teams after the reassignment, and the force
	 * flags skip these checks. With forceOrderIndex, a changed order index also triggers a
	 * reorganisation of every discipline in the competition.
	 */
	@Override
	@javax.jws.WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/modifySquad")
	@RequestWrapper(localName = "modifySquad", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.ModifySquad")
	@ResponseWrapper(localName = "modifySquadResponse", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.ModifySquadResponse")
	public void modifySquad(
			@javax.jws.WebParam(name = "SquadID", targetNamespace = "") int squadID,
			@javax.jws.WebParam(name = "SquadInfo", targetNamespace = "") de.daltalix.daltalix.junior.SquadInfoDataType squadInfo,
			@javax.jws.WebParam(name = "AgeClassID", targetNamespace = "") java.lang.Integer ageClassID,
			@javax.jws.WebParam(name = "AssignedTeamIDs", targetNamespace = "") java.util.List<java.lang.Integer> assignedTeamIDs,
			@javax.jws.WebParam(name = "forceTeamReassignment", targetNamespace = "") boolean forceTeamReassignment,
			@javax.jws.WebParam(name = "forceAgeClassDisc", targetNamespace = "") boolean forceAgeClassDisc,
			@javax.jws.WebParam(name = "forceAgeClassTeam", targetNamespace = "") boolean forceAgeClassTeam,
			@javax.jws.WebParam(name = "forceOrderIndex", targetNamespace = "") boolean forceOrderIndex,
			@javax.jws.WebParam(name = "forceRemoveAssignedResults", targetNamespace = "") java.lang.Boolean forceRemoveAssignedResults)
			throws ApjRuntimeException {

		if (forceRemoveAssignedResults == null) {
			forceRemoveAssignedResults = false;
		}

		PersistenceProviderImpl.getInstance()
				.beginTransaction(false);
		try {
			Squad squad = PersistenceProviderImpl
					.getInstance().getDataBaseObjectById(
							new ID(squadID),
							Squad.class);
			if (squad == null) {
				throw new PersistenceException(
						KnownExceptions.SQUAD_NOT_FOUND);
			}

			AgeClass ageClass = null;
			if (ageClassID != null) {
				ageClass = PersistenceProviderImpl
						.getInstance()
						.getDataBaseObjectById(
								new ID(ageClassID),
								AgeClass.class);
				if (ageClass == null) {
					throw new PersistenceException(
							KnownExceptions.AGECLASS_ID_NOT_FOUND);
				}
			}

			// Runs only when a different age class is sent. Every discipline of the squad must
			// then have no age class or the new one.
			if (!forceAgeClassDisc && ageClass != null
					&& !ageClass.equals(squad.getAgeClass())) {

				for (Disciplin disciplin : PersistenceProviderImpl
						.getInstance()
						.getDisciplinsForSquad(squad)) {
					AgeClass discAgeClass = disciplin
							.getAgeClass();
					if (discAgeClass == null
							|| ageClass.equals(discAgeClass)) {
						continue;
					}
					throw new PersistenceException(
							KnownExceptions.SQUAD_DISCIPLIN_AGECLASS_MISSMATCH);
				}
			}
			// Kept so the team check below runs only when the age class actually changed.
			AgeClass oldAgeClass = squad.getAgeClass();

			squad.setAgeClass(ageClass);
			// The order index changes with or without forceOrderIndex; the flag only decides
			// whether the disciplines are reorganised afterwards.
			Boolean doLargeReorg = false;
			if (squadInfo != null) {
				squad.setCustomName(squadInfo
						.getCustomName());
				if (!squad.getOrderIndex().equals(
						squadInfo.getOrderIndex())) {
					if (forceOrderIndex) {
						doLargeReorg = true;
					}
					squad.setOrderIndex(squadInfo
							.getOrderIndex());
				}
			}

			// Runs before the reorganisation and before the team age class check, which reads the
			// squad's teams after this reassignment.
			reassignTeams(assignedTeamIDs,
					forceTeamReassignment,
					forceRemoveAssignedResults,
					squad);

			if (doLargeReorg) {
				// For each discipline of the squad's competition, the heat groups of every squad
				// taking part are collected and passed to reorgDisc together.
				for (Disciplin disc : PersistenceProviderImpl
						.getInstance().getDatabaseObjects(
								Disciplin.class,
								squad.getCompetition())) {
					Set<SquadHeatGroup> affectedSquads = new HashSet<SquadHeatGroup>();
					for (Squad sq : PersistenceProviderImpl
							.getInstance()
							.getSquadsForDisciplin(disc)) {
						affectedSquads
								.add(ParticipantAssignmentHelper
										.getDisciplinListsForSquad(
												sq,
												disc));
					}
					ParticipantAssignmentHelper.reorgDisc(
							disc,
							affectedSquads,
							true);
				}
			}

			// Compares against the age class held before this call. A mismatch still rolls back
			// the reassignment and the reorganisation above.
			if (!forceAgeClassTeam && ageClass != null
					&& !ageClass.equals(oldAgeClass)) {
				List<Team> assignedTeams = squad
						.getAssignedTeams();
				for (Team team : assignedTeams) {
					AgeClass teamAgeClass = team
							.getAgeClass();
					if (teamAgeClass == null
							|| ageClass.equals(teamAgeClass)) {
						continue;
					}
					throw new PersistenceException(
							KnownExceptions.SQUAD_TEAM_AGECLASS_MISSMATCH);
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
	 * Makes the squad's team list match assignedTeamIDs in order. Example: current [A, B] and
	 * requested [B, C]. A is released with assignSquad(null, 0, ...), B stays and gets index 0,
	 * and C joins at index 1. A null list releases every current team. New teams already in
	 * another squad abort unless forced.
	 */
	private void reassignTeams(
			List<Integer> assignedTeamIDs,
			boolean forceTeamReassingment,
			boolean forceRemoveAssignedResults, Squad squad)
			throws PersistenceException, ApjRuntimeException {
		List<Team> oldTeams = squad.getAssignedTeams();
		List<Team> newTeams = new ArrayList<Team>();

		// All ids are resolved before any change, so an unknown id fails before any team is
		// released.
		if (assignedTeamIDs != null) {
			for (Integer teamID : assignedTeamIDs) {
				Team team = PersistenceProviderImpl
						.getInstance()
						.getDataBaseObjectById(
								new ID(teamID),
								Team.class);
				if (team == null) {
					throw new PersistenceException(
							KnownExceptions.TEAM_NOT_FOUND);
				}
				newTeams.add(team);
			}
		}

		for (Team team : oldTeams) {
			if (!newTeams.contains(team)) {
				team.assignSquad(null, 0,
						forceRemoveAssignedResults);
			}
		}
		for (int i = 0; i < newTeams.size(); i++) {
			Team team = newTeams.get(i);
			// Teams that stay only get a new index; assignSquad is not called for them.
			if (oldTeams.contains(team)) {
				team.setSquadOrderIndex(i);
			} else {
				if (team.getSquad() != null
						&& !forceTeamReassingment) {
					throw new PersistenceException(
							KnownExceptions.TEAM_ALREADY_ASSIGNED_TO_SQUAD);
				}
				team.assignSquad(squad, i,
						forceRemoveAssignedResults);
			}
		}
	}

	/**
	 * Creates a club in a competition and returns its SOAP form. A missing billing address or
	 * comment is stored as an empty string.
	 */
	@Override
	@javax.jws.WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/addClub")
	@javax.jws.WebResult(name = "Club", targetNamespace = "")
	@RequestWrapper(localName = "addClub", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.AddClub")
	@ResponseWrapper(localName = "addClubResponse1", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.AddClubResponse1")
	public de.daltalix.daltalix.junior.ClubType addClub(
			@javax.jws.WebParam(name = "CompetitionID", targetNamespace = "") int competitionID,
			@javax.jws.WebParam(name = "ClubInfo", targetNamespace = "") de.daltalix.daltalix.junior.ClubInfoDataType clubInfo)
			throws ApjRuntimeException {
		PersistenceProviderImpl.getInstance()
				.beginTransaction(false);
		try {

			Competition comp = PersistenceProviderImpl.getInstance()
					.getDataBaseObjectById(new ID(competitionID),
							Competition.class);
			if (comp == null) {
				throw new PersistenceException(
						KnownExceptions.COMPETITION_NOT_FOUND);
			}

			String billingAddress = clubInfo
					.getBillingAddress();
			if (billingAddress == null) {
				billingAddress = "";
			}

			String comment = clubInfo.getComment();
			if (comment == null) {
				comment = "";
			}

			Club club = PersistenceProviderImpl.getInstance()
					.createClub(clubInfo.getName(),
							billingAddress, comment, comp);

			ClubType result = club.getSoapType();

			PersistenceProviderImpl.getInstance()
					.commitTransaction();

			return result;
		} catch (Exception e) {
			PersistenceProviderImpl.getInstance()
					.rollbackTransaction();
			throw new ApjRuntimeException(e);
		}
	}

	/**
	 * Replaces a club's name, billing address and comment when clubInfo is sent, storing a null
	 * address or comment as an empty string. It fails if the result equals any other club. Without
	 * clubInfo the call only checks that the club exists.
	 */
	@Override
	@javax.jws.WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/modifyClub")
	@RequestWrapper(localName = "modifyClub", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.ModifyClub")
	@ResponseWrapper(localName = "modifyClubResponse1", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.ModifyClubResponse1")
	public void modifyClub(
			@javax.jws.WebParam(name = "ClubID", targetNamespace = "") int clubID,
			@javax.jws.WebParam(name = "ClubInfo", targetNamespace = "") de.daltalix.daltalix.junior.ClubInfoDataType clubInfo)
			throws ApjRuntimeException {
		PersistenceProviderImpl.getInstance()
				.beginTransaction(false);
		try {

			Club club = PersistenceProviderImpl.getInstance()
					.getDataBaseObjectById(new ID(clubID),
							Club.class);
			if (club == null) {
				throw new PersistenceException(
						KnownExceptions.CLUB_NOT_FOUND);
			}
			// Other clubs are listed before the change, minus this one, for the duplicate check
			// after renaming.
			List<Club> currentClubs = PersistenceProviderImpl
					.getInstance().getDatabaseObjects(
							Club.class, false);
			currentClubs.remove(club);

			if (clubInfo != null) {
				String billingAdress = clubInfo
						.getBillingAddress();
				if (billingAdress == null) {
					billingAdress = "";
				}
				club.setBillingAddress(billingAdress);

				String comment = clubInfo.getComment();
				if (comment == null) {
					comment = "";
				}
				club.setComment(comment);
				club.setName(clubInfo.getName());
				if (currentClubs.contains(club)) {
					throw new PersistenceException(
							KnownExceptions.ITEM_ALREADY_EXISTS_P1,
							club.getName());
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
	 * Makes bib the athlete's only bib. An athlete that already has bibs needs forceOverride, and
	 * then loses all of them through removeBib first. A null bib with forceOverride leaves the
	 * athlete with no bibs. The new number goes through addNewBibs, where forceReassignment allows
	 * taking it from another athlete.
	 */
	@Override
	@javax.jws.WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/setBibToAthlete")
	@RequestWrapper(localName = "setBibToAthlete", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.SetBibToAthlete")
	@ResponseWrapper(localName = "setBibToAthleteResponse1", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.SetBibToAthleteResponse1")
	public void setBibToAthlete(
			@javax.jws.WebParam(name = "AthleteID", targetNamespace = "") int athleteID,
			@javax.jws.WebParam(name = "Bib", targetNamespace = "") java.lang.Integer bib,
			@javax.jws.WebParam(name = "forceOverride", targetNamespace = "") java.lang.Boolean forceOverride,
			@javax.jws.WebParam(name = "forceReassignment", targetNamespace = "") java.lang.Boolean forceReassignment)
			throws ApjRuntimeException {

		if (forceOverride == null) {
			forceOverride = false;
		}
		if (forceReassignment == null) {
			forceReassignment = false;
		}

		PersistenceProviderImpl.getInstance()
				.beginTransaction(false);
		try {
			Athlete athlete = PersistenceProviderImpl.getInstance()
					.getDataBaseObjectById(new ID(athleteID),
							Athlete.class);
			if (athlete == null) {
				throw new PersistenceException(
						KnownExceptions.ATHLETE_NOT_FOUND);
			}
			Set<Bib> bibs = athlete.getAssignedBibs();
			if (!bibs.isEmpty()) {
				if (!forceOverride) {
					throw new PersistenceException(
							KnownExceptions.ATHLETE_HAS_ALREADY_BIB);
				}
				for (Bib curBin : athlete.getAssignedBibs()) {
					DataAquisitionIntermediateLayer.removeBib(
							curBin, true);
				}
			}
			if (bib != null) {
				List<Integer> bibs2 = new ArrayList<Integer>();
				bibs2.add(bib);
				addNewBibs(athlete, bibs2,
						forceReassignment);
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
	 * Shifts the ranks of one attempt in a discipline by offset, starting at startRank, then
	 * validates the ranking. Example with startRank 5 and offset -2: ranks 3 and 4 are deleted, 5
	 * becomes 3 and 6 becomes 4. With offset +2 nothing is deleted, and ranks 5 and up move to 7
	 * and up, which frees 5 and 6.
	 */
	@Override
	@javax.jws.WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/shiftRanking")
	@RequestWrapper(localName = "shiftRanking", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.ShiftRanking")
	@ResponseWrapper(localName = "shiftRankingResponse1", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.ShiftRankingResponse1")
	public void shiftRanking(
			@javax.jws.WebParam(name = "DisciplineID", targetNamespace = "") int disciplineID,
			@javax.jws.WebParam(name = "Attempt", targetNamespace = "") int attempt,
			@javax.jws.WebParam(name = "StartRank", targetNamespace = "") int startRank,
			@javax.jws.WebParam(name = "Offset", targetNamespace = "") int offset)
			throws ApjRuntimeException {

		PersistenceProviderImpl.getInstance()
				.beginTransaction(false);

		try {
			Disciplin discipline = PersistenceProviderImpl
					.getInstance().getDataBaseObjectById(
							new ID(disciplineID),
							Disciplin.class);
			if (discipline == null) {
				throw new PersistenceException(
						KnownExceptions.DISC_ID_NOT_FOUND);
			}
			if (attempt > discipline.getMaxAttempts()
					|| attempt < 1) {
				throw new PersistenceException(
						KnownExceptions.ATTEMPT_NOT_IN_RANGE_P3,
						String.valueOf(attempt),
						discipline.getName(),
						String.valueOf(discipline
								.getMaxAttempts()));
			}

			Set<Result> results = PersistenceProviderImpl
					.getInstance().getResults(discipline);
			for (Result result : results) {
				// Other attempts and non-rank results are left untouched.
				if (result.getAttempt() != attempt
						|| !Result.ResultType.RANK.equals(result
								.getResultType())) {
					continue;
				}
				// Ranks from startRank + offset up to but excluding startRank would be overrun by
				// the shift, so they are deleted. The range is empty when offset is 0 or greater.
				if (result.getResultValue() < startRank
						&& result.getResultValue() >= startRank
								+ offset) {
					PersistenceProviderImpl.getInstance()
							.removeResult(result, true);
					continue;
				}
				if (result.getResultValue() >= startRank) {
					double newRank = result
							.getResultValue() + offset;
					// Shifted ranks are floored at 1. With startRank 2 and offset -3, rank 2 would
					// become -1, so 1 is stored instead.
					if (newRank < 1) {
						newRank = 1;
					}
					result.setValue(Result.ResultType.RANK,
							newRank);
				}
			}
			// A shift that leaves the ranking inconsistent fails here and rolls back every
			// deletion and shift.
			checkValidRanking(discipline, attempt);
			PersistenceProviderImpl.getInstance()
					.commitTransaction();
		} catch (Exception e) {
			PersistenceProviderImpl.getInstance()
					.rollbackTransaction();
			throw new ApjRuntimeException(e);
		}

	}

	/**
	 * Fails with INVALID_RANKING_P1 when the rank results of an attempt, sorted by Result's
	 * natural order, leave no room for ties. Walking the sorted list, each rank that differs from
	 * the previous one must be at least its 1-based position. So 1, 1, 3 passes (3 sits at
	 * position 3), while 1, 1, 2 fails because 2 sits at position 3. The walk stops at the first
	 * non-rank result.
	 */
	public static void checkValidRanking(Disciplin discipline,
			int attempt) throws PersistenceException {
		// shiftRanking calls this inside its open transaction; the provider's transaction check
		// runs before any read.
		PersistenceProviderImpl.getInstance()
				.checkTransaction(false);
		// Copied into a list so that results of other attempts can be removed and the rest sorted
		// without changing the provider's set.
		List<Result> results = new ArrayList<Result>(
				PersistenceProviderImpl.getInstance()
						.getResults(discipline));
		for (Iterator<Result> it = results.iterator(); it
				.hasNext();) {
			if (it.next().getAttempt() != attempt) {
				it.remove();
			}
		}
		Collections.sort(results);
		double lastRank = 0;
		for (Result res : results) {
			if (!Result.ResultType.RANK.equals(res
					.getResultType())) {
				break;
			}
			if (!res.getResultValue().equals(lastRank)) {
				// indexOf returns the position of the first equal element, and that position is
				// what the rule compares.
				if (results.indexOf(res) + 1 > res
						.getResultValue()) {
					throw new PersistenceException(
							KnownExceptions.INVALID_RANKING_P1,
							String.valueOf(res
									.getResultValue()
									.intValue()));
				}
			}
			lastRank = res.getResultValue();
		}
	}

	/**
	 * Runs the same walk as checkValidRanking after setResult has stored a rank, but fails only
	 * where the rule breaks at the requested rank. It throws RANK_ALREADY_OCCUPIED_P1 when the
	 * rank equals the previous or the current rank at the failing entry. Breaks that do not
	 * involve the requested rank are ignored. Ties pass: stored 1, 2 plus a new 2 sorts to 1, 2,
	 * 2, which is accepted.
	 */
	private void checkRankAlreadyOccupied(
			Disciplin disciplin, Integer rank,
			Integer attempt) throws PersistenceException {
		PersistenceProviderImpl.getInstance()
				.checkTransaction(false);
		List<Result> results = new ArrayList<Result>(
				PersistenceProviderImpl.getInstance()
						.getResults(disciplin));
		for (Iterator<Result> it = results.iterator(); it
				.hasNext();) {
			if (it.next().getAttempt() != attempt.intValue()) {
				it.remove();
			}
		}
		Collections.sort(results);
		double lastRank = 0;
		for (Result res : results) {
			if (!Result.ResultType.RANK.equals(res
					.getResultType())) {
				break;
			}
			if (!res.getResultValue().equals(lastRank)) {
				if (results.indexOf(res) + 1 > res
						.getResultValue()) {
					// rank is an Integer compared with the double lastRank, so it is unboxed and
					// widened: rank 3 matches lastRank 3.0.
					if (rank == lastRank
							|| rank == res
									.getResultValue()
									.intValue()) {
						throw new PersistenceException(
								KnownExceptions.RANK_ALREADY_OCCUPIED_P1,
								String.valueOf(rank));
					}
				}
			}
			lastRank = res.getResultValue();
		}
	}

	/**
	 * Reserves a range of count athlete barcodes through the competition and returns it; the
	 * allocation is committed here.
	 */
	@Override
	@javax.jws.WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/allocateBlancAthleteBarcode")
	@javax.jws.WebResult(name = "Range", targetNamespace = "")
	@RequestWrapper(localName = "allocateBlancAthleteBarcode", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.AllocateBlancAthleteBarcode")
	@ResponseWrapper(localName = "allocateBlancAthleteBarcodeResponse1", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.AllocateBlancAthleteBarcodeResponse1")
	public de.daltalix.daltalix.junior.IntegerRangeType allocateBlancAthleteBarcode(
			@javax.jws.WebParam(name = "CompetitionID", targetNamespace = "") int competitionID,
			@javax.jws.WebParam(name = "Count", targetNamespace = "") int count)
			throws ApjRuntimeException {

		IntegerRangeType result = null;

		PersistenceProviderImpl.getInstance()
				.beginTransaction(false);
		try {

			Competition comp = PersistenceProviderImpl.getInstance()
					.getDataBaseObjectById(new ID(competitionID),
							Competition.class);
			if (comp == null) {
				throw new PersistenceException(
						KnownExceptions.COMPETITION_NOT_FOUND);
			}

			result = comp.allocateAthleteBarcodeRange(count);

			PersistenceProviderImpl.getInstance()
					.commitTransaction();
		} catch (Exception e) {
			PersistenceProviderImpl.getInstance()
					.rollbackTransaction();
			throw new ApjRuntimeException(e);
		}

		// Returned only after a successful commit; on failure an exception is thrown instead.
		return result;
	}

	/**
	 * Calls flipName on every listed athlete in one transaction. One unknown id aborts the whole
	 * batch, and no name is changed.
	 */
	@Override
	@javax.jws.WebMethod(action = "http://www.daltalix.de/DaltaLix/Junior/flipAthleteNames")
	@RequestWrapper(localName = "flipAthleteNames", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.FlipAthleteNames")
	@ResponseWrapper(localName = "flipAthleteNamesResponse1", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", className = "de.daltalix.daltalix.junior.FlipAthleteNamesResponse1")
	public void flipAthleteNames(
			@javax.jws.WebParam(name = "athleteIds", targetNamespace = "") java.util.List<java.lang.Integer> athleteIds)
			throws ApjRuntimeException {
		PersistenceProviderImpl.getInstance()
				.beginTransaction(false);
		try {
			for (Integer athID : athleteIds) {
				Athlete athlete = PersistenceProviderImpl
						.getInstance()
						.getDataBaseObjectById(
								new ID(athID),
								Athlete.class);
				if (athlete == null) {
					throw new PersistenceException(
							KnownExceptions.ATHLETE_NOT_FOUND);
				}
				athlete.flipName();
			}
			PersistenceProviderImpl.getInstance()
					.commitTransaction();
		} catch (Exception e) {
			PersistenceProviderImpl.getInstance()
					.rollbackTransaction();
			throw new ApjRuntimeException(e);
		}
	}

}
