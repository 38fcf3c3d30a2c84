/*
 * Checks how bibs move between athletes and how blank barcode ranges are handed out for a
 * competition. Bibs are read back by assigning an empty list, which returns the athlete as it
 * stands. Taking a bib that another athlete already holds succeeds only when the call allows it.
 */
package de.daltalix.junior.dataaquisition;

import static de.daltalix.junior.SoapFixture.*;
import static de.daltalix.junior.SoapTestServer.da;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.jupiter.api.Test;

import de.daltalix.daltalix.junior.IntegerRangeType;
import de.daltalix.exceptions.KnownExceptions;

class BibTest {

    private static List<Integer> bibs(int athlete) throws Exception {
        // Assigning no bibs changes nothing and returns the athlete's current bib list.
        return da().assignBibToAthlete(Collections.emptyList(), athlete).getBib();
    }

    @Test
    void bibsAreAssignedAndSet() throws Exception {
        int comp = competition();
        int athlete = athlete(comp, null, "Berg");
        // Sets are compared because the order of the returned bibs is not relied on.
        assertEquals(new HashSet<>(Arrays.asList(3, 4)), new HashSet<>(da().assignBibToAthlete(Arrays.asList(3, 4), athlete).getBib()));

        // The athlete already has bibs, so a single bib is set only when the replace flag is true.
        fails(KnownExceptions.ATHLETE_HAS_ALREADY_BIB, () -> da().setBibToAthlete(athlete, 9, null, null));
        da().setBibToAthlete(athlete, 9, true, null);
        assertEquals(Arrays.asList(9), bibs(athlete));
        // A null bib with the replace flag clears every bib of the athlete.
        da().setBibToAthlete(athlete, null, true, null);
        assertEquals(Collections.emptyList(), bibs(athlete));
    }

    @Test
    void aBibOfAnotherAthleteMovesOnlyWhenAllowed() throws Exception {
        int comp = competition();
        int holder = athlete(comp, null, "Berg", 5);
        // The refused add stores no athlete, so the count stays 1.
        fails(KnownExceptions.BIB_ALREADY_ASSIGNED, () -> athlete(comp, null, "Tal", 5));
        assertEquals("1", exported(comp, "count(/*/athlete)"));

        int other = athlete(comp, null, "Tal");
        fails(KnownExceptions.BIB_ALREADY_ASSIGNED, () -> da().setBibToAthlete(other, 5, null, false));
        // True lets the bib leave its holder, who ends up with none.
        da().setBibToAthlete(other, 5, null, true);
        assertEquals(Arrays.asList(5), bibs(other));
        assertEquals(Collections.emptyList(), bibs(holder));

        // Adding an athlete with true takes bib 5 away from `other`.
        assertEquals(Arrays.asList(5), da().addAthlete(athleteInfo("Anna", "Hof", 5), null, comp, true, null).getBib());
        assertEquals(Collections.emptyList(), bibs(other));
    }

    @Test
    void barcodeRangesFollowEachOther() throws Exception {
        int comp = competition();
        // A request for 3 gives an inclusive range, so to − from = 2; the next request for 2
        // starts right after, for example 10–12 then 13–14.
        IntegerRangeType first = da().allocateBlancAthleteBarcode(comp, 3);
        IntegerRangeType second = da().allocateBlancAthleteBarcode(comp, 2);
        assertEquals(2, first.getTo() - first.getFrom());
        assertEquals(first.getTo() + 1, second.getFrom());
        assertEquals(second.getFrom() + 1, second.getTo());
        fails(KnownExceptions.COMPETITION_NOT_FOUND, () -> da().allocateBlancAthleteBarcode(-999999, 1));
    }
}
