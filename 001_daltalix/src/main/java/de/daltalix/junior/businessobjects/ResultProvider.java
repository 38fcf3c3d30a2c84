package de.daltalix.junior.businessobjects;

import de.daltalix.exceptions.ApjRuntimeException;
import de.daltalix.junior.exceptions.InvalidParamsException;
import de.daltalix.junior.persistence.Competition;
import de.daltalix.junior.persistence.ResultAggregator;
import de.daltalix.junior.persistence.core.ApjDataBaseObject;
import de.daltalix.junior.persistence.core.PersistenceException;

import java.util.Set;

/**
 * Delivers a result table: a discipline or a result aggregator.
 */
public interface ResultProvider extends ApjDataBaseObject {

	public ResultTable getResult() throws PersistenceException, ApjRuntimeException;

	/**
	 * The format of the table getResult delivers.
	 */
	public AggregatorInterface getOutputInterface() throws InvalidParamsException, ApjRuntimeException, PersistenceException;

	@Override
	public Competition getCompetition() throws PersistenceException;

	public boolean isTeamResult() throws PersistenceException, ApjRuntimeException;

	public int getMaxAttempts() throws PersistenceException, ApjRuntimeException;

	/**
	 * The aggregators at the end of the output chains fed by this provider.
	 */
	public Set<ResultAggregator> getButtomLevelAggregators() throws PersistenceException;
}
