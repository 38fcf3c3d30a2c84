/*
 * Checks getResultTable, which returns the row format and the results of one discipline, for a
 * single-athlete discipline and for a team relay. The table helper groups the returned results by
 * athlete id, or by first team id, and places each result at index attempt minus one. A row
 * therefore lists its attempts in order.
 */
package de.daltalix.junior.dataretrieval;

import static de.daltalix.junior.SoapFixture.*;
import static de.daltalix.junior.SoapTestServer.da;
import static de.daltalix.junior.SoapTestServer.dr;
import static de.daltalix.junior.dataretrieval.DataRetrievalSetup.info;
import static de.daltalix.junior.dataretrieval.DataRetrievalSetup.show;
import static de.daltalix.junior.dataretrieval.DataRetrievalSetup.table;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import javax.xml.ws.Holder;

import org.junit.jupiter.api.Test;

import de.daltalix.daltalix.junior.AssignedResultType;
import de.daltalix.daltalix.junior.ResultAssignmentType;
import de.daltalix.daltalix.junior.ResultInfo;
import de.daltalix.daltalix.junior.ResultTableType;
import de.daltalix.daltalix.junior.ResultValueType;
import de.daltalix.exceptions.KnownExceptions;

class DataRetrievalResultTableTest {

    @Test
    void disciplinTableHoldsEveryAttemptOfEachParticipant() throws Exception {
        int comp = competition();
        int jump = disciplin(comp, "Weitsprung", false, null);
        int berg = athlete(comp, null, "Berg");
        int tal = athlete(comp, null, "Tal");
        enter(jump, berg, tal);
        result(jump, berg, null, value(ResultValueType.DISTANCE, 4.25), 1);
        result(jump, berg, null, value(ResultValueType.DISTANCE, 3.5), 3);
        // Tal gets only attempt 2 and berg lacks attempt 2, so both rows show how attempts without
        // a result come back.
        result(jump, tal, null, info(ResultInfo.NA), 2);
        // a result of an athlete who does not take part gets no row
        result(jump, athlete(comp, null, "Hof"), null, value(ResultValueType.DISTANCE, 5.0), 1);

        Holder<ResultTableType> format = new Holder<>();
        dr().getResultTable(jump, format, new Holder<>());
        // The format reports three results per row, which the three-entry rows below match.
        assertEquals("3 false", format.value.getResultsPerRow() + " " + format.value.isTeam());
        // Berg's attempt 2 has no result and is filled with the "ung" info.
        assertEquals(Arrays.asList("Distance 4.25", "Info ung", "Distance 3.5"), table(jump).get(berg));
        assertEquals(Arrays.asList("Info ung", "Info na", "Info ung"), table(jump).get(tal));
        assertEquals(2, table(jump).size());
        // the table follows a changed result
        result(jump, tal, null, value(ResultValueType.DISTANCE, 4.0), 2);
        // Attempt 2 of tal now shows the new distance instead of the info.
        assertEquals("Distance 4.0", table(jump).get(tal).get(1));
        fails(KnownExceptions.PROVIDER_ID_NOT_FOUND, () -> dr().getResultTable(-999999, new Holder<>(), new Holder<>()));
    }

    @Test
    void teamDisciplinTableHasOneRowPerTeam() throws Exception {
        int comp = competition();
        int team = team(ageClass(comp, "U10"), "Flitzer");
        int relay = disciplin(comp, "Staffel", 1, true, ResultAssignmentType.BY_ATHLETE_OR_TEAM, null);
        enter(relay, team);
        // The result is stored under the team rather than under an athlete, for attempt 1.
        da().setResult(relay, null, null, null, null, team, value(ResultValueType.TIME, 40.0), 1, new Holder<>(),
                new Holder<>(), new Holder<>());

        Holder<ResultTableType> format = new Holder<>();
        Holder<List<AssignedResultType>> results = new Holder<>();
        dr().getResultTable(relay, format, results);
        assertTrue(format.value.isTeam());
        assertEquals(1, results.value.size());
        // A team row has no athlete id and lists the team in its team id list.
        assertNull(results.value.get(0).getAthleteId());
        assertEquals(Arrays.asList(team), results.value.get(0).getTeamId());
        assertEquals("Time 40.0", show(results.value.get(0)));
    }
}
