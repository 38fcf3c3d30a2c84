/*
 * Tests the lookups and listings of the retrieval service for competitions, age classes,
 * disciplines, teams, athletes, clubs and global parameters. Each test creates its own
 * competition, so its lists are checked for both order and filtering. The competition list, which
 * other tests add to as well, is only searched. Lookups that answer through Holder out parameters
 * run by id first and then by barcode, with the barcode taken from the first answer.
 */
package de.daltalix.junior.dataretrieval;

import static de.daltalix.junior.SoapFixture.*;
import static de.daltalix.junior.SoapTestServer.cm;
import static de.daltalix.junior.SoapTestServer.cs;
import static de.daltalix.junior.SoapTestServer.dr;
import static de.daltalix.junior.dataretrieval.DataRetrievalSetup.search;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.xml.ws.Holder;

import org.junit.jupiter.api.Test;

import de.daltalix.daltalix.junior.AgeClassType;
import de.daltalix.daltalix.junior.AthleteInfoDataType;
import de.daltalix.daltalix.junior.AthleteType;
import de.daltalix.daltalix.junior.ClubType;
import de.daltalix.daltalix.junior.CompetitionType;
import de.daltalix.daltalix.junior.CupInfoDataType;
import de.daltalix.daltalix.junior.DisciplinType;
import de.daltalix.daltalix.junior.GlobalParametersType;
import de.daltalix.daltalix.junior.TeamType;

class DataRetrievalMasterDataTest {

    /**
     * Maps in the service's order, so each assertion checks sorting as well as content.
     */
    private static <T> List<String> names(List<T> items, Function<T, String> name) {
        return items.stream().map(name).collect(Collectors.toList());
    }

    @Test
    void competitionsAreListed() throws Exception {
        int comp = competition();
        // Other tests also create competitions, so this only checks that this one is present.
        assertTrue(dr().getCompetitions().getCompetitions().stream().anyMatch(c -> c.getID() == comp));
    }

    @Test
    void ageClassesAreFilteredByName() throws Exception {
        int comp = competition();
        int u12 = ageClass(comp, "U12");
        ageClass(comp, "U10");
        ageClass(comp, "Erwachsene");
        // U12 was created before U10 yet comes second, so the list is sorted by name; with the
        // flag false, the lower-case "u1" matches both.
        assertEquals(Arrays.asList("U10", "U12"), names(dr().getAgeClasses(comp, search("u1", false)), AgeClassType::getName));
        // With the flag true, the same text matches nothing.
        assertEquals(0, dr().getAgeClasses(comp, search("u1", true)).size());

        Holder<AgeClassType> ageClass = new Holder<>();
        Holder<CompetitionType> competition = new Holder<>();
        // Fills both holders, one with the age class and one with the competition it belongs to.
        dr().getAgeClassInfo(u12, null, null, ageClass, competition);
        assertEquals("U12", ageClass.value.getName());
        assertEquals(comp, competition.value.getID());
    }

    @Test
    void disciplinesAreFilteredByAgeClassAndName() throws Exception {
        int comp = competition();
        int u10 = ageClass(comp, "U10");
        disciplin(comp, "Wurf", false, null);
        disciplin(comp, "Weitsprung", false, u10);
        int sprint = disciplin(comp, "Sprint", false, null);
        assertEquals(Arrays.asList("Sprint", "Weitsprung", "Wurf"),
                names(dr().getDisciplines(comp, null, null), DisciplinType::getName));
        // Filtering by age class drops the disciplines that have none.
        assertEquals(Arrays.asList("Weitsprung"), names(dr().getDisciplines(comp, null, u10), DisciplinType::getName));
        // "W" matches the two names that contain it and skips Sprint.
        assertEquals(Arrays.asList("Weitsprung", "Wurf"),
                names(dr().getDisciplines(comp, search("W", false), null), DisciplinType::getName));

        Holder<DisciplinType> byId = new Holder<>();
        Holder<DisciplinType> byBarcode = new Holder<>();
        Holder<CompetitionType> competition = new Holder<>();
        // The lookup by id must come first, because the second lookup reads its barcode from this
        // answer; both calls fill the competition holder.
        dr().getDisciplineInfo(sprint, null, null, byId, competition);
        dr().getDisciplineInfo(null, comp, byId.value.getBarcode(), byBarcode, competition);
        assertEquals(sprint, byBarcode.value.getDisciplinID());
        assertEquals(comp, competition.value.getID());
    }

    @Test
    void teamsAreFilteredByAgeClassAndName() throws Exception {
        int comp = competition();
        int u10 = ageClass(comp, "U10");
        int u12 = ageClass(comp, "U12");
        team(u10, "Flitzer");
        int blitze = team(u10, "Blitze");
        team(u12, "Falken");
        assertEquals(Arrays.asList("Blitze", "Falken", "Flitzer"), names(dr().getTeams(comp, null, null, null), TeamType::getName));
        // U10 leaves out Falken of U12.
        assertEquals(Arrays.asList("Blitze", "Flitzer"), names(dr().getTeams(comp, u10, null, null), TeamType::getName));
        // The lower-case "f" matches the names that start with F, but not Blitze.
        assertEquals(Arrays.asList("Falken", "Flitzer"), names(dr().getTeams(comp, null, search("f", false), null), TeamType::getName));

        Holder<TeamType> byId = new Holder<>();
        Holder<TeamType> byBarcode = new Holder<>();
        Holder<CompetitionType> competition = new Holder<>();
        dr().getTeamInfo(blitze, null, null, byId, competition);
        // Depends on the lookup by id above, like the discipline lookup.
        dr().getTeamInfo(null, comp, byId.value.getBarcode(), byBarcode, competition);
        assertEquals(blitze, byBarcode.value.getTeamID());
        assertEquals(comp, competition.value.getID());
    }

