/*
 * Holds one participant's results keyed by mapping id, each paired with that mapping's display
 * name, plus the linked participant object that subclasses set through setAbstractAthleteFromMap.
 */
package de.daltalix.webclient.rest.services.data.results;

import de.daltalix.daltalix.junior.AssignedResultType;
import de.daltalix.webclient.rest.exceptions.APJRestException;

import java.util.HashMap;
import java.util.Map;

public abstract class AbstractResultTableRow<S> {

    private S abstractAthlete;
    /**
     * Maps a mapping id to a (result, display name) pair; Map.entry rejects null, so a null result
     * or display name throws a NullPointerException when added.
     */
    private Map<String, Map.Entry<AssignedResultType, String>> results = new HashMap<>();

    public AbstractResultTableRow(String mappingId, AssignedResultType result, String displayName) {
        addResult(mappingId, result, displayName);
    }

    /**
     * A second result for the same mapping id replaces the first.
     */
    public void addResult(String mappingId, AssignedResultType result, String displayName) {
        this.results.put(mappingId, Map.entry(result, displayName));
    }

    /**
     * Null means the row has no result for that mapping; sort treats this like an invalid result.
     */
    public AssignedResultType getResult(String mappingId) {
        Map.Entry<AssignedResultType, String> entry =  results.get(mappingId);
        if (entry == null) {
            return null;
        }

        return entry.getKey();
    }

    public String getDisplayName(String mappingId) {
        Map.Entry<AssignedResultType, String> entry =  results.get(mappingId);
        if (entry == null) {
            return null;
        }

        return entry.getValue();
    }

    protected Map<String, Map.Entry<AssignedResultType, String>> getResults() {
        return results;
    }

    public S getAbstractAthlete() {
        return abstractAthlete;
    }

    public abstract void setAbstractAthleteFromMap(Map<Object, S> athletes) throws APJRestException;

    protected void setAbstractAthlete(S abstractAthlete) {
        this.abstractAthlete = abstractAthlete;
    }

}
