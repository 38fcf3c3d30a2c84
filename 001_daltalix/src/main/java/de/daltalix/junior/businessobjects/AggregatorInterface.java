package de.daltalix.junior.businessobjects;

import de.daltalix.junior.persistence.Result;
import de.daltalix.junior.persistence.Result.ResultType;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;

/**
 * Format of a result table: team or single rows, results per row, unit and the result types it
 * may hold.
 */
public class AggregatorInterface {

	private boolean teamInput;
	private int attempts;
	private ResultUnit resultUnit;
	private Set<Result.ResultType> supportedResultTypes;

	/**
	 * Supports every result type.
	 */
	public AggregatorInterface(boolean teamInput, int attempts, ResultUnit resultUnit) {
		this(teamInput, attempts, resultUnit, EnumSet.allOf(Result.ResultType.class));
	}

	/**
	 * The result types are copied.
	 */
	public AggregatorInterface(boolean teamInput, int attempts, ResultUnit resultUnit, Set<Result.ResultType> supportedResultTypes) {
		this.teamInput = teamInput;
		this.attempts = attempts;
		this.resultUnit = resultUnit;
		this.supportedResultTypes = EnumSet.noneOf(Result.ResultType.class);
		this.supportedResultTypes.addAll(supportedResultTypes);
	}

	public AggregatorInterface(boolean teamInput, int attempts, ResultUnit resultUnit, Result.ResultType... supportedResultTypes) {
		this(teamInput, attempts, resultUnit, EnumSet.noneOf(Result.ResultType.class));
		this.supportedResultTypes.addAll(Arrays.asList(supportedResultTypes));
	}

	public AggregatorInterface(AggregatorInterface copySrc) {
		this(copySrc.teamInput, copySrc.attempts, copySrc.resultUnit, copySrc.supportedResultTypes);
	}

	public boolean isTeamInput() {
		return teamInput;
	}

	public int getAttempts() {
		return attempts;
	}

	public ResultUnit getResultUnit() {
		return resultUnit;
	}

	/**
	 * The set itself, not a copy: changes to it change this format.
	 */
	public Set<ResultType> getSupportedResultTypes() {
		return supportedResultTypes;
	}
}
