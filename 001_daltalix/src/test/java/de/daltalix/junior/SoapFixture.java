package de.daltalix.junior;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.StringReader;
import java.util.Arrays;
import java.util.List;

import javax.xml.datatype.DatatypeFactory;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathFactory;

import org.junit.jupiter.api.function.Executable;
import org.xml.sax.InputSource;

import de.daltalix.daltalix.junior.AgeClassInfoType;
import de.daltalix.daltalix.junior.ApException;
import de.daltalix.daltalix.junior.AthleteInfoDataType;
import de.daltalix.daltalix.junior.AthleteNameType;
import de.daltalix.daltalix.junior.CompetitionInfoType;
import de.daltalix.daltalix.junior.DisciplinInfoType;
import de.daltalix.daltalix.junior.ResultAssignmentType;
import de.daltalix.daltalix.junior.ResultTableType;
import de.daltalix.daltalix.junior.SquadAssignmentType;
import de.daltalix.daltalix.junior.TeamInfoDataType;
import de.daltalix.exceptions.KnownExceptions;

/** Competitions, age classes, disciplines, teams and athletes made over SOAP for the tests. */
public final class SoapFixture {

    private static int disciplines;

    private SoapFixture() {
    }

    public static int competition() throws Exception {
        CompetitionInfoType info = new CompetitionInfoType();
        info.setName("Sportfest " + System.nanoTime());
        info.setDate(DatatypeFactory.newInstance().newXMLGregorianCalendar("2024-06-01"));
        return SoapTestServer.cm().createCompetition(info).getID();
    }

    public static int ageClass(int competition, String name) throws Exception {
        AgeClassInfoType info = new AgeClassInfoType();
        info.setName(name);
        return SoapTestServer.cm().createAgeClass(info, competition).getAgeClassID();
    }

    public static synchronized int disciplin(int competition, boolean team, ResultAssignmentType assignment, Integer ageClass,
            SquadAssignmentType squads, int maxPerHeat) throws Exception {
        DisciplinInfoType info = new DisciplinInfoType();
        info.setName("Sprint " + ++disciplines);
        ResultTableType table = new ResultTableType();
        table.setResultsPerRow(2);
        table.setTeam(team);
        info.setResultTableType(table);
        info.setResultAssignment(assignment);
        info.setAgeClassID(ageClass);
        info.setSquadAssignment(squads);
        info.setMaxParticipantsPerHeat(maxPerHeat);
        return SoapTestServer.cm().createDisciplin(info, competition).getDisciplinID();
    }

    public static int team(int ageClass, String name) throws Exception {
        TeamInfoDataType info = new TeamInfoDataType();
        info.setName(name);
        return SoapTestServer.da().addTeam(info, ageClass, null).getTeamID();
    }

    public static AthleteInfoDataType athleteInfo(String givenName, String surName, Integer... bibs) {
        AthleteInfoDataType info = new AthleteInfoDataType();
        AthleteNameType name = new AthleteNameType();
        name.setGivenName(givenName);
        name.setSurName(surName);
        info.setName(name);
        info.getBib().addAll(Arrays.asList(bibs));
        return info;
    }

    public static int athlete(int competition, Integer team, String surName, Integer... bibs) throws Exception {
        return SoapTestServer.da().addAthlete(athleteInfo("Anna", surName, bibs), team, competition, false, null).getAthleteID();
    }

    /** Evaluates the XPath expression on the competition as exportCompetition writes it. */
    public static String exported(int competition, String xpath) throws Exception {
        String xml = SoapTestServer.cm().exportCompetition(competition, false);
        return XPathFactory.newInstance().newXPath().evaluate(xpath, DocumentBuilderFactory.newInstance()
                .newDocumentBuilder().parse(new InputSource(new StringReader(xml))));
    }

    /** The XML id under which exportCompetition writes the object of the SOAP id. */
    public static String ref(int soapId) {
        return "ID" + -soapId;
    }

    /** The call fails with the known exception; gives its parameters. */
    public static List<String> fails(KnownExceptions expected, Executable call) {
        ApException fault = assertThrows(ApException.class, call);
        assertEquals(expected.getId().intValue(), fault.getFaultInfo().getExceptionID(), fault.getMessage());
        return fault.getFaultInfo().getExceptionParameters();
    }
}
