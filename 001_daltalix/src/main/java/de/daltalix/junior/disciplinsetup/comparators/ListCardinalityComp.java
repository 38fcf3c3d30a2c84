package de.daltalix.junior.disciplinsetup.comparators;

import java.util.Comparator;
import java.util.List;

/**
 * Orders lists by their number of elements, the shortest first.
 */
public class ListCardinalityComp implements Comparator<List<?>> {

	@Override
	public int compare(List<?> l1, List<?> l2) {
		return Integer.compare(l1.size(), l2.size());
	}
}
