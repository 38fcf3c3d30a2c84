/*
 * Tests competition settings made over SOAP: named numeric global parameters, UI key-value infos
 * attached to object ids, and the billing price per athlete. The helper set sends parameters in
 * one call, and each test reads the resulting state back from the competition export with XPath.
 * The rules checked are which names are valid, that a parameter used by an aggregator is removed
 * only when forced, and that an empty UI value deletes the entry.
 */
package de.daltalix.junior.competitionmanagement;

import static de.daltalix.junior.SoapFixture.*;
import static de.daltalix.junior.SoapTestServer.cm;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

import de.daltalix.daltalix.junior.GlobalParametersInfoType;
import de.daltalix.exceptions.KnownExceptions;

/** Global parameters, UI infos and the billing price of a competition, set over SOAP. */
class CompetitionParametersTest {

    /**
     * Takes alternating name and value; set(comp, "faktor", 2.5, "offset", 1.0) sends two
     * parameters. Values must be Double literals such as 1.0, because an int like 1 boxes to
     * Integer and the cast fails.
     */
    private static void set(int competition, Object... keysAndValues) throws Exception {
        List<GlobalParametersInfoType> params = new ArrayList<>();
        for (int i = 0; i < keysAndValues.length; i += 2)
            params.add(parameter((String) keysAndValues[i], (Double) keysAndValues[i + 1]));
        cm().setGlobalParameter(competition, params);
    }

    @Test
    void globalParametersAreSetChangedAndRemoved() throws Exception {
        int comp = competition("Parameter");
        set(comp, "faktor", 2.5, "offset", 1.0);
        set(comp, "faktor", 3.0);
        // The third argument is the force flag used in the next test; here the parameter is
        // unused, so null is passed.
        cm().removeGlobalParameter(comp, Arrays.asList("offset"), null);
        // Setting faktor a second time replaces its value rather than adding a second entry, and
        // offset is gone, so one parameter with 3.0 remains.
        assertEquals("1 faktor 3.0",
                exported(comp, "concat(count(/*/globalParameter),' ',//globalParameter/name,' ',//globalParameter/value)"));
    }

    @Test
    void parameterNamesMustNotBeNumbersAndUsedParametersAreOnlyRemovedByForce() throws Exception {
        int comp = competition("Parameterregeln");
        // "1e5" reads as a number and is refused. Since removing "a" fails next, the valid name
        // sent in the same call was not stored either.
        fails(KnownExceptions.INVALID_PARAMETER_NAME_P1, () -> set(comp, "a", 1.0, "1e5", 2.0));
        fails(KnownExceptions.INVALID_PARAMETER_NAME_P1, () -> set(comp, "", 1.0));
        fails(KnownExceptions.PARAMETER_NOT_FOUND_P1, () -> cm().removeGlobalParameter(comp, Arrays.asList("a"), null));

        set(comp, "faktor", 2.0);
        int sprint = disciplin(comp, "Sprint", false, null);
        // The aggregator formula refers to "faktor", which makes the parameter count as in use.
        aggregator(4, new Integer[] { sprint }, "faktor", "1", "0", "1", "0");
        fails(KnownExceptions.GLOBAL_PARAMETER_IN_USE_P1,
                () -> cm().removeGlobalParameter(comp, Collections.singletonList("faktor"), false));
        // The refused removal leaves the parameter in place.
        assertEquals("faktor", exported(comp, "//globalParameter/name"));
        // With force true the removal goes through even though the aggregator still uses the name.
        cm().removeGlobalParameter(comp, Collections.singletonList("faktor"), true);
        assertEquals("0", exported(comp, "count(/*/globalParameter)"));
    }

    @Test
    void uiInfoIsSetReplacedAndRemovedByAnEmptyValue() throws Exception {
        int comp = competition("Oberflaeche");
        int sprint = disciplin(comp, "Sprint", false, null);
        setUiInfo("farbe", "rot", sprint);
        // A second value for the same key and object replaces the first; only the final "blau" is
        // exported.
        setUiInfo("farbe", "blau", sprint);
        // UI info can also be attached to the competition id itself.
        setUiInfo("breite", "3", comp);
        assertEquals("2 blau", exported(comp, "concat(count(/*/uiInfo),' ',//uiInfo[key='farbe']/value)"));
        // An empty value deletes the entry, leaving only "breite".
        setUiInfo("farbe", "", sprint);
        assertEquals("1 breite", exported(comp, "concat(count(/*/uiInfo),' ',//uiInfo/key)"));
        // An id that no object has is refused.
        fails(KnownExceptions.UI_INFO_NOT_SUPPORTED_P1, () -> setUiInfo("farbe", "rot", 999999));
    }

    @Test
    void billingPriceIsStored() throws Exception {
        int comp = competition("Abrechnung");
        // 12.5 is exact as a float, so the export shows "12.5".
        cm().setBillingPrice(comp, 12.5f);
        assertEquals("12.5", exported(comp, "//competition/pricePerAthlete"));
    }
}
