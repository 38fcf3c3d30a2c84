/*
 * Carries one fetched result table (mapping id, display name, type and results) and turns single
 * results into display strings.
 */
package de.daltalix.webclient.rest.services.data.results;

import de.daltalix.daltalix.junior.AssignedResultType;
import de.daltalix.daltalix.junior.ResultTableType;
import de.daltalix.webclient.mappings.RegistrationResult;

import java.util.List;

public class ResultTable {

    private String id;
    private String displayName;
    private ResultTableType resultTableType;
    private List<AssignedResultType> resultTable;

    /**
     * Null renders as "-". Distances and times go through RegistrationResult.formatResult, each
     * with its own pattern, and info codes become short abbreviations. Unknown codes and types
     * render as an empty string, and INFO_STRING returns its text unchanged.
     */
    public static String renderResult(AssignedResultType result) {
        // Counts how many penalty cases the switch falls through; only whether it is above zero
        // matters.
        Integer penalty = 0;
        if (result == null)
            return "-";
        switch (result.getType()) {
        case DISTANCE:
            return RegistrationResult.formatResult(result.getDistanceInMeter(), "$(.0)$P");
        case DISTANCE_DISQ:
            return "disq.";
        case INFO:
            switch (result.getInfo()) {
            case AB:
                return "abg.";
            case AUFG:
                return "auf.";
            case DISQ:
                return "disq.";
            case NA:
                return "n.a.";
            case OGV:
                return "ogV";
            case UNG:
                return "x";
            default:
                return "";
            }
        case INFO_STRING:
            return result.getInfoString();
        // penalty cases fall through into TIME; a non-zero count marks the time as sanctioned
        case PENALTY_1:
            // Example: PENALTY_19 runs its own increment and the one for PENALTY_20, leaving 2,
            // while PENALTY_1 runs all twenty; TIME alone leaves 0 and adds no suffix.
            penalty++;
        case PENALTY_2:
            penalty++;
        case PENALTY_3:
            penalty++;
        case PENALTY_4:
            penalty++;
        case PENALTY_5:
            penalty++;
        case PENALTY_6:
            penalty++;
        case PENALTY_7:
            penalty++;
        case PENALTY_8:
            penalty++;
        case PENALTY_9:
            penalty++;
        case PENALTY_10:
            penalty++;
        case PENALTY_11:
            penalty++;
        case PENALTY_12:
            penalty++;
        case PENALTY_13:
            penalty++;
        case PENALTY_14:
            penalty++;
        case PENALTY_15:
            penalty++;
        case PENALTY_16:
            penalty++;
        case PENALTY_17:
            penalty++;
        case PENALTY_18:
            penalty++;
        case PENALTY_19:
            penalty++;
        case PENALTY_20:
            penalty++;
        case TIME:
            String resultString = RegistrationResult.formatResult(result.getTimeInSeconds(), "$(/60|.0):$(%60|.2|.-2)");
            // Any penalty type appends the sanction marker after the formatted time.
            if (penalty > 0)
                resultString += "(+ Sanktion)";
            return resultString;
        case RANK:
            return result.getRank().toString();
        case TIME_DISQ:
            return "disq.";
        default:
            return "";
        }
    }

    /**
     * Stores the given list reference, so later changes to that list show through getResultTable.
     */
    public ResultTable(String id, String displayName, ResultTableType resultTableType, List<AssignedResultType> resultTable) {
        this.id = id;
        this.displayName = displayName;
        this.resultTableType = resultTableType;
        this.resultTable = resultTable;
    }

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public ResultTableType getResultTableType() {
        return resultTableType;
    }

    public List<AssignedResultType> getResultTable() {
        return resultTable;
    }
}
