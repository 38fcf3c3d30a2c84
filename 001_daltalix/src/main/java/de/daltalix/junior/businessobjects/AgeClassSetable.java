package de.daltalix.junior.businessobjects;

import de.daltalix.junior.persistence.core.PersistenceException;

import java.util.Set;

/**
 * A participant whose age classes can be asked for.
 */
public interface AgeClassSetable extends IDObject {

	public Set<AgeClassInterface> getAgeClasses() throws PersistenceException;
}
