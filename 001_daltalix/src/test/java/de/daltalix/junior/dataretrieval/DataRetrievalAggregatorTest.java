/*
 * Tests the result aggregator templates of the retrieval service over one shared competition. The
 * static ids are filled once in results(). Each test then builds its own aggregator over those
 * disciplines and reads the resulting table, keyed by athlete id, through the setup helper. The
 * template numbers passed to aggregator() pick the sum, the age class filter, the age label and
 * the points formula, and their parameters go in as strings. The last test changes Anna's sprint
 * result, and only that test reads the sprint.
 */
package de.daltalix.junior.dataretrieval;

import static de.daltalix.junior.SoapFixture.*;
import static de.daltalix.junior.SoapTestServer.dr;
import static de.daltalix.junior.dataretrieval.DataRetrievalSetup.info;
import static de.daltalix.junior.dataretrieval.DataRetrievalSetup.search;
import static de.daltalix.junior.dataretrieval.DataRetrievalSetup.table;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import de.daltalix.daltalix.junior.AggregatorTreeNodeType;
import de.daltalix.daltalix.junior.AthleteInfoDataType;
import de.daltalix.daltalix.junior.DisciplinType;
import de.daltalix.daltalix.junior.GenderType;
import de.daltalix.daltalix.junior.ResultAggregatorTemplateType;
import de.daltalix.daltalix.junior.ResultAssignmentType;
import de.daltalix.daltalix.junior.ResultInfo;
import de.daltalix.daltalix.junior.ResultTableType;
import de.daltalix.daltalix.junior.ResultValueType;
import de.daltalix.exceptions.KnownExceptions;
import de.daltalix.junior.SoapFixture;

/**
 * The four aggregator templates over a long jump (Anna, U10, born 2014: 4.25 m and 3.5 m; Ben,
 * U12, born 2012: 5.0 m and not present) and a sprint (Anna 12.5 s, Ben 10.0 s) of a competition
 * in 2024.
 */
class DataRetrievalAggregatorTest {

    /**
     * Shared by all tests and set only in results(), so no test may reassign them.
     */
    private static int comp;
    private static int jump;
    private static int sprint;
    private static int anna;
    private static int ben;

    /**
     * Reads the static comp, so it works only after results() has set it.
     */
    private static int athlete(int team, String name, GenderType gender, int yearOfBirth) throws Exception {
        AthleteInfoDataType info = athleteInfo(name, "Berg");
        info.setGender(gender);
        info.setYearOfBirth(yearOfBirth);
        return SoapFixture.athlete(comp, team, info);
    }

    @BeforeAll
    static void results() throws Exception {
        comp = competition();
        anna = athlete(team(ageClass(comp, "U10"), "Flitzer"), "Anna", GenderType.FEMALE, 2014);
        ben = athlete(team(ageClass(comp, "U12"), "Renner"), "Ben", GenderType.MALE, 2012);
        // The count, 2 for the jump and 1 for the sprint, matches the highest attempt entered for
        // each discipline below.
        jump = disciplin(comp, "Weitsprung", 2, false, ResultAssignmentType.BY_ATHLETE_OR_TEAM, null);
        sprint = disciplin(comp, "Sprint", 1, false, ResultAssignmentType.BY_ATHLETE_OR_TEAM, null);
        enter(jump, anna, ben);
        enter(sprint, anna, ben);
        result(jump, anna, null, value(ResultValueType.DISTANCE, 4.25), 1);
        result(jump, anna, null, value(ResultValueType.DISTANCE, 3.5), 2);
        result(jump, ben, null, value(ResultValueType.DISTANCE, 5.0), 1);
        // Ben's missing second jump is stored as an info rather than a value. It shows as "Info
        // na" when passed through and as "Info ung" after the points formula.
        result(jump, ben, null, info(ResultInfo.NA), 2);
        result(sprint, anna, null, value(ResultValueType.TIME, 12.5), 1);
        result(sprint, ben, null, value(ResultValueType.TIME, 10.0), 1);
    }

    /**
     * Keeps the service's order, so the assertions also check sorting.
     */
    private static List<Integer> ids(List<ResultAggregatorTemplateType> templates) {
        return templates.stream().map(ResultAggregatorTemplateType::getID).collect(Collectors.toList());
    }

    @Test
    void templatesAreFilteredByNameAndSupportedInput() throws Exception {
        // ordered by name: Filter nach Altersklasse, Jahrgangswertungsklasse anzeigen, Versuche summieren, Waldenbucher ...
        assertEquals(Arrays.asList(-2, -3, -1, -4), ids(dr().getResultAggregators(comp, null, null)));
        // The search runs on the template names and matches the two names that contain "klasse" in
        // lower case.
        assertEquals(Arrays.asList(-2, -3), ids(dr().getResultAggregators(comp, search("KLASSE", false), null)));
        ResultTableType teamInput = new ResultTableType();
        teamInput.setTeam(true);
        teamInput.setResultsPerRow(3);
        // A team input with three results per row drops only the age label template -3, which
        // lists a single supported input.
        assertEquals(Arrays.asList(-2, -1, -4), ids(dr().getResultAggregators(comp, null, teamInput)));

        // The lookup takes 3, although the listing reports this template as -3.
        ResultAggregatorTemplateType label = dr().getResultAggregatorInfo(3);
        assertEquals("Jahrgangswertungsklasse anzeigen 2 1", label.getName() + " " + label.getParameterTypes().size() + " "
                + label.getSupportedInputs().size());
        fails(KnownExceptions.AGG_TEMPLATE_NOT_FOUND, () -> dr().getResultAggregatorInfo(99));
        fails(KnownExceptions.COMPETITION_NOT_FOUND, () -> dr().getResultAggregators(-999999, null, null));
    }

