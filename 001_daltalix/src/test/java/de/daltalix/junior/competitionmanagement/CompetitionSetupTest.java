package de.daltalix.junior.competitionmanagement;

import static de.daltalix.junior.SoapFixture.ageClass;
import static de.daltalix.junior.SoapFixture.athlete;
import static de.daltalix.junior.SoapFixture.fails;
import static de.daltalix.junior.SoapFixture.team;
import static de.daltalix.junior.competitionmanagement.CmSupport.aggregatorInfo;
import static de.daltalix.junior.competitionmanagement.CmSupport.cm;
import static de.daltalix.junior.competitionmanagement.CmSupport.competition;
import static de.daltalix.junior.competitionmanagement.CmSupport.competitionInfo;
import static de.daltalix.junior.competitionmanagement.CmSupport.disciplin;
import static de.daltalix.junior.competitionmanagement.CmSupport.disciplinInfo;
import static de.daltalix.junior.competitionmanagement.CmSupport.export;
import static de.daltalix.junior.competitionmanagement.CmSupport.soapId;
import static de.daltalix.junior.competitionmanagement.CmSupport.x;
import static de.daltalix.junior.competitionmanagement.CmSupport.xmlId;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Arrays;
import java.util.Collections;

import javax.xml.ws.Holder;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;

import de.daltalix.daltalix.junior.AgeClassInfoType;
import de.daltalix.daltalix.junior.AggregatorCollectionInfoType;
import de.daltalix.daltalix.junior.AgeClassType;
import de.daltalix.daltalix.junior.AssignmentType;
import de.daltalix.daltalix.junior.CupInfoDataType;
import de.daltalix.daltalix.junior.DisciplinInfoType;
import de.daltalix.daltalix.junior.DisciplinType;
import de.daltalix.daltalix.junior.DisciplinePlaceInfoDataType;
import de.daltalix.daltalix.junior.GlobalParametersInfoType;
import de.daltalix.daltalix.junior.ResultAggregatorInstanceType;
import de.daltalix.daltalix.junior.ResultType;
import de.daltalix.daltalix.junior.ResultValueType;
import de.daltalix.daltalix.junior.SquadAssignmentType;
import de.daltalix.daltalix.junior.SquadInfoDataType;
import de.daltalix.exceptions.KnownExceptions;
import de.daltalix.junior.SoapTestServer;

/** Competitions, age classes and disciplines made, changed and removed over SOAP. */
class CompetitionSetupTest {

    private static void result(int disciplin, int athlete, int attempt) throws Exception {
        ResultType result = new ResultType();
        result.setType(ResultValueType.DISTANCE);
        result.setDistanceInMeter(3.5);
        SoapTestServer.da().setResult(disciplin, null, null, null, athlete, null, result, attempt, new Holder<>(), new Holder<>(),
                new Holder<>());
    }

    @Test
    void competitionIsCreatedModifiedAndRemovedWithAllItsParts() throws Exception {
        int id = cm().createCompetition(competitionInfo("Kreisfest", "2024-05-04")).getID();
        cm().modifyCompetition(id, competitionInfo("Kreisfinale", "2024-05-11"));
        assertEquals("Kreisfinale", x(export(id), "//competition/name"));
        // name and date are both stored: only the same pair counts as a duplicate
        fails(KnownExceptions.ITEM_ALREADY_EXISTS_P1, () -> cm().createCompetition(competitionInfo("Kreisfinale", "2024-05-11")));
        cm().createCompetition(competitionInfo("Kreisfinale", "2024-05-04"));
        fails(KnownExceptions.ITEM_ALREADY_EXISTS_P1, () -> cm().modifyCompetition(id, competitionInfo("Kreisfinale", "2024-05-04")));

        int u12 = ageClass(id, "U12");
        int team = team(u12, "Blau");
        int athlete = athlete(id, team, "Muster", 7);
        int disc = disciplin(id, "Weitsprung", false, u12);
        SoapTestServer.ds().assignAthleteToHeat(athlete, disc, 1, null);
        result(disc, athlete, 1);
        Holder<ResultAggregatorInstanceType> aggregator = new Holder<>();
        cm().assignResultAggregator(aggregatorInfo(1, new Integer[] { disc }), aggregator, new Holder<>());
        AggregatorCollectionInfoType collection = new AggregatorCollectionInfoType();
        collection.setName("Wertung");
        collection.getAggIds().add(aggregator.value.getID());
        SoapTestServer.us().storeAggregatorCollection(id, null, collection);
        CupInfoDataType cup = new CupInfoDataType();
        cup.setName("Kreiscup");
        SoapTestServer.cs().assignCompetitions(SoapTestServer.cs().createCup(cup).getCupID(), Arrays.asList(id));
        DisciplinePlaceInfoDataType place = new DisciplinePlaceInfoDataType();
        place.setName("Grube");
        cm().createDisciplinePlace(place, Arrays.asList(disc), id);
        SquadInfoDataType squad = new SquadInfoDataType();
        SoapTestServer.da().addSquad(id, squad, u12, Arrays.asList(team), false, null);
        GlobalParametersInfoType param = new GlobalParametersInfoType();
        param.setKey("faktor");
        param.setValue(2.0);
        cm().setGlobalParameter(id, Arrays.asList(param));

        cm().removeCompetition(id);
        fails(KnownExceptions.COMPETITION_NOT_FOUND, () -> cm().exportCompetition(id, false));
        fails(KnownExceptions.AGECLASS_ID_NOT_FOUND, () -> cm().removeAgeClass(u12));
        fails(KnownExceptions.DISC_ID_NOT_FOUND, () -> cm().removeDisciplin(disc, true, true));
    }

