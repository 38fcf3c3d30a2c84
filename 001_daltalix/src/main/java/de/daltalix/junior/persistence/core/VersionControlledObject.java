package de.daltalix.junior.persistence.core;

/**
 * An object that keeps version counters, one per tag. A counter is raised at most once per write
 * transaction.
 */
public interface VersionControlledObject {

	/**
	 * Raises the counter of the tag, unless it was raised before in the current write transaction,
	 * and returns its value.
	 */
	public int getIncrementedVersionInTransaction(String versionizeTag) throws TagNotFoundException, PersistenceException;
}
