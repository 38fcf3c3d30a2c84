/*
 * Holds the rows of a result table together with a format object that carries the team flag, the
 * number of results per row and the result unit. Rows can be looked up by athlete ID or team ID.
 * The table can be converted into a table-info SOAP object and a flat list of per-attempt SOAP
 * results.
 */
package de.daltalix.junior.businessobjects;

import de.daltalix.daltalix.junior.AssignedResultType;
import de.daltalix.daltalix.junior.ResultTableType;
import de.daltalix.junior.persistence.ID;
import de.daltalix.junior.persistence.Result;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ResultTable {
	private AggregatorInterface format;
	private List<ResultTableRow> resultRows;
	
	public int getNumberOfResultsInRows() {
		return format.getAttempts();
	}

	public List<ResultTableRow> getResultRows() {
		return resultRows;
	}

	/**
	 * Keeps a reference to the caller's list rather than a copy, so later changes to that list
	 * show up in this table.
	 */
	public ResultTable(int numberOfResultsInRows, boolean isTeamResult,
			ResultUnit unit, List<ResultTableRow> resultRows) {
		super();
		this.format = new AggregatorInterface(isTeamResult, numberOfResultsInRows, unit);
		this.resultRows = resultRows;
	}
	
	/**
	 * Deep copy: it builds a new format object and a new list in which each row is copied through
	 * the row's own copy constructor.
	 */
	public ResultTable(ResultTable copySrc) {
		this.format = new AggregatorInterface(copySrc.format);
		this.resultRows = new ArrayList<ResultTableRow>();
		for (ResultTableRow rtr : copySrc.getResultRows()) {
			this.resultRows.add(new ResultTableRow(rtr));
		}
	}
	
	public boolean isTeamResult () {
		return this.format.isTeamInput();
	}

	/**
	 * Returns the first row whose athlete ID equals the given one, or null if none does; rows
	 * without an athlete ID are skipped.
	 */
	public ResultTableRow getAthleteIdsResult(ID athleteId) {
		for (ResultTableRow row : this.resultRows) {
			if (row.getAthleteID() != null && row.getAthleteID().equals(athleteId))
				return row;
		}
		return null;
	}

	/**
	 * Returns the first row whose team ID set contains the given ID, or null if none does.
	 */
	public ResultTableRow getTeamIdsResult(ID teamId) {
		for (ResultTableRow row : this.resultRows) {
			if (row.getTeamIds().contains(teamId))
				return row;
		}
		return null;
	}
	
	public ResultTableType getInfoSoapType () {
        ResultTableType resultTableType = new ResultTableType ();
        
        resultTableType.setTeam(isTeamResult());
        resultTableType.setResultsPerRow(getNumberOfResultsInRows());
        ResultUnit unit = this.format.getResultUnit();
        // With no unit, the pattern and ranking direction are left unset on the SOAP object.
        if(unit != null)
        {
        	resultTableType.setResultUnitPattern(unit.getPatternString());
        	resultTableType.setLowerValuesAreHigherRanked(unit.lowerValuesAreBetterRank());
        }
        return resultTableType;
	}
	
	/**
	 * Flattens all rows into one list with one entry per result. Attempts are numbered from 1 in
	 * list order, so a row with three results yields attempts 1, 2 and 3. Each entry carries the
	 * row's athlete ID, if set, and every team ID of that row.
	 */
	public List<AssignedResultType> getResultsSoapType() {
		List<AssignedResultType> result = new ArrayList <> ();
		for (ResultTableRow rtr : this.getResultRows()) {
			ID athleteId = rtr.getAthleteID();
			Set<ID> teamIds = rtr.getTeamIds();
			
			for (int i = 1; i <= rtr.getResults().size (); i++) {
				Result res = rtr.getResults().get(i-1);
				AssignedResultType soapType = res.getSoapType();
				soapType.setAttempt(i);
				if(athleteId != null) {
					soapType.setAthleteId(athleteId.getSoapId());
				}
				for(ID teamId : teamIds) {
					soapType.getTeamId().add(teamId.getSoapId());
				}
				result.add(soapType);
			}
		}
		return result;
	}

	/**
	 * The format object is rebuilt rather than changed in place; it keeps the team flag, unit and
	 * supported result types, and only the attempt count changes.
	 */
	public void setNumberOfResultsInRows(int i) {
		this.format = new AggregatorInterface(this.format.isTeamInput(), i, this.format.getResultUnit(), 
				this.format.getSupportedResultTypes());
	}
}
