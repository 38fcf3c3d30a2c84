/*
 * Tests creating, changing and removing competitions, age classes and disciplines through the
 * competition-management port. Ports of other services add dependants such as squads, aggregator
 * collections and cups. Each rule is checked through a KnownExceptions code or the competition
 * export. The rules covered are duplicate names, team-size limits, stored normal forms of values,
 * removal of everything that belongs to a competition, and refusals while results, squads or
 * participants depend on a discipline unless a force flag is set.
 */
package de.daltalix.junior.competitionmanagement;

import static de.daltalix.junior.SoapFixture.*;
import static de.daltalix.junior.SoapTestServer.cm;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;

import de.daltalix.daltalix.junior.AgeClassInfoType;
import de.daltalix.daltalix.junior.AggregatorCollectionInfoType;
import de.daltalix.daltalix.junior.AgeClassType;
import de.daltalix.daltalix.junior.AssignmentType;
import de.daltalix.daltalix.junior.CupInfoDataType;
import de.daltalix.daltalix.junior.DisciplinInfoType;
import de.daltalix.daltalix.junior.DisciplinType;
import de.daltalix.daltalix.junior.ResultType;
import de.daltalix.daltalix.junior.ResultValueType;
import de.daltalix.daltalix.junior.SquadAssignmentType;
import de.daltalix.exceptions.KnownExceptions;
import de.daltalix.junior.SoapTestServer;

/** Competitions, age classes and disciplines made, changed and removed over SOAP. */
class CompetitionSetupTest {

    /**
     * One distance of 3.5 used for every result written in this class.
     */
    private static final ResultType JUMP = value(ResultValueType.DISTANCE, 3.5);

    @Test
    void competitionIsCreatedModifiedAndRemovedWithAllItsParts() throws Exception {
        int id = cm().createCompetition(competitionInfo("Kreisfest", "2024-05-04")).getID();
        cm().modifyCompetition(id, competitionInfo("Kreisfinale", "2024-05-11"));
        assertEquals("Kreisfinale", exported(id, "//competition/name"));
        // name and date are both stored: only the same pair counts as a duplicate
        fails(KnownExceptions.ITEM_ALREADY_EXISTS_P1, () -> cm().createCompetition(competitionInfo("Kreisfinale", "2024-05-11")));
        // The same name with another date is accepted.
        cm().createCompetition(competitionInfo("Kreisfinale", "2024-05-04"));
        // The modification is refused because it would turn the first competition into the pair
        // just created.
        fails(KnownExceptions.ITEM_ALREADY_EXISTS_P1, () -> cm().modifyCompetition(id, competitionInfo("Kreisfinale", "2024-05-04")));

        // The next steps attach one object of each dependant kind to the competition, so that
        // removing it must take all of them along.
        int u12 = ageClass(id, "U12");
        int team = team(u12, "Blau");
        int athlete = athlete(id, team, "Muster", 7);
        int disc = disciplin(id, "Weitsprung", false, u12);
        enter(disc, athlete);
        result(disc, athlete, null, JUMP, 1);
        AggregatorCollectionInfoType collection = new AggregatorCollectionInfoType();
        collection.setName("Wertung");
        // aggregator returns the new aggregator's id, which the collection lists.
        collection.getAggIds().add(aggregator(1, new Integer[] { disc }));
        SoapTestServer.us().storeAggregatorCollection(id, null, collection);
        CupInfoDataType cup = new CupInfoDataType();
        cup.setName("Kreiscup");
        // A new cup is created, and its id is used to assign this competition to it.
        SoapTestServer.cs().assignCompetitions(SoapTestServer.cs().createCup(cup).getCupID(), Arrays.asList(id));
        cm().createDisciplinePlace(place("Grube", null), Arrays.asList(disc), id);
        squad(id, 0, null, u12, team);
        cm().setGlobalParameter(id, Arrays.asList(parameter("faktor", 2.0)));

        cm().removeCompetition(id);
        // After the removal the competition and the ids of its parts are no longer found, which
        // shows that the parts were deleted too.
        fails(KnownExceptions.COMPETITION_NOT_FOUND, () -> cm().exportCompetition(id, false));
        fails(KnownExceptions.AGECLASS_ID_NOT_FOUND, () -> cm().removeAgeClass(u12));
        fails(KnownExceptions.DISC_ID_NOT_FOUND, () -> cm().removeDisciplin(disc, true, true));
    }

