/*
 * Drives aggregator collections through the SOAP services of the shared test server. A collection
 * is stored for a competition, renamed, given new aggregator ids and a sort order, read back,
 * found in the list of all collections and removed. Storing or reading with an owner id that does
 * not exist fails with the matching not-found code. Competitions and disciplines come from the
 * shared fixture helpers.
 */
package de.daltalix.junior.uistorage;

import static de.daltalix.junior.SoapFixture.*;
import static de.daltalix.junior.SoapTestServer.ur;
import static de.daltalix.junior.SoapTestServer.us;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

import de.daltalix.daltalix.junior.AggregatorCollectionInfoType;
import de.daltalix.daltalix.junior.AggregatorCollectionType;
import de.daltalix.exceptions.KnownExceptions;

class AggregatorCollectionTest {

    /**
     * The ids may be empty, as the calls in ownerMustExist show.
     */
    private static AggregatorCollectionInfoType info(String name, Integer... ids) {
        AggregatorCollectionInfoType info = new AggregatorCollectionInfoType();
        info.setName(name);
        info.getAggIds().addAll(Arrays.asList(ids));
        return info;
    }

    @Test
    void collectionIsStoredModifiedSortedAndRemoved() throws Exception {
        int comp = competition();
        int sprint = disciplin(comp, "Sprint", false, null);
        int jump = disciplin(comp, "Weitsprung", false, null);
        // Discipline ids serve as aggregator ids; a null second argument leaves the collection
        // owned by the competition alone.
        AggregatorCollectionType stored = us().storeAggregatorCollection(comp, null, info("Wertung", sprint, jump));
        assertEquals("Wertung", stored.getName());
        assertEquals(Arrays.asList(sprint, jump), stored.getAggIds());

        // Modifying replaces the name and the aggregator ids; the ids keep the new order, jump
        // before sprint.
        us().modifyAggregatorCollection(stored.getId(), info("Gesamt", jump, sprint));
        // The sort order holds a 0 between the two ids; read back, the order ids are only sprint
        // and jump, so the 0 is not kept.
        us().modifyAggregatorCollectionSortOrder(stored.getId(), Arrays.asList(sprint, 0, jump));
        List<AggregatorCollectionType> read = ur().getAggregatorCollection(comp, null);
        assertEquals(1, read.size());
        assertEquals(stored.getId(), read.get(0).getId());
        assertEquals("Gesamt", read.get(0).getName());
        assertEquals(Arrays.asList(jump, sprint), read.get(0).getAggIds());
        assertEquals(Arrays.asList(sprint, jump), read.get(0).getOrderIds());
        // The collection also shows up in the list over all collections, paired with its
        // competition.
        assertTrue(ur().getAllCollections().stream().anyMatch(
                item -> item.getIdCollection().getId() == stored.getId() && item.getCompetition().getID() == comp));

        us().removeAggregatorCollection(stored.getId());
        assertEquals(Collections.emptyList(), ur().getAggregatorCollection(comp, null));
    }

    @Test
    void ownerMustExist() throws Exception {
        // -999999 stands for an id with no stored owner; competition and cup each report their own
        // not-found code.
        fails(KnownExceptions.COMPETITION_NOT_FOUND, () -> us().storeAggregatorCollection(-999999, null, info("X")));
        fails(KnownExceptions.CUP_NOT_FOUND, () -> us().storeAggregatorCollection(null, -999999, info("X")));
        fails(KnownExceptions.COMPETITION_NOT_FOUND, () -> ur().getAggregatorCollection(-999999, null));
        fails(KnownExceptions.CUP_NOT_FOUND, () -> ur().getAggregatorCollection(null, -999999));
    }
}
