/*
 * Persists one configured result aggregator and delegates its result table, output format, attempt
 * count and name to a template aggregator, which is looked up by the stored template class id on
 * every call. Input tables come from the result providers that the persistence provider reports as
 * connected to this instance. When a cup is linked, rows from competition inputs are remapped to
 * cup athletes and cup teams and filtered to cup finishers, and then all inputs are merged column
 * by column. The class also builds SOAP types, pushes a cup link down through the connected output
 * aggregators, and detects inputs whose disciplines span several age classes. Most public methods
 * first call checkTransaction on the persistence provider singleton; setCupAggregator passes true
 * to it.
 */
package de.daltalix.junior.persistence;

import de.daltalix.daltalix.junior.ResultAggregatorInstanceInfoType;
import de.daltalix.daltalix.junior.ResultAggregatorInstanceType;
import de.daltalix.daltalix.junior.ResultTableType;
import de.daltalix.exceptions.ApjRuntimeException;
import de.daltalix.exceptions.KnownExceptions;
import de.daltalix.junior.businessobjects.AgeClassInterface;
import de.daltalix.junior.businessobjects.AggregatorInterface;
import de.daltalix.junior.businessobjects.ResultProvider;
import de.daltalix.junior.businessobjects.ResultTable;
import de.daltalix.junior.businessobjects.ResultTableRow;
import de.daltalix.junior.businessobjects.ResultUnit;
import de.daltalix.junior.dataretrieval.DataRetrievalIntermediateLayer;
import de.daltalix.junior.exceptions.AggregatorTemplateNotFoundException;
import de.daltalix.junior.exceptions.InvalidInputTableException;
import de.daltalix.junior.exceptions.InvalidParamsException;
import de.daltalix.junior.persistence.core.PersistenceException;
import de.daltalix.junior.persistence.core.PersistenceProviderImpl;
import de.daltalix.junior.persistence.cup.Cup;
import de.daltalix.junior.persistence.cup.CupAgeClass;
import de.daltalix.junior.persistence.cup.CupAthlete;
import de.daltalix.junior.persistence.cup.CupTeam;
import de.daltalix.junior.persistence.jaxb.IDAdapter;
import de.daltalix.junior.resultaggregators.AbstractResultAggregator;
import de.daltalix.junior.resultaggregators.TemplateAggregatorStore;
import de.daltalix.junior.tools.ParamHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.eclipse.persistence.annotations.Cache;
import org.eclipse.persistence.config.CacheIsolationType;

/**
 * Cached in an isolated cache and stored with one table per concrete class. hashCode and compareTo
 * are derived from the numeric id, and equals compares the ID wrappers of that id.
 */
