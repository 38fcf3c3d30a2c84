package de.daltalix.junior.persistence.core;

import de.daltalix.junior.businessobjects.IDObject;
import de.daltalix.junior.persistence.Competition;
import de.daltalix.junior.persistence.ID;

/**
 * An object stored in the database of a competition (or of a cup).
 */
public interface ApjDataBaseObject extends IDObject {

	@Override
	public ID getId();

	/**
	 * The competition the object belongs to, or null for objects not bound to a competition.
	 */
	public Competition getCompetition() throws PersistenceException;

	public String getName();
}
