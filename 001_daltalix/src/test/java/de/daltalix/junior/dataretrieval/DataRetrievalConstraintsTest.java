/*
 * Checks that the participant constraint check reports teams whose members break the limits of
 * their age class. The check runs either across a competition or over the teams entered in given
 * disciplines. Each reported team becomes a string of four flags, so one comparison covers every
 * limit.
 */
package de.daltalix.junior.dataretrieval;

import static de.daltalix.junior.SoapFixture.*;
import static de.daltalix.junior.SoapTestServer.cm;
import static de.daltalix.junior.SoapTestServer.dr;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import de.daltalix.daltalix.junior.AgeClassInfoType;
import de.daltalix.daltalix.junior.AthleteInfoDataType;
import de.daltalix.daltalix.junior.GenderType;
import de.daltalix.daltalix.junior.InvalidParticipantType;

class DataRetrievalConstraintsTest {

    /**
     * Adds one athlete per listed gender and uses the gender's value as the surname.
     */
    private static void members(int comp, int team, GenderType... genders) throws Exception {
        for (GenderType gender : genders) {
            AthleteInfoDataType info = athleteInfo("A", gender.value());
            info.setGender(gender);
            athlete(comp, team, info);
        }
    }

    /** "team: members gender-mix male female", x for a broken limit. */
    private static List<String> invalid(List<InvalidParticipantType> teams) {
        return teams.stream().map(t -> t.getTeam().getName() + ": " + (t.isNoOfMembersInvalid() ? "x" : "-")
                + (t.isGenderMixInvalid() ? "x" : "-") + (t.isTooManyMaleMembers() ? "x" : "-")
                + (t.isTooManyFemaleMembers() ? "x" : "-")).collect(Collectors.toList());
    }

    @Test
    void teamsBreakingTheLimitsOfTheirAgeClassAreReported() throws Exception {
        int comp = competition();
        AgeClassInfoType limits = ageClassInfo("U10");
        limits.setMinTeamMembers(2);
        limits.setMaxTeamMembers(3);
        limits.setMinMembersPerGender(1);
        limits.setMaleMembersLessThan(2);
        limits.setFemaleMembersLessThan(3);
        int u10 = cm().createAgeClass(limits, comp).getAgeClassID();
        // Gemischt, with one male and one female, keeps every limit and is not reported.
        members(comp, team(u10, "Gemischt"), GenderType.MALE, GenderType.FEMALE);
        members(comp, team(u10, "Einzel"), GenderType.FEMALE);
        int jungs = team(u10, "Jungs");
        members(comp, jungs, GenderType.MALE, GenderType.MALE, GenderType.FEMALE);
        members(comp, team(u10, "Viele"), GenderType.FEMALE, GenderType.FEMALE, GenderType.FEMALE, GenderType.MALE);

        // Einzel has one member, below 2, and no male, below one per gender. Jungs has 2 males,
        // which is not less than 2. Viele has 4 members, above 3, and 3 females, which is not less
        // than 3.
        assertEquals(Arrays.asList("Einzel: xx--", "Jungs: --x-", "Viele: x--x"),
                invalid(dr().checkParticipantConstraints(null, comp)));
        int relay = disciplin(comp, "Staffel", true, null);
        enter(relay, jungs);
        // Asked by discipline, the check covers only the teams entered in the relay, so just Jungs
        // remains.
        assertEquals(Arrays.asList("Jungs: --x-"), invalid(dr().checkParticipantConstraints(Collections.singletonList(relay), null)));
    }
}
