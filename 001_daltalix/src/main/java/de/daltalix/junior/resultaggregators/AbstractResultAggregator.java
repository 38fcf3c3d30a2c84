/*
 * Defines the shared base for result aggregators: a display identifier whose %N placeholders are
 * filled with parameter names, the parameter names, and the list of input interfaces an aggregator
 * accepts. Subclasses supply the actual table computation and the output description for a given
 * ResultAggregator instance. Callers can ask isInputSupported before feeding a table in, sort
 * aggregators by their resolved identifier, and export a template description through getSoapType.
 * getParamsChecked gives subclasses one place to load an instance's parameters and reject a wrong
 * count before any computation starts.
 */
package de.daltalix.junior.resultaggregators;

import de.daltalix.daltalix.junior.ParameterType;
import de.daltalix.daltalix.junior.ResultAggregatorTemplateType;
import de.daltalix.daltalix.junior.ResultTableType;
import de.daltalix.daltalix.junior.TypeEnumType;
import de.daltalix.exceptions.ApjRuntimeException;
import de.daltalix.exceptions.KnownExceptions;
import de.daltalix.junior.businessobjects.AggregatorInterface;
import de.daltalix.junior.businessobjects.ResultTable;
import de.daltalix.junior.exceptions.AggregatorTemplateNotFoundException;
import de.daltalix.junior.exceptions.InvalidInputTableException;
import de.daltalix.junior.exceptions.InvalidParamsException;
import de.daltalix.junior.persistence.ID;
import de.daltalix.junior.persistence.ResultAggregator;
import de.daltalix.junior.persistence.core.PersistenceException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class AbstractResultAggregator implements Comparable<AbstractResultAggregator> {
    /**
     * Sentinel attempt count that isInputSupported treats as accepting any number of attempts per
     * row rather than one exact number.
     */
    public static final int ALLATTEMPTS = 100000000;

    /**
     * Package-visible so subclasses in this package can read it directly; getSupportedInputs hands
     * out a copy instead.
     */
    List<AggregatorInterface> supportedInputs;
    private ID id;
    private List<String> parameterNames;
    private String identifier;

    /**
     * Substitutes each placeholder "%i" with the i-th parameter name, counting from 1. For
     * example, identifier "Best %1 of %2" with names ["a", "b"] becomes "Best a of b".
     * Placeholders numbered above the parameter count stay in the text unchanged.
     */
    public final String getIdentifier() {
        String result = identifier;
        for (Integer i = 1; i <= this.parameterNames.size(); i++) {
            String temp = result.replace("%" + i.toString(), this.parameterNames.get(i - 1));
            result = temp;
        }
        return result;
    }

    public List<String> getParameterNames() {
        return new ArrayList<String>(this.parameterNames);
    }

    public Set<AggregatorInterface> getSupportedInputs() {
        Set<AggregatorInterface> result = new HashSet<AggregatorInterface>();
        result.addAll(this.supportedInputs);
        return result;
    }

    /**
     * Accepts the input if at least one supported interface matches on all three checks: the same
     * team flag, result types that include every type the input declares, and an attempt count
     * that is either ALLATTEMPTS or exactly the input's count. It returns on the first match, and
     * an empty supported list always yields false.
     */
    public boolean isInputSupported(AggregatorInterface inputType) {

        for (AggregatorInterface supportedInput : this.supportedInputs) {
            //Check for TeamResults
            if (supportedInput.isTeamInput() != inputType.isTeamInput()) {
                continue;
            }
            //check if resulttype is supported
            if (!supportedInput.getSupportedResultTypes().
                    containsAll(inputType.getSupportedResultTypes())) {
                continue;
            }
            //accept any number of attempts or an exact match between allowed and actual attempts per row
            if (supportedInput.getAttempts() == AbstractResultAggregator.ALLATTEMPTS) {
                return true;
            } else if (supportedInput.getAttempts() == inputType.getAttempts()) {
                return true;
            }

        }

        //if there is no exact match
        return false;
    }

    public ID getId() {
        return id;
    }

    @Override
    public int compareTo(AbstractResultAggregator o) {
        return this.getIdentifier().compareTo(o.getIdentifier());
    }

    public AbstractResultAggregator(ID id, String identifier, String[] parameterNames, AggregatorInterface... supportedInputs) {
        this.identifier = identifier;
        // Both arrays are copied into new ArrayLists, so changing the caller's arrays later does
        // not affect this aggregator.
        this.parameterNames = new ArrayList<String>(Arrays.asList(parameterNames));
        this.id = id;
        this.supportedInputs = new ArrayList<AggregatorInterface>(Arrays.asList(supportedInputs));
    }

    /**
     * generates an output table for the given ResultAggregator
     */
    public abstract ResultTable getResult(ResultAggregator instance)
            throws InvalidParamsException, InvalidInputTableException,
            ApjRuntimeException, PersistenceException;

    /**
     * @return true if the output should be a team result table, false otherwise
     */
    public abstract boolean isTeamResult(ResultAggregator instance)
            throws InvalidParamsException, InvalidInputTableException,
            ApjRuntimeException, PersistenceException;

    /**
     * @return How many attempts does this result aggregator output?
     */
    public abstract int getMaxAttempts(ResultAggregator instance)
            throws InvalidParamsException, InvalidInputTableException,
            ApjRuntimeException, PersistenceException;

    /**
     * returns a description of the interface of the output table
     * (eg. type of results)
     */
    public abstract AggregatorInterface getOutputInterface(ResultAggregator instance)
            throws InvalidParamsException,
            ApjRuntimeException, PersistenceException;

    /**
     * Builds the exported template description: id, resolved name, one entry per parameter, and
     * one entry per supported input.
     */
    public ResultAggregatorTemplateType getSoapType() {
        ResultAggregatorTemplateType result = new ResultAggregatorTemplateType();
        result.setID(this.getId().getSoapId());
        result.setName(this.getIdentifier());

        for (String parameter : this.parameterNames) {
            ParameterType paramType = new ParameterType();
            paramType.setName(parameter);
            // Every parameter is exported as a double, which matches getParamsChecked returning a
            // double array.
            TypeEnumType type = TypeEnumType.TYPE_DOUBLE;
            paramType.setType(type);
            result.getParameterTypes().add(paramType);
        }
        // SupportedInputs
        for (int i = 0; i <  this.supportedInputs.size(); i++) {
            AggregatorInterface aggregatorInterface = this.supportedInputs.get(i);
            ResultTableType suppInput = new ResultTableType();
            // Only the attempt count and the team flag are exported for each supported input; the
            // supported result types are not part of this description.
            suppInput.setResultsPerRow(aggregatorInterface.getAttempts());
            suppInput.setTeam(aggregatorInterface.isTeamInput());
            result.getSupportedInputs().add(suppInput);
        }

        return result;
    }

    /**
     * Subclasses call this at the start of getResult with the number of parameters they expect.
     */
    protected double[] getParamsChecked(ResultAggregator instance, int length) throws PersistenceException, ApjRuntimeException {
        //check parameters
        double[] params;
        try {
            params = instance.getParameters();
        } catch (PersistenceException | AggregatorTemplateNotFoundException e) {
            // Both loading failures are reported as the same PersistenceException tagged with this
            // aggregator's identifier, and the original exception is not passed on.
            throw new PersistenceException(KnownExceptions.ERROR_GETTING_PARAMETERS_P1, this.getIdentifier());
        }

        // A count mismatch throws with the instance name, the expected count and the actual count,
        // so a misconfigured instance fails before any row is processed.
        if (params.length != length) {
            throw new InvalidParamsException(instance.getName(), length, params.length);
        }
        return params;
    }
}
