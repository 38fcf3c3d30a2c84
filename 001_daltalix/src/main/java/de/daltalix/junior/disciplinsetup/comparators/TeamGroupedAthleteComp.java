package de.daltalix.junior.disciplinsetup.comparators;

import de.daltalix.junior.persistence.Athlete;
import de.daltalix.junior.persistence.Team;

import java.util.Comparator;

/**
 * Orders athletes by squad, then by team in the order of TeamGroupedTeamComp, so athletes of one
 * squad and of one team end up next to each other. Athletes without a team come last within
 * their squad; the order among athletes of the same team is left as it was.
 */
public class TeamGroupedAthleteComp implements Comparator<Athlete> {

	private final TeamGroupedTeamComp teamComp = new TeamGroupedTeamComp();

	@Override
	public int compare(Athlete a1, Athlete a2) {
		int result = TeamGroupedTeamComp.compareSquads(a1.getSquad(), a2.getSquad());
		if (result != 0) {
			return result;
		}
		Team t1 = a1.getTeam();
		Team t2 = a2.getTeam();
		if (t1 == null) {
			return t2 == null ? 0 : 1;
		}
		if (t2 == null) {
			return -1;
		}
		return teamComp.compare(t1, t2);
	}
}
