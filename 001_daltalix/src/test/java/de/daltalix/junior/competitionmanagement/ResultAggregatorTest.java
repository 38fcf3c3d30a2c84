/*
 * Exercises result aggregators end to end: each test creates its own competition and disciplines,
 * drives the aggregator calls, and then checks either the returned SOAP objects or XPath
 * expressions over the competition's export. The private assign helper turns the out-parameter
 * style of assignResultAggregator into a return value. It hands the same static warnings holder to
 * every call, so a read of warnings.value reflects the latest assign, whichever test made it.
 */
package de.daltalix.junior.competitionmanagement;

import static de.daltalix.junior.SoapFixture.*;
import static de.daltalix.junior.SoapTestServer.cm;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Arrays;

import javax.xml.ws.Holder;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;

import de.daltalix.daltalix.junior.AssignResultAggregatorWarningType;
import de.daltalix.daltalix.junior.ResultAggregatorInstanceType;
import de.daltalix.exceptions.KnownExceptions;

/**
 * Result aggregators made from the templates 1 (sum of attempts), 3 (age label, single results
 * only) and 4 (Waldenbuch points, five parameters), connected, changed and removed over SOAP.
 */
class ResultAggregatorTest {

    /**
     * Static JAX-WS out parameter for assignResultAggregator warnings; its value survives until
     * the next assign replaces it, so a check on it must directly follow the assign it belongs to.
     */
    private static final Holder<AssignResultAggregatorWarningType> warnings = new Holder<>();

    /**
     * Collects the created aggregator from its holder; the parameters go as strings and, as the
     * first test expects, come back formatted as decimals, so "1" reads "1.0".
     */
    private static ResultAggregatorInstanceType assign(int template, Integer[] inputs, String... parameters) throws Exception {
        Holder<ResultAggregatorInstanceType> created = new Holder<>();
        cm().assignResultAggregator(aggregatorInfo(template, inputs, parameters), created, warnings);
        return created.value;
    }

    @Test
    void aggregatorIsAssignedModifiedAndRemoved() throws Exception {
        int comp = competition("Aggregatoren");
        int sprint = disciplin(comp, "Sprint", false, null);
        int wurf = disciplin(comp, "Wurf", false, null);
        // Template 4 is given its five parameters, and sprint is its only input.
        ResultAggregatorInstanceType created = assign(4, new Integer[] { sprint }, "1", "2", "0", "1", "0");
        assertEquals(-4, created.getTemplateID()); // SOAP ids are negative
        assertEquals(Arrays.asList(sprint), created.getConnectedAggregators());
        assertEquals(Arrays.asList("1.0", "2.0", "0.0", "1.0", "0.0"), created.getParameters());
        // One input without an age class cannot mix age classes, so no warning is expected.
        assertNull(warnings.value.getMixedAgeClassesWarning());

        // Replaces the input list with wurf and passes only two parameters; the checks below
        // expect indexes 0 and 1 to hold 3.0 and 0.5, index 2 to read 0.0, and still five
        // parameter rows.
        cm().modifyAssignedResultAggregator(created.getID(), aggregatorInfo(4, new Integer[] { wurf }, "3", "0.5"));
        Document doc = export(comp);
        // Sprint's input mapping is expected to have been replaced by wurf's, shown by its export
        // id.
        assertEquals(xmlId(wurf), x(doc, "//resAggInputMapperDisc/input"));
        // concat joins three parameter values and the parameter row count with spaces, so one
        // string comparison checks four facts.
        assertEquals("3.0 0.5 0.0 5", x(doc, "concat(//resAggParameter[index=0]/value,' ',"
                + "//resAggParameter[index=1]/value,' ',//resAggParameter[index=2]/value,' ',count(/*/resAggParameter))"));

        // Nothing is fed by this aggregator, so removal without the flag goes through; "0 0"
        // expects both the aggregator and all its parameter rows to be gone.
        cm().removeResultAggregator(created.getID(), false);
        assertEquals("0 0", exported(comp, "concat(count(/*/resultAggregator),' ',count(/*/resAggParameter))"));
    }

    @Test
    void providersAreConnectedAndDisconnectedButTheLastInputStays() throws Exception {
        int comp = competition("Aggregatoreingaenge");
        int sprint = disciplin(comp, "Sprint", false, null);
        int wurf = disciplin(comp, "Wurf", false, null);
        // Template 1 needs no parameters, so only the input is passed.
        int sum = assign(1, new Integer[] { sprint }).getID();
        // A second plain discipline gives a second input mapper and, with no age classes involved,
        // no mixed-age warning.
        assertNull(cm().connectProviderToResultAggregator(sum, wurf).getMixedAgeClassesWarning());
        assertEquals("2", exported(comp, "count(/*/resAggInputMapperDisc)"));
        cm().disconnectProviderFromResultAggregator(sum, sprint);
        assertEquals(xmlId(wurf), exported(comp, "//resAggInputMapperDisc/input"));
        // Wurf is now the only input, and the last input may not be disconnected; the check after
        // it confirms the failed call left the mapping in place.
        fails(KnownExceptions.NO_INPUT_LEFT_ON_AGG_P1, () -> cm().disconnectProviderFromResultAggregator(sum, wurf));
        assertEquals(xmlId(wurf), exported(comp, "//resAggInputMapperDisc/input"));
    }

