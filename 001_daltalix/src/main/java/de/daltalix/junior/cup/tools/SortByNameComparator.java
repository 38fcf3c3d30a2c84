/*
 * Orders database objects by comparing their names as strings.
 */
package de.daltalix.junior.cup.tools;

import de.daltalix.junior.persistence.core.ApjDataBaseObject;

import java.util.Comparator;

/**
 * Orders database objects by name.
 */
public class SortByNameComparator implements Comparator<ApjDataBaseObject> {

	/**
	 * The comparator keeps no state, so one shared instance, reached through getInstance, serves
	 * every caller.
	 */
	private static final SortByNameComparator INSTANCE = new SortByNameComparator();

	private SortByNameComparator() {
	}

	public static SortByNameComparator getInstance() {
		return INSTANCE;
	}

	@Override
	public int compare(ApjDataBaseObject o1, ApjDataBaseObject o2) {
		return o1.getName().compareTo(o2.getName());
	}
}
