/*
 * Helpers that build competition data over SOAP for the tests and check what the server returns.
 * Each creation helper returns the new object's SOAP id, so calls chain: competition first, then
 * ageClass and disciplin in it, team in an age class, athlete in a competition and an optional
 * team, and squad over teams. Reading back goes through the competition's XML export, which is
 * parsed to a DOM and queried with XPath; xmlId and soapId convert between the two id forms. fails
 * checks that a call is refused with a given known exception and returns the exception's
 * parameters.
 */
package de.daltalix.junior;

import static de.daltalix.junior.SoapTestServer.cm;
import static de.daltalix.junior.SoapTestServer.da;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.StringReader;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.xml.datatype.DatatypeFactory;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.ws.Holder;
import javax.xml.xpath.XPathFactory;

import org.junit.jupiter.api.function.Executable;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

import de.daltalix.daltalix.junior.AgeClassInfoType;
import de.daltalix.daltalix.junior.ApException;
import de.daltalix.daltalix.junior.AthleteInfoDataType;
import de.daltalix.daltalix.junior.AthleteNameType;
import de.daltalix.daltalix.junior.ClubInfoDataType;
import de.daltalix.daltalix.junior.CompetitionInfoType;
import de.daltalix.daltalix.junior.DisciplinInfoType;
import de.daltalix.daltalix.junior.DisciplinePlaceInfoDataType;
import de.daltalix.daltalix.junior.GlobalParametersInfoType;
import de.daltalix.daltalix.junior.ResultAggregatorInstanceInfoType;
import de.daltalix.daltalix.junior.ResultAggregatorInstanceType;
import de.daltalix.daltalix.junior.ResultAssignmentType;
import de.daltalix.daltalix.junior.ResultTableType;
import de.daltalix.daltalix.junior.ResultType;
import de.daltalix.daltalix.junior.ResultValueType;
import de.daltalix.daltalix.junior.SetUiInfo;
import de.daltalix.daltalix.junior.SquadInfoDataType;
import de.daltalix.daltalix.junior.TeamInfoDataType;
import de.daltalix.exceptions.KnownExceptions;

/**
 * Competitions and their parts made over SOAP for the tests, and the read-back of a competition
 * through its XML export, in which every object carries its key as id "ID&lt;key&gt;" (SOAP id
 * -key).
 */
public final class SoapFixture {

    /**
     * Shared by every test in the JVM and atomic, so tests running in parallel still get distinct
     * names: the first call unique("Sportfest") gives "Sportfest 1", the next "Sportfest 2".
     */
    private static final AtomicInteger COUNT = new AtomicInteger();

    private SoapFixture() {
    }

    public static String unique(String name) {
        return name + " " + COUNT.incrementAndGet();
    }

    public static CompetitionInfoType competitionInfo(String name, String date) throws Exception {
        CompetitionInfoType info = new CompetitionInfoType();
        info.setName(name);
        // The date must be in XML Schema lexical form. Any other string makes
        // newXMLGregorianCalendar throw IllegalArgumentException.
        info.setDate(DatatypeFactory.newInstance().newXMLGregorianCalendar(date));
        return info;
    }

    /** A new competition; the name must be unique among the tests. */
    public static int competition(String name) throws Exception {
        // Every competition made here gets the same fixed date, so only the name tells the
        // competitions apart.
        return cm().createCompetition(competitionInfo(name, "2024-06-01")).getID();
    }

    public static int competition() throws Exception {
        return competition(unique("Sportfest"));
    }

    public static AgeClassInfoType ageClassInfo(String name) {
        AgeClassInfoType info = new AgeClassInfoType();
        info.setName(name);
        return info;
    }

    public static int ageClass(int competition, String name) throws Exception {
        return cm().createAgeClass(ageClassInfo(name), competition).getAgeClassID();
    }

    /** A discipline whose results are assigned by athlete or team. */
    public static DisciplinInfoType disciplinInfo(String name, int attempts, boolean team, Integer ageClass) {
        DisciplinInfoType info = new DisciplinInfoType();
        info.setName(name);
        info.setResultAssignment(ResultAssignmentType.BY_ATHLETE_OR_TEAM);
        ResultTableType table = new ResultTableType();
        // The number of attempts is stored as the number of results per row of the result table.
        table.setResultsPerRow(attempts);
        table.setTeam(team);
        info.setResultTableType(table);
        // A null age class is passed on as it is.
        info.setAgeClassID(ageClass);
        return info;
    }

    public static int disciplin(int competition, DisciplinInfoType info) throws Exception {
        return cm().createDisciplin(info, competition).getDisciplinID();
    }

    public static int disciplin(int competition, String name, int attempts, boolean team, ResultAssignmentType assignment,
            Integer ageClass) throws Exception {
        DisciplinInfoType info = disciplinInfo(name, attempts, team, ageClass);
        // This overload replaces the default assignment with the one given.
        info.setResultAssignment(assignment);
        return disciplin(competition, info);
    }

    /** A discipline of three attempts, its results assigned by athlete or team. */
    public static int disciplin(int competition, String name, boolean team, Integer ageClass) throws Exception {
        return disciplin(competition, disciplinInfo(name, 3, team, ageClass));
    }

    public static int club(int competition, String name) throws Exception {
        ClubInfoDataType info = new ClubInfoDataType();
        info.setName(name);
        return da().addClub(competition, info).getClubID();
    }

    public static TeamInfoDataType teamInfo(String name) {
        TeamInfoDataType info = new TeamInfoDataType();
        info.setName(name);
        return info;
    }

    public static int team(int ageClass, String name) throws Exception {
        return da().addTeam(teamInfo(name), ageClass, null).getTeamID();
    }

