package de.daltalix.junior.dataretrieval;

import static de.daltalix.junior.SoapTestServer.dr;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.ws.Holder;

import de.daltalix.daltalix.junior.AssignedResultType;
import de.daltalix.daltalix.junior.ResultInfo;
import de.daltalix.daltalix.junior.ResultType;
import de.daltalix.daltalix.junior.ResultValueType;
import de.daltalix.daltalix.junior.StringSearchType;

/** Search values and results for the data retrieval tests, and results as they read them back. */
final class DataRetrievalSetup {

    private DataRetrievalSetup() {
    }

    static StringSearchType search(String value, boolean exact) {
        StringSearchType search = new StringSearchType();
        search.setValue(value);
        search.setExactMatch(exact);
        return search;
    }

    static ResultType info(ResultInfo info) {
        ResultType result = new ResultType();
        result.setType(ResultValueType.INFO);
        result.setInfo(info);
        return result;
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
