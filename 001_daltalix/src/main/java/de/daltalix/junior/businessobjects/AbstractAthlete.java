package de.daltalix.junior.businessobjects;

import de.daltalix.junior.persistence.Squad;
import de.daltalix.junior.persistence.Team;

/**
 * A participant of a discipline: a single athlete or a team.
 */
public interface AbstractAthlete extends AbstractAthleteAssignment {

	/**
	 * The team of an athlete, or the team itself.
	 */
	public Team getTeam();

	public Squad getSquad();
}