    @Test
    void ageClassIsCreatedModifiedAndRemoved() throws Exception {
        int comp = competition("Altersklassen");
        AgeClassInfoType info = new AgeClassInfoType();
        info.setName(" U14\t");
        info.setBillingPricePerTeam(-3f);
        info.setMinTeamMembers(4);
        info.setFemaleMembersLessThan(5);
        AgeClassType created = cm().createAgeClass(info, comp);
        assertEquals("U14", created.getName());
        assertEquals(0f, created.getBillingPricePerTeam());
        assertNull(created.getMaxTeamMembers());
        assertEquals(5, created.getFemaleMembersLessThan());

        info.setName("U16");
        info.setMaxTeamMembers(6);
        info.setBillingPricePerTeam(20f);
        cm().modifyAgeClass(created.getAgeClassID(), info);
        assertEquals("U16 20.0 4 6 4", x(export(comp), "concat(//ageClass/name,' ',//ageClass/pricePerTeam,' ',"
                + "//ageClass/minTeamMembers,' ',//ageClass/maxTeamMembers,' ',//ageClass/maxFemaleMembers)"));

        cm().removeAgeClass(created.getAgeClassID());
        assertEquals("0", x(export(comp), "count(/*/ageClass)"));
    }

    @Test
    void ageClassNamesAreUniquePerCompetitionAndLimitsAreChecked() throws Exception {
        int comp = competition("Altersklassenregeln");
        int u10 = ageClass(comp, "U10");
        int u12 = ageClass(comp, "U12");
        AgeClassInfoType info = new AgeClassInfoType();
        info.setName("U10");
        fails(KnownExceptions.ITEM_ALREADY_EXISTS_P1, () -> cm().createAgeClass(info, comp));
        fails(KnownExceptions.ITEM_ALREADY_EXISTS_P1, () -> cm().modifyAgeClass(u12, info));
        cm().modifyAgeClass(ageClass(competition("Andere Altersklassen"), "U8"), info);

        info.setName("U8");
        info.setMinTeamMembers(4);
        info.setMaxTeamMembers(3);
        fails(KnownExceptions.MIN_GT_MAX_TEAM_MEMBERS_P1, () -> cm().createAgeClass(info, comp));
        fails(KnownExceptions.MIN_GT_MAX_TEAM_MEMBERS_P1, () -> cm().modifyAgeClass(u12, info));
        assertEquals("U10 U12", x(export(comp), "concat(//ageClass[1]/name,' ',//ageClass[2]/name)"));
        assertEquals("2", x(export(comp), "count(/*/ageClass)"));

        disciplin(comp, "Lauf", false, u10);
        fails(KnownExceptions.DISCIPLIN_ALREADY_ASSIGNED_P1, () -> cm().removeAgeClass(u10));
        team(u12, "Rot");
        fails(KnownExceptions.TEAMS_ALREADY_ASSIGNED_P1, () -> cm().removeAgeClass(u12));
    }

