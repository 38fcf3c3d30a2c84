package de.daltalix.webclient.rest.services;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import javax.xml.datatype.DatatypeFactory;
import javax.xml.ws.Holder;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.ObjectMapper;

import de.daltalix.daltalix.junior.AgeClassInfoType;
import de.daltalix.daltalix.junior.AthleteInfoDataType;
import de.daltalix.daltalix.junior.AthleteNameType;
import de.daltalix.daltalix.junior.CompetitionInfoType;
import de.daltalix.daltalix.junior.CompetitionManagementPortType;
import de.daltalix.daltalix.junior.DataAquisitionPortType;
import de.daltalix.daltalix.junior.DisciplinInfoType;
import de.daltalix.daltalix.junior.DisciplinSetupPortType;
import de.daltalix.daltalix.junior.GenderType;
import de.daltalix.daltalix.junior.ResultAssignmentType;
import de.daltalix.daltalix.junior.ResultTableType;
import de.daltalix.daltalix.junior.ResultType;
import de.daltalix.daltalix.junior.ResultValueType;
import de.daltalix.daltalix.junior.SetUiInfo;
import de.daltalix.daltalix.junior.TeamInfoDataType;
import de.daltalix.junior.SoapTestServer;

/**
 * Runs the certificate requests over HTTP against the started program. The data are made through
 * the server's SOAP services: a competition with one age class whose team places and points come
 * from two team disciplines named in the age class's result mappings.
 */
class CertificatesTest {

    private static String base;
    private static CompetitionManagementPortType cm;
    private static DataAquisitionPortType da;
    private static DisciplinSetupPortType ds;
    private static int competitions;

    @BeforeAll
    static void start() throws Exception {
        base = SoapTestServer.baseUrl();
        System.setProperty("daltalix.server.url", base);
        cm = SoapTestServer.cm();
        da = SoapTestServer.da();
        ds = SoapTestServer.ds();
    }

    /** The ids of a made competition: [competition, age class]. */
    private int[] competition(int minTeamMembers, String... teamsInRankOrder) throws Exception {
        CompetitionInfoType info = new CompetitionInfoType();
        info.setName("Kreisfinale " + ++competitions);
        info.setDate(DatatypeFactory.newInstance().newXMLGregorianCalendar("2025-06-30"));
        int competitionId = cm.createCompetition(info).getID();
        AgeClassInfoType ageClassInfo = new AgeClassInfoType();
        ageClassInfo.setName("WK IV");
        ageClassInfo.setMinTeamMembers(minTeamMembers);
        int ageClassId = cm.createAgeClass(ageClassInfo, competitionId).getAgeClassID();
        int placeId = teamDisciplin("Platz", competitionId, ageClassId);
        int pointsId = teamDisciplin("Punkte", competitionId, ageClassId);
        uiInfo("SpecialResultMapping_T_teamRank_Platz", String.valueOf(placeId), ageClassId);
        uiInfo("SpecialResultMapping_T_teamResult_Punkte", String.valueOf(pointsId), ageClassId);
        uiInfo("MetaData_sportartId", "LA", competitionId);
        for (int i = 0; i < teamsInRankOrder.length; i++) {
            TeamInfoDataType team = new TeamInfoDataType();
            team.setName(teamsInRankOrder[i]);
            int teamId = da.addTeam(team, ageClassId, null).getTeamID();
            AthleteInfoDataType athlete = new AthleteInfoDataType();
            AthleteNameType name = new AthleteNameType();
            name.setGivenName("Kim");
            name.setSurName("Muster" + i);
            athlete.setName(name);
            athlete.setGender(GenderType.FEMALE);
            da.addAthlete(athlete, teamId, competitionId, false, null);
            ResultType place = new ResultType();
            place.setType(ResultValueType.RANK);
            place.setRank(i + 1);
            setResult(placeId, teamId, place);
            ResultType points = new ResultType();
            points.setType(ResultValueType.DISTANCE);
            points.setDistanceInMeter(1000.0 - i);
            setResult(pointsId, teamId, points);
        }
        return new int[] { competitionId, ageClassId };
    }

