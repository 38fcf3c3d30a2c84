/*
 * Builds ranking tables for one age class from result tables fetched through the
 * DataRetrievalPortType service. The static getResultTables reads the age class's UI info entries
 * as SpecialResultMapping objects and fetches a table for each team mapping. When asked, it also
 * runs plausibility checks over all mapped aggregator ids and fails with an APJRestException if
 * any check reports something. A subclass constructor then passes those tables in: the
 * addToResultRows$ hook merges results into rows per participant key, and getId links each row to
 * its athlete object. sort orders the rows by one mapping's result and uses the subclass
 * comparator on ties.
 */
package de.daltalix.webclient.rest.services.data.results;

import de.daltalix.daltalix.junior.ApException;
import de.daltalix.daltalix.junior.AssignedResultType;
import de.daltalix.daltalix.junior.AthleteType;
import de.daltalix.daltalix.junior.DataRetrievalPortType;
import de.daltalix.daltalix.junior.ResultTableType;
import de.daltalix.daltalix.junior.UiInfoKey;
import de.daltalix.webclient.rest.exceptions.APJRestException;
import de.daltalix.webclient.rest.exceptions.KnownWebClientExceptions;
import de.daltalix.webclient.rest.services.data.CompetitionInfo;
import de.daltalix.webclient.rest.services.data.MetaData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.ws.Holder;

/**
 * T is the row type holding results per mapping id, and S is the participant object each row gets
 * linked to; subclasses supply the keys, the row creation and the tie-break order.
 */
public abstract class AbstractResultTable<T extends AbstractResultTableRow<S>, S> {

    /**
     * Decides which tables the constructor uses: only those whose ResultTableType team flag equals
     * this value.
     */
    protected abstract boolean isTeam();

    /**
     * Rows keyed by whatever key addToResultRows$ uses, shared across all accepted tables, so one
     * participant's results from several mappings end up in one row.
     */
    private Map<Object, T> rows = new HashMap<>();
    /**
     * ResultTableType per mapping id, filled for every passed table, including tables that are
     * skipped when building rows.
     */
    private Map<String, ResultTableType> resultTableTypes = new HashMap<>();

    /**
     * Fetches the result tables configured for an age class; competitionId is only read when
     * checkResults is true. Throws RESULT_TABLE_NOT_AGGS if no SpecialResultMapping entry exists,
     * and RESULT_TABLE_WARNINGS listing all aggregator ids if any check returns a non-empty list.
     */
    protected static List<ResultTable> getResultTables(
            DataRetrievalPortType dr, int ageClassId, Integer competitionId, boolean checkResults)
                    throws APJRestException, ApException {

        UiInfoKey key = new UiInfoKey();
        key.setAssotiatedId(ageClassId);

        // Only UI info keys starting with SpecialResultMapping_ become mappings; other UI info of
        // the age class is ignored.
        List<SpecialResultMapping> specialResultMappings = SpecialResultMapping.createFromUIInfo(dr.getUiInfos(Collections.singletonList(key)));

        List<ResultTable> resultTables = new ArrayList<>();
        List<Integer> resProvIDs = new ArrayList<>();
        // Only team mappings get their table fetched and returned, but every mapping's aggregator
        // id goes into resProvIDs, so the checks below cover individual mappings as well.
        for (SpecialResultMapping specialResultMapping : specialResultMappings) {
            if (specialResultMapping.isTeam()) {
                Holder<ResultTableType> resultTableType = new Holder<>();
                Holder<List<AssignedResultType>> results = new Holder<>();
                // The service fills both Holder objects as out parameters: the table's type and
                // its assigned results.
                dr.getResultTable(specialResultMapping.getAssociatedAggregatorId(), resultTableType, results);
                ResultTable resultTable = new ResultTable(
                        specialResultMapping.getId(), specialResultMapping.getDisplayName(),
                        resultTableType.value, results.value);
                resultTables.add(resultTable);
            }
            resProvIDs.add(specialResultMapping.getAssociatedAggregatorId());
        }
        // resProvIDs holds one id per mapping, so this fires exactly when the age class has no
        // mapping.
        if (resProvIDs.isEmpty())
            throw new APJRestException(KnownWebClientExceptions.RESULT_TABLE_NOT_AGGS);

        if (checkResults) {
            UiInfoKey compkey = new UiInfoKey();
            compkey.setAssotiatedId(competitionId);
            CompetitionInfo competitionInfo = new CompetitionInfo(
                        null,
                        dr.getUiInfos(Collections.singletonList(compkey)));
            // Looks up squadMode in the competition's UI info; a missing entry yields null and
            // skips the squad-only checks below.
            MetaData<Boolean> metaData = competitionInfo.getMeta("squadMode", Boolean.class);
            // Missing results abort whenever checks run, whatever the mode; any non-empty answer
            // counts as failure.
            if (dr.getMissingResults(resProvIDs, null).size() > 0)
                throw generateErrorWithIds(resProvIDs);

            // In squad mode, athletes lacking valid single results and implausible rankings are
            // errors too.
            if (metaData != null && metaData.getValue()) {
                if (dr.getAthletesWithoutValidSingleResults(resProvIDs).size() > 0)
                    throw generateErrorWithIds(resProvIDs);
                if (dr.checkResultRankingPlausibility(resProvIDs, null).size() > 0)
                    throw generateErrorWithIds(resProvIDs);
            }
        }

        return resultTables;
    }

