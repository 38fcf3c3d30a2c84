/*
 * Checks the squad calls of the data acquisition service end to end. Each test builds a fresh
 * competition through the fixture and changes squads over the service. It then reads the outcome
 * back through XPath queries on the competition export, not just from the return values. The first
 * test takes one squad through add, modify and remove, and the second checks the rejections and
 * the flags that override them.
 */
package de.daltalix.junior.dataaquisition;

import static de.daltalix.junior.SoapFixture.*;
import static de.daltalix.junior.SoapTestServer.cm;
import static de.daltalix.junior.SoapTestServer.da;
import static de.daltalix.junior.SoapTestServer.ds;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;

import de.daltalix.daltalix.junior.AssignmentType;
import de.daltalix.daltalix.junior.SquadInfoDataType;
import de.daltalix.daltalix.junior.SquadType;
import de.daltalix.exceptions.KnownExceptions;

class SquadTest {

    /**
     * Builds the squad data sent on add and modify; the tests pass a null name where the name does
     * not matter.
     */
    private static SquadInfoDataType info(int orderIndex, String name) {
        SquadInfoDataType info = new SquadInfoDataType();
        info.setOrderIndex(orderIndex);
        info.setCustomName(name);
        return info;
    }

    /**
     * Reads the squad id that the team's squad element holds in the export; the tests expect an
     * empty string once the team belongs to no squad.
     */
    private static String squadOf(int comp, int team) throws Exception {
        return exported(comp, "/*/team[@id='" + xmlId(team) + "']/squad");
    }

    @Test
    void squadIsAddedModifiedAndRemoved() throws Exception {
        int comp = competition();
        int u10 = ageClass(comp, "U10");
        int flitzer = team(u10, "Flitzer");
        int blitze = team(u10, "Blitze");
        SquadType squad = da().addSquad(comp, info(1, "Riege 1"), u10, Arrays.asList(flitzer), false, null);
        assertEquals("Riege 1", squad.getCustomName());
        assertEquals(Integer.valueOf(u10), squad.getAgeClassID());
        int id = squad.getSquadID();
        assertEquals(xmlId(id), squadOf(comp, flitzer));

        // A null age class clears the squad's age class, and the team list replaces the old one,
        // so Flitzer drops out and Blitze joins.
        da().modifySquad(id, info(1, "Riege A"), null, Arrays.asList(blitze), false, false, false, false, null);
        assertEquals("Riege A", exported(comp, "/*/squad[@id='" + xmlId(id) + "']/customName"));
        assertEquals("", exported(comp, "/*/squad[@id='" + xmlId(id) + "']/ageClass"));
        assertEquals("", squadOf(comp, flitzer));
        assertEquals(xmlId(id), squadOf(comp, blitze));

        // Removing the squad also drops the team's reference to it, as the last check shows.
        cm().removeSquad(id, false, false);
        assertEquals("0", exported(comp, "count(/*/squad)"));
        assertEquals("", squadOf(comp, blitze));
    }

    @Test
    void squadRulesAreKept() throws Exception {
        int comp = competition();
        int u10 = ageClass(comp, "U10");
        int u12 = ageClass(comp, "U12");
        int flitzer = team(u10, "Flitzer");
        int first = da().addSquad(comp, info(1, null), u10, Arrays.asList(flitzer), false, null).getSquadID();
        // Flitzer already belongs to the first squad, so a second squad with it is refused while
        // the fifth argument is false.
        fails(KnownExceptions.TEAM_ALREADY_ASSIGNED_TO_SQUAD,
                () -> da().addSquad(comp, info(2, null), u10, Arrays.asList(flitzer), false, null));
        fails(KnownExceptions.AGECLASS_ID_NOT_FOUND, () -> da().addSquad(comp, info(2, null), -999999, null, false, null));
        // With that argument true, the team moves to the new squad instead of failing.
        int second = da().addSquad(comp, info(2, null), u10, Arrays.asList(flitzer), true, null).getSquadID();
        assertEquals(xmlId(second), squadOf(comp, flitzer));

        int disc = disciplin(comp, "Sprint", false, u10);
        ds().assignSquadsToDisc(AssignmentType.ASSIGN, disc, Arrays.asList(first), null, null);
        // The sprint is bound to U10 and the first squad is assigned to it, so moving the squad to
        // U12 is refused.
        fails(KnownExceptions.SQUAD_DISCIPLIN_AGECLASS_MISSMATCH,
                () -> da().modifySquad(first, null, u12, null, false, false, false, false, null));
        fails(KnownExceptions.SQUAD_NOT_FOUND,
                () -> da().modifySquad(-999999, null, null, Collections.emptyList(), false, false, false, false, null));
        // An assigned squad is removed only when the second argument is true, and that removal
        // also drops its discipline mappings.
        fails(KnownExceptions.SQUAD_ASSIGNED_DISC, () -> cm().removeSquad(first, false, false));
        cm().removeSquad(first, true, false);
        assertEquals("0", exported(comp, "count(/*/squadDiscMapper)"));
    }
}
