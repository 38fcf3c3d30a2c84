/*
 * Checks the retrieval calls that list a discipline's participants heat by heat, filter athletes
 * and teams by the discipline they take part in, and list squads together with custom names that
 * several squads share. Each test builds a fresh competition with fixture helpers, changes it
 * through the setup service ds() and reads it back through dr(). The participants helper fills the
 * four Holder fields as out-parameters of one call. The lock state, heat size and version of the
 * latest read therefore stay available to the assertions after it returns.
 */
package de.daltalix.junior.dataretrieval;

import static de.daltalix.junior.SoapFixture.*;
import static de.daltalix.junior.SoapTestServer.dr;
import static de.daltalix.junior.SoapTestServer.ds;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.xml.ws.Holder;

import org.junit.jupiter.api.Test;

import de.daltalix.daltalix.junior.AssignmentType;
import de.daltalix.daltalix.junior.AthleteType;
import de.daltalix.daltalix.junior.DisciplinInfoType;
import de.daltalix.daltalix.junior.DuplicateSquadCustomNamesType;
import de.daltalix.daltalix.junior.HeatParticipantsType;
import de.daltalix.daltalix.junior.LockType;
import de.daltalix.daltalix.junior.SquadType;
import de.daltalix.daltalix.junior.TeamType;

class DataRetrievalParticipantsTest {

    /**
     * Out-parameters of getDisciplinParticipants, and each call to participants overwrites all
     * four. JUnit Jupiter creates a new test instance per test method, so no values carry over
     * between tests.
     */
    private final Holder<List<HeatParticipantsType>> heats = new Holder<>();
    private final Holder<LockType> lock = new Holder<>();
    private final Holder<Integer> maxPerHeat = new Holder<>();
    private final Holder<Integer> version = new Holder<>();

    /** Per heat "heatNo:athlete@position ...". */
    private List<String> participants(int disc, Integer heatNo) throws Exception {
        dr().getDisciplinParticipants(disc, heatNo, heats, lock, maxPerHeat, version);
        // Turns each heat into one string, keeping the order in which dr() returns heats and
        // participants; heat 1 holding ben at position 1 and anna at 2 becomes "1:" + ben + "@1 "
        // + anna + "@2".
        return heats.value.stream().map(h -> h.getHeatNo() + ":" + h.getParticipants().stream()
                .map(p -> p.getAthleteOrTeamID() + "@" + p.getPosition()).collect(Collectors.joining(" ")))
                .collect(Collectors.toList());
    }

    @Test
    void participantsAreListedPerHeat() throws Exception {
        int comp = competition();
        DisciplinInfoType info = disciplinInfo("Sprint", 1, false, null);
        info.setMaxParticipantsPerHeat(2);
        int disc = disciplin(comp, info);
        int anna = athlete(comp, null, "Berg");
        int ben = athlete(comp, null, "Acker");
        int carl = athlete(comp, null, "Cramer");
        // Carl goes straight into heat 2 while ben is entered normally. The first read shows ben
        // at heat 1 position 1 and carl alone in heat 2, so a null heat number returns every heat.
        ds().assignAthleteToHeat(carl, disc, 2, null);
        enter(disc, ben);
        assertEquals(Arrays.asList("1:" + ben + "@1", "2:" + carl + "@1"), participants(disc, null));
        // The version of the first read is kept so the later read can show that entering anna and
        // locking the list raised it.
        int before = version.value;
        enter(disc, anna);
        ds().setParticipantListLock(disc, LockType.LOCKED);

        // With heat 1 requested only that heat comes back, and anna takes position 2 because the
        // heat limit set above is 2.
        assertEquals(Arrays.asList("1:" + ben + "@1 " + anna + "@2"), participants(disc, 1));
        assertEquals(LockType.LOCKED, lock.value);
        assertEquals(2, maxPerHeat.value);
        assertTrue(version.value > before);
    }

    @Test
    void athletesAndTeamsAreFilteredByParticipation() throws Exception {
        int comp = competition();
        int u10 = ageClass(comp, "U10");
        int flitzer = team(u10, "Flitzer");
        int blitze = team(u10, "Blitze");
        int anna = athlete(comp, flitzer, "Berg");
        int ben = athlete(comp, flitzer, "Acker");
        int carl = athlete(comp, blitze, "Cramer");
        int relay = disciplin(comp, "Staffel", true, null);
        int sprint = disciplin(comp, "Sprint", false, null);
        enter(relay, flitzer);
        enter(sprint, carl);

        // Only the discipline filter is given, and the athletes come back as members of the
        // entered team flitzer. Sorting the ids keeps the check independent of the order of the
        // returned list.
        List<Integer> relayAthletes = dr().getAthletes(comp, null, null, null, null, null, relay).stream()
                .map(AthleteType::getAthleteID).sorted().collect(Collectors.toList());
        assertEquals(Arrays.asList(Math.min(anna, ben), Math.max(anna, ben)), relayAthletes);
        // Blitze is listed for sprint although only its member carl was entered, while flitzer,
        // entered only into the relay, is not.
        assertEquals(Arrays.asList(blitze),
                dr().getTeams(comp, null, null, sprint).stream().map(TeamType::getTeamID).collect(Collectors.toList()));
    }

    @Test
    void squadsAreFilteredAndSharedNamesReported() throws Exception {
        int comp = competition();
        int u10 = ageClass(comp, "U10");
        int u12 = ageClass(comp, "U12");
        // Squad 2 is created before squad 1 and shares the name "Riege" with it, so the listing
        // below shows squads in number order rather than creation order.
        int second = squad(comp, 2, "Riege", u10);
        int first = squad(comp, 1, "Riege", u12);
        int third = squad(comp, 3, "Solo", null);
        int disc = disciplin(comp, "Sprint", false, null);
        ds().assignSquadsToDisc(AssignmentType.ASSIGN, disc, Arrays.asList(third, second), null, null);

        Holder<List<SquadType>> squads = new Holder<>();
        Holder<List<DuplicateSquadCustomNamesType>> duplicates = new Holder<>();
        dr().getSquads(comp, null, null, squads, duplicates);
        assertEquals(Arrays.asList(first, second, third), ids(squads.value));
        assertEquals(1, duplicates.value.size());
        assertEquals("Riege", duplicates.value.get(0).getCustomName());
        // Both squads named "Riege" are reported in one entry, with their ids in squad order.
        assertEquals(Arrays.asList(first, second), duplicates.value.get(0).getSquadID());

        dr().getSquads(null, u10, null, squads, duplicates);
        assertEquals(Arrays.asList(second), ids(squads.value));
        // With the discipline filter the unassigned first squad drops out, and since only one
        // "Riege" remains, no shared name is reported.
        dr().getSquads(comp, null, disc, squads, duplicates);
        assertEquals(Arrays.asList(second, third), ids(squads.value));
        assertEquals(0, duplicates.value.size());
        assertEquals(Arrays.asList(second, third), ids(dr().getSquadDiscAssignments(disc)));
    }

    private static List<Integer> ids(List<SquadType> squads) {
        return squads.stream().map(SquadType::getSquadID).collect(Collectors.toList());
    }
}