    @Test
    void ageClassIsCreatedModifiedAndRemoved() throws Exception {
        int comp = competition("Altersklassen");
        AgeClassInfoType info = ageClassInfo(" U14\t");
        // A negative price is stored as 0, as the assertion on the created age class shows.
        info.setBillingPricePerTeam(-3f);
        info.setMinTeamMembers(4);
        info.setFemaleMembersLessThan(5);
        AgeClassType created = cm().createAgeClass(info, comp);
        assertEquals("U14", created.getName());
        assertEquals(0f, created.getBillingPricePerTeam());
        // A maximum that was never set stays null.
        assertNull(created.getMaxTeamMembers());
        // femaleMembersLessThan 5 is returned as 5, yet the export shows it as maxFemaleMembers 4,
        // one below the limit.
        assertEquals(5, created.getFemaleMembersLessThan());

        info.setName("U16");
        info.setMaxTeamMembers(6);
        info.setBillingPricePerTeam(20f);
        // Reuses the same info object with a new name, a maximum of 6 and a price of 20; min 4 and
        // the female limit carry over.
        cm().modifyAgeClass(created.getAgeClassID(), info);
        assertEquals("U16 20.0 4 6 4", exported(comp, "concat(//ageClass/name,' ',//ageClass/pricePerTeam,' ',"
                + "//ageClass/minTeamMembers,' ',//ageClass/maxTeamMembers,' ',//ageClass/maxFemaleMembers)"));

        cm().removeAgeClass(created.getAgeClassID());
        assertEquals("0", exported(comp, "count(/*/ageClass)"));
    }

    @Test
    void ageClassNamesAreUniquePerCompetitionAndLimitsAreChecked() throws Exception {
        int comp = competition("Altersklassenregeln");
        int u10 = ageClass(comp, "U10");
        int u12 = ageClass(comp, "U12");
        AgeClassInfoType info = ageClassInfo("U10");
        // U10 already exists in this competition, so both creating it and renaming U12 to it are
        // refused.
        fails(KnownExceptions.ITEM_ALREADY_EXISTS_P1, () -> cm().createAgeClass(info, comp));
        fails(KnownExceptions.ITEM_ALREADY_EXISTS_P1, () -> cm().modifyAgeClass(u12, info));
        // Renaming an age class of another competition to U10 is accepted: names are unique per
        // competition only.
        cm().modifyAgeClass(ageClass(competition("Andere Altersklassen"), "U8"), info);

        info.setName("U8");
        info.setMinTeamMembers(4);
        info.setMaxTeamMembers(3);
        // A minimum of 4 above a maximum of 3 is refused on both create and modify.
        fails(KnownExceptions.MIN_GT_MAX_TEAM_MEMBERS_P1, () -> cm().createAgeClass(info, comp));
        fails(KnownExceptions.MIN_GT_MAX_TEAM_MEMBERS_P1, () -> cm().modifyAgeClass(u12, info));
        // The refused calls left both age classes as they were.
        assertEquals("U10 U12", exported(comp, "concat(//ageClass[1]/name,' ',//ageClass[2]/name)"));
        assertEquals("2", exported(comp, "count(/*/ageClass)"));

        disciplin(comp, "Lauf", false, u10);
        // An age class is not removed while a discipline uses it, and, as below, not while it has
        // a team.
        fails(KnownExceptions.DISCIPLIN_ALREADY_ASSIGNED_P1, () -> cm().removeAgeClass(u10));
        team(u12, "Rot");
        fails(KnownExceptions.TEAMS_ALREADY_ASSIGNED_P1, () -> cm().removeAgeClass(u12));
    }

    @Test
    void disciplinIsCreatedModifiedAndRemoved() throws Exception {
        int comp = competition("Disziplinen");
        int u10 = ageClass(comp, "U10");
        int u12 = ageClass(comp, "U12");
        // The arguments are name, 3 attempts, not a team discipline and age class U10; the created
        // discipline reports TEAM_DISTRIBUTED as its squad assignment.
        DisciplinType created = cm().createDisciplin(disciplinInfo("Weitsprung", 3, false, u10), comp);
        assertEquals(comp, created.getCompetitionId());
        assertEquals(u10, created.getAgeClassID());
        assertEquals(SquadAssignmentType.TEAM_DISTRIBUTED, created.getSquadAssignment());

        DisciplinInfoType info = disciplinInfo("Zonenweitsprung", 2, false, u12);
        info.setMaxParticipantsPerHeat(8);
        // Both flags false: nothing that depends on the discipline may be dropped, which works
        // here because nothing depends on it yet.
        cm().modifyDisciplin(created.getDisciplinID(), info, false, false, null, null, null);
        // The export gives the age class as xmlId(u12), not as the plain SOAP id.
        assertEquals("Zonenweitsprung 2 8 " + xmlId(u12), exported(comp, "concat(//disciplin/name,' ',"
                + "//disciplin/attempts,' ',//disciplin/maxPartPerHeat,' ',//disciplin/ageClass)"));

        cm().removeDisciplin(created.getDisciplinID(), false, false);
        assertEquals("0", exported(comp, "count(/*/disciplin)"));
    }