    public static AthleteInfoDataType athleteInfo(String givenName, String surName, Integer... bibs) {
        AthleteInfoDataType info = new AthleteInfoDataType();
        AthleteNameType name = new AthleteNameType();
        name.setGivenName(givenName);
        name.setSurName(surName);
        info.setName(name);
        // With no bibs given, the athlete's bib list stays empty.
        info.getBib().addAll(Arrays.asList(bibs));
        return info;
    }

    public static int athlete(int competition, Integer team, AthleteInfoDataType info) throws Exception {
        return da().addAthlete(info, team, competition, false, null).getAthleteID();
    }

    /** An athlete with the given name Anna. */
    public static int athlete(int competition, Integer team, String surName, Integer... bibs) throws Exception {
        return athlete(competition, team, athleteInfo("Anna", surName, bibs));
    }

    public static int squad(int competition, int orderIndex, String name, Integer ageClass, Integer... teams) throws Exception {
        SquadInfoDataType info = new SquadInfoDataType();
        info.setOrderIndex(orderIndex);
        info.setCustomName(name);
        // The teams are passed as a list. Giving no teams sends an empty list.
        return da().addSquad(competition, info, ageClass, Arrays.asList(teams), false, null).getSquadID();
    }

    public static DisciplinePlaceInfoDataType place(String name, String comment) {
        DisciplinePlaceInfoDataType info = new DisciplinePlaceInfoDataType();
        info.setName(name);
        info.setComment(comment);
        return info;
    }

    /** Enters the athletes or teams into heat 1 of the discipline. */
    public static void enter(int disciplin, int... participants) throws Exception {
        // Every participant goes into heat 1, so the discipline's list for heat 1 follows the
        // order of the arguments.
        for (int participant : participants)
            SoapTestServer.ds().assignAthleteToHeat(participant, disciplin, 1, null);
    }

    public static ResultType value(ResultValueType type, double value) {
        ResultType result = new ResultType();
        result.setType(type);
        // TIME fills seconds and DISTANCE fills meters. Any other type becomes a rank, and the
        // cast drops the fraction: 2.9 gives rank 2.
        if (type == ResultValueType.TIME)
            result.setTimeInSeconds(value);
        else if (type == ResultValueType.DISTANCE)
            result.setDistanceInMeter(value);
        else
            result.setRank((int) value);
        return result;
    }

    /** Sets the result of an athlete (bib null) or of a bib (athlete null). */
    public static void result(int disciplin, Integer athlete, Integer bib, ResultType result, int attempt) throws Exception {
        // The bib and the athlete go into their own parameter positions. The three Holders take
        // output values, which this helper does not read.
        da().setResult(disciplin, bib, null, null, athlete, null, result, attempt, new Holder<>(), new Holder<>(), new Holder<>());
    }

    public static ResultAggregatorInstanceInfoType aggregatorInfo(int template, Integer[] inputs, String... parameters) {
        ResultAggregatorInstanceInfoType info = new ResultAggregatorInstanceInfoType();
        info.setTemplateID(template);
        info.getConnectedAggregators().addAll(Arrays.asList(inputs));
        info.getParameters().addAll(Arrays.asList(parameters));
        return info;
    }

    /** A result aggregator of the template over the inputs, with the parameters given. */
    public static int aggregator(int template, Integer[] inputs, String... parameters) throws Exception {
        Holder<ResultAggregatorInstanceType> created = new Holder<>();
        // The call fills the first Holder with the created instance. The second Holder's value is
        // not used.
        cm().assignResultAggregator(aggregatorInfo(template, inputs, parameters), created, new Holder<>());
        return created.value.getID();
    }

    public static GlobalParametersInfoType parameter(String key, double value) {
        GlobalParametersInfoType parameter = new GlobalParametersInfoType();
        parameter.setKey(key);
        parameter.setValue(value);
        return parameter;
    }

    public static void setUiInfo(String key, String value, int associatedId) throws Exception {
        SetUiInfo info = new SetUiInfo();
        info.setKey(key);
        info.setValue(value);
        info.setAssotiatedId(associatedId);
        cm().setUiInfo(info);
    }

    public static Document export(int competition) throws Exception {
        return parse(cm().exportCompetition(competition, false));
    }

    public static Document parse(String xml) throws Exception {
        // The default DocumentBuilderFactory is not namespace-aware, so XPath expressions on the
        // result use element names without prefixes.
        return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
    }

    /** The string value of an XPath expression, e.g. a count(...) or an element's text. */
    public static String x(Document doc, String xpath) throws Exception {
        // Node-sets and numbers come back as strings: count(...) over two nodes gives "2", and a
        // path that matches nothing gives "".
        return XPathFactory.newInstance().newXPath().evaluate(xpath, doc);
    }

    /** The string value of the XPath expression on the competition's export. */
    public static String exported(int competition, String xpath) throws Exception {
        return x(export(competition), xpath);
    }

    /** The id attribute of the export for a SOAP id. */
    public static String xmlId(int soapId) {
        // The export's key is the negated SOAP id: SOAP id 5 gives "ID-5", and SOAP id -7 gives
        // "ID7".
        return "ID" + -soapId;
    }

    public static int soapId(String xmlId) {
        // The inverse of xmlId: "ID-5" is cut to "-5", parsed to -5, and negated to 5.
        return -Integer.parseInt(xmlId.substring(2));
    }

    /** The call fails with the known exception; gives its parameters. */
    public static List<String> fails(KnownExceptions expected, Executable call) {
        ApException fault = assertThrows(ApException.class, call);
        // The fault's exception id must match the expected known exception. On a mismatch the
        // fault's message is shown.
        assertEquals(expected.getId().intValue(), fault.getFaultInfo().getExceptionID(), fault.getMessage());
        return fault.getFaultInfo().getExceptionParameters();
    }
}
