/*
 * Adds, reorders, renames and removes custom columns of cup athletes through the cup setup calls,
 * then reads the stored columns back from the database to check that their order indexes stay 1..n
 * without gaps. A column that holds values is removed only when forced, and team and age class
 * columns are rejected.
 */
package de.daltalix.junior.cupsetup;

import static de.daltalix.junior.SoapFixture.*;
import static de.daltalix.junior.cupsetup.CupFixture.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.EnumSource;

import de.daltalix.daltalix.junior.CupItemType;
import de.daltalix.daltalix.junior.CustomColumnInfoDataType;
import de.daltalix.daltalix.junior.CustomColumnInfoType;
import de.daltalix.daltalix.junior.CustomColumnType;
import de.daltalix.daltalix.junior.CustomInformationsDataType;
import de.daltalix.exceptions.KnownExceptions;
import de.daltalix.junior.persistence.cup.CupAthlete;
import de.daltalix.junior.persistence.cup.CustomCupAthColumn;
import de.daltalix.junior.persistence.cup.CustomCupColumn;

/** Custom columns of the cup athletes: kept in order 1..n while added, moved and removed. */
class CupCustomColumnTest {

    @Test
    void athleteColumnsStayInOrderWhileAddedMovedAndRemoved() throws Exception {
        int a = competition();
        athlete(a, null, "Alt");
        int cup = cup(a);
        // Without an order index each column is added at the end: Verein gets 1, then Ort 2.
        int club = add(cup, CupItemType.ATHLETE, "Verein", null).getColumnID();
        add(cup, CupItemType.ATHLETE, "Ort", null);
        // Inserting at 1 shifts the others up, giving Startnummer 1, Verein 2, Ort 3.
        CustomColumnType first = add(cup, CupItemType.ATHLETE, "Startnummer", 1);
        assertEquals(1, first.getOrderIndex());
        assertEquals(CupItemType.ATHLETE, first.getItemType());
        assertEquals(Arrays.asList("Startnummer 1", "Verein 2", "Ort 3"), columns(cup));

        CustomColumnInfoDataType change = new CustomColumnInfoDataType();
        change.setName("Club");
        change.setOrderIndex(3);
        // Renames and moves in one call; moving Verein from 2 to 3 pulls Ort up to 2.
        cs.modifyCustomColumn(club, change);
        assertEquals(Arrays.asList("Startnummer 1", "Ort 2", "Club 3"), columns(cup));

        CustomInformationsDataType value = new CustomInformationsDataType();
        value.setColumnID(club);
        value.setValue("TSV");
        // Gives the athlete a value in the club column, so that column is no longer empty.
        cs.modifyCupAthlete(itemId(cup, CupAthlete.class, "Anna Alt"), null, Collections.singletonList(value));
        // A column with values is not removed without force.
        fails(KnownExceptions.CUSTOM_COL_HAS_VALUES, () -> cs.removeCustomColumn(club, false));

        // Startnummer holds no values, so it goes without force and Ort and Club move up to 1 and
        // 2; the forced removal of club then leaves "Ort 1".
        cs.removeCustomColumn(first.getColumnID(), false);
        cs.removeCustomColumn(club, true);
        assertEquals(Arrays.asList("Ort 1"), columns(cup));
        // The forced removal also deleted the athlete's value, so no custom values remain.
        assertEquals(0, (int) read(cup, (pp, c) -> pp.getCustomCupAthColValues(pp.getDatabaseObjects(CupAthlete.class, c, false)).size()));
    }

    @ParameterizedTest
    @EnumSource(value = CupItemType.class, names = { "TEAM", "AGE_CLASS" })
    void onlyAthleteColumnsAreSupported(CupItemType type) throws Exception {
        int cup = cup();
        fails(KnownExceptions.CUSTOMINFORMATION_NOT_IMPLEMENTED, () -> add(cup, type, "Verein", null));
    }

    private static CustomColumnType add(int cup, CupItemType type, String name, Integer orderIndex) throws Exception {
        CustomColumnInfoType info = new CustomColumnInfoType();
        info.setItemType(type);
        info.setName(name);
        // A null order index means none is given, and the column goes at the end.
        info.setOrderIndex(orderIndex);
        return cs.addCustomColumn(cup, info);
    }

    /** The athlete columns of the cup in their order, as "name orderIndex". */
    private static List<String> columns(int cup) throws Exception {
        return read(cup, (pp, c) -> {
            // Copied so that sorting does not reorder the collection the database call returned.
            List<CustomCupColumn> columns = new ArrayList<>(pp.getDatabaseObjects(CustomCupAthColumn.class, c, false));
            // Ascending by order index; plain subtraction is enough for indexes this small.
            columns.sort((x, y) -> x.getOrderIndex() - y.getOrderIndex());
            List<String> result = new ArrayList<>();
            for (CustomCupColumn column : columns)
                result.add(column.getName() + " " + column.getOrderIndex());
            return result;
        });
    }
}