    @Test
    void chainsStayAcyclicAndRemovalLeavesNoAggregatorWithoutInput() throws Exception {
        int comp = competition("Aggregatorketten");
        int sprint = disciplin(comp, "Sprint", false, null);
        int wurf = disciplin(comp, "Wurf", false, null);
        int first = assign(1, new Integer[] { sprint }).getID();
        // Second takes first as its input, so first is a provider of second.
        int second = assign(1, new Integer[] { first }).getID();
        // Connecting second into first would close the loop first, second, first; the next line
        // tries the one-step loop of first into itself.
        fails(KnownExceptions.RECURSIVE_LOOP_P1, () -> cm().connectProviderToResultAggregator(first, second));
        fails(KnownExceptions.RECURSIVE_LOOP_P1, () -> cm().connectProviderToResultAggregator(first, first));
        // Without the flag, removing first would leave second with no input; with true the removal
        // succeeds, and the count of 0 afterwards shows second went with it.
        fails(KnownExceptions.AGG_LEAVES_UNCONNECTED_CHILDREN_P1, () -> cm().removeResultAggregator(first, false));
        cm().removeResultAggregator(first, true);
        assertEquals("0", exported(comp, "count(/*/resultAggregator)"));

        // removing a disciplin removes the aggregators it alone fed and keeps the others
        int both = assign(1, new Integer[] { sprint, wurf }).getID();
        int alone = assign(1, new Integer[] { sprint }).getID();
        // Alone loses its only input and is expected to disappear, while both keeps wurf; the
        // concat expects a count of 1 followed by both's export id.
        cm().removeDisciplin(sprint, false, false);
        assertEquals("1 " + xmlId(both), exported(comp, "concat(count(/*/resultAggregator),' ',//resultAggregator/@id)"));
        fails(KnownExceptions.AGG_ID_NOTFOUND, () -> cm().removeResultAggregator(alone, false));
    }

    @Test
    void templatesParametersInputsAndCompetitionsAreChecked() throws Exception {
        int comp = competition("Aggregatorregeln");
        int single = disciplin(comp, "Sprint", false, null);
        int team = disciplin(comp, "Staffel", true, null);
        // Template 3 takes only single results, so a team discipline is rejected even with the
        // parameter pair that is accepted further down.
        fails(KnownExceptions.RESULT_INPUT_TYPE_NOT_SUPPORTED_P1, () -> assign(3, new Integer[] { team }, "-1", "0"));
        // One parameter is too few for template 3; it is accepted with two below and rejected with
        // three.
        fails(KnownExceptions.INVALID_PARAMS_P3, () -> assign(3, new Integer[] { single }, "-1"));
        fails(KnownExceptions.AGG_TEMPLATE_NOT_FOUND, () -> assign(99, new Integer[] { single }));
        int other = disciplin(competition("Andere Aggregatorregeln"), "Lauf", false, null);
        // Other belongs to a different competition, and mixing it with single in one plain
        // aggregator is rejected.
        fails(KnownExceptions.INVALID_COMP_FOR_CUP_AGG_INPUT, () -> assign(1, new Integer[] { single, other }));
        // None of the rejected assigns may leave an aggregator behind.
        assertEquals("0", exported(comp, "count(/*/resultAggregator)"));

        int label = assign(3, new Integer[] { single }, "-1", "0").getID();
        // Changing an existing aggregator to a different template is refused.
        fails(KnownExceptions.CHANGE_TEMPLATE_NOT_IMPLEMENTED,
                () -> cm().modifyAssignedResultAggregator(label, aggregatorInfo(1, new Integer[] { single })));
        fails(KnownExceptions.INVALID_PARAMS_P3,
                () -> cm().modifyAssignedResultAggregator(label, aggregatorInfo(3, new Integer[] { single }, "1", "2", "3")));
        // a team result cannot feed the label aggregator, neither by connecting nor by changing the disciplin
        fails(KnownExceptions.RESULT_INPUT_TYPE_NOT_SUPPORTED_P1,
                () -> cm().modifyAssignedResultAggregator(label, aggregatorInfo(3, new Integer[] { team })));
        // Sets the same flag that made Staffel a team discipline, which would turn single's output
        // into a team result that label cannot take.
        fails(KnownExceptions.RESULT_OUTPUT_TYPE_NOT_SUPPORTED_P1,
                () -> cm().modifyDisciplin(single, disciplinInfo("Sprint", 3, true, null), false, false, null, null, null));
        // After all the refused changes, label must still be fed by single.
        assertEquals(xmlId(single), exported(comp, "//resAggInputMapperDisc/input"));
    }

    @Test
    void mixedAgeClassesAreReported() throws Exception {
        int comp = competition("Gemischte Altersklassen");
        int u10 = disciplin(comp, "Sprint U10", false, ageClass(comp, "U10"));
        // Two disciplines of one competition in different age classes.
        int u12 = disciplin(comp, "Sprint U12", false, ageClass(comp, "U12"));
        int sum = assign(1, new Integer[] { u10 }).getID();
        // Adding u12 to an aggregator fed by u10 mixes age classes; both disciplines are listed,
        // hence the size of 2.
        assertEquals(2, cm().connectProviderToResultAggregator(sum, u12).getMixedAgeClassesWarning().getMixedDisciplines().size());
        assign(1, new Integer[] { u10, u12 });
        // The same warning is expected when both inputs come in one assign; it is read from the
        // shared holder.
        assertEquals(2, warnings.value.getMixedAgeClassesWarning().getMixedDisciplines().size());
    }
}