    @Test
    void sumRowAddsTheValuesOfEachRow() throws Exception {
        Map<Integer, List<String>> sums = table(aggregator(1, new Integer[] { jump }));
        // 4.25 plus 3.5 gives 7.75, and Ben's not-present attempt adds nothing, leaving 5.0.
        assertEquals(Arrays.asList("Distance 7.75"), sums.get(anna));
        assertEquals(Arrays.asList("Distance 5.0"), sums.get(ben));
    }

    @Test
    void ageClassFilterKeepsTheRowsOfTheAgeClass() throws Exception {
        // The parameter "12" keeps only Ben of U12, and his row keeps both attempts, the info
        // included.
        Map<Integer, List<String>> u12 = table(aggregator(2, new Integer[] { jump }, "12"));
        assertEquals(1, u12.size());
        assertEquals(Arrays.asList("Distance 5.0", "Info na"), u12.get(ben));
    }

    @Test
    void ageLabelGivesGenderAndAgeRaisedToTheMinimum() throws Exception {
        // Anna, born 2014, is 10 in 2024 and is raised to the minimum of 11, giving W11; Ben is 12
        // and stays M12.
        Map<Integer, List<String>> labels = table(aggregator(3, new Integer[] { jump }, "11", "0"));
        assertEquals(Arrays.asList("InfoString W11"), labels.get(anna));
        assertEquals(Arrays.asList("InfoString M12"), labels.get(ben));
    }

    @Test
    void waldenbuchPointsAreComputedPerAttempt() throws Exception {
        // ((2 * x)^2 - 10) * 0.5, rounded
        Map<Integer, List<String>> points = table(aggregator(4, new Integer[] { jump }, "2", "2", "10", "0.5", "0"));
        // For Anna, 8.5 squared minus 10, times 0.5, is 31.125, shown as 31, and 7 squared gives
        // 19.5, shown as 20; for Ben, 10 squared gives 45.
        assertEquals(Arrays.asList("Distance 31.0", "Distance 20.0"), points.get(anna));
        assertEquals(Arrays.asList("Distance 45.0", "Info ung"), points.get(ben));
    }

    @Test
    void twoLevelAggregatorShowsItsTreeAndSourceDisciplines() throws Exception {
        // the sum adds the points of all three attempts; a time t counts as x = 1 / t (12.5 s: 0 points)
        int points = aggregator(4, new Integer[] { jump, sprint }, "2", "2", "10", "0.5", "0");
        int total = aggregator(1, new Integer[] { points });
        // 31 plus 20 from the jump, plus 0 from the 12.5 s sprint, where x is 0.08 and the term
        // goes negative.
        assertEquals(Arrays.asList("Distance 51.0"), table(total).get(anna));
        // and follows a changed result of a source (0.2 s: 45 points)
        result(sprint, anna, null, value(ResultValueType.TIME, 0.2), 1);
        // At 0.2 s, x is 5, and 10 squared minus 10, times 0.5, is 45, so 51 plus 45 gives 96.
        assertEquals(Arrays.asList("Distance 96.0"), table(total).get(anna));

        // Looked up from the sprint, the tree is rooted at the top aggregator, and each node lists
        // its inputs down to the disciplines.
        List<AggregatorTreeNodeType> trees = dr().getResultAggregatorTree(sprint, null);
        assertEquals(1, trees.size());
        assertEquals(total, trees.get(0).getResultAggregator().getID());
        AggregatorTreeNodeType middle = trees.get(0).getInputs().get(0);
        assertEquals(points, middle.getResultAggregator().getID());
        assertEquals(Arrays.asList(jump, sprint), middle.getInputs().stream()
                .map(node -> node.getDisciplin().getDisciplinID()).collect(Collectors.toList()));
        // The top-level source disciplines come back as sprint before jump, the reverse of the
        // middle node's inputs.
        assertEquals(Arrays.asList(sprint, jump), dr().getToplevelSourceDisciplines(total).stream()
                .map(DisciplinType::getDisciplinID).collect(Collectors.toList()));
        // Other tests add aggregators to the same competition, so this only checks that the tree
        // is present.
        assertTrue(dr().getResultAggregatorTree(null, comp).stream().anyMatch(tree -> tree.getResultAggregator().getID() == total));
        // Giving both a discipline and a competition is refused.
        fails(KnownExceptions.COMP_XOR_RESULTIDS_PARAM_ERROR_P1, () -> dr().getResultAggregatorTree(sprint, comp));
    }
}
