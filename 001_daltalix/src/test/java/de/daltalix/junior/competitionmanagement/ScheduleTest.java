/*
 * Exercises discipline places, their mapping to disciplines and the squads' schedule items over
 * SOAP, checking the returned objects or XPath results over the competition's export. The export
 * holds one disciplinePlaceMapper per discipline of a place, and schedule items are set against a
 * mapper id, so tests read that id from the export before setting items. Removing a place, a
 * mapping or a discipline is expected to fail while schedule items use it, unless the force flag
 * is set.
 */
package de.daltalix.junior.competitionmanagement;

import static de.daltalix.junior.SoapFixture.*;
import static de.daltalix.junior.SoapTestServer.cm;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.junit.jupiter.api.Test;

import de.daltalix.daltalix.junior.DisciplinePlaceType;
import de.daltalix.daltalix.junior.ScheduleItemInfoDataType;
import de.daltalix.exceptions.KnownExceptions;

/** Discipline places, the disciplines held there and the squads' schedule items, over SOAP. */
class ScheduleTest {

    /**
     * Builds the request on a fixed day at the given time with no zone in the string, so the
     * request and the expected value are parsed identically.
     */
    private static ScheduleItemInfoDataType at(String time) throws Exception {
        ScheduleItemInfoDataType info = new ScheduleItemInfoDataType();
        info.setTime(DatatypeFactory.newInstance().newXMLGregorianCalendar("2024-07-01T" + time));
        return info;
    }

    /**
     * Compares instants rather than calendar objects, whose fields may be set differently in the
     * reply.
     */
    private static long millis(XMLGregorianCalendar time) {
        return time.toGregorianCalendar().getTimeInMillis();
    }

    @Test
    void disciplinePlaceIsCreatedModifiedAndRemoved() throws Exception {
        int comp = competition("Anlagen");
        int sprint = disciplin(comp, "Sprint", false, null);
        int wurf = disciplin(comp, "Wurf", false, null);
        // " Bahn\t1 " is expected back as "Bahn 1": the outer whitespace is trimmed and the tab
        // becomes one space.
        DisciplinePlaceType created = cm().createDisciplinePlace(place(" Bahn\t1 ", "innen"), Arrays.asList(sprint), comp);
        assertEquals("Bahn 1", created.getName());
        assertEquals(sprint, created.getAssociatedDisciplines().get(0).getDisciplinID());

        // Replaces name, comment and disciplines; no schedule items exist yet, so nothing needs
        // forcing.
        cm().modifyDisciplinePlace(created.getDisciplinePlaceId(), place("Bahn 2", "aussen"), Arrays.asList(wurf), false);
        // The concat expects the new name and comment, exactly one mapper left, and that mapper
        // naming wurf.
        assertEquals("Bahn 2 aussen 1 " + xmlId(wurf), exported(comp, "concat(//disciplinePlace/name,' ',"
                + "//disciplinePlace/comment,' ',count(/*/disciplinePlaceMapper),' ',//disciplinePlaceMapper/discipline)"));

        // The flag may be null here; the place is expected to take its remaining mapper with it,
        // giving "0 0".
        cm().removeDisciplinePlace(created.getDisciplinePlaceId(), null);
        assertEquals("0 0", exported(comp, "concat(count(/*/disciplinePlace),' ',count(/*/disciplinePlaceMapper))"));
    }

    @Test
    void placeNamesAndDisciplinesAreChecked() throws Exception {
        int comp = competition("Anlagenregeln");
        // A place without disciplines is allowed.
        cm().createDisciplinePlace(place("Bahn", null), Collections.emptyList(), comp);
        // " Bahn" trims to the existing "Bahn" and so counts as a duplicate.
        fails(KnownExceptions.ITEM_ALREADY_EXISTS_P1, () -> cm().createDisciplinePlace(place(" Bahn", null), Collections.emptyList(), comp));
        // A name of only whitespace is empty after trimming.
        fails(KnownExceptions.EMPTY_DISC_PLACE_NAME, () -> cm().createDisciplinePlace(place("\t", null), Collections.emptyList(), comp));
        int foreign = disciplin(competition("Andere Anlagen"), "Lauf", false, null);
        // Disciplines of another competition cannot be mapped to this competition's place.
        fails(KnownExceptions.DISC_PLACE_COMPETITION_MISMATCH_P2,
                () -> cm().createDisciplinePlace(place("Halle", null), Arrays.asList(foreign), comp));
        // Only the first place may remain after the refused creates.
        assertEquals("1", exported(comp, "count(/*/disciplinePlace)"));
    }