@XmlType
@XmlAccessorType(XmlAccessType.FIELD)
@Entity(name = "ResultAggregator")
@Cache(isolation = CacheIsolationType.ISOLATED)
@Inheritance(strategy = InheritanceType.TABLE_PER_CLASS)
public class ResultAggregator extends AbstractResultProvider implements
        ResultProvider, Comparable<ResultAggregator> {

    /**
     * Groups a set of disciplines under one age class. equals and hashCode look only at the age
     * class, so List.indexOf finds the entry for an age class whatever disciplines it holds.
     * compareTo orders entries by their number of disciplines instead.
     */
    public class AgeClassDisciplines implements
            Comparable<AgeClassDisciplines> {

        private AgeClassInterface ageClass;
        private Set<Disciplin> disciplines;

        public AgeClassDisciplines(AgeClassInterface ageClass, Disciplin discipline) {
            this.ageClass = ageClass;

            // A HashSet, so adding a discipline that is already present leaves the set unchanged.
            disciplines = new HashSet<Disciplin>();
            addDiscipline(discipline);
        }

        public void addDiscipline(Disciplin discipline) {
            disciplines.add(discipline);
        }

        public void addAllDisciplines(Collection<Disciplin> disciplines) {
            this.disciplines.addAll(disciplines);
        }

        public AgeClassInterface getAgeClass() {
            return ageClass;
        }

        /**
         * Returns a new set each time, so changes the caller makes do not reach this entry; use
         * addDiscipline or addAllDisciplines to extend it.
         */
        public Set<Disciplin> getDisciplines() {
            return new HashSet<Disciplin>(disciplines);
        }

        @Override
        public boolean equals(Object oth) {
            // Two entries for the same age class are equal even when their discipline sets differ,
            // which lets callers merge them by index.
            if (oth instanceof AgeClassDisciplines) {
                return ((AgeClassDisciplines) oth).getAgeClass().equals(
                        getAgeClass());
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // ageClass must be non-null here; getAllAgeClassesOfDisciplines skips null age classes
            // before it constructs entries.
            return ageClass.hashCode();
        }

        @Override
        public int compareTo(AgeClassDisciplines oth) {
            // Example: an entry with 2 disciplines compared to one with 3 gives a negative value.
            return Integer.compare(getDisciplines().size(), oth
                    .getDisciplines().size());
        }
    }

    // ID
    @XmlAttribute
    @XmlID
    @XmlJavaTypeAdapter(IDAdapter.class)
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE)
    private Long id = 0L;

    // reference to used aggregator
    @Column(name = "CLASSID")
    private Long templateClassId;

    // comp cache
    @XmlTransient
    @Transient
    private Competition compCache;

    // cup
    @XmlIDREF
    @ManyToOne
    @JoinColumn(name = "CUP_ID")
    private Cup cup;

    /**
     * No-argument constructor used when the entity is loaded or unmarshalled; the competition is
     * then looked up lazily in getCompetition.
     */
    public ResultAggregator() {
        compCache = null;
    }

    /**
     * templateClassId must be non-null because its getId is read at once. The entry starts as a
     * competition aggregator (no cup), with the given competition cached so getCompetition needs
     * no lookup.
     */
    public ResultAggregator(ID templateClassId, Competition comp) {
        compCache = comp;
        this.templateClassId = templateClassId.getId();
        this.cup = null;
    }

    @Override
    public ID getId() {
        // Wraps the id in a new ID on each call; before generation the id still holds its initial
        // 0.
        return new ID(id);
    }

    /**
     * Whether this is a cup aggregator depends only on whether the cup field is set.
     */
    public boolean isCupAggregator() {
        if (cup != null) {
            return true;
        } else {
            return false;
        }
    }

    public Cup getCup() {
        return cup;
    }

    @Override
    public AggregatorInterface getOutputInterface()
            throws InvalidParamsException, ApjRuntimeException,
            PersistenceException {
        try {
            // A missing template is rethrown unchecked, wrapped in ApjRuntimeException.
            return getTemplateAggregator().getOutputInterface(this);
        } catch (AggregatorTemplateNotFoundException e) {
            throw new ApjRuntimeException(e);
        }
    }

    /**
     * Combines the output formats of all connected inputs: the team flag must match the first
     * input, attempts are summed, the result unit survives only if every input agrees, and the
     * supported result types are unioned. Example: inputs with 3 attempts in unit m and 2 attempts
     * in unit m give 5 attempts in m; if the second input used s, the unit becomes null.
     */
    public AggregatorInterface getInputTableFormat() throws PersistenceException, ApjRuntimeException, InvalidParamsException {
        PersistenceProviderImpl.getInstance().checkTransaction(false);

        // Get all result providers that are connected to this aggregator
        Set<ResultProvider> connectedResAggInputs = PersistenceProviderImpl
                .getInstance().getConnectedResAggInputs(this);

        Iterator<ResultProvider> it = connectedResAggInputs.iterator();
        // With no connected input there is nothing to describe, so NO_INPUT_ON_AGG_P1 is raised
        // with this aggregator's name.
        if (!it.hasNext()) {
            throw new PersistenceException(
                    KnownExceptions.NO_INPUT_ON_AGG_P1,
                    getName());
        }

        ResultProvider inputAgg = it.next();
        ResultProvider firstAgg = inputAgg;
        AggregatorInterface resultFormat = inputAgg.getOutputInterface();
        ResultUnit resultUnit = resultFormat.getResultUnit();
        Set<Result.ResultType> resultTypes = resultFormat.getSupportedResultTypes();
        int attempts = resultFormat.getAttempts();

        while (it.hasNext()) {
            inputAgg = it.next();
            AggregatorInterface mergeFormat = inputAgg.getOutputInterface();

            // Once the unit has been cleared to null it stays null for the remaining inputs.
            if (resultUnit != null && !resultUnit.equals(mergeFormat.getResultUnit())) {
                resultUnit = null;
            }

            // Every input is checked against the first input's team flag. The error names the
            // first input, the offending input and this aggregator.
            if (mergeFormat.isTeamInput() != resultFormat.isTeamInput()) {
                throw new PersistenceException(KnownExceptions.INPUT_MIXING_P3,
                        firstAgg.getName(), inputAgg.getName(), getName());
            }

            attempts += mergeFormat.getAttempts();
            resultTypes.addAll(mergeFormat.getSupportedResultTypes());
        }

        return new AggregatorInterface(resultFormat.isTeamInput(), attempts, resultUnit, resultTypes);
    }

    /**
     * Builds the merged input table. The first input's table, after cup mapping, becomes the base,
     * and every further input is appended to it through mergeResultTable in the set's iteration
     * order.
     */
    public ResultTable getInputTable() throws PersistenceException, ApjRuntimeException {
        try {
            PersistenceProviderImpl.getInstance().checkTransaction(false);

            // Get all result providers that are connected to this aggregator
            Set<ResultProvider> connectedResAggInputs = PersistenceProviderImpl
                    .getInstance().getConnectedResAggInputs(this);

            Iterator<ResultProvider> it = connectedResAggInputs.iterator();
            if (!it.hasNext()) {
                throw new PersistenceException(
                        KnownExceptions.NO_INPUT_ON_AGG_P1,
                        getName());
            }

            ResultProvider firstAgg = it.next();

            // For a cup aggregator this may already have removed rows and replaced competition ids
            // with cup ids.
            ResultTable result = mapCupCompResult(firstAgg);

            while (it.hasNext()) {
                ResultProvider curAgg = it.next();
                ResultTable toMerge = mapCupCompResult(curAgg);

                if (toMerge.isTeamResult() != result.isTeamResult()) {
                    throw new PersistenceException(KnownExceptions.INPUT_MIXING_P3,
                            firstAgg.getName(), curAgg.getName(), getName());
                }

                mergeResultTable(result, toMerge);
            }

            return result;
        } catch (Exception e) {
            // Every failure, including the PersistenceException thrown above and RuntimeExceptions
            // from cup mapping, leaves this method wrapped in ApjRuntimeException.
            throw new ApjRuntimeException(e);
        }
    }

    /**
     * Translates a provider's table into cup terms when this is a cup aggregator and the provider
     * is not itself a cup aggregator. Otherwise the table is returned as the provider produced it.
     * The rows of the table obtained from the provider are edited in place.
     */
    private ResultTable mapCupCompResult(ResultProvider provider)
            throws PersistenceException, ApjRuntimeException {
        ResultTable result = provider.getResult();
        if (isCupAggregator()) {
            // check if other provider is also cup aggregator
            if ((provider instanceof ResultAggregator)
                    && (((ResultAggregator) provider).isCupAggregator())) {
                return result;
            } else {
                // An explicit iterator is used so that rows can be removed while the table is
                // being traversed.
                Iterator<ResultTableRow> iterator = result.getResultRows()
                        .iterator();
                while (iterator.hasNext()) {
                    ResultTableRow row = iterator.next();
                    if (row.getAthleteID() != null) {
                        CupAthlete cupAthlete = getCup().mapCupCompAthlete(
                                row.getAthleteID());
                        // An athlete with no cup counterpart aborts the whole mapping with an
                        // unchecked exception.
                        if (cupAthlete == null) {
                            // athlete could not be mapped. Maybe in inconsistent state.
                            throw new RuntimeException("Athlete cannot be mapped to cup athlete. Inconsistent data?");
                        }
                        // A row whose athlete cannot finish the cup is dropped together with all
                        // of its team ids; continue skips the team handling below.
                        if (!cup.isFinisher(cupAthlete)) {
                            // if the cup athlete cannot be finisher of the cup
                            // skip the row
                            iterator.remove();
                            continue;
                        }
                        // remap athlete id to cup id
                        row.setAssociatedAthleteId(cupAthlete.getId());
                    }
                    // The team ids are read before they are cleared; the loop then re-adds only
                    // the cup ids of teams that can finish the cup.
                    Collection<ID> compTeamIds = row.getTeamIds();
                    row.clearAssociatedTeamIds();
                    for (ID teamId : compTeamIds) {
                        CupTeam cupTeam = getCup().mapCupCompTeam(teamId);
                        // As with athletes, a team with no cup counterpart aborts the mapping, and
                        // the message names the team id.
                        if (cupTeam == null) {
                            // team could not be mapped. Maybe in inconsistent state.
                            throw new RuntimeException("Team " + teamId + " cannot be mapped to cup team. Inconsistent data?");
                        }
                        if (cup.isFinisher(cupTeam)) {
                            row.addAssociatedTeamId(cupTeam.getId());
                        }
                    }
                    // Example: a row with no athlete and two teams, neither of them a cup
                    // finisher, ends with no ids at all and is removed.
                    if ((row.getAthleteID() == null)
                            && row.getTeamIds().isEmpty()) {
                        // the row has no athlete or team that will play further
                        // in the cup. Remove from table
                        iterator.remove();
                    }
                }
                return result;
            }
        } else {
            return result;
        }
    }

    /**
     * Appends the result columns of additionalSource to target. Rows are matched by athlete id, or
     * else by their first team id. Matched rows receive the source results and ids, unmatched
     * target rows are padded with EMPTY results, and source rows that were never matched are added
     * as new rows with EMPTY results in front. Example: with a target width of 2 and a source
     * width of 3, every row ends with 5 results.
     */
    private void mergeResultTable(ResultTable target, ResultTable additionalSource) {
        // Holds the indices of source rows not yet merged into any target row; what remains after
        // the first loop is appended as new rows.
        Set<Integer> notCopiedItems = new HashSet<Integer>();

        for (int i = 0; i < additionalSource.getResultRows().size(); i++) {
            notCopiedItems.add(i);
        }

        for (ResultTableRow row : target.getResultRows()) {

            ResultTableRow additionalRow = null;

            if (row.getAthleteID() != null) {
                additionalRow = additionalSource.getAthleteIdsResult(row.getAthleteID());
            } else if (!row.getTeamIds().isEmpty()) {
                // Only the first team id of a team row is used to find its partner in the source.
                additionalRow = additionalSource.getTeamIdsResult(row.getTeamIds().iterator().next());
            }

            if (additionalRow != null) {
                // merge results
                row.getResults().addAll(additionalRow.getResults());
                if (additionalRow.getAthleteID() != null) {
                    row.setAssociatedAthleteId(additionalRow.getAthleteID());
                }
                row.addAssociatedTeamIds(additionalRow.getTeamIds());
                // Removes the index that indexOf reports for the matched row, marking that row as
                // consumed.
                notCopiedItems.remove(additionalSource.getResultRows().indexOf(
                        additionalRow));
            } else {
                // fill results with empty objects
                for (int i = 0; i < additionalSource.getNumberOfResultsInRows(); i++) {
                    row.getResults().add(new Result(null, Result.ResultType.EMPTY));
                }
            }
        }

        // Appends each unmatched source row, in the iteration order of the index set.
        for (Integer index : notCopiedItems) {
            ResultTableRow additionalRow = additionalSource.getResultRows()
                    .get(index);

            List<Result> results = new ArrayList<Result>();

            // The target width read here is still the width from before the merge, because it is
            // only updated after this loop.
            for (int i = 0; i < target.getNumberOfResultsInRows(); i++) {
                results.add(new Result(null, Result.ResultType.EMPTY));
            }
            results.addAll(additionalRow.getResults());

            ResultTableRow newRow = new ResultTableRow(results);
            newRow.setAssociatedAthleteId(additionalRow.getAthleteID());
            newRow.addAssociatedTeamIds(additionalRow.getTeamIds());

            target.getResultRows().add(newRow);
        }

        // Must come after both loops, since the padding above relies on the old target width.
        target.setNumberOfResultsInRows(target.getNumberOfResultsInRows()
                + additionalSource.getNumberOfResultsInRows());
    }

    /**
     * A cache hit is returned wrapped in a new ResultTable. On a miss the template computes the
     * table, which is stored in the cache before being returned wrapped the same way. Template and
     * input-table errors become PersistenceExceptions with known codes, and the original cause is
     * not passed on.
     */
    @Override
    public ResultTable getResult() throws PersistenceException, ApjRuntimeException {
        ResultTable result = getResultCache().getCachedObject();
        if (result != null) {
            return new ResultTable(result);
        } else {
            try {
                result = getTemplateAggregator().getResult(this);
                getResultCache().setCache(result);
                return new ResultTable(result);
            } catch (AggregatorTemplateNotFoundException e) {
                throw new PersistenceException(KnownExceptions.AGG_TEMPLATE_NOT_FOUND);
            } catch (InvalidInputTableException e) {
                throw new PersistenceException(KnownExceptions.INVALID_INPUT_TABLE);
            }
        }
    }

    @Override
    public boolean isTeamResult() throws PersistenceException, ApjRuntimeException {
        try {
            // Delegates to the template and maps its errors to persistence codes in the same way
            // as getResult.
            return getTemplateAggregator().isTeamResult(this);
        } catch (AggregatorTemplateNotFoundException e) {
            throw new PersistenceException(KnownExceptions.AGG_TEMPLATE_NOT_FOUND);
        } catch (InvalidInputTableException e) {
            throw new PersistenceException(KnownExceptions.INVALID_INPUT_TABLE);
        }
    }

    @Override
    public int getMaxAttempts() throws PersistenceException, ApjRuntimeException {
        try {
            // Same delegation and error mapping, applied to the maximum number of attempts.
            return getTemplateAggregator().getMaxAttempts(this);
        } catch (AggregatorTemplateNotFoundException e) {
            throw new PersistenceException(KnownExceptions.AGG_TEMPLATE_NOT_FOUND);
        } catch (InvalidInputTableException e) {
            throw new PersistenceException(KnownExceptions.INVALID_INPUT_TABLE);
        }
    }

    /**
     * Looks the template up in TemplateAggregatorStore on every call instead of keeping it in a
     * field; an unknown class id raises AggregatorTemplateNotFoundException.
     */
    public AbstractResultAggregator getTemplateAggregator()
            throws AggregatorTemplateNotFoundException {
        AbstractResultAggregator templateAggregator = TemplateAggregatorStore
                .getTemplateAggregator(new ID(templateClassId));
        if (templateAggregator == null) {
            throw new AggregatorTemplateNotFoundException();
        }
        return templateAggregator;
    }

    public double[] getParameters() throws PersistenceException,
            AggregatorTemplateNotFoundException, ApjRuntimeException {
        PersistenceProviderImpl.getInstance().checkTransaction(false);
        // The array is sized from this first fetch, and the loop fetches the parameters a second
        // time; both fetches query the same indices 0 to n-1.
        List<ResAggParameter> resAggParameters = getResAggParameters();
        double[] result = new double[resAggParameters.size()];
        int i = 0;
        for (ResAggParameter resAggParam : getResAggParameters()) {
            result[i] = resAggParam.getValue();
            i++;
        }
        return result;
    }

    /**
     * Collects the parameters whose global link equals key; a null key yields an empty set without
     * querying the parameters.
     */
    public Set<ResAggParameter> usesParameterReference(String key)
            throws PersistenceException {
        PersistenceProviderImpl.getInstance().checkTransaction(false);

        Set<ResAggParameter> result = new HashSet<ResAggParameter>();
        if (key != null) {
            Collection<ResAggParameter> resAggParameters = PersistenceProviderImpl
                    .getInstance().getResAggParams(this);
            for (ResAggParameter param : resAggParameters) {
                if (key.equals(param.getGlobalLink())) {
                    result.add(param);
                }
            }

            return result;
        } else {
            return result;
        }
    }

    /**
     * Fetches one stored parameter per parameter name of the template, by index, so the list order
     * follows the template's parameter names.
     */
    private List<ResAggParameter> getResAggParameters()
            throws PersistenceException, AggregatorTemplateNotFoundException {
        PersistenceProviderImpl.getInstance().checkTransaction(false);

        List<ResAggParameter> result = new ArrayList<ResAggParameter>();
        int size = getTemplateAggregator().getParameterNames().size();
        for (int i = 0; i < size; i++) {
            result.add(PersistenceProviderImpl.getInstance().getResAggParam(
                    this, i));
        }
        return result;
    }

    public ResultAggregatorInstanceInfoType getInfoSoapType()
            throws PersistenceException, ApjRuntimeException {
        // The info variant omits the ID and the result table format.
        return buildSoapType(true);
    }

    public ResultAggregatorInstanceType getSoapType()
            throws PersistenceException, ApjRuntimeException {
        return buildSoapType(false);
    }

    private ResultAggregatorInstanceType buildSoapType(boolean infoOnly)
            throws ApjRuntimeException {
        try {
            PersistenceProviderImpl.getInstance().checkTransaction(false);
            ResultAggregatorInstanceType result = new ResultAggregatorInstanceType();
            // Only the full variant fills in ID, results per row and team flag; these consult the
            // template through getMaxAttempts and isTeamResult.
            if (!infoOnly) {
                result.setID(getId().getSoapId());
                ResultTableType rtt = new ResultTableType();
                rtt.setResultsPerRow(getMaxAttempts());
                rtt.setTeam(isTeamResult());
                result.setResultTableType(rtt);
            }
            if (isCupAggregator()) {
                result.setCup(cup.getSoapType());
            }
            // Each parameter is written either as its numeric value or as its global link name.
            // The link counts only if it resolves to a global parameter of the cup (for cup
            // aggregators) or of the competition (otherwise). Example: a value of 2.5 whose link
            // does not resolve is written as "2.5".
            for (ResAggParameter param : getResAggParameters()) {
                if (isCupAggregator()) {
                    if (ParamHelper.getGlobalParameter(getCup(),
                            param.getGlobalLink()) == null) {
                        // not a global parameter
                        result.getParameters().add(
                                Double.valueOf(param.getValue()).toString());
                    } else {
                        result.getParameters().add(param.getGlobalLink());
                    }
                } else {
                    if (ParamHelper.getGlobalParameter(getCompetition(),
                            param.getGlobalLink()) == null) {
                        // not a global parameter
                        result.getParameters().add(
                                Double.valueOf(param.getValue()).toString());
                    } else {
                        result.getParameters().add(param.getGlobalLink());
                    }
                }
            }

            // Template id comes first, then the ids of all connected input providers in the set's
            // iteration order.
            result.setTemplateID(new ID(templateClassId).getSoapId());
            // now the connected input aggregators
            Set<ResultProvider> connectedResAggInputs = PersistenceProviderImpl
                    .getInstance().getConnectedResAggInputs(this);
            for (ResultProvider resprov : connectedResAggInputs) {
                result.getConnectedAggregators().add(resprov.getId().getSoapId());
            }
            return result;
        } catch (Exception e) {
            // Any failure, including missing templates and persistence errors, is wrapped in
            // ApjRuntimeException.
            throw new ApjRuntimeException(e);
        }
    }

    @Override
    public int compareTo(ResultAggregator o) {
        // Orders aggregators by their numeric id.
        return this.getId().getId().compareTo(o.getId().getId());
    }

    /**
     * Requires a write transaction. Parameters with a global link have their value rewritten from
     * its current value when resolveParameters is true; otherwise
     * PARAMETER_FOR_CUP_NOT_VALID_RESOLVE is raised before any field changes. The cup is then set
     * on this aggregator and pushed recursively to every connected output aggregator.
     */
    public void setCupAggregator(Cup cup, boolean resolveParameters)
            throws PersistenceException, ApjRuntimeException {
        PersistenceProviderImpl.getInstance().checkTransaction(true);

        // to make the cup link valid, first check all parameters
        try {
            for (ResAggParameter resAggParam : getResAggParameters()) {
                // A null link is not equal to "", so it is handled like a set link.
                if (!("".equals(resAggParam.getGlobalLink()))) {

                    if (resolveParameters == true) {
                        // resolve the value here
                        resAggParam.setValue(Double.valueOf(
                                resAggParam.getValue()).toString());
                    } else {
                        // we cannot resolve the values, throw exception
                        throw new PersistenceException(
                                KnownExceptions.PARAMETER_FOR_CUP_NOT_VALID_RESOLVE);

                    }
                }
            }
        } catch (AggregatorTemplateNotFoundException e) {
            throw new ApjRuntimeException(e);
        }

        // Cleared because a cup aggregator reports no competition; see getCompetition.
        this.compCache = null;
        this.cup = cup;

        // now parameters are prepared to be point to the cup.
        // Now check if all aggregators are on the cup
        Set<ResultAggregator> connectedResAggOutputs = PersistenceProviderImpl
                .getInstance().getConnectedResAggOutputs(this);
        for (ResultAggregator resAgg : connectedResAggOutputs) {
            // With a null cup, only this aggregator is unlinked and its outputs are left as they
            // are.
            if (cup != null) {
                Cup otherAggCup = resAgg.getCup();
                // an aggregator already on a cup must be on the same one
                if (otherAggCup != null && !otherAggCup.equals(cup)) {
                    throw new PersistenceException(
                            KnownExceptions.INVALID_COMP_FOR_CUP_AGG_INPUT);
                }

                resAgg.setCupAggregator(cup, resolveParameters);
            }
        }
    }

    @Override
    public Competition getCompetition() throws PersistenceException {
        // Cup aggregators belong to no single competition and always return null.
        if (cup != null) {
            return null;
        } else {
            if (compCache == null) {
                // The competition is taken from the first top-level discipline; an empty
                // discipline set makes iterator().next() throw NoSuchElementException.
                compCache = DataRetrievalIntermediateLayer
                        .getToplevelDiscs(this.getId().getSoapId()).iterator()
                        .next().getCompetition();
            }
        }
        return compCache;
    }

    @Override
    public int hashCode() {
        // Uses the raw id field, which starts as 0.
        return id.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ResultAggregator) {
            return this.getId().equals(((ResultAggregator) obj).getId());
        } else {
            return false;
        }
    }

    @Override
    public String getName() {
        try {
            // Falls back to "?" so that error messages can still name an aggregator whose template
            // is missing.
            return getTemplateAggregator().getIdentifier();
        } catch (AggregatorTemplateNotFoundException e) {
            return "?";
        }
    }

    /**
     * Gets the aggregators at the end of the output chain of this aggregator.
     * If this aggregator has no connected outputs, it is returned itself.
     *
     * @return the bottom level aggregators
     * @throws PersistenceException
     */
    @Override
    public Set<ResultAggregator> getButtomLevelAggregators()
            throws PersistenceException {
        // Follows outputs recursively and collects the leaves. Example: with A feeding B and C,
        // and B feeding D, A yields D and C.
        PersistenceProviderImpl.getInstance().checkTransaction(false);

        Set<ResultAggregator> connectedResAggOutputs = PersistenceProviderImpl
                .getInstance().getConnectedResAggOutputs(this);
        if (connectedResAggOutputs.isEmpty()) {
            // all set here
            return Collections.singleton(this);
        } else {
            // check outputs
            Set<ResultAggregator> result = new HashSet<ResultAggregator>();
            for (ResultAggregator agg : connectedResAggOutputs) {
                result.addAll(agg.getButtomLevelAggregators());
            }
            return result;
        }
    }

    /**
     * Collects the age classes of this aggregator's top-level disciplines, mapped to cup age
     * classes when a cup applies, and optionally merges in those of compareResultProvider. The
     * list is returned only when more than one distinct age class results; otherwise the result is
     * empty. If either side has no usable age class, the result is empty as well.
     */
    public List<AgeClassDisciplines> checkMixedAgeClasses(ResultProvider compareResultProvider)
            throws PersistenceException, ApjRuntimeException {
        PersistenceProviderImpl.getInstance().checkTransaction(false);

        Set<Disciplin> toplevelDiscs = DataRetrievalIntermediateLayer.getToplevelDiscs(getId().getId());

        Cup cup = getCup();

        // A cup of the compared aggregator is used only when this aggregator has none, so both
        // sides are mapped to the same cup.
        if ((cup == null) && ((compareResultProvider instanceof ResultAggregator))) {
            // only if this aggregator has no cup, take the cup of the compared aggregator
            cup = ((ResultAggregator) compareResultProvider).getCup();
        }

        // get all age classes of input
        List<AgeClassDisciplines> ageClassesToCompareOldBranch = getAllAgeClassesOfDisciplines(toplevelDiscs, cup);

        if (ageClassesToCompareOldBranch.isEmpty()) {
            return new ArrayList<AgeClassDisciplines>();
        }

        if (compareResultProvider != null) {

            toplevelDiscs = DataRetrievalIntermediateLayer.getToplevelDiscs(compareResultProvider.getId().getId());

            List<AgeClassDisciplines> ageClassesToCompareNewBranch = getAllAgeClassesOfDisciplines(toplevelDiscs, cup);

            if (ageClassesToCompareNewBranch.isEmpty()) {
                return new ArrayList<AgeClassDisciplines>();
            }

            // merge
            mergeAgeClassDiscipline(ageClassesToCompareOldBranch, ageClassesToCompareNewBranch);
        }

        // check for difference

        if (ageClassesToCompareOldBranch.size() > 1) {
            return ageClassesToCompareOldBranch;
        } else {
            return new ArrayList<AgeClassDisciplines>();
        }
    }

    /**
     * Mutates the first list. Source entries for new age classes are added as the same objects,
     * and entries for age classes already present only contribute their disciplines.
     */
    public static void mergeAgeClassDiscipline(List<AgeClassDisciplines> ageClassesToMergeWith, List<AgeClassDisciplines> ageClassesSource) {
        for (AgeClassDisciplines ad : ageClassesSource) {
            int indexOfAD = ageClassesToMergeWith.indexOf(ad);
            if (indexOfAD < 0) {
                ageClassesToMergeWith.add(ad);
            } else {
                ageClassesToMergeWith.get(indexOfAD).addAllDisciplines(ad.getDisciplines());
            }
        }
    }

    /**
     * Groups the disciplines by age class in order of first appearance. With a cup, each age class
     * is replaced by its cup age class. Disciplines without an age class, or whose age class has
     * no cup counterpart, are skipped.
     */
    private List<AgeClassDisciplines> getAllAgeClassesOfDisciplines(
            Set<Disciplin> toplevelDiscs, Cup cup) throws PersistenceException, ApjRuntimeException {
        List<AgeClassDisciplines> ageClassesToCompare = new ArrayList<AgeClassDisciplines>();
        for (Disciplin currentDisc : toplevelDiscs) {
            AgeClassInterface ageClass = currentDisc.getAgeClass();
            if (cup != null) {
                // map the age class to cup
                if (ageClass == null) {
                    // cannot be used for cup aggregation. Skip.
                    continue;
                }
                // The age class is cast to AgeClass to look up its cup counterpart; a null result
                // is skipped by the check below.
                ageClass = PersistenceProviderImpl.getInstance().getCupItem(cup, CupAgeClass.class, (AgeClass) ageClass);
            }
            if (ageClass == null) {
                continue;
            }
            AgeClassDisciplines ageClassDisciplines = new AgeClassDisciplines(ageClass, currentDisc);
            // indexOf relies on equality by age class, so a second discipline of the same age
            // class joins the existing entry.
            int indexOfAD = ageClassesToCompare.indexOf(ageClassDisciplines);
            if (indexOfAD < 0) {
                ageClassesToCompare.add(ageClassDisciplines);
            } else {
                ageClassesToCompare.get(indexOfAD).addDiscipline(currentDisc);
            }
        }
        return ageClassesToCompare;
    }
}