    @Test
    void athletesAreFilteredByTeamAgeClassBibAndName() throws Exception {
        int comp = competition();
        int u10 = ageClass(comp, "U10");
        int flitzer = team(u10, "Flitzer");
        int falken = team(ageClass(comp, "U12"), "Falken");
        athlete(comp, flitzer, "Berg", 7);
        athlete(comp, flitzer, athleteInfo("Ben", "Acker", 8));
        athlete(comp, falken, athleteInfo("Anton", "Cramer", 9));
        athlete(comp, null, athleteInfo("Berta", "Dorn"));
        // Lists all four athletes, the teamless Dorn included, in full-name order with the given
        // name first, so Anton Cramer comes before Ben Acker and Berta Dorn.
        assertEquals(Arrays.asList("Berg", "Cramer", "Acker", "Dorn"), surNames(dr().getAthletes(comp, null, null, null, null, null, null)));
        // Filtering by team alone needs no competition.
        assertEquals(Arrays.asList("Berg", "Acker"), surNames(dr().getAthletes(null, null, flitzer, null, null, null, null)));
        assertEquals(Arrays.asList("Berg", "Acker"), surNames(dr().getAthletes(comp, u10, null, null, null, null, null)));
        // 9 is the number Cramer was created with, and the fourth filter finds only him.
        assertEquals(Arrays.asList("Cramer"), surNames(dr().getAthletes(comp, null, null, 9, null, null, null)));
        // The fifth filter with "an" finds Berg, and Cramer through Anton, but not Acker or Dorn.
        assertEquals(Arrays.asList("Berg", "Cramer"), surNames(dr().getAthletes(comp, null, null, null, search("an", false), null, null)));
        // The sixth filter, with the flag true, finds only Dorn.
        assertEquals(Arrays.asList("Dorn"), surNames(dr().getAthletes(comp, null, null, null, null, search("Dorn", true), null)));
        // Flitzer belongs to another competition, so filtering a new competition by it returns
        // nothing.
        assertEquals(0, dr().getAthletes(competition(), null, flitzer, null, null, null, null).size());
    }

    /** Ordered by full name, given name first. */
    private static List<String> surNames(List<AthleteType> athletes) {
        return names(athletes, a -> a.getName().getSurName());
    }

    @Test
    void athleteIsFoundByIdAndBarcodes() throws Exception {
        int comp = competition();
        AthleteInfoDataType info = athleteInfo("Anna", "Berg");
        // A barcode set by the caller, found again below through the third parameter.
        info.setCustomBarcode(4711);
        int anna = athlete(comp, null, info);

        Holder<AthleteType> athlete = new Holder<>();
        Holder<CompetitionType> competition = new Holder<>();
        dr().getAthleteInfo(anna, null, null, null, athlete, competition);
        assertEquals("Berg", athlete.value.getName().getSurName());
        assertEquals(comp, competition.value.getID());
        // Cleared before each lookup, so each assertion proves that the call itself filled the
        // holder.
        athlete.value = null;
        dr().getAthleteInfo(null, comp, 4711, null, athlete, competition);
        assertEquals(anna, athlete.value.getAthleteID());
        athlete.value = null;
        // The first athlete of a competition gets barcode id 1.
        dr().getAthleteInfo(null, comp, null, 1, athlete, competition);
        assertEquals(anna, athlete.value.getAthleteID());
    }

    @Test
    void clubsAreListedByName() throws Exception {
        int comp = competition();
        club(comp, "TSV");
        club(comp, "SV Nord");
        // ASV belongs to another competition and is left out, and the rest come in name order.
        club(competition(), "ASV");
        assertEquals(Arrays.asList("SV Nord", "TSV"), names(dr().getClubs(comp), ClubType::getName));
    }

    @Test
    void globalParametersOfTheCupComeFirstThenByKey() throws Exception {
        int comp = competition();
        // Set in the order zeit, alter, but read back sorted by key as alter, zeit.
        cm().setGlobalParameter(comp, Arrays.asList(parameter("zeit", 2.5), parameter("alter", 10.0)));
        CupInfoDataType cupInfo = new CupInfoDataType();
        // The expected key below repeats this name, so the two must match.
        cupInfo.setName("Cup " + comp);
        int cup = cs().createCup(cupInfo).getCupID();
        cs().assignCompetitions(cup, Arrays.asList(comp));
        cs().setCupParameter(cup, Arrays.asList(parameter("faktor", 3.0)));

        List<GlobalParametersType> params = dr().getGlobalParameters(comp);
        // The cup parameter comes first, with the cup's name in brackets after its key, and the
        // competition's own parameters follow sorted by key.
        assertEquals(Arrays.asList("faktor (Cup " + comp + ")", "alter", "zeit"), names(params, GlobalParametersType::getKey));
        assertEquals(cup, params.get(0).getCup().getCupID());
        // Index 2 is zeit, the value that was set first.
        assertEquals(2.5, params.get(2).getValue());
    }
}