    @Test
    void disciplinIsCreatedModifiedAndRemoved() throws Exception {
        int comp = competition("Disziplinen");
        int u10 = ageClass(comp, "U10");
        int u12 = ageClass(comp, "U12");
        DisciplinType created = cm().createDisciplin(disciplinInfo("Weitsprung", 3, false, u10), comp);
        assertEquals(comp, created.getCompetitionId());
        assertEquals(u10, created.getAgeClassID());
        assertEquals(SquadAssignmentType.TEAM_DISTRIBUTED, created.getSquadAssignment());

        DisciplinInfoType info = disciplinInfo("Zonenweitsprung", 2, false, u12);
        info.setMaxParticipantsPerHeat(8);
        cm().modifyDisciplin(created.getDisciplinID(), info, false, false, null, null, null);
        assertEquals("Zonenweitsprung 2 8 " + xmlId(u12), x(export(comp), "concat(//disciplin/name,' ',"
                + "//disciplin/attempts,' ',//disciplin/maxPartPerHeat,' ',//disciplin/ageClass)"));

        cm().removeDisciplin(created.getDisciplinID(), false, false);
        assertEquals("0", x(export(comp), "count(/*/disciplin)"));
    }

    @Test
    void disciplinChangesAreRefusedWhileSquadsOrParticipantsDependOnIt() throws Exception {
        int comp = competition("Disziplinregeln");
        int u10 = ageClass(comp, "U10");
        int u12 = ageClass(comp, "U12");
        int disc = disciplin(comp, "Sprint", false, u10);
        fails(KnownExceptions.ITEM_ALREADY_EXISTS_P1, () -> disciplin(comp, "Sprint", false, null));
        int other = disciplin(comp, "Wurf", false, null);
        fails(KnownExceptions.ITEM_ALREADY_EXISTS_P1,
                () -> cm().modifyDisciplin(other, disciplinInfo("Sprint", 3, false, null), false, false, null, null, null));
        assertEquals("Wurf", x(export(comp), "//disciplin[@id='" + xmlId(other) + "']/name"));

        int team = team(u10, "Blau");
        athlete(comp, team, "Muster");
        SoapTestServer.da().addSquad(comp, new SquadInfoDataType(), u10, Arrays.asList(team), false, null);
        int squad = soapId(x(export(comp), "//squad/@id"));
        SoapTestServer.ds().assignSquadsToDisc(AssignmentType.ASSIGN, disc, Arrays.asList(squad), null, null);

        DisciplinInfoType toU12 = disciplinInfo("Sprint", 3, false, u12);
        fails(KnownExceptions.DISCIPLIN_SQUAD_AGECLASS_MISSMATCH,
                () -> cm().modifyDisciplin(disc, toU12, false, false, null, null, null));
        cm().modifyDisciplin(disc, toU12, false, true, null, null, null);
        assertEquals("0", x(export(comp), "count(/*/squadDiscMapper)"));

        SoapTestServer.ds().assignSquadsToDisc(AssignmentType.ASSIGN, other, Collections.singletonList(squad), null, null);
        fails(KnownExceptions.ATHLETES_ASSIGNED_TO_DISC, () -> cm().removeDisciplin(other, false, false));
        cm().removeDisciplin(other, true, false);
        assertEquals("1 0", x(export(comp), "concat(count(/*/disciplin),' ',count(/*/disciplinList))"));
    }

    @Test
    void resultsBlockDisciplinChangesUnlessForced() throws Exception {
        int comp = competition("Disziplinergebnisse");
        int athlete = athlete(comp, null, "Muster");
        int disc = disciplin(comp, "Weitsprung", false, null);
        SoapTestServer.ds().assignAthleteToHeat(athlete, disc, 1, null);
        result(disc, athlete, 3);
        fails(KnownExceptions.RESULTS_ASSIGNED_TO_DISC, () -> cm().removeDisciplin(disc, false, false));
        DisciplinInfoType twoAttempts = disciplinInfo("Weitsprung", 2, false, null);
        fails(KnownExceptions.HIGHER_ATTEMPS_ALREADY_ASSIGNED,
                () -> cm().modifyDisciplin(disc, twoAttempts, false, false, null, null, null));
        cm().modifyDisciplin(disc, twoAttempts, true, false, null, null, null);
        assertEquals("0 1", x(export(comp), "concat(count(/*/result),' ',count(/*/disciplinList))"));

        result(disc, athlete, 1);
        DisciplinInfoType team = disciplinInfo("Weitsprung", 2, true, null);
        fails(KnownExceptions.RESULTS_ALREADY_ASSIGNED, () -> cm().modifyDisciplin(disc, team, false, false, null, null, null));
        cm().modifyDisciplin(disc, team, true, false, null, null, null);
        assertEquals("0 0 true", x(export(comp), "concat(count(/*/result),' ',count(/*/disciplinList),' ',//disciplin/isTeam)"));
    }
}
