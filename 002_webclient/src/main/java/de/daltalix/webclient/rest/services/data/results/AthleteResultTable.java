/*
 * Individual-athlete variant of AbstractResultTable. It accepts only non-team tables and merges
 * results per athlete id into AthleteResultTableRow objects. Each row is linked to its AthleteType
 * by getAthleteID, and ranking ties are broken alphabetically by surname, then by given name.
 */
package de.daltalix.webclient.rest.services.data.results;

import de.daltalix.daltalix.junior.AssignedResultType;
import de.daltalix.daltalix.junior.AthleteType;
import de.daltalix.webclient.rest.exceptions.APJRestException;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AthleteResultTable extends AbstractResultTable<AthleteResultTableRow, AthleteType> {

    @Override
    protected Comparator<AthleteType> getComperator() {
        // Surname decides first; the given name is compared only when surnames are equal.
        return new Comparator<AthleteType>() {
            public int compare(AthleteType first, AthleteType second) {
                int comp = first.getName().getSurName().compareTo(second.getName().getSurName());
                if (comp == 0)
                    comp = first.getName().getGivenName().compareTo(second.getName().getGivenName());
                return comp;
            }
        };
    }

    public AthleteResultTable(List<AthleteType> athletes, List<ResultTable> resultTables)
            throws APJRestException {
        // Individual rows need no relay participants, so an empty map is passed.
        super(athletes, resultTables, new HashMap<>());
    }

    protected boolean isTeam() {
        return false;
    }

    @Override
    protected Object getId(AthleteType abstractAthlete) {
        return abstractAthlete.getAthleteID();
    }

    @Override
    protected void addToResultRows$(Map<Object, AthleteResultTableRow> resultRows, ResultTable resultTable,
            AssignedResultType result, Map<SubTeamIdType, List<AthleteType>> teamParticipantMap) throws APJRestException {
        // Rows are keyed by the result's athlete id; a second result of the same athlete from
        // another table joins the existing row under that table's id.
        Integer athleteId = result.getAthleteId();
        AthleteResultTableRow row = resultRows.get(athleteId);
        if (row == null) {
            resultRows.put(
                    athleteId,
                    new AthleteResultTableRow(resultTable.getId(), result, resultTable.getDisplayName()));
        } else {
            row.addResult(resultTable.getId(), result, resultTable.getDisplayName());
        }
    }

}
