/*
 * Checks the result checks of the retrieval service: the ranking by bib, results of one athlete
 * spread over two bibs, missing results, athletes without a valid result, and the plausibility of
 * result types and ranks. Each test stores results with the fixture helper result, either under a
 * bib in the third argument or under an athlete, then reads the findings through dr(). The helper
 * fails expects the call to throw the given KnownExceptions entry.
 */
package de.daltalix.junior.dataretrieval;

import static de.daltalix.junior.SoapFixture.*;
import static de.daltalix.junior.SoapTestServer.dr;
import static de.daltalix.junior.dataretrieval.DataRetrievalSetup.info;
import static de.daltalix.junior.dataretrieval.DataRetrievalSetup.show;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import de.daltalix.daltalix.junior.AmbiguousResultType;
import de.daltalix.daltalix.junior.MissingRankType;
import de.daltalix.daltalix.junior.RankingIssueType;
import de.daltalix.daltalix.junior.ResultAssignmentType;
import de.daltalix.daltalix.junior.ResultInfo;
import de.daltalix.daltalix.junior.ResultValueType;
import de.daltalix.exceptions.KnownExceptions;

class DataRetrievalResultCheckTest {

    private static final ResultAssignmentType BY_ATHLETE = ResultAssignmentType.BY_ATHLETE_OR_TEAM;

    @Test
    void bibRankingListsTheRanksBestFirst() throws Exception {
        int comp = competition();
        // The trailing numbers are the athlete's bibs, as the ranking below ties bib 5 to berg and
        // bib 6 to tal.
        int berg = athlete(comp, null, "Berg", 5);
        int tal = athlete(comp, null, "Tal", 6);
        athlete(comp, null, "Hof", 7);
        athlete(comp, null, "Mai", 8);
        int run = disciplin(comp, "Lauf", 1, false, ResultAssignmentType.BY_BIB, null);
        result(run, null, 6, value(ResultValueType.RANK, 2), 1);
        result(run, null, 7, value(ResultValueType.RANK, 1), 1);
        result(run, null, 5, value(ResultValueType.RANK, 2), 1);
        // Bib 8 holds an info rather than a rank and does not appear in the ranking.
        result(run, null, 8, info(ResultInfo.AUFG), 1);
        // Rank 1 on bib 7 comes first, and the tied rank 2 results follow as bib 5 before bib 6,
        // although bib 6 was stored first. Bib 7's athlete id is left out of the check.
        assertEquals(Arrays.asList("7 1", "5 2 " + berg, "6 2 " + tal), dr().getBibRanking(run, 1).stream()
                .map(r -> r.getBib() + " " + r.getRank() + (r.getBib() == 7 ? "" : " " + r.getAthleteID()))
                .collect(Collectors.toList()));

        // The discipline has a single attempt, so attempt 2 is out of range.
        fails(KnownExceptions.ATTEMPT_NOT_IN_RANGE_P3, () -> dr().getBibRanking(run, 2));
        int timed = disciplin(comp, "Zeitlauf", 1, false, ResultAssignmentType.BY_BIB, null);
        result(timed, null, 5, value(ResultValueType.TIME, 9.5), 1);
        // A discipline holding times instead of ranks cannot be ranked by bib.
        fails(KnownExceptions.RANK_TYPE_REQUIRED_P1, () -> dr().getBibRanking(timed, 1));
        int byAthlete = disciplin(comp, "Sprint", 1, false, BY_ATHLETE, null);
        fails(KnownExceptions.ASSIGNMENT_TYPE_BY_BIB_REQUIRED_P1, () -> dr().getBibRanking(byAthlete, 1));
    }

    @Test
    void resultsOfOneAthleteOnTwoBibsAreAmbiguous() throws Exception {
        int comp = competition();
        int berg = athlete(comp, null, "Berg", 5, 6);
        athlete(comp, null, "Tal", 7);
        int shot = disciplin(comp, "Kugel", 2, false, ResultAssignmentType.BY_BIB, null);
        // Attempt 1 has results on both of berg's bibs and is ambiguous. Attempt 2 has a result
        // only on bib 5, and bib 7 is tal's only bib, so neither is reported.
        result(shot, null, 6, value(ResultValueType.DISTANCE, 6.5), 1);
        result(shot, null, 5, value(ResultValueType.DISTANCE, 6.0), 1);
        result(shot, null, 5, value(ResultValueType.DISTANCE, 6.2), 2);
        result(shot, null, 7, value(ResultValueType.DISTANCE, 5.0), 1);

        List<AmbiguousResultType> ambiguous = dr().checkAmbiguousBibResults(Collections.singletonList(shot));
        assertEquals(1, ambiguous.size());
        assertEquals(berg + " 1", ambiguous.get(0).getAthlete().getAthleteID() + " " + ambiguous.get(0).getAttempt());
        // The conflicting results are listed by bib, 5 before 6, not in the order they were
        // stored.
        assertEquals(Arrays.asList("5 Distance 6.0", "6 Distance 6.5"), ambiguous.get(0).getBibResults().stream()
                .map(r -> r.getBib() + " " + show(r.getResult())).collect(Collectors.toList()));
        fails(KnownExceptions.PROVIDER_ID_NOT_FOUND, () -> dr().checkAmbiguousBibResults(Collections.singletonList(-999999)));
    }

