/*
 * Checks adding, changing and removing clubs and teams through the data acquisition service, with
 * results read back from the competition's XML export. Names must be unique, and unknown ids give
 * their own faults. Clubs and teams still in use by athletes are removed only when the removal is
 * forced, which for a team also removes its athletes.
 */
package de.daltalix.junior.dataaquisition;

import static de.daltalix.junior.SoapFixture.*;
import static de.daltalix.junior.SoapTestServer.cm;
import static de.daltalix.junior.SoapTestServer.da;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import de.daltalix.daltalix.junior.ClubInfoDataType;
import de.daltalix.daltalix.junior.ClubType;
import de.daltalix.daltalix.junior.TeamType;
import de.daltalix.exceptions.KnownExceptions;

class ClubAndTeamTest {

    private static ClubInfoDataType clubInfo(String name, String comment) {
        ClubInfoDataType info = new ClubInfoDataType();
        info.setName(name);
        info.setComment(comment);
        return info;
    }

    @Test
    void clubIsAddedModifiedAndRemoved() throws Exception {
        int comp = competition();
        ClubType club = da().addClub(comp, clubInfo("TSV", null));
        assertEquals("TSV", club.getName());
        // A null comment comes back as an empty string.
        assertEquals("", club.getComment());

        da().modifyClub(club.getClubID(), clubInfo("SV Nord", "pays cash"));
        String stored = "//club[@id='" + xmlId(club.getClubID()) + "']/";
        assertEquals("SV Nord", exported(comp, stored + "name"));
        assertEquals("pays cash", exported(comp, stored + "comment"));

        // No athlete uses the club, so removal with null flags succeeds.
        cm().removeClub(club.getClubID(), null, null);
        assertEquals("0", exported(comp, "count(/*/club)"));
    }

    @Test
    void clubRulesAreKept() throws Exception {
        int comp = competition();
        int tsv = club(comp, "TSV");
        club(comp, "SV");
        // Renaming TSV to the name of the other club is refused.
        fails(KnownExceptions.ITEM_ALREADY_EXISTS_P1, () -> da().modifyClub(tsv, clubInfo("SV", null)));
        fails(KnownExceptions.CLUB_NOT_FOUND, () -> da().modifyClub(-999999, clubInfo("X", null)));

        int athlete = da().addAthlete(athleteInfo("Anna", "Berg"), null, comp, false, tsv)
                .getAthleteID();
        fails(KnownExceptions.CLUB_IS_ASSIGNED_TO_ATHLETE, () -> cm().removeClub(tsv, false, false));
        // Forced removal keeps the athlete but leaves its club element empty.
        cm().removeClub(tsv, true, true);
        assertEquals("", exported(comp, "//athlete[@id='" + xmlId(athlete) + "']/club"));
    }

    @Test
    void teamIsAddedModifiedAndRemoved() throws Exception {
        int comp = competition();
        int u10 = ageClass(comp, "U10");
        int u12 = ageClass(comp, "U12");
        int club = club(comp, "TSV");
        TeamType team = da().addTeam(teamInfo("Flitzer"), u10, club);
        assertEquals("Flitzer", team.getName());
        assertEquals(u10, team.getAgeClass().getAgeClassID());
        assertEquals("TSV", team.getBillingClub().getName());

        // The fifth argument true drops the billing club, while the team gets a new name and age
        // class.
        da().modifyTeam(team.getTeamID(), teamInfo("Blitze"), u12, null, true, null);
        String stored = "//team[@id='" + xmlId(team.getTeamID()) + "']/";
        assertEquals("Blitze", exported(comp, stored + "name"));
        assertEquals(xmlId(u12), exported(comp, stored + "ageClass"));
        assertEquals("", exported(comp, stored + "billingClub"));

        // With all nulls only the name changes, and the age class stays U12.
        da().modifyTeam(team.getTeamID(), teamInfo("Renner"), null, null, null, null);
        assertEquals("Renner", exported(comp, stored + "name"));
        assertEquals(xmlId(u12), exported(comp, stored + "ageClass"));

        cm().removeTeam(team.getTeamID(), false);
        assertEquals("0", exported(comp, "count(/*/team)"));
    }

    @Test
    void teamRulesAreKept() throws Exception {
        int comp = competition();
        int u10 = ageClass(comp, "U10");
        int team = team(u10, "Flitzer");
        team(u10, "Blitze");
        fails(KnownExceptions.CLUB_NOT_FOUND, () -> da().addTeam(teamInfo("X"), u10, -999999));
        fails(KnownExceptions.ITEM_ALREADY_EXISTS_P1, () -> da().modifyTeam(team, teamInfo("Blitze"), u10, null, null, null));
        fails(KnownExceptions.AGECLASS_ID_NOT_FOUND, () -> da().modifyTeam(team, teamInfo("X"), -999999, null, null, null));
        // With no info, no club id and false in the fifth position, the call fails because no club
        // is given.
        fails(KnownExceptions.NO_CLUB_SPECIFIED, () -> da().modifyTeam(team, null, null, null, false, null));

        athlete(comp, team, "Berg");
        fails(KnownExceptions.ATHLETES_ASSIGNED_TO_TEAM, () -> cm().removeTeam(team, false));
        // Forced removal of the team also removes its athlete.
        cm().removeTeam(team, true);
        assertEquals("0", exported(comp, "count(/*/athlete)"));
    }
}
