package de.daltalix.junior.persistence;

/**
 * Connects one input (a discipline or another aggregator) to the result aggregator it feeds.
 * Each subclass is an entity of its own and declares its own id.
 */
public abstract class ResAggInputMapper {

	/**
	 * @return the aggregator that receives the input
	 */
	public abstract ResultAggregator getResultAggregator();

	public abstract String getName();
}
