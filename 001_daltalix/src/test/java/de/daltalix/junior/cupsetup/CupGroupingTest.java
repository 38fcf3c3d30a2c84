/*
 * Checks how assigning competitions to a cup groups their age classes, teams and athletes into cup
 * items, and how items are then moved between cup items by hand or dropped. Each test builds
 * competitions with the fixture helpers, makes a cup from them, and compares `items` for one cup
 * item class. In each string the number counts the competition items in the cup item, and a
 * trailing "+" marks the item as completed. An athlete made from a surname alone shows the given
 * name "Anna".
 */
package de.daltalix.junior.cupsetup;

import static de.daltalix.junior.SoapFixture.*;
import static de.daltalix.junior.cupsetup.CupFixture.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;

import de.daltalix.daltalix.junior.CupItemType;
import de.daltalix.exceptions.KnownExceptions;
import de.daltalix.junior.persistence.cup.CupAgeClass;
import de.daltalix.junior.persistence.cup.CupAthlete;
import de.daltalix.junior.persistence.cup.CupTeam;

/** The items of a cup's competitions grouped into cup items, by name and by hand. */
class CupGroupingTest {

    @Test
    void assignedCompetitionsAreGroupedByNameSimilarity() throws Exception {
        // Competition a gets two age classes with a team of the same name in each, and b gets only
        // U12, so only U12 can match across both.
        int a = competition(), b = competition();
        int teamA = team(ageClass(a, "U12"), "LG Nord");
        team(ageClass(a, "U14"), "LG Nord");
        athlete(a, teamA, "Alt");
        athlete(a, teamA, athleteInfo("Berta", "Berg"));
        int teamB = team(ageClass(b, "U12"), "LG Nord");
        athlete(b, teamB, "Alt");
        athlete(b, teamB, athleteInfo("Berta", "Berk"));
        athlete(b, teamB, athleteInfo("Carl", "Cox"));

        // Making the cup assigns both competitions and runs the grouping.
        int cup = cup(a, b);

        // U12 from a and b forms one completed item ("U12 2+"), while U14 stays alone and open
        // ("U14 1").
        assertEquals(Arrays.asList("U12 2+", "U14 1"), items(cup, CupAgeClass.class));
        // teams are grouped within their cup age class
        assertEquals(Arrays.asList("LG Nord 1", "LG Nord 2+"), items(cup, CupTeam.class));
        // a perfect match completes the cup athlete, a similar name is assigned but left open
        assertEquals(Arrays.asList("Anna Alt 2+", "Berta Berg 2", "Carl Cox 1"), items(cup, CupAthlete.class));
        // The grouping stays in place, so assigning a competition the cup already holds is
        // refused.
        fails(KnownExceptions.COMP_ALREADY_ASSIGNED_CUP_P2, () -> cs.assignCompetitions(cup, Collections.singletonList(a)));
    }

    @Test
    void movingAnAgeClassRegroupsItsTeams() throws Exception {
        int a = competition(), b = competition();
        team(ageClass(a, "U12"), "LG Nord");
        int w12 = ageClass(b, "W12");
        team(w12, "LG Nord");
        int cup = cup(a, b);
        // The age classes U12 and W12 do not match, so the two teams of the same name stay in
        // separate cup teams.
        assertEquals(Arrays.asList("LG Nord 1", "LG Nord 1"), items(cup, CupTeam.class));

        // W12 is put by hand under the U12 cup age class: the item holds two but is not completed,
        // and its teams are regrouped into one completed cup team.
        cs.assignCompItemToCupMaster(CupItemType.AGE_CLASS, Collections.singletonList(w12), itemId(cup, CupAgeClass.class, "U12"));
        assertEquals(Arrays.asList("U12 2"), items(cup, CupAgeClass.class));
        assertEquals(Arrays.asList("LG Nord 2+"), items(cup, CupTeam.class));

        // Taking W12 out again restores two cup age classes and splits the teams back into two.
        cs.removeCompItemFromCupMaster(CupItemType.AGE_CLASS, cup, Collections.singletonList(w12));
        assertEquals(Arrays.asList("U12 1", "W12 1"), items(cup, CupAgeClass.class));
        assertEquals(2, items(cup, CupTeam.class).size());
    }

    @Test
    void athletesAreMovedByHandAndCompetitionsRemoved() throws Exception {
        int a = competition(), b = competition();
        athlete(a, null, "Alt");
        // The same surname with another given name is not grouped, so "Xaver Alt" gets its own cup
        // athlete.
        int other = athlete(b, null, athleteInfo("Xaver", "Alt"));
        int cup = cup(a, b);
        int anna = itemId(cup, CupAthlete.class, "Anna Alt");

        // The moved athlete leaves its own cup athlete, which disappears from the list.
        cs.assignCompItemToCupMaster(CupItemType.ATHLETE, Collections.singletonList(other), anna);
        assertEquals(Arrays.asList("Anna Alt 2"), items(cup, CupAthlete.class));

        cs.removeCompItemFromCupMaster(CupItemType.ATHLETE, cup, Collections.singletonList(other));
        assertEquals(Arrays.asList("Anna Alt 1", "Xaver Alt 1"), items(cup, CupAthlete.class));

        // Removing competition b also drops every cup athlete built only from b's athletes.
        cs.removeCompetitions(cup, Collections.singletonList(b), null);
        assertEquals(Arrays.asList("Anna Alt 1"), items(cup, CupAthlete.class));
        // an item of a competition that is no longer assigned cannot be moved
        fails(KnownExceptions.COMP_NOT_ASSIGNED_CUP_P2,
                () -> cs.assignCompItemToCupMaster(CupItemType.ATHLETE, Collections.singletonList(other), anna));
    }

    @Test
    void cupItemHoldsOneItemPerCompetition() throws Exception {
        int a = competition();
        athlete(a, null, "Alt");
        int other = athlete(a, null, athleteInfo("Xaver", "Alt"));
        int cup = cup(a);

        // Both athletes come from the same competition, so one cup athlete cannot take both, and
        // the failed move leaves the two items as they were.
        fails(KnownExceptions.CUPATHLETE_HAS_ALREADY_ATH_OF_COMP_P3, () -> cs.assignCompItemToCupMaster(
                CupItemType.ATHLETE, Collections.singletonList(other), itemId(cup, CupAthlete.class, "Anna Alt")));
        assertEquals(Arrays.asList("Anna Alt 1", "Xaver Alt 1"), items(cup, CupAthlete.class));
    }
}
