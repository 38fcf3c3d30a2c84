/*
 * Orders database objects by the id of their competition, through the single shared instance from
 * getInstance. Two objects of the same competition compare as equal.
 */
package de.daltalix.junior.cup.tools;

import de.daltalix.junior.persistence.Competition;
import de.daltalix.junior.persistence.core.ApjDataBaseObject;
import de.daltalix.junior.persistence.core.PersistenceException;

import java.util.Comparator;

/**
 * Orders database objects by the id of their competition.
 */
public class SortByCompetitionIdComperator implements Comparator<ApjDataBaseObject> {

	private static final SortByCompetitionIdComperator INSTANCE = new SortByCompetitionIdComperator();

	private SortByCompetitionIdComperator() {
	}

	public static SortByCompetitionIdComperator getInstance() {
		return INSTANCE;
	}

	@Override
	public int compare(ApjDataBaseObject o1, ApjDataBaseObject o2) {
		Competition c1;
		Competition c2;
		try {
			c1 = o1.getCompetition();
			c2 = o2.getCompetition();
		} catch (PersistenceException e) {
			// Comparator.compare cannot throw a checked exception, so a persistence failure while
			// loading a competition ends the sort with this unchecked one.
			throw new IllegalStateException(e);
		}
		return c1.getId().getId().compareTo(c2.getId().getId());
	}
}