    /**
     * Builds the RESULT_TABLE_WARNINGS exception with the ids as a comma-separated message. For
     * [4, 9] the loop yields ",4,9", and substring(1) drops the leading comma to give "4,9".
     * Callers reach this only after the empty-list check.
     */
    protected static APJRestException generateErrorWithIds(List<Integer> resProvIDs) {
        String ids = "";
        for (Integer id : resProvIDs) {
            ids += "," + id;
        }
        return new APJRestException(
                Integer.valueOf(KnownWebClientExceptions.RESULT_TABLE_WARNINGS.getHttpStatusCode()),
                KnownWebClientExceptions.RESULT_TABLE_WARNINGS.getId().toString(),
                ids.substring(1));
    }

    /**
     * Builds rows from the tables returned by getResultTables; relayParticipantMap is only
     * forwarded to addToResultRows$. A participant missing from abstractAthletes reaches the row's
     * setAbstractAthleteFromMap, which can throw and so abort construction.
     */
    public AbstractResultTable(List<S> abstractAthletes, List<ResultTable> resultTables, Map<SubTeamIdType, List<AthleteType>> relayParticipantMap) throws APJRestException {
        for (ResultTable resultTable : resultTables) {
            // Recorded before filtering, so getResultTableType also answers for mapping ids whose
            // tables produced no rows.
            resultTableTypes.put(resultTable.getId(), resultTable.getResultTableType());
            if (resultTable.getResultTableType().isTeam() != isTeam())
                continue;
            // Only tables with exactly one result per row contribute rows.
            if (resultTable.getResultTableType().getResultsPerRow() != 1)
                continue;
            for (AssignedResultType result : resultTable.getResultTable()) {
                addToResultRows$(rows, resultTable, result, relayParticipantMap);
            }

            // Linking runs over all rows after each accepted table, because rows also holds rows
            // merged from earlier tables.
            Map<Object, S> abstractAthleteMap = new HashMap<>();
            for (S abstractAthlete : abstractAthletes) {
                abstractAthleteMap.put(getId(abstractAthlete), abstractAthlete);
            }
            for (Map.Entry<Object, T> entry : rows.entrySet()) {
                entry.getValue().setAbstractAthleteFromMap(abstractAthleteMap);
            }
        }
    }

    /**
     * Subclasses merge one result into rows, either creating a row for an unseen key or adding to
     * an existing one, under the table's id and display name.
     */
    protected abstract void addToResultRows$(Map<Object, T> rows, ResultTable resultTable, AssignedResultType result, Map<SubTeamIdType, List<AthleteType>> relayParticipantMap) throws APJRestException;

    /**
     * Key under which athletes are mapped for linking; it must equal the key the rows look their
     * athlete up by.
     */
    protected abstract Object getId(S abstractAthlete);

    /**
     * Tie-break order used by sort when two rows' results compare equal.
     */
    protected abstract Comparator<S> getComperator();

    /**
     * Returns null for ids that were not among the tables passed to the constructor.
     */
    public ResultTableType getResultTableType(String mappingId) {
        return resultTableTypes.get(mappingId);
    }

