package de.daltalix.junior.persistence.cup;

import de.daltalix.exceptions.KnownExceptions;
import de.daltalix.junior.persistence.core.PersistenceException;

/**
 * A cup item already holds an item of the competition the new item belongs to.
 */
public class CompetitionAlreadyReferencedException extends PersistenceException {

	private static final long serialVersionUID = 1L;

	/**
	 * @param newItem
	 *            name of the item to be assigned
	 * @param cupItem
	 *            name of the cup item
	 * @param assignedItem
	 *            name of the item of the same competition already assigned
	 */
	public CompetitionAlreadyReferencedException(KnownExceptions exceptionDetail, String newItem, String cupItem,
			String assignedItem) {
		super(exceptionDetail, newItem, cupItem, assignedItem);
	}
}
