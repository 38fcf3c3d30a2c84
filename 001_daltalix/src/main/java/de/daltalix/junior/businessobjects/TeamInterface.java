package de.daltalix.junior.businessobjects;

import de.daltalix.junior.persistence.core.PersistenceException;

/**
 * A team of a competition or of a cup.
 */
public interface TeamInterface {

	public String getName();

	public void setName(String name) throws PersistenceException;
}