    /**
     * Returns a new list of all rows ordered by the result stored under mappingIdToSort. Rows
     * without a result for that id get null from getResult and are treated as invalid, so they
     * sort after valid ones. Valid results come before DISTANCE_DISQ, TIME_DISQ, INFO and
     * INFO_STRING results.
     */
    public List<T> sort(String mappingIdToSort) {
        List<T> result = new ArrayList<>();
        for (Map.Entry<Object, T> entry : rows.entrySet()) {
            result.add(entry.getValue());
        }

        result.sort(new Comparator<T>() {

            @Override
            public int compare(T first, T second) {
                // Example: times 12.5 and 13.1 give a negative value, so the faster row comes
                // first; two equal times defer to the athlete comparator.
                int comp = compareResult(first.getResult(mappingIdToSort), second.getResult(mappingIdToSort));
                if (comp == 0)
                    return getComperator().compare(first.getAbstractAthlete(), second.getAbstractAthlete());
                return comp;
            }

            // Negative means first ranks higher. A null first goes to compareInvalid; differing
            // types or a null second follow the valid/invalid rules; equal types compare their
            // values.
            private int compareResult(AssignedResultType first, AssignedResultType second) {
                if (first == null)
                    return compareInvalid(second);

                if (second == null || first.getType() != second.getType()) {
                    switch (first.getType()) {
                    case DISTANCE:
                    case RANK:
                    case PENALTY_1:
                    case PENALTY_2:
                    case PENALTY_3:
                    case PENALTY_4:
                    case PENALTY_5:
                    case PENALTY_6:
                    case PENALTY_7:
                    case PENALTY_8:
                    case PENALTY_9:
                    case PENALTY_10:
                    case PENALTY_11:
                    case PENALTY_12:
                    case PENALTY_13:
                    case PENALTY_14:
                    case PENALTY_15:
                    case PENALTY_16:
                    case PENALTY_17:
                    case PENALTY_18:
                    case PENALTY_19:
                    case PENALTY_20:
                    case TIME:
                        return compareValid(first, second);
                    case INFO:
                    case INFO_STRING:
                    case DISTANCE_DISQ:
                    case TIME_DISQ:
                        return compareInvalid(second);
                    default:
                    }
                } else {
                    switch (first.getType()) {
                    case DISTANCE:
                        // Operands are swapped so the larger distance comes first: 5.2 m against
                        // 4.8 m gives 4.8.compareTo(5.2) < 0, placing the 5.2 m row ahead.
                        return second.getDistanceInMeter().compareTo(first.getDistanceInMeter());
                    case RANK:
                        // Lower rank sorts first.
                        return first.getRank().compareTo(second.getRank());
                    case PENALTY_1:
                    case PENALTY_2:
                    case PENALTY_3:
                    case PENALTY_4:
                    case PENALTY_5:
                    case PENALTY_6:
                    case PENALTY_7:
                    case PENALTY_8:
                    case PENALTY_9:
                    case PENALTY_10:
                    case PENALTY_11:
                    case PENALTY_12:
                    case PENALTY_13:
                    case PENALTY_14:
                    case PENALTY_15:
                    case PENALTY_16:
                    case PENALTY_17:
                    case PENALTY_18:
                    case PENALTY_19:
                    case PENALTY_20:
                    case TIME:
                        // Penalty results are ordered by their time just like plain TIME results,
                        // so the shorter time comes first.
                        return first.getTimeInSeconds().compareTo(second.getTimeInSeconds());
                    case INFO:
                    case INFO_STRING:
                    case DISTANCE_DISQ:
                    case TIME_DISQ:
                        // Invalid results of the same kind are all equal, leaving the order to the
                        // athlete comparator.
                        return 0;
                    default:
                    }
                }
                return 0;
            }

            // Ranks a null or invalid first against second: after any valid result (1), and equal
            // to null or another invalid result (0).
            private int compareInvalid(AssignedResultType second) {
                if (second == null)
                    return 0;
                switch (second.getType()) {
                case DISTANCE:
                case RANK:
                case PENALTY_1:
                case PENALTY_2:
                case PENALTY_3:
                case PENALTY_4:
                case PENALTY_5:
                case PENALTY_6:
                case PENALTY_7:
                case PENALTY_8:
                case PENALTY_9:
                case PENALTY_10:
                case PENALTY_11:
                case PENALTY_12:
                case PENALTY_13:
                case PENALTY_14:
                case PENALTY_15:
                case PENALTY_16:
                case PENALTY_17:
                case PENALTY_18:
                case PENALTY_19:
                case PENALTY_20:
                case TIME:
                    return 1;
                case DISTANCE_DISQ:
                case INFO_STRING:
                case INFO:
                case TIME_DISQ:
                    return 0;
                }
                return 0;
            }

            // Ranks a valid first against a second whose type differs or is null. It sorts ahead
            // of null or invalid results (-1), by time against time-like results, and equal to
            // DISTANCE or RANK.
            private int compareValid(AssignedResultType first, AssignedResultType second) {
                if (second == null)
                    return -1;
                switch (second.getType()) {
                case DISTANCE:
                case RANK:
                    return 0;
                case PENALTY_1:
                case PENALTY_2:
                case PENALTY_3:
                case PENALTY_4:
                case PENALTY_5:
                case PENALTY_6:
                case PENALTY_7:
                case PENALTY_8:
                case PENALTY_9:
                case PENALTY_10:
                case PENALTY_11:
                case PENALTY_12:
                case PENALTY_13:
                case PENALTY_14:
                case PENALTY_15:
                case PENALTY_16:
                case PENALTY_17:
                case PENALTY_18:
                case PENALTY_19:
                case PENALTY_20:
                case TIME:
                    return first.getTimeInSeconds().compareTo(second.getTimeInSeconds());
                case DISTANCE_DISQ:
                case INFO_STRING:
                case INFO:
                case TIME_DISQ:
                    return -1;
                }
                return 0;
            }
        });
        return result;
    }

}
