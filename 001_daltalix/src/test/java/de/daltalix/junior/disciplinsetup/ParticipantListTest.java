/*
 * Checks the setup calls that fill, reorder and empty a discipline's participant list: assigning
 * and removing squads, moving athletes between heats, setting positions, and how a lock affects
 * squad assignment. State is read back with exported, which evaluates an XPath expression over the
 * competition's export. A time stored on a heat lane makes these calls fail with
 * ATHLETE_HAS_RESULTS_ASSIGNED. assignAthleteToHeat with true as its last argument moves the
 * athlete anyway and deletes that result.
 */
package de.daltalix.junior.disciplinsetup;

import static de.daltalix.junior.SoapFixture.*;
import static de.daltalix.junior.SoapTestServer.da;
import static de.daltalix.junior.SoapTestServer.ds;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import javax.xml.ws.Holder;

import org.junit.jupiter.api.Test;

import de.daltalix.daltalix.junior.AssignmentType;
import de.daltalix.daltalix.junior.DisciplinInfoType;
import de.daltalix.daltalix.junior.LaneHeatType;
import de.daltalix.daltalix.junior.LockType;
import de.daltalix.daltalix.junior.PosAssignmentsType;
import de.daltalix.daltalix.junior.ResultAssignmentType;
import de.daltalix.daltalix.junior.ResultValueType;
import de.daltalix.daltalix.junior.SquadAssignmentType;
import de.daltalix.exceptions.KnownExceptions;

class ParticipantListTest {

    /** "heat/position" of the athlete in the discipline, "/" when not in it. */
    private static String place(int comp, int disc, int athlete) throws Exception {
        // Selects the list entries of disc whose id appears in the athlete's mapper entry, then
        // reads the heat number and position from them. With no such entry both parts are empty.
        String list = "/*/disciplinList[disciplin='" + xmlId(disc) + "'][@id=/*/discListAthleteMapper[athlete='" + xmlId(athlete)
                + "']/discList]/";
        return exported(comp, list + "heatNo") + "/" + exported(comp, list + "posInHeat");
    }

    /** A discipline whose heats are filled squad by squad, team by team. */
    private static int teamGrouped(int comp, String name, Integer ageClass, int maxPerHeat) throws Exception {
        DisciplinInfoType info = disciplinInfo(name, 2, false, ageClass);
        info.setSquadAssignment(SquadAssignmentType.TEAM_GROUPED);
        info.setMaxParticipantsPerHeat(maxPerHeat);
        return disciplin(comp, info);
    }

    private static PosAssignmentsType position(int athlete, int position) {
        PosAssignmentsType assignment = new PosAssignmentsType();
        assignment.setAthleteOrTeamID(athlete);
        assignment.setPosition(position);
        return assignment;
    }

    private static void timeOnLane(int disc, int heat, int lane) throws Exception {
        LaneHeatType laneHeat = new LaneHeatType();
        // The time is identified by heat and lane only, for attempt 1, with no athlete given.
        laneHeat.setHeatNo(heat);
        laneHeat.setLane(lane);
        da().setResult(disc, null, null, laneHeat, null, null, value(ResultValueType.TIME, 9.5), 1, new Holder<>(), new Holder<>(), new Holder<>());
    }

    @Test
    void squadIsAssignedToAndRemovedFromADiscipline() throws Exception {
        int comp = competition();
        int u10 = ageClass(comp, "U10");
        int team = team(u10, "Flitzer");
        for (String name : Arrays.asList("Berg", "Tal", "Hof")) {
            athlete(comp, team, name);
        }
        int squad = squad(comp, 1, null, u10, team);
        // Heats take at most two participants, and the counts below show the three team members
        // split as one in heat 1 and two in heat 2.
        int disc = teamGrouped(comp, "Sprint", u10, 2);

        ds().assignSquadsToDisc(AssignmentType.ASSIGN, disc, Arrays.asList(squad), null, null);
        assertEquals("1", exported(comp, "count(/*/disciplinList[heatNo=1])"));
        assertEquals("2", exported(comp, "count(/*/disciplinList[heatNo=2])"));

        ds().assignSquadsToDisc(AssignmentType.REMOVE, disc, Arrays.asList(squad), null, null);
        // Removal clears both the list entries and the squad's mapping to the discipline.
        assertEquals("0", exported(comp, "count(/*/disciplinList)"));
        assertEquals("0", exported(comp, "count(/*/squadDiscMapper)"));
    }

    @Test
    void squadAssignmentChecksItsInput() throws Exception {
        int comp = competition();
        int u10 = ageClass(comp, "U10");
        int squad = squad(comp, 1, null, ageClass(comp, "U12"), team(u10, "Flitzer"));
        int disc = disciplin(comp, "Sprint", false, u10);
        // The squad's age class U12 differs from the discipline's U10.
        fails(KnownExceptions.SQUAD_DISCIPLIN_ASSIGN_AGECLASS_MISSMATCH,
                () -> ds().assignSquadsToDisc(AssignmentType.ASSIGN, disc, Arrays.asList(squad), null, null));
        fails(KnownExceptions.SQUAD_NOT_FOUND,
                () -> ds().assignSquadsToDisc(AssignmentType.ASSIGN, disc, Arrays.asList(-999999), true, null));
        // An unknown discipline fails even with an empty squad list.
        fails(KnownExceptions.DISC_ID_NOT_FOUND,
                () -> ds().assignSquadsToDisc(AssignmentType.ASSIGN, -999999, Collections.emptyList(), null, null));
        // With true as the fourth argument, the same mismatched squad is assigned.
        ds().assignSquadsToDisc(AssignmentType.ASSIGN, disc, Arrays.asList(squad), true, null);
        assertEquals("1", exported(comp, "count(/*/squadDiscMapper)"));
    }

