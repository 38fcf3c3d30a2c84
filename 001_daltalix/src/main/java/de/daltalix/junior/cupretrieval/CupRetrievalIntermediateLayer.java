/*
 * Gathers the custom columns of a cup for a set of cup item kinds. Each kind is mapped to its
 * column class, and the columns of that class are loaded for the cup, one query per kind.
 */
package de.daltalix.junior.cupretrieval;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import de.daltalix.daltalix.junior.CupItemType;
import de.daltalix.junior.persistence.core.PersistenceException;
import de.daltalix.junior.persistence.core.PersistenceProviderImpl;
import de.daltalix.junior.persistence.cup.Cup;
import de.daltalix.junior.persistence.cup.CustomCupAgeClassColumn;
import de.daltalix.junior.persistence.cup.CustomCupAthColumn;
import de.daltalix.junior.persistence.cup.CustomCupColumn;
import de.daltalix.junior.persistence.cup.CustomCupTeamColumn;

public class CupRetrievalIntermediateLayer {

	/**
	 * The custom columns of the given item kinds of the cup, kind by kind, each kind sorted by
	 * name.
	 */
	public static Iterable<CustomCupColumn> getCustomCupColumns(Set<CupItemType> itemTypes, Cup cup) throws PersistenceException {
		// Columns are appended in the iteration order of itemTypes, so the order of the kinds
		// follows the given set; an empty set gives an empty list.
		List<CustomCupColumn> columns = new ArrayList<>();
		for (CupItemType itemType : itemTypes)
			columns.addAll(PersistenceProviderImpl.getInstance().getDatabaseObjects(getColumnClass(itemType), cup, true));
		return columns;
	}

	private static Class<? extends CustomCupColumn> getColumnClass(CupItemType itemType) {
		switch (itemType) {
		case TEAM:
			return CustomCupTeamColumn.class;
		case AGE_CLASS:
			return CustomCupAgeClassColumn.class;
		// Every item kind other than TEAM and AGE_CLASS reads athlete columns.
		default:
			return CustomCupAthColumn.class;
		}
	}
}
