package de.daltalix.junior.persistence.jaxb;

import de.daltalix.junior.persistence.ID;
import de.daltalix.junior.persistence.core.PersistenceException;

import java.util.Map;
import java.util.Set;

/**
 * An object that refers to other objects by their ids only, not by a database relation. After an
 * import has given the objects new ids, its references are rewritten through {@link #mapIds}.
 */
public interface IdReferenceObject {

	/**
	 * Replaces every referenced id by the new id the map gives for it.
	 */
	public void mapIds(Map<ID, ID> oldToNewIdMap) throws PersistenceException;

	/**
	 * The ids this object refers to.
	 */
	public Set<ID> getReferencedIDs();
}
