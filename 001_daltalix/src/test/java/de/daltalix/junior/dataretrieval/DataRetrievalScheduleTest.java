/*
 * Checks the retrieval of discipline places, of the places each squad can use, and of schedules
 * listed per squad or per place. setUp builds the competition described on the class before every
 * test. schedule first looks up the id of a discipline at a place through
 * getPossibleDisciplinePlaces, then stores a start time for it through cm(). It therefore only
 * works for pairs that setUp made possible for that squad.
 */
package de.daltalix.junior.dataretrieval;

import static de.daltalix.junior.SoapFixture.*;
import static de.daltalix.junior.SoapTestServer.cm;
import static de.daltalix.junior.SoapTestServer.dr;
import static de.daltalix.junior.SoapTestServer.ds;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.DatatypeFactory;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import de.daltalix.daltalix.junior.AssignmentType;
import de.daltalix.daltalix.junior.DisciplinePlaceType;
import de.daltalix.daltalix.junior.DisciplineScheduleItemType;
import de.daltalix.daltalix.junior.PlaceOfDisciplineType;
import de.daltalix.daltalix.junior.ScheduleItemInfoDataType;
import de.daltalix.daltalix.junior.SquadDisciplinePlaceType;
import de.daltalix.daltalix.junior.SquadScheduleItemType;

/**
 * Squad 1 does Sprint and Weitsprung, squad 2 Sprint; Sprint takes place at Anlage and Bahn,
 * Weitsprung at Anlage.
 */
class DataRetrievalScheduleTest {

    /**
     * Ids of the objects that setUp creates, set again before each test method.
     */
    private int comp;
    private int sprint;
    private int weit;
    private int squad1;
    private int squad2;

    @BeforeEach
    void setUp() throws Exception {
        comp = competition();
        sprint = disciplin(comp, "Sprint", false, null);
        weit = disciplin(comp, "Weitsprung", false, null);
        // Squad 2 is created before squad 1, so the listings below show ordering by squad number
        // rather than by creation order.
        squad2 = squad(comp, 2, null, null);
        squad1 = squad(comp, 1, null, null);
        ds().assignSquadsToDisc(AssignmentType.ASSIGN, sprint, Arrays.asList(squad1, squad2), null, null);
        ds().assignSquadsToDisc(AssignmentType.ASSIGN, weit, Arrays.asList(squad1), null, null);
        cm().createDisciplinePlace(place("Bahn", null), Arrays.asList(sprint), comp);
        cm().createDisciplinePlace(place("Anlage", null), Arrays.asList(weit, sprint), comp);
    }

    private static List<String> names(List<DisciplinePlaceType> places) {
        return places.stream().map(DisciplinePlaceType::getName).collect(Collectors.toList());
    }

    private static String name(PlaceOfDisciplineType place) {
        return place.getDiscipline().getName() + "@" + place.getPlace().getName();
    }

    /** The places of the squad's disciplines, by name "discipline@place". */
    private List<PlaceOfDisciplineType> placesOf(int squad) throws Exception {
        return dr().getPossibleDisciplinePlaces(null, Collections.singletonList(squad)).get(0).getPlacesOfDiscipline();
    }

    private void schedule(int squad, String placeOfDiscipline, int hour) throws Exception {
        ScheduleItemInfoDataType info = new ScheduleItemInfoDataType();
        // Only the hour varies; the date, minutes and seconds are fixed and no time zone is set,
        // so items differ by hour alone.
        info.setTime(DatatypeFactory.newInstance().newXMLGregorianCalendar(2024, 6, 1, hour, 0, 0, 0,
                DatatypeConstants.FIELD_UNDEFINED));
        // Picks the entry named like "Sprint@Bahn". get throws NoSuchElementException when the
        // squad has no such pair, for example "Weitsprung@Anlage" for squad 2.
        int map = placesOf(squad).stream().filter(p -> name(p).equals(placeOfDiscipline)).findFirst().get().getId();
        cm().setScheduleItem(info, squad, map);
    }

    @Test
    void placesAreListedPerCompetitionDisciplineAndSquad() throws Exception {
        // Places are listed by name, Anlage before Bahn, although Bahn was created first.
        assertEquals(Arrays.asList("Anlage", "Bahn"), names(dr().getDisciplinePlaces(comp, null, null)));
        assertEquals(Arrays.asList("Anlage"), names(dr().getDisciplinePlaces(null, weit, null)));

        List<SquadDisciplinePlaceType> possible = dr().getPossibleDisciplinePlaces(comp, null);
        assertEquals(Arrays.asList(squad1, squad2), possible.stream().map(p -> p.getSquad().getSquadID()).collect(Collectors.toList()));
        // Squad 1 gets the places of both its disciplines, listed by discipline and then by place
        // name.
        assertEquals(Arrays.asList("Sprint@Anlage", "Sprint@Bahn", "Weitsprung@Anlage"),
                possible.get(0).getPlacesOfDiscipline().stream().map(p -> name(p)).collect(Collectors.toList()));
        assertEquals(Arrays.asList("Sprint@Anlage", "Sprint@Bahn"),
                possible.get(1).getPlacesOfDiscipline().stream().map(p -> name(p)).collect(Collectors.toList()));

        // Squad 2 could also run Sprint at Anlage, yet after one schedule item only the scheduled
        // place Bahn is returned for it.
        schedule(squad2, "Sprint@Bahn", 9);
        assertEquals(Arrays.asList("Bahn"), names(dr().getDisciplinePlaces(null, null, squad2)));
    }

    @Test
    void schedulesAreOrderedBySquadOrPlaceAndStartTime() throws Exception {
        schedule(squad2, "Sprint@Bahn", 8);
        schedule(squad1, "Sprint@Bahn", 10);
        schedule(squad1, "Weitsprung@Anlage", 9);

        List<SquadScheduleItemType> squadItems = dr().getSquadSchedule(comp, null);
        // Within a squad the items follow start time, 9 before 10 for squad 1. Squad 2's item at 8
        // comes last because the squad decides the order first.
        assertEquals(Arrays.asList(squad1 + " Weitsprung@Anlage 9", squad1 + " Sprint@Bahn 10", squad2 + " Sprint@Bahn 8"),
                squadItems.stream().map(i -> i.getSquad().getSquadID() + " " + name(i.getPlaceOfDiscipline()) + " "
                        + i.getTime().getHour()).collect(Collectors.toList()));
        assertEquals(2, dr().getSquadSchedule(null, squad1).size());

        List<DisciplineScheduleItemType> discItems = dr().getDisciplineSchedule(comp, null, null);
        // Here both Sprint@Bahn items come first, in start-time order 8 then 10, and
        // Weitsprung@Anlage follows them.
        assertEquals(Arrays.asList(squad2 + " Sprint@Bahn", squad1 + " Sprint@Bahn", squad1 + " Weitsprung@Anlage"),
                discItems.stream().map(i -> i.getSquad().getSquadID() + " " + name(i.getPlaceOfDiscipline()))
                        .collect(Collectors.toList()));
        assertEquals(2, dr().getDisciplineSchedule(null, sprint, null).size());
        // The third item is Weitsprung@Anlage, and its place-of-discipline id serves as the third
        // filter, which matches only squad 1's item.
        int weitAtAnlage = discItems.get(2).getPlaceOfDiscipline().getId();
        assertEquals(1, dr().getDisciplineSchedule(null, null, weitAtAnlage).size());
    }
}
