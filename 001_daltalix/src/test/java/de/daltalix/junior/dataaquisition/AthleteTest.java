/*
 * Checks adding, changing and removing athletes through the data acquisition and competition
 * management services, with results read back from the service and from the competition's XML
 * export. Team and club changes depend on the flags passed to modifyAthlete. Results attached to
 * an athlete or a bib block changes unless forced. Name flips over several athletes happen
 * together or not at all.
 */
package de.daltalix.junior.dataaquisition;

import static de.daltalix.junior.SoapFixture.*;
import static de.daltalix.junior.SoapTestServer.cm;
import static de.daltalix.junior.SoapTestServer.da;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;

import de.daltalix.daltalix.junior.AthleteInfoDataType;
import de.daltalix.daltalix.junior.AthleteType;
import de.daltalix.daltalix.junior.GenderType;
import de.daltalix.daltalix.junior.ResultAssignmentType;
import de.daltalix.daltalix.junior.ResultType;
import de.daltalix.daltalix.junior.ResultValueType;
import de.daltalix.exceptions.KnownExceptions;

class AthleteTest {

    /** The athlete as the service sends it back (assigning no bibs changes nothing). */
    private static AthleteType read(int athlete) throws Exception {
        // An empty bib list leaves the athlete unchanged, and the call returns its current state.
        return da().assignBibToAthlete(Collections.emptyList(), athlete);
    }

    @Test
    void athleteIsAddedModifiedAndRemoved() throws Exception {
        int comp = competition();
        int team = team(ageClass(comp, "U10"), "Flitzer");
        // The third argument is the bib, which comes back as the single entry [7].
        AthleteInfoDataType info = athleteInfo("Anna", "Berg", 7);
        info.setGender(GenderType.FEMALE);
        info.setYearOfBirth(2015);
        AthleteType athlete = da().addAthlete(info, team, comp, false, null);
        assertEquals("Berg", athlete.getName().getSurName());
        assertEquals(GenderType.FEMALE, athlete.getGender());
        assertEquals(Arrays.asList(7), athlete.getBib());
        assertEquals(xmlId(team), exported(comp, "//athlete[@id='" + xmlId(athlete.getAthleteID()) + "']/team"));

        int id = athlete.getAthleteID();
        // The new info has no gender and no year of birth: the gender stays FEMALE, but the year
        // reads back as null, as the asserts below show.
        da().modifyAthlete(id, athleteInfo("Anna", "Tal", 8), false, null, false, false, false, false, null, null, null);
        AthleteType modified = read(id);
        assertEquals("Tal", modified.getName().getSurName());
        assertEquals(Arrays.asList(8), modified.getBib());
        assertEquals(GenderType.FEMALE, modified.getGender());
        assertEquals(null, modified.getYearOfBirth());
        assertEquals(xmlId(team), exported(comp, "//athlete[@id='" + xmlId(id) + "']/team"));

        cm().removeAthlete(id, false);
        // After removal no athlete element is left in the export.
        assertEquals("0", exported(comp, "count(/*/athlete)"));
    }

    @Test
    void teamAndClubChangesFollowTheirFlags() throws Exception {
        int comp = competition();
        int u10 = ageClass(comp, "U10");
        int flitzer = team(u10, "Flitzer");
        int blitze = team(u10, "Blitze");
        int club = club(comp, "TSV");
        int athlete = da().addAthlete(athleteInfo("Anna", "Berg"), flitzer, comp, false, club).getAthleteID();
        String stored = "//athlete[@id='" + xmlId(athlete) + "']/";

        // With true the athlete should leave team blitze, but it is in flitzer, so the call is
        // refused.
        fails(KnownExceptions.TEAM_TO_REMOVE_DOES_NOT_MATCH_P2,
                () -> da().modifyAthlete(athlete, null, true, blitze, false, false, false, false, null, null, null));
        fails(KnownExceptions.CLUB_NOT_FOUND,
                () -> da().modifyAthlete(athlete, null, false, null, false, false, false, false, null, false, -999999));
        // With null in place of true or false and blitze as the team, the athlete moves to blitze
        // and keeps its club.
        da().modifyAthlete(athlete, null, null, blitze, false, false, false, false, null, null, null);
        assertEquals(xmlId(blitze), exported(comp, stored + "team"));
        assertEquals(xmlId(club), exported(comp, stored + "club"));

        // After this call the export has empty team and club elements for the athlete.
        da().modifyAthlete(athlete, null, null, null, false, false, false, false, null, true, null);
        assertEquals("", exported(comp, stored + "team"));
        assertEquals("", exported(comp, stored + "club"));
    }

    @Test
    void resultsBlockRemovalWithoutForce() throws Exception {
        int comp = competition();
        int byBib = disciplin(comp, "Lauf", 2, false, ResultAssignmentType.BY_BIB, null);
        int byAthlete = disciplin(comp, "Sprint", false, null);
        int athlete = athlete(comp, null, "Berg", 5);
        ResultType time = value(ResultValueType.TIME, 9.5);
        // The result is stored against bib 5, which belongs to the athlete.
        result(byBib, null, 5, time, 1);
        // Changing the bib from 5 to 6 is refused because a result is already tied to bib 5.
        fails(KnownExceptions.BIB_RESULTS_ALREADY_ASSIGNED, () -> da().modifyAthlete(athlete, athleteInfo("Anna", "Berg", 6),
                false, null, false, false, false, false, null, null, null));
        result(byAthlete, athlete, null, time, 1);
        fails(KnownExceptions.ATHLETE_HAS_RESULTS_ASSIGNED, () -> cm().removeAthlete(athlete, false));
        // Both results, the one by bib and the one by athlete, are still there after the refused
        // removal.
        assertEquals("2", exported(comp, "count(/*/result)"));

        // Forced removal also deletes the athlete's results and bib.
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

        // The unknown second id fails the whole call, so the first athlete's name is not flipped
        // back and its given name is still "Berg".
        fails(KnownExceptions.ATHLETE_NOT_FOUND, () -> da().flipAthleteNames(Arrays.asList(first, -999999)));
        assertEquals("Berg", read(first).getName().getGivenName());
    }
}
