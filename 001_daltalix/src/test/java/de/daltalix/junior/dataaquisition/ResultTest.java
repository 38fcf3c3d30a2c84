/*
 * Checks setResult and shiftRanking of the data acquisition service. A result is found by athlete
 * or team, by bib or by lane and heat. Results can be replaced and removed, unknown targets and
 * attempts are refused, ranks must stay consistent, and rank shifts are undone when they break the
 * ranking. setResult reports through three JAX-WS holders gathered in Outcome, and stored values
 * are read with XPath from the competition export.
 */
package de.daltalix.junior.dataaquisition;

import static de.daltalix.junior.SoapFixture.*;
import static de.daltalix.junior.SoapTestServer.da;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.Arrays;
import java.util.List;

import javax.xml.ws.Holder;

import org.junit.jupiter.api.Test;

import de.daltalix.daltalix.junior.LaneHeatType;
import de.daltalix.daltalix.junior.ResultAssignmentType;
import de.daltalix.daltalix.junior.ResultType;
import de.daltalix.daltalix.junior.ResultValueType;
import de.daltalix.exceptions.KnownExceptions;

class ResultTest {

    /** What setResult sends back: the athlete or team id, the not-a-participant warning and the result id. */
    private static final class Outcome {
        final Holder<Integer> participant = new Holder<>();
        final Holder<Boolean> warning = new Holder<>();
        final Holder<Integer> result = new Holder<>();
    }

    private static ResultType time(double seconds) {
        return value(ResultValueType.TIME, seconds);
    }

    private static ResultType rank(int rank) {
        return value(ResultValueType.RANK, rank);
    }

    /**
     * Passes null for the replace-other-bib flag, which only the explicit call in the bib test
     * sets to true.
     */
    private static Outcome set(int disc, Integer bib, LaneHeatType lane, Integer athlete, Integer team, ResultType result,
            int attempt) throws Exception {
        Outcome outcome = new Outcome();
        da().setResult(disc, bib, null, lane, athlete, team, result, attempt, outcome.participant, outcome.warning, outcome.result);
        return outcome;
    }

    private static String valueOf(int comp, int athlete) throws Exception {
        // Finds the result linked to the athlete through its resultAthleteMapper and returns its
        // value, or an empty string when there is none.
        return exported(comp, "//result[@id=//resultAthleteMapper[athlete='" + xmlId(athlete) + "']/result]/value");
    }

    /**
     * A discipline named after its assignment type, for single athletes. The refused attempts 0
     * and 3 show that the 2 here allows attempts 1 and 2.
     */
    private static int single(int comp, ResultAssignmentType assignment) throws Exception {
        return disciplin(comp, assignment.name(), 2, false, assignment, null);
    }

    @Test
    void resultIsSetReplacedAndRemoved() throws Exception {
        int comp = competition();
        int disc = single(comp, ResultAssignmentType.BY_ATHLETE_OR_TEAM);
        int runner = athlete(comp, null, "Berg");
        enter(disc, runner);

        Outcome outcome = set(disc, null, null, runner, null, time(9.5), 1);
        // The runner was entered, so no warning is raised.
        assertEquals(runner, outcome.participant.value);
        assertEquals(false, outcome.warning.value);
        assertNotNull(outcome.result.value);
        set(disc, null, null, runner, null, time(9.1), 1);
        // A new value for the same attempt replaces the old one instead of adding a second result.
        assertEquals("9.1", valueOf(comp, runner));
        assertEquals("1", exported(comp, "count(/*/result)"));

        set(disc, null, null, runner, null, null, 1);
        // A null result deletes the stored one.
        assertEquals("0", exported(comp, "count(/*/result)"));
        // The new athlete was never entered in the discipline, so the warning is set.
        assertEquals(true, set(disc, null, null, athlete(comp, null, "Tal"), null, time(9.9), 2).warning.value);
    }

    @Test
    void resultFindsItsParticipantByBibOrLane() throws Exception {
        int comp = competition();
        int team = team(ageClass(comp, "U10"), "Flitzer");
        // The athlete holds bibs 5 and 6, both in team Flitzer.
        int runner = athlete(comp, team, "Berg", 5, 6);
        int byBib = single(comp, ResultAssignmentType.BY_BIB);
        assertEquals(runner, set(byBib, 5, null, null, null, time(9.5), 1).participant.value);
        // Bib 99 belongs to nobody, so the result cannot be placed.
        fails(KnownExceptions.BIB_NOT_FOUND, () -> set(byBib, 99, null, null, null, time(9.5), 1));

        // On request a result on another bib of the athlete gives way to the new one.
        Outcome outcome = new Outcome();
        da().setResult(byBib, 6, true, null, null, null, time(9.7), 1, outcome.participant, outcome.warning, outcome.result);
        assertEquals("1", exported(comp, "count(/*/result)"));
        assertEquals("9.7", exported(comp, "/*/result/value"));

        int relay = disciplin(comp, "Staffel", 2, true, ResultAssignmentType.BY_ATHLETE_OR_TEAM, null);
        // In a team discipline (the fourth argument true) bib 5 resolves to the athlete's team,
        // not to the athlete.
        assertEquals(team, set(relay, 5, null, null, null, time(40.0), 1).participant.value);

        int byLane = single(comp, ResultAssignmentType.BY_LANE);
        enter(byLane, runner);
        LaneHeatType lane = new LaneHeatType();
        lane.setHeatNo(1);
        lane.setLane(1);
        // Entering put the runner in heat 1, lane 1, so the lane finds him.
        assertEquals(runner, set(byLane, null, lane, null, null, time(9.4), 1).participant.value);
        lane.setLane(2);
        // Lane 2 is empty, so the result comes with a warning.
        assertEquals(true, set(byLane, null, lane, null, null, time(9.3), 1).warning.value);
    }

