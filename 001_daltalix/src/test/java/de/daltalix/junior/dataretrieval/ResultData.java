package de.daltalix.junior.dataretrieval;

import static de.daltalix.junior.SoapTestServer.cm;
import static de.daltalix.junior.SoapTestServer.da;
import static de.daltalix.junior.SoapTestServer.dr;
import static de.daltalix.junior.SoapTestServer.ds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.ws.Holder;

import de.daltalix.daltalix.junior.AssignResultAggregatorWarningType;
import de.daltalix.daltalix.junior.AssignedResultType;
import de.daltalix.daltalix.junior.DisciplinInfoType;
import de.daltalix.daltalix.junior.ResultAggregatorInstanceInfoType;
import de.daltalix.daltalix.junior.ResultAggregatorInstanceType;
import de.daltalix.daltalix.junior.ResultAssignmentType;
import de.daltalix.daltalix.junior.ResultInfo;
import de.daltalix.daltalix.junior.ResultTableType;
import de.daltalix.daltalix.junior.ResultType;
import de.daltalix.daltalix.junior.ResultValueType;

/** Disciplines with participants and results, and aggregators over them, made over SOAP. */
final class ResultData {

    private ResultData() {
    }

    static int disciplin(int competition, String name, int attempts, boolean team, ResultAssignmentType assignment)
            throws Exception {
        DisciplinInfoType info = new DisciplinInfoType();
        info.setName(name);
        ResultTableType table = new ResultTableType();
        table.setResultsPerRow(attempts);
        table.setTeam(team);
        info.setResultTableType(table);
        info.setResultAssignment(assignment);
        return cm().createDisciplin(info, competition).getDisciplinID();
    }

    /** Enters the athlete or team into heat 1 of the discipline. */
    static void enter(int disciplin, int... participants) throws Exception {
        for (int participant : participants)
            ds().assignAthleteToHeat(participant, disciplin, 1, null);
    }

    static ResultType value(ResultValueType type, double value) {
        ResultType result = new ResultType();
        result.setType(type);
        if (type == ResultValueType.TIME)
            result.setTimeInSeconds(value);
        else if (type == ResultValueType.DISTANCE)
            result.setDistanceInMeter(value);
        else
            result.setRank((int) value);
        return result;
    }

    static ResultType info(ResultInfo info) {
        ResultType result = new ResultType();
        result.setType(ResultValueType.INFO);
        result.setInfo(info);
        return result;
    }

    /** Sets the result of an athlete (bib null) or of a bib (athlete null). */
    static void result(int disciplin, Integer athlete, Integer bib, ResultType result, int attempt) throws Exception {
        da().setResult(disciplin, bib, null, null, athlete, null, result, attempt, new Holder<>(), new Holder<>(), new Holder<>());
    }

    static int aggregator(int template, Integer[] inputs, String... parameters) throws Exception {
        ResultAggregatorInstanceInfoType info = new ResultAggregatorInstanceInfoType();
        info.setTemplateID(template);
        info.getConnectedAggregators().addAll(Arrays.asList(inputs));
        info.getParameters().addAll(Arrays.asList(parameters));
        Holder<ResultAggregatorInstanceType> created = new Holder<>();
        cm().assignResultAggregator(info, created, new Holder<AssignResultAggregatorWarningType>());
        return created.value.getID();
    }

    /** The results of a result table by athlete (or first team) id, each as shown by {@link #show}. */
    static Map<Integer, List<String>> table(int provider) throws Exception {
        Holder<List<AssignedResultType>> results = new Holder<>();
        dr().getResultTable(provider, new Holder<>(), results);
        Map<Integer, List<String>> rows = new TreeMap<>();
        for (AssignedResultType result : results.value) {
            int owner = result.getAthleteId() != null ? result.getAthleteId() : result.getTeamId().get(0);
            List<String> row = rows.computeIfAbsent(owner, k -> new ArrayList<>());
            row.add(result.getAttempt() - 1, show(result));
        }
        return rows;
    }

    /** A result as its type and value, e.g. "Time 9.5", "Rank 2", "InfoString W10", "Info ung". */
    static String show(ResultType result) {
        Object value = result.getDistanceInMeter() != null ? result.getDistanceInMeter()
                : result.getTimeInSeconds() != null ? result.getTimeInSeconds()
                : result.getRank() != null ? result.getRank()
                : result.getInfoString() != null ? result.getInfoString() : result.getInfo().value();
        return result.getType().value() + " " + value;
    }
}