    private int teamDisciplin(String name, int competitionId, int ageClassId) throws Exception {
        DisciplinInfoType info = new DisciplinInfoType();
        info.setName(name);
        info.setAgeClassID(ageClassId);
        info.setResultAssignment(ResultAssignmentType.BY_ATHLETE_OR_TEAM);
        ResultTableType table = new ResultTableType();
        table.setResultsPerRow(1);
        table.setTeam(true);
        info.setResultTableType(table);
        return cm.createDisciplin(info, competitionId).getDisciplinID();
    }

    private void uiInfo(String key, String value, int associatedId) throws Exception {
        SetUiInfo uiInfo = new SetUiInfo();
        uiInfo.setKey(key);
        uiInfo.setValue(value);
        uiInfo.setAssotiatedId(associatedId);
        cm.setUiInfo(uiInfo);
    }

    private void setResult(int disciplinId, int teamId, ResultType result) throws Exception {
        ds.assignAthleteToHeat(teamId, disciplinId, 1, false);
        da.setResult(disciplinId, null, null, null, null, teamId, result, 1, new Holder<>(), new Holder<>(), new Holder<>());
    }

    private HttpURLConnection get(String path, String accept) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(base + "/webclient" + path).openConnection();
        connection.setRequestProperty("Accept", accept);
        return connection;
    }

    private static byte[] body(HttpURLConnection connection) throws Exception {
        try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    void teamCertificatesArePdfPagesInRankOrder() throws Exception {
        int[] ids = competition(1, "Schule B", "Schule A");
        HttpURLConnection connection = get("/certificates/" + ids[1] + "/team", "application/pdf");
        assertEquals(200, connection.getResponseCode());
        try (PDDocument pdf = PDDocument.load(body(connection))) {
            assertEquals(2, pdf.getNumberOfPages());
            PDFTextStripper stripper = new PDFTextStripper();
            stripper.setStartPage(1);
            stripper.setEndPage(1);
            String firstPage = stripper.getText(pdf);
            assertTrue(firstPage.contains("Schule B"), firstPage);
            assertTrue(firstPage.contains("Platz: 1"), firstPage);
            assertTrue(firstPage.contains("1000 Punkte"), firstPage);
            assertTrue(firstPage.contains("Leichtathletik"), firstPage);
            assertTrue(firstPage.contains("30.06.2025"), firstPage);
        }
    }

    @Test
    void teamCertificateDataAreCsv() throws Exception {
        int[] ids = competition(1, "Schule B", "Schule A");
        HttpURLConnection connection = get("/certificates/" + ids[1] + "/team", "text/csv");
        assertEquals(200, connection.getResponseCode());
        assertEquals("attachment; filename=\"Urkundendaten_WK_IV.csv\"", connection.getHeaderField("Content-Disposition"));
        String csv = new String(body(connection), StandardCharsets.UTF_8);
        assertEquals("\uFEFF"
                + "Datum;Leistung;Platz;Schulname;Sportartname;Wkname;\r\n"
                + "30.06.2025;1000 Punkte;1;Schule B;Leichtathletik;WK IV;\r\n"
                + "30.06.2025;999 Punkte;2;Schule A;Leichtathletik;WK IV;\r\n", csv);
    }

    @Test
    void blankCertificatesHaveOnePagePerTeam() throws Exception {
        int[] ids = competition(1, "Schule A", "Schule B", "Schule C");
        HttpURLConnection connection = get("/certificates/" + ids[0] + "/blanc", "application/pdf");
        assertEquals(200, connection.getResponseCode());
        try (PDDocument pdf = PDDocument.load(body(connection))) {
            assertEquals(3, pdf.getNumberOfPages());
        }
    }

    @Test
    void unknownCompetitionIsNotFound() throws Exception {
        HttpURLConnection connection = get("/certificates/987654/blanc", "application/pdf");
        assertEquals(404, connection.getResponseCode());
        Map<?, ?> error = new ObjectMapper().readValue(body(connection), Map.class);
        assertEquals("20", error.get("errorId"));
        assertEquals("WEBCLIENT", error.get("errorType"));
    }

    @Test
    void teamAssignmentWarningsArePreconditionFailed() throws Exception {
        int[] ids = competition(2, "Schule A");
        HttpURLConnection connection = get("/certificates/" + ids[1] + "/team", "application/pdf");
        assertEquals(412, connection.getResponseCode());
        List<?> warnings = new ObjectMapper().readValue(body(connection), List.class);
        assertEquals(List.of("Mannschaft \"Schule A\": 1 Teilnehmer, mindestens 2 erforderlich"), warnings);
    }
}
