/*
 * Checks the named numeric parameters of a cup, which are set, overwritten, refused and removed.
 * The test reads them back from the database as a sorted map string. A parameter that a cup
 * aggregator uses can only be removed by force.
 */
package de.daltalix.junior.cupsetup;

import static de.daltalix.junior.SoapFixture.*;
import static de.daltalix.junior.cupsetup.CupFixture.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

import org.junit.jupiter.api.Test;

import de.daltalix.exceptions.KnownExceptions;
import de.daltalix.junior.persistence.cup.CupParameter;

/** Named numbers of a cup, set and removed. */
class CupParameterTest {

    @Test
    void parametersAreSetAndRemoved() throws Exception {
        int cup = cup();
        cs.setCupParameter(cup, Arrays.asList(parameter("Faktor", 2.0), parameter("Offset", 1.0)));
        // Setting merges by key: Faktor is overwritten with 3.0 and Offset, not named here, stays.
        cs.setCupParameter(cup, Collections.singletonList(parameter("Faktor", 3.0)));
        assertEquals("{Faktor=3.0, Offset=1.0}", parameters(cup));

        // a key that reads as a number is refused, and the whole call is undone
        fails(KnownExceptions.INVALID_PARAMETER_NAME_P1,
                () -> cs.setCupParameter(cup, Arrays.asList(parameter("Neu", 1.0), parameter("1e3", 1.0))));
        // With null force no aggregator uses Offset, so it is removed.
        cs.removeCupParameter(cup, Collections.singletonList("Offset"), null);
        assertEquals("{Faktor=3.0}", parameters(cup));
        // A key that is already gone cannot be removed a second time.
        fails(KnownExceptions.PARAMETER_NOT_FOUND_P1,
                () -> cs.removeCupParameter(cup, Collections.singletonList("Offset"), null));
    }

    @Test
    void parameterUsedByACupAggregatorIsRemovedOnlyByForce() throws Exception {
        int a = competition();
        int jump = longJump(a, ageClass(a, "U12"), athlete(a, null, "Alt"), 4.5);
        int cup = cup(a);
        cs.setCupParameter(cup, Collections.singletonList(parameter("Faktor", 2.0)));
        int points = aggregator(4, new Integer[] { jump }, "1", "1", "0", "1", "0");
        cs.promoteToCupAggregator(points, cup, null);
        // The aggregator is changed to refer to "Faktor", which now ties the parameter to it.
        cm.modifyAssignedResultAggregator(points, aggregatorInfo(4, new Integer[] { jump }, "Faktor"));

        fails(KnownExceptions.CUP_PARAMETER_IN_USE_P1,
                () -> cs.removeCupParameter(cup, Collections.singletonList("Faktor"), null));
        // True forces the removal despite the use, which leaves the cup with no parameters.
        cs.removeCupParameter(cup, Collections.singletonList("Faktor"), true);
        assertEquals("{}", parameters(cup));
    }

    /**
     * Reads the cup's parameters into a TreeMap so the keys come out in a fixed order for the
     * string compare, for example "{Faktor=3.0, Offset=1.0}".
     */
    private static String parameters(int cup) throws Exception {
        return read(cup, (pp, c) -> {
            Map<String, Double> result = new TreeMap<>();
            for (CupParameter parameter : pp.getDatabaseObjects(CupParameter.class, c, false))
                result.put(parameter.getKey(), parameter.getValue());
            return result.toString();
        });
    }
}
