/*
 * Promotes result aggregators to cup aggregators and checks results, membership and parameters.
 * The first test enters the same athlete in two competitions, promotes an aggregator fed by one of
 * them, connects the other, and expects one combined cup row before taking the promotion apart
 * step by step. The second test shows that a parameter linked to a competition's global parameter
 * blocks promotion until resolution is asked for.
 */
package de.daltalix.junior.cupsetup;

import static de.daltalix.junior.SoapFixture.*;
import static de.daltalix.junior.cupsetup.CupFixture.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.xml.ws.Holder;

import org.junit.jupiter.api.Test;

import de.daltalix.daltalix.junior.AssignedResultType;
import de.daltalix.exceptions.KnownExceptions;
import de.daltalix.junior.SoapTestServer;
import de.daltalix.junior.persistence.ID;
import de.daltalix.junior.persistence.ResultAggregator;
import de.daltalix.junior.persistence.cup.CupAthlete;

/** A result aggregator promoted to a cup aggregator ranks the cup athletes over all competitions. */
class CupAggregatorTest {

    /**
     * Template numbers for the sum of attempts and the points aggregator.
     */
    private static final int SUM_OF_ATTEMPTS = 1, POINTS = 4;

    @Test
    void cupAggregatorSumsTheResultsOfBothCompetitions() throws Exception {
        int a = competition(), b = competition();
        int u12a = ageClass(a, "U12"), u12b = ageClass(b, "U12");
        int jumpA = longJump(a, u12a, athlete(a, team(u12a, "LG Nord"), "Alt"), 4.5);
        // Same surname and team name in both competitions; the table below expects a single cup
        // athlete "Anna Alt" for both.
        int jumpB = longJump(b, u12b, athlete(b, team(u12b, "LG Nord"), "Alt"), 4.0);
        int cup = cup(a, b);
        int sum = aggregator(SUM_OF_ATTEMPTS, new Integer[] { jumpA });

        // The connect of b's jump comes after the promotion, because a plain aggregator refuses
        // inputs from another competition.
        cs.promoteToCupAggregator(sum, cup, null);
        cm.connectProviderToResultAggregator(sum, jumpB);

        // one row for the cup athlete, with the sum of both long jumps
        Holder<List<AssignedResultType>> results = new Holder<>();
        SoapTestServer.dr().getResultTable(sum, new Holder<>(), results);
        assertEquals(1, results.value.size());
        assertEquals(itemId(cup, CupAthlete.class, "Anna Alt"), results.value.get(0).getAthleteId());
        // 4.5 m from a plus 4.0 m from b gives 8.5.
        assertEquals(8.5, results.value.get(0).getDistanceInMeter());

        // An aggregator already in a cup cannot be promoted into a second cup.
        fails(KnownExceptions.CUP_ALREADY_ASSIGNED_TO_AGG_P2, () -> cs.promoteToCupAggregator(sum, cup(a, b), null));
        // inputs of two competitions keep it a cup aggregator
        fails(KnownExceptions.ONLY_SINGLE_COMP_ALLOWED, () -> cs.demoteCupAggregator(sum));
        // With a null flag, b cannot leave the cup while an aggregator uses its results; with true
        // it leaves, and the demote that then succeeds shows b's input was cut from sum.
        fails(KnownExceptions.RES_AGGS_OF_COMP_CONNECTED, () -> cs.removeCompetitions(cup, Collections.singletonList(b), null));
        cs.removeCompetitions(cup, Collections.singletonList(b), true);
        cs.demoteCupAggregator(sum);
        // Once demoted, a second demote is refused.
        fails(KnownExceptions.NOT_A_CUP_AGG_P1, () -> cs.demoteCupAggregator(sum));
    }

    @Test
    void promotionNeedsAnAssignedCompetitionAndResolvesParameterLinks() throws Exception {
        int a = competition();
        int u12 = ageClass(a, "U12");
        int jump = longJump(a, u12, athlete(a, null, "Alt"), 4.5);
        cm.setGlobalParameter(a, Collections.singletonList(parameter("Faktor", 2.0)));
        // The first parameter names the global parameter "Faktor" (2.0 in a) instead of giving a
        // number.
        int points = aggregator(POINTS, new Integer[] { jump }, "Faktor", "1", "0", "1", "0");
        // A cup without competition a cannot take an aggregator of a.
        fails(KnownExceptions.COMP_NOT_ASSIGNED_CUP_P2, () -> cs.promoteToCupAggregator(points, cup(), null));

        int cup = cup(a);
        // Without true the link cannot be carried into the cup; with true it is resolved to its
        // value.
        fails(KnownExceptions.PARAMETER_FOR_CUP_NOT_VALID_RESOLVE, () -> cs.promoteToCupAggregator(points, cup, null));
        cs.promoteToCupAggregator(points, cup, true);
        // the link is replaced by the value it had in the competition
        assertEquals("[2.0, 1.0, 0.0, 1.0, 0.0]", read(cup, (pp, c) ->
                Arrays.toString(pp.getDataBaseObjectById(new ID(points), ResultAggregator.class).getParameters())));
    }
}
