package de.daltalix.junior.competitionmanagement;

import static de.daltalix.junior.SoapFixture.fails;
import static de.daltalix.junior.competitionmanagement.CmSupport.cm;
import static de.daltalix.junior.competitionmanagement.CmSupport.competition;
import static de.daltalix.junior.competitionmanagement.CmSupport.disciplin;
import static de.daltalix.junior.competitionmanagement.CmSupport.export;
import static de.daltalix.junior.competitionmanagement.CmSupport.soapId;
import static de.daltalix.junior.competitionmanagement.CmSupport.x;
import static de.daltalix.junior.competitionmanagement.CmSupport.xmlId;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.junit.jupiter.api.Test;

import de.daltalix.daltalix.junior.DisciplinePlaceInfoDataType;
import de.daltalix.daltalix.junior.DisciplinePlaceType;
import de.daltalix.daltalix.junior.ScheduleItemInfoDataType;
import de.daltalix.daltalix.junior.SquadInfoDataType;
import de.daltalix.exceptions.KnownExceptions;
import de.daltalix.junior.SoapTestServer;

/** Discipline places, the disciplines held there and the squads' schedule items, over SOAP. */
class ScheduleTest {

    private static DisciplinePlaceInfoDataType place(String name, String comment) {
        DisciplinePlaceInfoDataType info = new DisciplinePlaceInfoDataType();
        info.setName(name);
        info.setComment(comment);
        return info;
    }

    private static ScheduleItemInfoDataType at(String time) throws Exception {
        ScheduleItemInfoDataType info = new ScheduleItemInfoDataType();
        info.setTime(DatatypeFactory.newInstance().newXMLGregorianCalendar("2024-07-01T" + time));
        return info;
    }

    private static long millis(XMLGregorianCalendar time) {
        return time.toGregorianCalendar().getTimeInMillis();
    }

    private static int squad(int competition) throws Exception {
        SoapTestServer.da().addSquad(competition, new SquadInfoDataType(), null, Collections.emptyList(), false, null);
        return soapId(x(export(competition), "/*/squad/@id"));
    }

    @Test
    void disciplinePlaceIsCreatedModifiedAndRemoved() throws Exception {
        int comp = competition("Anlagen");
        int sprint = disciplin(comp, "Sprint", false, null);
        int wurf = disciplin(comp, "Wurf", false, null);
        DisciplinePlaceType created = cm().createDisciplinePlace(place(" Bahn\t1 ", "innen"), Arrays.asList(sprint), comp);
        assertEquals("Bahn 1", created.getName());
        assertEquals(sprint, created.getAssociatedDisciplines().get(0).getDisciplinID());

        cm().modifyDisciplinePlace(created.getDisciplinePlaceId(), place("Bahn 2", "aussen"), Arrays.asList(wurf), false);
        assertEquals("Bahn 2 aussen 1 " + xmlId(wurf), x(export(comp), "concat(//disciplinePlace/name,' ',"
                + "//disciplinePlace/comment,' ',count(/*/disciplinePlaceMapper),' ',//disciplinePlaceMapper/discipline)"));

        cm().removeDisciplinePlace(created.getDisciplinePlaceId(), null);
        assertEquals("0 0", x(export(comp), "concat(count(/*/disciplinePlace),' ',count(/*/disciplinePlaceMapper))"));
    }

    @Test
    void placeNamesAndDisciplinesAreChecked() throws Exception {
        int comp = competition("Anlagenregeln");
        cm().createDisciplinePlace(place("Bahn", null), Collections.emptyList(), comp);
        fails(KnownExceptions.ITEM_ALREADY_EXISTS_P1, () -> cm().createDisciplinePlace(place(" Bahn", null), Collections.emptyList(), comp));
        fails(KnownExceptions.EMPTY_DISC_PLACE_NAME, () -> cm().createDisciplinePlace(place("\t", null), Collections.emptyList(), comp));
        int foreign = disciplin(competition("Andere Anlagen"), "Lauf", false, null);
        fails(KnownExceptions.DISC_PLACE_COMPETITION_MISMATCH_P2,
                () -> cm().createDisciplinePlace(place("Halle", null), Arrays.asList(foreign), comp));
        assertEquals("1", x(export(comp), "count(/*/disciplinePlace)"));
    }

    @Test
    void scheduleItemIsSetMovedAndRemoved() throws Exception {
        int comp = competition("Zeitplan");
        int sprint = disciplin(comp, "Sprint", false, null);
        int place = cm().createDisciplinePlace(place("Bahn", null), Arrays.asList(sprint), comp).getDisciplinePlaceId();
        int mapper = soapId(x(export(comp), "//disciplinePlaceMapper/@id"));
        int squad = squad(comp);
        assertEquals(millis(at("10:00:00").getTime()), millis(cm().setScheduleItem(at("10:00:00"), squad, mapper).getTime()));
        // the same squad at the same place keeps its one item, at the new time
        assertEquals(millis(at("11:30:00").getTime()), millis(cm().setScheduleItem(at("11:30:00"), squad, mapper).getTime()));
        assertEquals("1", x(export(comp), "count(/*/squadScheduleItem)"));
        fails(KnownExceptions.SQUAD_NOT_FOUND, () -> cm().setScheduleItem(at("12:00:00"), 999999, mapper));

        cm().removeScheduleItem(soapId(x(export(comp), "//squadScheduleItem/@id")));
        assertEquals("0", x(export(comp), "count(/*/squadScheduleItem)"));
        cm().removeDisciplinePlace(place, false);
    }

    @Test
    void scheduleItemsAreOnlyRemovedWithTheirPlaceOrDisciplinByForce() throws Exception {
        int comp = competition("Zeitplanregeln");
        int sprint = disciplin(comp, "Sprint", false, null);
        int wurf = disciplin(comp, "Wurf", false, null);
        int place = cm().createDisciplinePlace(place("Bahn", null), Arrays.asList(sprint, wurf), comp).getDisciplinePlaceId();
        int squad = squad(comp);
        cm().setScheduleItem(at("10:00:00"), squad, soapId(x(export(comp), "//disciplinePlaceMapper[discipline='" + xmlId(sprint) + "']/@id")));
        cm().setScheduleItem(at("11:00:00"), squad, soapId(x(export(comp), "//disciplinePlaceMapper[discipline='" + xmlId(wurf) + "']/@id")));

        fails(KnownExceptions.DISC_PLACE_ASSIGNED_SCHEDULE_ITEM_P1, () -> cm().removeDisciplinePlace(place, false));
        fails(KnownExceptions.SCHEDULE_ITEMS_ASSIGNED_TO_DISC_PLACE_MAP,
                () -> cm().modifyDisciplinePlace(place, place("Bahn", null), Arrays.asList(wurf), false));
        fails(KnownExceptions.SCHEDULE_ITEMS_ASSIGNED_TO_DISC, () -> cm().removeDisciplin(sprint, false, false));
        assertEquals("2 2", x(export(comp), "concat(count(/*/squadScheduleItem),' ',count(/*/disciplinePlaceMapper))"));

        cm().modifyDisciplinePlace(place, place("Bahn", null), Arrays.asList(wurf), true);
        assertEquals("1 1", x(export(comp), "concat(count(/*/squadScheduleItem),' ',count(/*/disciplinePlaceMapper))"));
        cm().removeDisciplin(wurf, false, true);
        assertEquals("0 0 1", x(export(comp),
                "concat(count(/*/squadScheduleItem),' ',count(/*/disciplinePlaceMapper),' ',count(/*/disciplinePlace))"));
    }
}
