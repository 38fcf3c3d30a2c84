package de.daltalix.junior.persistence.core;

import de.daltalix.exceptions.KnownExceptions;

/**
 * Thrown by a {@link VersionControlledObject} asked for a version tag it does not keep.
 */
public class TagNotFoundException extends PersistenceException {

	private static final long serialVersionUID = 1L;

	private final String message;

	public TagNotFoundException(String message) {
		super(KnownExceptions.UNKNOWN, message);
		this.message = message;
	}

	@Override
	public String getMessage() {
		return message;
	}
}
