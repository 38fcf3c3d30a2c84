/*
 * Gathers export problems in two maps, one for athletes and one for disciplines; each add call
 * creates the list for a reason on its first use and appends to it afterwards.
 */
package de.daltalix.interfaces.exporthelper.errorhandling;

import de.daltalix.junior.persistence.Athlete;
import de.daltalix.junior.persistence.Disciplin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Collects the problems found during one export, grouped by reason, in the order they were found.
 */
public class ErrorCollector {
	/**
	 * LinkedHashMap keeps reasons in the order of their first error, so GENDER_MISSING comes
	 * before YEAR_OF_BIRTH_MISSING when a gender problem was found first.
	 */
	private final Map<AthleteParseErrorReason, List<Athlete>> athleteErrors = new LinkedHashMap<AthleteParseErrorReason, List<Athlete>>();
	private final Map<DisciplineParseErrorReason, List<Disciplin>> disciplineErrors = new LinkedHashMap<DisciplineParseErrorReason, List<Disciplin>>();

	public void addAthleteParseError(AthleteParseErrorReason reason, Athlete athlete) {
		List<Athlete> athletes = athleteErrors.get(reason);
		// First error for this reason: create and register its list, so later errors of the same
		// reason go into the same list.
		if (athletes == null) {
			athletes = new ArrayList<Athlete>();
			athleteErrors.put(reason, athletes);
		}
		// Duplicates are not filtered; adding the same athlete twice lists it twice.
		athletes.add(athlete);
	}

	public void addDisciplineParseError(DisciplineParseErrorReason reason, Disciplin discipline) {
		List<Disciplin> disciplines = disciplineErrors.get(reason);
		if (disciplines == null) {
			disciplines = new ArrayList<Disciplin>();
			disciplineErrors.put(reason, disciplines);
		}
		disciplines.add(discipline);
	}
}