    @Test
    void missingAttemptsAndAthletesWithoutValueAreFound() throws Exception {
        int comp = competition();
        int berg = athlete(comp, null, "Berg");
        int tal = athlete(comp, null, "Tal");
        int hof = athlete(comp, null, "Hof");
        int jump = disciplin(comp, "Hochsprung", 2, false, BY_ATHLETE, null);
        enter(jump, berg, tal, hof);
        // Berg has both attempts, tal lacks attempt 2, and hof has only info results for both
        // attempts.
        result(jump, berg, null, value(ResultValueType.DISTANCE, 1.1), 1);
        result(jump, berg, null, value(ResultValueType.DISTANCE, 1.2), 2);
        result(jump, tal, null, value(ResultValueType.DISTANCE, 1.0), 1);
        result(jump, hof, null, info(ResultInfo.NA), 1);
        result(jump, hof, null, info(ResultInfo.DISQ), 2);
        int run = disciplin(comp, "Lauf", 1, false, BY_ATHLETE, null);
        enter(run, berg);

        // Hof is not listed because info results count as present. Berg shows up only for Lauf,
        // where he is entered but has no result.
        assertEquals(Arrays.asList("Hochsprung " + tal + " 2", "Lauf " + berg + " 1"), dr().getMissingResults(null, comp)
                .stream().map(m -> m.getDisciplin().getName() + " " + m.getAthlete().getAthleteID() + " " + m.getAttempt())
                .collect(Collectors.toList()));
        assertEquals(1, dr().getMissingResults(Collections.singletonList(run), null).size());
        // Giving both the discipline list and the competition is refused.
        fails(KnownExceptions.COMP_XOR_RESULTIDS_PARAM_ERROR_P1, () -> dr().getMissingResults(Collections.singletonList(run), comp));

        // Hof is the only athlete whose results are all infos, so he alone has no valid single
        // result.
        assertEquals(Arrays.asList(hof), dr().getAthletesWithoutValidSingleResults(Collections.singletonList(jump)).stream()
                .map(a -> a.getAthlete().getAthleteID()).collect(Collectors.toList()));
    }

    @Test
    void mixedResultTypesAndBrokenRankingsAreImplausible() throws Exception {
        int comp = competition();
        int[] athletes = { athlete(comp, null, "Berg"), athlete(comp, null, "Tal"), athlete(comp, null, "Hof"),
                athlete(comp, null, "Mai") };
        // One discipline gets both a time and a distance, which the plausibility text reports as
        // an invalid result type.
        int mixed = disciplin(comp, "Gemischt", 1, false, BY_ATHLETE, null);
        result(mixed, athletes[0], null, value(ResultValueType.TIME, 9.5), 1);
        result(mixed, athletes[1], null, value(ResultValueType.DISTANCE, 3.0), 1);
        // attempt 1: ranks 1 and 3 leave 2 out; attempt 2: 1, 2, 2, 3 gives two athletes rank 2 and none 4;
        // attempt 3: 1, 3, 3, 5 leaves 2 out, while 4 is skipped by the tie on 3
        int goal = disciplin(comp, "Ziel", 3, false, BY_ATHLETE, null);
        result(goal, athletes[0], null, value(ResultValueType.RANK, 1), 1);
        result(goal, athletes[1], null, value(ResultValueType.RANK, 3), 1);
        int[] ranks = { 2, 2, 3, 1 };
        for (int i = 0; i < 4; i++)
            result(goal, athletes[i], null, value(ResultValueType.RANK, ranks[i]), 2);
        int[] tiedRanks = { 1, 3, 3, 5 };
        for (int i = 0; i < 4; i++)
            result(goal, athletes[i], null, value(ResultValueType.RANK, tiedRanks[i]), 3);

        // The text holds one finding per line, and the two lines are Gemischt and one attempt of
        // Ziel.
        String[] findings = dr().checkResultPlausibility(null, comp).split("\n");
        assertEquals(2, findings.length);
        assertEquals("Gemischt: Invalid result type [DISTANCE, TIME]", findings[0]);
        // Only the prefix is compared. Of Ziel's three attempts the text reports attempt 2 alone,
        // the one with an invalid rank.
        assertEquals("Ziel, 2: ", findings[1].substring(0, 9));

        List<RankingIssueType> issues = dr().checkResultRankingPlausibility(Collections.singletonList(goal), null);
        // The ranking check reports all three attempts, in attempt order.
        assertEquals(3, issues.size());
        assertNull(issues.get(0).getInvalidRank());
        assertEquals(Arrays.asList(2), issues.get(0).getMissingRanks().stream().map(MissingRankType::getRank)
                .collect(Collectors.toList()));
        assertEquals(Arrays.asList(athletes[0] + " 1", athletes[1] + " 3"), issues.get(0).getParticipants().stream()
                .map(p -> p.getAthleteID() + " " + p.getRank()).collect(Collectors.toList()));
        // For ranks 1, 2, 2, 3 the next rank after the tie on 2 must be 4, so 3 is the invalid
        // rank. No rank is listed as missing, and all four participants are included.
        assertEquals("2 3 0 4", issues.get(1).getAttempt() + " " + issues.get(1).getInvalidRank() + " "
                + issues.get(1).getMissingRanks().size() + " " + issues.get(1).getParticipants().size());
        assertEquals(Arrays.asList(2), issues.get(2).getMissingRanks().stream().map(MissingRankType::getRank)
                .collect(Collectors.toList()));
    }
}
