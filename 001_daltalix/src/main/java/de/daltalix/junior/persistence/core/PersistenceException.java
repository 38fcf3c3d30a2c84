package de.daltalix.junior.persistence.core;

import de.daltalix.exceptions.ApGenericException;
import de.daltalix.exceptions.KnownExceptions;

/**
 * A known error of the persistence layer, given by its {@link KnownExceptions} entry and the
 * parameters for the entry's message.
 */
public class PersistenceException extends ApGenericException {

	private static final long serialVersionUID = 1L;

	public PersistenceException(KnownExceptions exceptionDetail, String... parameters) {
		super(exceptionDetail, parameters);
	}
}