    @Test
    void scheduleItemIsSetMovedAndRemoved() throws Exception {
        int comp = competition("Zeitplan");
        int sprint = disciplin(comp, "Sprint", false, null);
        int place = cm().createDisciplinePlace(place("Bahn", null), Arrays.asList(sprint), comp).getDisciplinePlaceId();
        // The mapper id is read from the export and converted by soapId, since there is no SOAP
        // call that returns it.
        int mapper = soapId(exported(comp, "//disciplinePlaceMapper/@id"));
        int squad = squad(comp, 0, null, null);
        // Setting an item returns the stored item, and its time is compared as an instant.
        assertEquals(millis(at("10:00:00").getTime()), millis(cm().setScheduleItem(at("10:00:00"), squad, mapper).getTime()));
        // the same squad at the same place keeps its one item, at the new time
        assertEquals(millis(at("11:30:00").getTime()), millis(cm().setScheduleItem(at("11:30:00"), squad, mapper).getTime()));
        assertEquals("1", exported(comp, "count(/*/squadScheduleItem)"));
        // The mapper is valid here, so the failure names the squad.
        fails(KnownExceptions.SQUAD_NOT_FOUND, () -> cm().setScheduleItem(at("12:00:00"), 999999, mapper));

        // The export holds exactly one item, whose id is removed here.
        cm().removeScheduleItem(soapId(exported(comp, "//squadScheduleItem/@id")));
        assertEquals("0", exported(comp, "count(/*/squadScheduleItem)"));
        // With no items left, the place can be removed without forcing.
        cm().removeDisciplinePlace(place, false);
    }

    @Test
    void scheduleItemsAreOnlyRemovedWithTheirPlaceOrDisciplinByForce() throws Exception {
        int comp = competition("Zeitplanregeln");
        int sprint = disciplin(comp, "Sprint", false, null);
        int wurf = disciplin(comp, "Wurf", false, null);
        // One place with two disciplines yields two mappers, and the squad gets an item at each
        // below.
        int place = cm().createDisciplinePlace(place("Bahn", null), Arrays.asList(sprint, wurf), comp).getDisciplinePlaceId();
        int squad = squad(comp, 0, null, null);
        // The predicate picks the mapper whose discipline is sprint's export id.
        cm().setScheduleItem(at("10:00:00"), squad, soapId(exported(comp, "//disciplinePlaceMapper[discipline='" + xmlId(sprint) + "']/@id")));
        cm().setScheduleItem(at("11:00:00"), squad, soapId(exported(comp, "//disciplinePlaceMapper[discipline='" + xmlId(wurf) + "']/@id")));

        // Each of the next three calls would drop a mapper that carries an item, so without force
        // each is refused.
        fails(KnownExceptions.DISC_PLACE_ASSIGNED_SCHEDULE_ITEM_P1, () -> cm().removeDisciplinePlace(place, false));
        fails(KnownExceptions.SCHEDULE_ITEMS_ASSIGNED_TO_DISC_PLACE_MAP,
                () -> cm().modifyDisciplinePlace(place, place("Bahn", null), Arrays.asList(wurf), false));
        fails(KnownExceptions.SCHEDULE_ITEMS_ASSIGNED_TO_DISC, () -> cm().removeDisciplin(sprint, false, false));
        // The refused calls must leave both items and both mappers intact.
        assertEquals("2 2", exported(comp, "concat(count(/*/squadScheduleItem),' ',count(/*/disciplinePlaceMapper))"));

        // With true, sprint's mapper and its item go, leaving "1 1".
        cm().modifyDisciplinePlace(place, place("Bahn", null), Arrays.asList(wurf), true);
        assertEquals("1 1", exported(comp, "concat(count(/*/squadScheduleItem),' ',count(/*/disciplinePlaceMapper))"));
        // Removing wurf with the last flag set takes its mapper and item but keeps the place, so
        // the export reads "0 0 1".
        cm().removeDisciplin(wurf, false, true);
        assertEquals("0 0 1", x(export(comp),
                "concat(count(/*/squadScheduleItem),' ',count(/*/disciplinePlaceMapper),' ',count(/*/disciplinePlace))"));
    }
}
