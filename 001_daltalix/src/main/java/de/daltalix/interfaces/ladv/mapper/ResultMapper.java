/*
 * Fills a JAXB round's results from a result provider's table, with one entry per row. Each row
 * becomes an Individual whose attempts and best result are formatted as text by mapResult. Team
 * tables wrap that Individual in an Individualteam tied to a Club, while other tables attach the
 * Athlete to it directly. Clubs and athletes are looked up by internal id in the export context's
 * mappers, which must already hold them.
 */
package de.daltalix.interfaces.ladv.mapper;

import de.daltalix.exceptions.ApjRuntimeException;
import de.daltalix.interfaces.exporthelper.ExportContext;
import de.daltalix.interfaces.ladv.result.jaxb.Athlete;
import de.daltalix.interfaces.ladv.result.jaxb.Attempt;
import de.daltalix.interfaces.ladv.result.jaxb.Club;
import de.daltalix.interfaces.ladv.result.jaxb.Individual;
import de.daltalix.interfaces.ladv.result.jaxb.Individualreference;
import de.daltalix.interfaces.ladv.result.jaxb.Individualteam;
import de.daltalix.interfaces.ladv.result.jaxb.Round;
import de.daltalix.junior.businessobjects.ResultProvider;
import de.daltalix.junior.businessobjects.ResultTable;
import de.daltalix.junior.businessobjects.ResultTableRow;
import de.daltalix.junior.persistence.ID;
import de.daltalix.junior.persistence.Result;
import de.daltalix.junior.persistence.core.PersistenceException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class ResultMapper {
	
	/**
	 * Replaces any existing results container first. A failed lookup throws in the middle of the
	 * loop and keeps the entries added so far.
	 */
	public static void mapResultsToRound(Round round, ResultProvider prov, ExportContext context) throws ApjRuntimeException, PersistenceException {
		ResultTable resultTable = prov.getResult();
		round.setResults(new Round.Results());
		for (ResultTableRow row : resultTable.getResultRows()) {
			if (resultTable.isTeamResult()) {
				Set<ID> teamIds = row.getTeamIds();
				if (teamIds.isEmpty())
					throw new ApjRuntimeException(new NullPointerException("Internal error: team id list is empty"));
				// Only the first id that the set's iterator yields is used.
				Club team = context.getTeamMapper().getItemByAJPId(teamIds.iterator().next());
				if (team == null)
					throw new ApjRuntimeException(new NullPointerException("Internal error: Team referenced in result table is not found in id list"));
				
				// Team rows pass no athlete. The resulting Individual is reachable only through
				// this reference, not through the round's individual list.
				Individual singleResult = resultToIndividual(row, null);
				if (singleResult != null) {
					Individualteam teamResult = new Individualteam();
					teamResult.setClub(team);
					Individualreference individualRef = new Individualreference();
					individualRef.setRef(singleResult);
					teamResult.getIndividualreference().add(individualRef);
					round.getResults().getIndividualteam().add(teamResult);
				}
			} else {
				Athlete athlete = context.getAthleteMapper().getItemByAJPId(row.getAthleteID());
				if (athlete == null)
					throw new ApjRuntimeException(new NullPointerException("Internal error: Athlete referenced in result table is not found in id list"));
				Individual athleteResult = ResultMapper.resultToIndividual(row, athlete);
				if (athleteResult != null)
					round.getResults().getIndividual().add(athleteResult);
			}
		}
	}

	/**
	 * The overall result is the smallest Result by its natural ordering, formatted the same way as
	 * the attempts.
	 */
	private static Individual resultToIndividual(ResultTableRow resultRow, Athlete athlete) throws ApjRuntimeException {
		Individual athleteResult = new Individual();
		if (athlete != null)
			athleteResult.setAthlete(athlete);
		athleteResult.setNoncompetitive(false);
		athleteResult.setPlace(0);
		List<Result> results = new ArrayList<Result>(resultRow.getResults());
		for (Result result : results) { 
			String mapResult = mapResult(result);
			if (mapResult == null)
				mapResult = "-";
			Attempt att = new Attempt();
			att.setNumber(result.getAttempt());
			att.setResult(mapResult.trim());
			athleteResult.getAttempt().add(att);
			// This is overwritten on each pass, so the id of the last result iterated wins.
			athleteResult.setId("APJ_" + result.getId().getId().toString());
		}
		// Checked before Collections.min, which would otherwise throw NoSuchElementException on an
		// empty list.
		if (results.size()<1) throw new ApjRuntimeException(new IllegalArgumentException("Internal Error: Result Table has no rows"));
		String mapResult = mapResult(Collections.min(results));
		if (mapResult == null)
			mapResult = "-";
		athleteResult.setResult(mapResult.trim());
		return athleteResult;
	}

	/**
	 * EMPTY and unlisted types return null, and callers replace that with "-". The letter codes
	 * carry trailing spaces, which callers remove by trimming.
	 */
	private static String mapResult(Result result) throws ApjRuntimeException {
		switch (result.getResultType()) {
		case DISTANCE:
			return resultToDistance(result.getResultValue());
		case TIME:
			return resultToTime(result.getResultValue());
		case RANK:
			return resultToRank(result.getResultValue());
		// Special Results
		case NA:
			return "n           ";
		case ABG:
			return "b           ";
		case AUFG:
			return "a           ";
		case DISQ:
			return "d           ";
		case INVALIDATTEMPT:
			return "x           ";
		case EMPTY:
			return null;
		default:
			return null;
		}
	}

	private static String resultToRank(Double resultValue) {
		// Example: 3.0 becomes "3" plus four spaces, and seven leading spaces then bring it to 12
		// characters.
		return fillWith(Math.round(resultValue) + "    ", ' ', 12, true);
	}

	private static String resultToDistance(Double resultValue) {
		return fillWith(doubleToString(resultValue) + " ", ' ', 12, true);
	}

	/**
	 * Values of 100 hours (360000 seconds) or more throw. Example: 3725.5 gives hours 1, minutes 2
	 * and seconds 5.5, built as "1:" + "02:" + "05,50 " and padded to " 1:02:05,50 ".
	 */
	private static String resultToTime(Double resultValue) throws ApjRuntimeException {
		Long minutes = (long) Math.floor(resultValue / 60);
		Double seconds = resultValue - minutes * 60;
		Long hours =  minutes / 60;
		minutes = minutes % 60;
		String result = "";
		if (hours > 0) {
			if (hours > 99) throw new ApjRuntimeException(new NumberFormatException("Result '" + resultValue + "' execeeds specification for a time"));
			result += hours.toString() + ":";
		}
		if (minutes > 0 || hours > 0) {
			if (hours > 0) 
				result += fillWith(minutes.toString(), '0', 2, true);
			else 
				result += minutes.toString();
			result += ":";
		}
		String seconds_string = doubleToString(seconds) + " ";
		if (minutes > 0 || hours > 0) {
			// two-digit seconds: "SS,hh " is six characters long
			result += fillWith(seconds_string, '0', 6, true);
		} else {
			// Under a minute there is no leading zero, so 9.87 gives "9,87 ".
			result += seconds_string;
		}
		return fillWith(result, ' ', 12, true);
	}

	private static String doubleToString(double value) {
		// The German locale gives a decimal comma, so 7.456 formats as "7,46".
		return String.format(Locale.GERMANY, "%1$.2f", value);
	}

	/**
	 * A value that is already overallLength or longer comes back unchanged and is never cut.
	 */
	private static String fillWith(String value, Character fillChar, int overallLength, boolean frontFill) {
		StringBuffer sb = new StringBuffer();
		if (!frontFill) sb.append(value);
		for (int i = 0; i < overallLength - value.length(); i++) {
			sb.append(fillChar);
		}
		if (frontFill) sb.append(value);
		return sb.toString();
	}


}