    @Test
    void disciplinChangesAreRefusedWhileSquadsOrParticipantsDependOnIt() throws Exception {
        int comp = competition("Disziplinregeln");
        int u10 = ageClass(comp, "U10");
        int u12 = ageClass(comp, "U12");
        int disc = disciplin(comp, "Sprint", false, u10);
        // Names are unique per competition even when no age class is given.
        fails(KnownExceptions.ITEM_ALREADY_EXISTS_P1, () -> disciplin(comp, "Sprint", false, null));
        int other = disciplin(comp, "Wurf", false, null);
        fails(KnownExceptions.ITEM_ALREADY_EXISTS_P1,
                () -> cm().modifyDisciplin(other, disciplinInfo("Sprint", 3, false, null), false, false, null, null, null));
        // The refused rename leaves "Wurf" under its own id.
        assertEquals("Wurf", exported(comp, "//disciplin[@id='" + xmlId(other) + "']/name"));

        int team = team(u10, "Blau");
        athlete(comp, team, "Muster");
        int squad = squad(comp, 0, null, u10, team);
        // Assigns the U10 squad to the discipline, which ties the discipline to that age class.
        SoapTestServer.ds().assignSquadsToDisc(AssignmentType.ASSIGN, disc, Arrays.asList(squad), null, null);

        DisciplinInfoType toU12 = disciplinInfo("Sprint", 3, false, u12);
        // Moving the discipline to U12 no longer matches the assigned U10 squad, so it is refused.
        fails(KnownExceptions.DISCIPLIN_SQUAD_AGECLASS_MISSMATCH,
                () -> cm().modifyDisciplin(disc, toU12, false, false, null, null, null));
        // With the second flag true the change goes through and the squad assignment is removed,
        // leaving 0 squadDiscMapper entries.
        cm().modifyDisciplin(disc, toU12, false, true, null, null, null);
        assertEquals("0", exported(comp, "count(/*/squadDiscMapper)"));

        SoapTestServer.ds().assignSquadsToDisc(AssignmentType.ASSIGN, other, Collections.singletonList(squad), null, null);
        // The squad's athletes are now participants of Wurf, so a plain removal is refused.
        fails(KnownExceptions.ATHLETES_ASSIGNED_TO_DISC, () -> cm().removeDisciplin(other, false, false));
        cm().removeDisciplin(other, true, false);
        // The forced removal leaves only Sprint and no participant entries.
        assertEquals("1 0", exported(comp, "concat(count(/*/disciplin),' ',count(/*/disciplinList))"));
    }

    @Test
    void resultsBlockDisciplinChangesUnlessForced() throws Exception {
        int comp = competition("Disziplinergebnisse");
        int athlete = athlete(comp, null, "Muster");
        int disc = disciplin(comp, "Weitsprung", false, null);
        enter(disc, athlete);
        // A result for attempt 3, so the discipline cannot be cut to 2 attempts without force.
        result(disc, athlete, null, JUMP, 3);
        fails(KnownExceptions.RESULTS_ASSIGNED_TO_DISC, () -> cm().removeDisciplin(disc, false, false));
        DisciplinInfoType twoAttempts = disciplinInfo("Weitsprung", 2, false, null);
        fails(KnownExceptions.HIGHER_ATTEMPS_ALREADY_ASSIGNED,
                () -> cm().modifyDisciplin(disc, twoAttempts, false, false, null, null, null));
        // Forced with the first flag: the result is removed while the entry stays, giving "0 1".
        cm().modifyDisciplin(disc, twoAttempts, true, false, null, null, null);
        assertEquals("0 1", exported(comp, "concat(count(/*/result),' ',count(/*/disciplinList))"));

        // A result for attempt 1 fits the new limit of 2 attempts.
        result(disc, athlete, null, JUMP, 1);
        DisciplinInfoType team = disciplinInfo("Weitsprung", 2, true, null);
        // Turning the discipline into a team discipline with results present is refused.
        fails(KnownExceptions.RESULTS_ALREADY_ASSIGNED, () -> cm().modifyDisciplin(disc, team, false, false, null, null, null));
        // Forced, the change drops both the result and the entry and sets isTeam to true, giving
        // "0 0 true".
        cm().modifyDisciplin(disc, team, true, false, null, null, null);
        assertEquals("0 0 true", exported(comp, "concat(count(/*/result),' ',count(/*/disciplinList),' ',//disciplin/isTeam)"));
    }
}
