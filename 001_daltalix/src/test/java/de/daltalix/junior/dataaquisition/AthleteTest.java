package de.daltalix.junior.dataaquisition;

import static de.daltalix.junior.SoapFixture.ageClass;
import static de.daltalix.junior.SoapFixture.athlete;
import static de.daltalix.junior.SoapFixture.athleteInfo;
import static de.daltalix.junior.SoapFixture.competition;
import static de.daltalix.junior.SoapFixture.disciplin;
import static de.daltalix.junior.SoapFixture.exported;
import static de.daltalix.junior.SoapFixture.fails;
import static de.daltalix.junior.SoapFixture.ref;
import static de.daltalix.junior.SoapFixture.team;
import static de.daltalix.junior.SoapTestServer.cm;
import static de.daltalix.junior.SoapTestServer.da;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import javax.xml.ws.Holder;

import org.junit.jupiter.api.Test;

import de.daltalix.daltalix.junior.AthleteInfoDataType;
import de.daltalix.daltalix.junior.AthleteType;
import de.daltalix.daltalix.junior.ClubInfoDataType;
import de.daltalix.daltalix.junior.GenderType;
import de.daltalix.daltalix.junior.ResultAssignmentType;
import de.daltalix.daltalix.junior.ResultType;
import de.daltalix.daltalix.junior.ResultValueType;
import de.daltalix.exceptions.KnownExceptions;

class AthleteTest {

    /** The athlete as the service sends it back (assigning no bibs changes nothing). */
    private static AthleteType read(int athlete) throws Exception {
        return da().assignBibToAthlete(Collections.emptyList(), athlete);
    }

    @Test
    void athleteIsAddedModifiedAndRemoved() throws Exception {
        int comp = competition();
        int team = team(ageClass(comp, "U10"), "Flitzer");
        AthleteInfoDataType info = athleteInfo("Anna", "Berg", 7);
        info.setGender(GenderType.FEMALE);
        info.setYearOfBirth(2015);
        AthleteType athlete = da().addAthlete(info, team, comp, false, null);
        assertEquals("Berg", athlete.getName().getSurName());
        assertEquals(GenderType.FEMALE, athlete.getGender());
        assertEquals(Arrays.asList(7), athlete.getBib());
        assertEquals(ref(team), exported(comp, "//athlete[@id='" + ref(athlete.getAthleteID()) + "']/team"));

        int id = athlete.getAthleteID();
        da().modifyAthlete(id, athleteInfo("Anna", "Tal", 8), false, null, false, false, false, false, null, null, null);
        AthleteType modified = read(id);
        assertEquals("Tal", modified.getName().getSurName());
        assertEquals(Arrays.asList(8), modified.getBib());
        assertEquals(GenderType.FEMALE, modified.getGender());
        assertEquals(null, modified.getYearOfBirth());
        assertEquals(ref(team), exported(comp, "//athlete[@id='" + ref(id) + "']/team"));

        cm().removeAthlete(id, false);
        assertEquals("0", exported(comp, "count(/*/athlete)"));
    }

    @Test
    void teamAndClubChangesFollowTheirFlags() throws Exception {
        int comp = competition();
        int u10 = ageClass(comp, "U10");
        int flitzer = team(u10, "Flitzer");
        int blitze = team(u10, "Blitze");
        ClubInfoDataType clubInfo = new ClubInfoDataType();
        clubInfo.setName("TSV");
        int club = da().addClub(comp, clubInfo).getClubID();
        int athlete = da().addAthlete(athleteInfo("Anna", "Berg"), flitzer, comp, false, club).getAthleteID();
        String stored = "//athlete[@id='" + ref(athlete) + "']/";

        fails(KnownExceptions.TEAM_TO_REMOVE_DOES_NOT_MATCH_P2,
                () -> da().modifyAthlete(athlete, null, true, blitze, false, false, false, false, null, null, null));
        fails(KnownExceptions.CLUB_NOT_FOUND,
                () -> da().modifyAthlete(athlete, null, false, null, false, false, false, false, null, false, -999999));
        da().modifyAthlete(athlete, null, null, blitze, false, false, false, false, null, null, null);
        assertEquals(ref(blitze), exported(comp, stored + "team"));
        assertEquals(ref(club), exported(comp, stored + "club"));

        da().modifyAthlete(athlete, null, null, null, false, false, false, false, null, true, null);
        assertEquals("", exported(comp, stored + "team"));
        assertEquals("", exported(comp, stored + "club"));
    }

    @Test
    void resultsBlockRemovalWithoutForce() throws Exception {
        int comp = competition();
        int byBib = disciplin(comp, false, ResultAssignmentType.BY_BIB, null, null, 0);
        int byAthlete = disciplin(comp, false, ResultAssignmentType.BY_ATHLETE_OR_TEAM, null, null, 0);
        int athlete = athlete(comp, null, "Berg", 5);
        ResultType time = new ResultType();
        time.setType(ResultValueType.TIME);
        time.setTimeInSeconds(9.5);
        da().setResult(byBib, 5, null, null, null, null, time, 1, new Holder<>(), new Holder<>(), new Holder<>());
        fails(KnownExceptions.BIB_RESULTS_ALREADY_ASSIGNED, () -> da().modifyAthlete(athlete, athleteInfo("Anna", "Berg", 6),
                false, null, false, false, false, false, null, null, null));
        da().setResult(byAthlete, null, null, null, athlete, null, time, 1, new Holder<>(), new Holder<>(), new Holder<>());
        fails(KnownExceptions.ATHLETE_HAS_RESULTS_ASSIGNED, () -> cm().removeAthlete(athlete, false));
        assertEquals("2", exported(comp, "count(/*/result)"));

        cm().removeAthlete(athlete, true);
        assertEquals("0", exported(comp, "count(/*/result)"));
        assertEquals("0", exported(comp, "count(/*/bib)"));
    }

    @Test
    void namesAreFlippedAllOrNothing() throws Exception {
        int comp = competition();
        int first = athlete(comp, null, "Berg");
        int second = athlete(comp, null, "Tal");
        da().flipAthleteNames(Arrays.asList(first, second));
        assertEquals("Berg", read(first).getName().getGivenName());
        assertEquals("Anna", read(second).getName().getSurName());

        fails(KnownExceptions.ATHLETE_NOT_FOUND, () -> da().flipAthleteNames(Arrays.asList(first, -999999)));
        assertEquals("Berg", read(first).getName().getGivenName());
    }
}
