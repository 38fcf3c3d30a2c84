/*
 * Row for a single athlete, whose participant is resolved from the athlete id stored in its
 * results.
 */
package de.daltalix.webclient.rest.services.data.results;

import de.daltalix.daltalix.junior.AssignedResultType;
import de.daltalix.daltalix.junior.AthleteType;
import de.daltalix.webclient.rest.exceptions.APJRestException;
import de.daltalix.webclient.rest.exceptions.KnownWebClientExceptions;

import java.util.Map;

public class AthleteResultTableRow extends AbstractResultTableRow<AthleteType> {

    public AthleteResultTableRow(String id, AssignedResultType result, String displayName) {
        super(id, result, displayName);
        setAbstractAthlete(null);
    }

    @Override
    public void setAbstractAthleteFromMap(Map<Object, AthleteType> athletes) throws APJRestException {
        // Reads the athlete id from whichever result the map yields first; all results in a row
        // share one athlete id because AthleteResultTable groups them by it. An unknown id throws
        // RESULT_TABLE_ATHLETE_NOT_FOUND.
        setAbstractAthlete(athletes.get(getResults().entrySet().iterator().next().getValue().getKey().getAthleteId()));
        if (getAbstractAthlete() == null)
            throw new APJRestException(KnownWebClientExceptions.RESULT_TABLE_ATHLETE_NOT_FOUND);
    }

}
