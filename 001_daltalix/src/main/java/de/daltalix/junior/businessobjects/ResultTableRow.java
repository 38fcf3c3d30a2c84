package de.daltalix.junior.businessobjects;

import de.daltalix.junior.persistence.ID;
import de.daltalix.junior.persistence.Result;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * One row of a result table: the results of one athlete, or of one team, with the ids of the
 * athlete and the teams the row belongs to.
 */
public class ResultTableRow {

	private List<Result> results;
	private ID athleteId;
	/**
	 * Keeps the order the ids were added in, so the first team stays first.
	 */
	private Set<ID> teamIds = new LinkedHashSet<ID>();

	/**
	 * The results are copied into a new list.
	 */
	public ResultTableRow(List<Result> results) {
		this.results = new ArrayList<Result>(results);
	}

	public ResultTableRow(ResultTableRow copySrc) {
		this.results = new ArrayList<Result>(copySrc.results);
		this.athleteId = copySrc.athleteId;
		this.teamIds.addAll(copySrc.teamIds);
	}

	/**
	 * The list itself, not a copy.
	 */
	public List<Result> getResults() {
		return results;
	}

	/**
	 * Null for team rows.
	 */
	public ID getAthleteID() {
		return athleteId;
	}

	public void setAssociatedAthleteId(ID athleteId) {
		this.athleteId = athleteId;
	}

	/**
	 * A copy, so the row's teams can be cleared and rebuilt while iterating over it.
	 */
	public Set<ID> getTeamIds() {
		return new LinkedHashSet<ID>(teamIds);
	}

	public void addAssociatedTeamId(ID teamId) {
		teamIds.add(teamId);
	}

	public void addAssociatedTeamIds(Collection<ID> teamIds) {
		this.teamIds.addAll(teamIds);
	}

	public void clearAssociatedTeamIds() {
		teamIds.clear();
	}
}
