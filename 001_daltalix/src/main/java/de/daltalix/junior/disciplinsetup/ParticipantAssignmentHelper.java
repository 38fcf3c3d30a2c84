package de.daltalix.junior.disciplinsetup;

import de.daltalix.daltalix.junior.SquadAssignmentType;
import de.daltalix.exceptions.ApjRuntimeException;
import de.daltalix.exceptions.KnownExceptions;
import de.daltalix.junior.businessobjects.AbstractAthlete;
import de.daltalix.junior.persistence.Athlete;
import de.daltalix.junior.persistence.Bib;
import de.daltalix.junior.persistence.Disciplin;
import de.daltalix.junior.persistence.DisciplinList;
import de.daltalix.junior.persistence.DisciplinListItem;
import de.daltalix.junior.persistence.Result;
import de.daltalix.junior.persistence.ResultLaneMapper;
import de.daltalix.junior.persistence.ResultMapper;
import de.daltalix.junior.persistence.Squad;
import de.daltalix.junior.persistence.Team;
import de.daltalix.junior.persistence.core.PersistenceException;
import de.daltalix.junior.persistence.core.PersistenceProviderImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Places the participants of a discipline into heats and positions.
 * <p>
 * The participants of a discipline are grouped by their squad, and each group occupies
 * consecutive heats, the groups in squad order and participants without a squad last. With
 * {@link SquadAssignmentType#ALL_SQUADS_IN_ONE_HEAT} all participants form one group. A heat holds
 * at most the discipline's maximum number of participants per heat (0 means no limit). Heats and
 * positions are counted from 1.
 * <p>
 * A locked participant list is never reorganised: new participants are appended and removed ones
 * leave an empty position. An unlocked list with results cannot be reorganised either, since the
 * results would no longer match the heats.
 */
public class ParticipantAssignmentHelper {

	/**
	 * @return the group the squad's participants form in the discipline
	 */
	public static SquadHeatGroup getDisciplinListsForSquad(Squad squad, Disciplin disciplin) {
		if (SquadAssignmentType.ALL_SQUADS_IN_ONE_HEAT.equals(disciplin.getSquadAssignment())) {
			return new SquadHeatGroup(disciplin, null);
		}
		return new SquadHeatGroup(disciplin, squad);
	}

	/**
	 * Appends the participants of the list to the discipline, in the order the discipline's squad
	 * assignment type gives them. Each one goes behind the last participant of its squad group,
	 * or into a new heat behind all others when that heat is full or the group has none yet.
	 * 
	 * @param skipAssigned
	 *            <code>true</code>: a participant already in the discipline keeps its place;
	 *            <code>false</code>: such a participant fails with ATHLETE_IS_ASSIGNED_TO_DISC or
	 *            TEAM_IS_ASSIGNED_TO_DISC
	 * @return the groups that received participants
	 * @requires self.checkTransaction () = true
	 */
	public static Collection<SquadHeatGroup> insertAbstractAthletesToDisc(AbstractAthleteList athleteList, Disciplin disciplin, boolean skipAssigned)
			throws PersistenceException, ApjRuntimeException {
		PersistenceProviderImpl.getInstance().checkTransaction(true);

		List<AbstractAthlete> participants = new ArrayList<AbstractAthlete>();
		if (athleteList.isTeamDisc()) {
			participants.addAll(athleteList.getTeams(disciplin.getSquadAssignment()));
		} else {
			participants.addAll(athleteList.getAthletes(disciplin.getSquadAssignment()));
		}

		Set<SquadHeatGroup> result = new HashSet<SquadHeatGroup>();
		// Copied into a list, since the positions of the items change their hash.
		List<DisciplinListItem> items = new ArrayList<DisciplinListItem>(PersistenceProviderImpl.getInstance().getDisciplinListItems(disciplin, null));
		for (AbstractAthlete participant : participants) {
			if (isAssigned(items, participant)) {
				if (skipAssigned) {
					continue;
				}
				if (participant instanceof Team) {
					throw new PersistenceException(KnownExceptions.TEAM_IS_ASSIGNED_TO_DISC);
				}
				throw new PersistenceException(KnownExceptions.ATHLETE_IS_ASSIGNED_TO_DISC);
			}
			checkCompetition(participant, disciplin);

			SquadHeatGroup group = getDisciplinListsForSquad(participant.getSquad(), disciplin);
			int lastHeatOfGroup = 0;
			int lastHeat = 0;
			for (DisciplinListItem item : items) {
				lastHeat = Math.max(lastHeat, item.getHeatNo());
				if (Objects.equals(group.getSquad(), getGroupSquad(item.getAbstractAthlete(), disciplin))) {
					lastHeatOfGroup = Math.max(lastHeatOfGroup, item.getHeatNo());
				}
			}
			int heatNo = lastHeat + 1;
			int posInHeat = 1;
			if (lastHeatOfGroup > 0) {
				int count = 0;
				int lastPos = 0;
				for (DisciplinListItem item : items) {
					if (item.getHeatNo() == lastHeatOfGroup) {
						count++;
						lastPos = Math.max(lastPos, item.getPosInHeat());
					}
				}
				if (disciplin.getMaxPartPerHeat() <= 0 || count < disciplin.getMaxPartPerHeat()) {
					heatNo = lastHeatOfGroup;
					posInHeat = lastPos + 1;
				}
			}
			DisciplinList disciplinList = PersistenceProviderImpl.getInstance().createDisciplinList(participant, disciplin, heatNo, posInHeat);
			items.add(new DisciplinListItem(participant, disciplinList));
			result.add(group);
		}
		return result;
	}

	/**
	 * Removes a participant from the discipline; for a team in a single discipline that means all
	 * athletes of the team. An athlete alone is no participant of a team discipline, so nothing
	 * is removed for it there. Results of a removed participant in this discipline (by athlete or
	 * team, by bib and by its lane) are deleted with forceRemoveAssignedResults and otherwise make
	 * the call fail with ATHLETE_HAS_RESULTS_ASSIGNED or TEAM_HAS_RESULTS_ASSIGNED.
	 * 
	 * @param squad
	 *            the squad whose group the participant belongs to
	 * @param reorganize
	 *            <code>true</code>: the group is reorganised right away;
	 *            <code>false</code>: the caller reorganises, see
	 *            {@link #reorgDisc(Disciplin, Set, boolean)}
	 * @return the group the participant was removed from
	 * @requires self.checkTransaction () = true
	 */
	public static SquadHeatGroup removeAbstractAthleteFromDisc(AbstractAthlete abstractAthlete, Squad squad, boolean reorganize, Disciplin disciplin,
			boolean forceRemoveAssignedResults) throws PersistenceException, ApjRuntimeException {
		PersistenceProviderImpl.getInstance().checkTransaction(true);

		List<AbstractAthlete> participants = new ArrayList<AbstractAthlete>();
		if (disciplin.isTeamResult()) {
			if (abstractAthlete instanceof Team) {
				participants.add(abstractAthlete);
			}
		} else if (abstractAthlete instanceof Team) {
			participants.addAll(PersistenceProviderImpl.getInstance().getAthletesOfTeam((Team) abstractAthlete));
		} else {
			participants.add(abstractAthlete);
		}

		for (AbstractAthlete participant : participants) {
			DisciplinList disciplinList = PersistenceProviderImpl.getInstance().getDisciplinList(participant, disciplin);
			if (disciplinList == null) {
				continue;
			}
			removeResults(participant, disciplinList, forceRemoveAssignedResults);
			PersistenceProviderImpl.getInstance().removeDisciplinList(disciplinList);
		}

		SquadHeatGroup group = getDisciplinListsForSquad(squad, disciplin);
		if (reorganize) {
			Set<SquadHeatGroup> groups = new HashSet<SquadHeatGroup>();
			groups.add(group);
			reorgDisc(disciplin, groups, false);
		}
		return group;
	}

	/**
	 * Reorganises the participant list of an unlocked discipline. The participants of the given
	 * groups (of all groups with fullReorg) are distributed anew in the order of the squad
	 * assignment type, randomly for RANDOM_DISTRIBUTION, and as evenly as the maximum per heat
	 * allows. The other groups keep their heats and positions. All heats are then numbered
	 * consecutively in group order. If anything moves while the discipline has results, the call
	 * fails with REORG_RESULTS_ASSIGNED_P1.
	 * 
	 * @requires self.checkTransaction () = true
	 */
	public static void reorgDisc(Disciplin disciplin, Set<SquadHeatGroup> affectedGroups, boolean fullReorg) throws PersistenceException, ApjRuntimeException {
		PersistenceProviderImpl.getInstance().checkTransaction(true);
		if (disciplin.getParticipantsLocked()) {
			return;
		}

		List<DisciplinListItem> items = new ArrayList<DisciplinListItem>(PersistenceProviderImpl.getInstance().getDisciplinListItems(disciplin, null));
		Collections.sort(items, new Comparator<DisciplinListItem>() {
			@Override
			public int compare(DisciplinListItem i1, DisciplinListItem i2) {
				if (i1.getHeatNo() != i2.getHeatNo()) {
					return Integer.compare(i1.getHeatNo(), i2.getHeatNo());
				}
				return Integer.compare(i1.getPosInHeat(), i2.getPosInHeat());
			}
		});

		Map<Squad, List<DisciplinListItem>> groups = new LinkedHashMap<Squad, List<DisciplinListItem>>();
		for (DisciplinListItem item : items) {
			Squad squad = getGroupSquad(item.getAbstractAthlete(), disciplin);
			List<DisciplinListItem> groupItems = groups.get(squad);
			if (groupItems == null) {
				groupItems = new ArrayList<DisciplinListItem>();
				groups.put(squad, groupItems);
			}
			groupItems.add(item);
		}
		List<Squad> squads = new ArrayList<Squad>(groups.keySet());
		Collections.sort(squads, new Comparator<Squad>() {
			@Override
			public int compare(Squad s1, Squad s2) {
				if (s1 == null) {
					return s2 == null ? 0 : 1;
				}
				if (s2 == null) {
					return -1;
				}
				return s1.compareTo(s2);
			}
		});

		// New heat and position per item, in the same order as newItems.
		List<DisciplinListItem> newItems = new ArrayList<DisciplinListItem>();
		List<int[]> newPlaces = new ArrayList<int[]>();
		int heatOffset = 0;
		for (Squad squad : squads) {
			List<DisciplinListItem> groupItems = groups.get(squad);
			if (fullReorg || affectedGroups.contains(new SquadHeatGroup(disciplin, squad))) {
				List<DisciplinListItem> ordered = orderForDistribution(groupItems, disciplin);
				int count = ordered.size();
				int heats = 1;
				if (disciplin.getMaxPartPerHeat() > 0) {
					heats = (count + disciplin.getMaxPartPerHeat() - 1) / disciplin.getMaxPartPerHeat();
				}
				// Heat h takes the items from h*count/heats up to (h+1)*count/heats, so the heat
				// sizes differ by one at most.
				for (int h = 0; h < heats; h++) {
					int start = h * count / heats;
					int end = (h + 1) * count / heats;
					for (int i = start; i < end; i++) {
						newItems.add(ordered.get(i));
						newPlaces.add(new int[] { heatOffset + h + 1, i - start + 1 });
					}
				}
				heatOffset += heats;
			} else {
				// The group's heats are only renumbered; items are in heat order already.
				int lastOldHeat = -1;
				for (DisciplinListItem item : groupItems) {
					if (item.getHeatNo() != lastOldHeat) {
						lastOldHeat = item.getHeatNo();
						heatOffset++;
					}
					newItems.add(item);
					newPlaces.add(new int[] { heatOffset, item.getPosInHeat() });
				}
			}
		}

		boolean changed = false;
		for (int i = 0; i < newItems.size(); i++) {
			if (newItems.get(i).getHeatNo() != newPlaces.get(i)[0] || newItems.get(i).getPosInHeat() != newPlaces.get(i)[1]) {
				changed = true;
				break;
			}
		}
		if (!changed) {
			return;
		}
		if (!PersistenceProviderImpl.getInstance().getResults(disciplin).isEmpty()) {
			throw new PersistenceException(KnownExceptions.REORG_RESULTS_ASSIGNED_P1, disciplin.getName());
		}
		for (int i = 0; i < newItems.size(); i++) {
			newItems.get(i).setHeatNo(newPlaces.get(i)[0]);
			newItems.get(i).setPosInHeat(newPlaces.get(i)[1]);
		}
	}

	/**
	 * Orders the items of one group as the discipline's squad assignment type wants them placed.
	 */
	private static List<DisciplinListItem> orderForDistribution(List<DisciplinListItem> groupItems, Disciplin disciplin) throws PersistenceException, ApjRuntimeException {
		AbstractAthleteList athleteList = new AbstractAthleteList(disciplin.isTeamResult());
		for (DisciplinListItem item : groupItems) {
			athleteList.addAthlete(item.getAbstractAthlete());
		}
		List<AbstractAthlete> participants = new ArrayList<AbstractAthlete>();
		if (athleteList.isTeamDisc()) {
			participants.addAll(athleteList.getTeams(disciplin.getSquadAssignment()));
		} else {
			participants.addAll(athleteList.getAthletes(disciplin.getSquadAssignment()));
		}
		if (SquadAssignmentType.RANDOM_DISTRIBUTION.equals(disciplin.getSquadAssignment())) {
			Collections.shuffle(participants);
		}

		List<DisciplinListItem> result = new ArrayList<DisciplinListItem>();
		for (AbstractAthlete participant : participants) {
			for (DisciplinListItem item : groupItems) {
				if (item.getAbstractAthlete() == participant) {
					result.add(item);
					break;
				}
			}
		}
		return result;
	}

	/**
	 * The squad that decides the group of a participant, null when all squads share one heat.
	 */
	private static Squad getGroupSquad(AbstractAthlete abstractAthlete, Disciplin disciplin) {
		if (SquadAssignmentType.ALL_SQUADS_IN_ONE_HEAT.equals(disciplin.getSquadAssignment())) {
			return null;
		}
		return abstractAthlete.getSquad();
	}

	private static boolean isAssigned(List<DisciplinListItem> items, AbstractAthlete participant) {
		for (DisciplinListItem item : items) {
			if (participant.equals(item.getAbstractAthlete())) {
				return true;
			}
		}
		return false;
	}

	private static void checkCompetition(AbstractAthlete participant, Disciplin disciplin) throws PersistenceException {
		if (!disciplin.getCompetition().equals(participant.getCompetition())) {
			if (participant instanceof Team) {
				throw new PersistenceException(KnownExceptions.TEAM_DISCIPLINE_COMPETITION_MISMATCH_P2, participant.getName(), disciplin.getName());
			}
			throw new PersistenceException(KnownExceptions.ATHLETE_DISCIPLINE_COMPETITION_MISMATCH_P2, participant.getName(), disciplin.getName());
		}
	}

	/**
	 * Removes the results a participant has in the discipline of its list entry: those assigned
	 * to it directly, to its bibs (for a team, the bibs of its athletes) and to its lane.
	 */
	private static void removeResults(AbstractAthlete participant, DisciplinList disciplinList, boolean forceRemoveAssignedResults) throws PersistenceException {
		Disciplin disciplin = disciplinList.getDisciplin();
		Set<Result> results = new HashSet<Result>();
		for (ResultMapper resMap : PersistenceProviderImpl.getInstance().getResults(disciplin, participant)) {
			results.add(resMap.getResult());
		}
		Set<Bib> bibs = new HashSet<Bib>();
		if (participant instanceof Team) {
			bibs.addAll(PersistenceProviderImpl.getInstance().getBibsOfTeam((Team) participant));
		} else if (participant instanceof Athlete) {
			bibs.addAll(((Athlete) participant).getAssignedBibs());
		}
		for (Bib bib : bibs) {
			for (ResultMapper resMap : PersistenceProviderImpl.getInstance().getResults(disciplin, bib)) {
				results.add(resMap.getResult());
			}
		}
		for (ResultLaneMapper laneMap : PersistenceProviderImpl.getInstance().getLaneMappers(disciplin)) {
			if (laneMap.getHeatNo() == disciplinList.getHeatNo() && laneMap.getLane() == disciplinList.getPosInHeat()) {
				results.add(laneMap.getResult());
			}
		}
		if (results.isEmpty()) {
			return;
		}
		if (!forceRemoveAssignedResults) {
			if (participant instanceof Team) {
				throw new PersistenceException(KnownExceptions.TEAM_HAS_RESULTS_ASSIGNED);
			}
			throw new PersistenceException(KnownExceptions.ATHLETE_HAS_RESULTS_ASSIGNED);
		}
		for (Result result : results) {
			PersistenceProviderImpl.getInstance().removeResult(result, true);
		}
	}
}