    @Test
    void unknownTargetsAndAttemptsAreRefused() throws Exception {
        int comp = competition();
        int disc = single(comp, ResultAssignmentType.BY_ATHLETE_OR_TEAM);
        int runner = athlete(comp, null, "Berg");
        fails(KnownExceptions.DISC_ID_NOT_FOUND, () -> set(-999999, null, null, runner, null, time(9.5), 1));
        List<String> attempt = fails(KnownExceptions.ATTEMPT_NOT_IN_RANGE_P3,
                () -> set(disc, null, null, runner, null, time(9.5), 3));
        // The fault's parameters give the refused attempt first ("3") and the highest allowed
        // attempt third ("2").
        assertEquals(Arrays.asList("3", "2"), Arrays.asList(attempt.get(0), attempt.get(2)));
        fails(KnownExceptions.ATTEMPT_NOT_IN_RANGE_P3, () -> set(disc, null, null, runner, null, time(9.5), 0));
        fails(KnownExceptions.ATHLETE_NOT_FOUND, () -> set(disc, null, null, -999999, null, time(9.5), 1));
        fails(KnownExceptions.TEAM_NOT_FOUND, () -> set(disc, null, null, null, -999999, time(9.5), 1));
        // None of the refused calls stored a result.
        assertEquals("0", exported(comp, "count(/*/result)"));
    }

    @Test
    void anOccupiedRankIsRefused() throws Exception {
        int comp = competition();
        int disc = single(comp, ResultAssignmentType.BY_ATHLETE_OR_TEAM);
        int first = athlete(comp, null, "Berg");
        int second = athlete(comp, null, "Tal");
        int third = athlete(comp, null, "Hof");
        set(disc, null, null, first, null, rank(1), 1);
        set(disc, null, null, second, null, rank(2), 1);
        // A tie on 1 would need rank 2 to be free.
        assertEquals(Arrays.asList("1"), fails(KnownExceptions.RANK_ALREADY_OCCUPIED_P1,
                () -> set(disc, null, null, third, null, rank(1), 1)));
        // The refused tie stored nothing, so two results remain.
        assertEquals("2", exported(comp, "count(/*/result)"));
    }

    @Test
    void rankingIsShifted() throws Exception {
        int comp = competition();
        int disc = single(comp, ResultAssignmentType.BY_ATHLETE_OR_TEAM);
        int first = athlete(comp, null, "Berg");
        int second = athlete(comp, null, "Tal");
        int third = athlete(comp, null, "Hof");
        set(disc, null, null, first, null, rank(1), 1);
        set(disc, null, null, second, null, rank(2), 1);
        set(disc, null, null, third, null, rank(3), 1);

        // From rank 2 everything moves up by 1: second goes 2→3, third 3→4, and first stays at
        // 1.0; ranks read back as decimals.
        da().shiftRanking(disc, 1, 2, 1);
        assertEquals("3.0", valueOf(comp, second));
        assertEquals("4.0", valueOf(comp, third));

        // Closing the gap drops the ranks in it.
        da().shiftRanking(disc, 1, 4, -2);
        // Shifting ranks from 4 by −2 moves third from 4 to 2; second's rank 3 lies in the closed
        // gap and is dropped.
        assertEquals("", valueOf(comp, second));
        assertEquals("2.0", valueOf(comp, third));
        assertEquals("1.0", valueOf(comp, first));
    }

    @Test
    void shiftThatBreaksTheRankingIsRolledBack() throws Exception {
        int comp = competition();
        int disc = single(comp, ResultAssignmentType.BY_ATHLETE_OR_TEAM);
        int first = athlete(comp, null, "Berg");
        int third = athlete(comp, null, "Tal");
        set(disc, null, null, first, null, rank(1), 1);
        set(disc, null, null, athlete(comp, null, "Hof"), null, rank(1), 1);
        set(disc, null, null, third, null, rank(3), 1);

        // Ranks are 1, 1, 3. Moving 3 down by one would give 2, which the tie on 1 must leave
        // free, so the shift fails with "2" and third keeps 3.0.
        assertEquals(Arrays.asList("2"), fails(KnownExceptions.INVALID_RANKING_P1, () -> da().shiftRanking(disc, 1, 3, -1)));
        assertEquals("3.0", valueOf(comp, third));
        // Attempt 3 is outside the discipline's two attempts, so the shift is refused before any
        // rank is touched.
        fails(KnownExceptions.ATTEMPT_NOT_IN_RANGE_P3, () -> da().shiftRanking(disc, 3, 1, 1));
    }
}