    @Test
    void athleteIsPutIntoMovedAndTakenOutOfHeats() throws Exception {
        int comp = competition();
        int team = team(ageClass(comp, "U10"), "Flitzer");
        int first = athlete(comp, team, "Berg");
        int second = athlete(comp, null, "Tal");
        int disc = disciplin(comp, "Lauf", 2, false, ResultAssignmentType.BY_LANE, null);
        ds().assignAthleteToHeat(first, disc, 1, null);
        ds().assignAthleteToHeat(second, disc, 1, null);
        // Assigning first again to its own heat keeps it at position 1 and leaves second at 2.
        ds().assignAthleteToHeat(first, disc, 1, null);
        assertEquals("1/1", place(comp, disc, first));
        assertEquals("1/2", place(comp, disc, second));

        // A team id passed as an athlete is refused.
        fails(KnownExceptions.ATHLETE_TEAM_MISMATCH_P2, () -> ds().assignAthleteToHeat(team, disc, 1, null));
        timeOnLane(disc, 1, 1);
        fails(KnownExceptions.ATHLETE_HAS_RESULTS_ASSIGNED, () -> ds().assignAthleteToHeat(first, disc, 2, null));
        ds().assignAthleteToHeat(first, disc, 2, true);
        assertEquals("2/1", place(comp, disc, first));
        assertEquals("0", exported(comp, "count(/*/result)"));

        timeOnLane(disc, 1, 2);
        // A null heat takes the athlete out of the list, but without true the lane 2 time blocks
        // it.
        fails(KnownExceptions.ATHLETE_HAS_RESULTS_ASSIGNED, () -> ds().assignAthleteToHeat(second, disc, null, null));
        ds().assignAthleteToHeat(second, disc, null, true);
        assertEquals("/", place(comp, disc, second));
        assertEquals("0", exported(comp, "count(/*/result)"));
    }

    @Test
    void positionsAreTakenOrSwapped() throws Exception {
        int comp = competition();
        int first = athlete(comp, null, "Berg");
        int second = athlete(comp, null, "Tal");
        int disc = disciplin(comp, "Lauf", 2, false, ResultAssignmentType.BY_LANE, null);
        ds().assignAthleteToHeat(first, disc, 1, null);
        ds().assignAthleteToHeat(second, disc, 1, null);

        assertFalse(ds().setPosition(disc, Arrays.asList(position(first, 3)), null));
        assertEquals("1/3", place(comp, disc, first));
        // Position 2 is held by second, so the two swap: second takes first's old position 3 and
        // the call returns true, where the free position 3 above gave false.
        assertTrue(ds().setPosition(disc, Arrays.asList(position(first, 2)), null));
        assertEquals("1/2", place(comp, disc, first));
        assertEquals("1/3", place(comp, disc, second));

        // The time on heat 1 lane 2 sits where first now is, so moving second onto position 2 is
        // refused.
        timeOnLane(disc, 1, 2);
        fails(KnownExceptions.ATHLETE_HAS_RESULTS_ASSIGNED, () -> ds().setPosition(disc, Arrays.asList(position(second, 2)), null));
        // Second, at position 3, leaves the heat without force. Setting its position then fails
        // because it is no longer in a heat.
        ds().assignAthleteToHeat(second, disc, null, null);
        fails(KnownExceptions.SETTING_POSITION_OF_ABSTRACTATHLETE_NOT_IN_HEAT_P2,
                () -> ds().setPosition(disc, Arrays.asList(position(second, 1)), null));
    }

    @Test
    void lockedListIsNotReorganised() throws Exception {
        int comp = competition();
        int u10 = ageClass(comp, "U10");
        int earlyTeam = team(u10, "Flitzer");
        int lateTeam = team(u10, "Blitze");
        int early = athlete(comp, earlyTeam, "Berg");
        int late = athlete(comp, lateTeam, "Tal");
        int firstSquad = squad(comp, 1, null, null, earlyTeam);
        int secondSquad = squad(comp, 2, null, null, lateTeam);
        // Both disciplines are set up alike, so only the lock below separates them.
        int locked = teamGrouped(comp, "Sprint", null, 0);
        int open = teamGrouped(comp, "Lauf", null, 0);
        for (int disc : new int[] { locked, open }) {
            // The squad numbered 2 is assigned first, before the lock, so its team starts in heat
            // 1 of both lists.
            ds().assignSquadsToDisc(AssignmentType.ASSIGN, disc, Arrays.asList(secondSquad), null, null);
        }
        // Only one list is locked before squad 1 joins both.
        ds().setParticipantListLock(locked, LockType.LOCKED);
        for (int disc : new int[] { locked, open }) {
            ds().assignSquadsToDisc(AssignmentType.ASSIGN, disc, Arrays.asList(firstSquad), null, null);
        }
        // The squad ordered first joins behind the others; only the open list is put in squad order.
        assertEquals("2/1", place(comp, locked, early));
        assertEquals("1/1", place(comp, locked, late));
        assertEquals("1/1", place(comp, open, early));
        assertEquals("2/1", place(comp, open, late));
    }
}
