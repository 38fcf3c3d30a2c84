package de.daltalix.junior.persistence;

import de.daltalix.junior.persistence.core.ApjDataBaseObject;
import de.daltalix.junior.persistence.core.PersistenceException;
import de.daltalix.junior.persistence.core.PersistenceProviderImpl;

/**
 * Assigns a result to its performer: an athlete, a team, a bib or a lane of a heat. Each
 * subclass is an entity of its own with a "result" attribute.
 */
public abstract class ResultMapper implements ApjDataBaseObject {

	public abstract Result getResult();

	/**
	 * Points this mapping to another result. The result it pointed to before is removed together
	 * with its other mappings, so a replaced result does not remain in the discipline.
	 */
	public abstract void mapResult(Result result) throws PersistenceException;

	/**
	 * Removes the result a mapping pointed to before it was given the new one. Nothing is removed
	 * when both are the same result.
	 */
	protected void removeReplacedResult(Result replacedResult, Result newResult) throws PersistenceException {
		if (replacedResult != null && replacedResult != newResult)
			PersistenceProviderImpl.getInstance().removeResult(replacedResult, true);
	}

	@Override
	public Competition getCompetition() {
		return getResult().getCompetition();
	}
}
