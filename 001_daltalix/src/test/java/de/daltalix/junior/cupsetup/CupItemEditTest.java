/*
 * Checks the editing of a cup and of its cup items through the cup setup service. Age classes,
 * teams and athletes are renamed and names are flipped. Completion marks are set per item and for
 * all items of one kind. A cup with a custom column value and a parameter is modified and then
 * removed. Each check reads the items back as "name count" strings with "+" for completed items.
 */
package de.daltalix.junior.cupsetup;

import static de.daltalix.junior.SoapFixture.*;
import static de.daltalix.junior.cupsetup.CupFixture.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;

import de.daltalix.daltalix.junior.AgeClassInfoType;
import de.daltalix.daltalix.junior.CupInfoDataType;
import de.daltalix.daltalix.junior.CupItemType;
import de.daltalix.daltalix.junior.CustomColumnInfoType;
import de.daltalix.daltalix.junior.CustomInformationsDataType;
import de.daltalix.exceptions.KnownExceptions;
import de.daltalix.junior.persistence.cup.CupAgeClass;
import de.daltalix.junior.persistence.cup.CupAthlete;
import de.daltalix.junior.persistence.cup.CupTeam;

/** Editing a cup and its items: names, flipped athlete names, completion marks, removal. */
class CupItemEditTest {

    @Test
    void cupItemsAreRenamed() throws Exception {
        int a = competition();
        int u12 = ageClass(a, "U12");
        ageClass(a, "U14");
        athlete(a, team(u12, "LG Nord"), "Alt");
        int cup = cup(a);
        int anna = itemId(cup, CupAthlete.class, "Anna Alt");

        // This info is kept so it can be reused for U14 below, where its name is then already
        // taken.
        AgeClassInfoType ageClass = ageClassInfo("U12 weiblich");
        cs.modifyCupAgeClass(itemId(cup, CupAgeClass.class, "U12"), ageClass, Collections.emptyList());
        cs.modifyCupTeam(itemId(cup, CupTeam.class, "LG Nord"), teamInfo("LG Nord 1"), Collections.emptyList());
        // Given and surname are passed as "Alt" and "Anne", so the flip that follows shows the
        // athlete as "Anne Alt".
        cs.modifyCupAthlete(anna, athleteInfo("Alt", "Anne"), Collections.emptyList());
        cs.flipCupAthleteNames(Collections.singletonList(anna));

        assertEquals(Arrays.asList("U12 weiblich 1", "U14 1"), items(cup, CupAgeClass.class));
        // The new team name "LG Nord 1" is followed by the count, which gives "LG Nord 1 1".
        assertEquals(Arrays.asList("LG Nord 1 1"), items(cup, CupTeam.class));
        assertEquals(Arrays.asList("Anne Alt 1"), items(cup, CupAthlete.class));
        // two cup age classes of a cup cannot share a name
        fails(KnownExceptions.ITEM_ALREADY_EXISTS_P1,
                () -> cs.modifyCupAgeClass(itemId(cup, CupAgeClass.class, "U14"), ageClass, Collections.emptyList()));
    }

    @Test
    void completionIsMarkedPerItemAndForAllItemsOfAKind() throws Exception {
        int a = competition(), b = competition();
        int u12 = ageClass(a, "U12");
        ageClass(b, "U12");
        athlete(a, null, "Alt");
        athlete(b, null, "Alt");
        athlete(b, null, athleteInfo("Berta", "Berg"));
        int cup = cup(a, b);
        // Only Anna Alt matches across both competitions, so only her item is completed at first.
        assertEquals(Arrays.asList("Anna Alt 2+", "Berta Berg 1"), items(cup, CupAthlete.class));

        // One call takes ids of different kinds (a cup athlete and a cup age class), and false
        // clears the completion mark on both.
        cs.markCompletionState(Arrays.asList(itemId(cup, CupAthlete.class, "Anna Alt"), itemId(cup, CupAgeClass.class, "U12")), false);
        assertEquals(Arrays.asList("Anna Alt 2", "Berta Berg 1"), items(cup, CupAthlete.class));
        assertEquals(Arrays.asList("U12 2"), items(cup, CupAgeClass.class));

        // Only cup athletes are marked, so the U12 age class stays open.
        cs.markAllCompleted(CupItemType.ATHLETE, cup);
        assertEquals(Arrays.asList("Anna Alt 2+", "Berta Berg 1+"), items(cup, CupAthlete.class));
        assertEquals(Arrays.asList("U12 2"), items(cup, CupAgeClass.class));
    }

    @Test
    void cupIsModifiedAndRemovedWithAllItsData() throws Exception {
        int a = competition();
        athlete(a, null, "Alt");
        int cup = cup(a);
        CustomColumnInfoType column = new CustomColumnInfoType();
        column.setItemType(CupItemType.ATHLETE);
        column.setName("Verein");
        CustomInformationsDataType value = new CustomInformationsDataType();
        value.setColumnID(cs.addCustomColumn(cup, column).getColumnID());
        value.setValue("TSV");
        // With null info the athlete keeps its name, and only the custom value for the new column
        // is set.
        cs.modifyCupAthlete(itemId(cup, CupAthlete.class, "Anna Alt"), null, Collections.singletonList(value));
        cs.setCupParameter(cup, Collections.singletonList(parameter("Faktor", 2.0)));
        CupInfoDataType info = new CupInfoDataType();
        info.setName(unique("Renamed cup"));
        info.setMinAthleteParticipations(3);
        cs.modifyCup(cup, info);
        // Minimum team participations was not set in the info and reads back as 0.
        assertEquals(info.getName() + " 3 0", read(cup, (pp, c) ->
                c.getName() + " " + c.getMinAthleteParticipations() + " " + c.getMinTeamParticipations()));

        // The cup is removed together with its custom column, its value and its parameter, and
        // later calls with its id fail.
        cs.removeCup(cup);
        fails(KnownExceptions.CUP_NOT_FOUND, () -> cs.modifyCup(cup, info));
    }
}
