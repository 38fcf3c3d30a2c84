package de.daltalix.junior.disciplinsetup.comparators;

import de.daltalix.junior.persistence.Squad;
import de.daltalix.junior.persistence.Team;

import java.util.Comparator;

/**
 * Orders teams by squad, then by their order index within the squad, then by name and id, so two
 * different teams never compare as equal. Teams without a squad come last.
 */
public class TeamGroupedTeamComp implements Comparator<Team> {

	@Override
	public int compare(Team t1, Team t2) {
		int result = compareSquads(t1.getSquad(), t2.getSquad());
		if (result != 0) {
			return result;
		}
		result = t1.getSquadOrderIndex().compareTo(t2.getSquadOrderIndex());
		if (result != 0) {
			return result;
		}
		result = t1.getName().compareTo(t2.getName());
		if (result != 0) {
			return result;
		}
		return t1.getId().getId().compareTo(t2.getId().getId());
	}

	/**
	 * Null-safe squad order in which a missing squad sorts after every squad.
	 */
	static int compareSquads(Squad s1, Squad s2) {
		if (s1 == null) {
			return s2 == null ? 0 : 1;
		}
		if (s2 == null) {
			return -1;
		}
		return s1.compareTo(s2);
	}
}
