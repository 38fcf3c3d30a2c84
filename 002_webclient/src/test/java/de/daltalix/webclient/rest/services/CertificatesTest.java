/*
 * Builds competitions through the server's SOAP ports, then fetches certificates from the web
 * client over HTTP and checks the returned PDF pages, CSV text and JSON error bodies. The URL and
 * the two ports are shared static state, set once in start before any test runs. Each test first
 * makes its own competition with the competition helper and then calls get and body for one
 * request. Each team gets one athlete, a place result and a points result.
 */
package de.daltalix.webclient.rest.services;

import static de.daltalix.junior.SoapFixture.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.function.IntFunction;

import javax.xml.ws.Holder;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.ObjectMapper;

import de.daltalix.daltalix.junior.AgeClassInfoType;
import de.daltalix.daltalix.junior.AthleteInfoDataType;
import de.daltalix.daltalix.junior.CompetitionManagementPortType;
import de.daltalix.daltalix.junior.DataAquisitionPortType;
import de.daltalix.daltalix.junior.GenderType;
import de.daltalix.daltalix.junior.ResultType;
import de.daltalix.daltalix.junior.ResultValueType;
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

    @BeforeAll
    static void start() throws Exception {
        base = SoapTestServer.baseUrl();
        // WSClients reads this property whenever it builds a port's WSDL URL, so it must be set
        // before the web client makes its first SOAP call.
        System.setProperty("daltalix.server.url", base);
        cm = SoapTestServer.cm();
        da = SoapTestServer.da();
    }

    /** The ids of a made competition: [competition, age class]. */
    private int[] competition(int minTeamMembers, String... teamsInRankOrder) throws Exception {
        // By default the i-th team gets a distance of 1000 - i, so the first team has 1000 and the
        // second 999, as the CSV test expects.
        return competition(minTeamMembers, i -> value(ResultValueType.DISTANCE, 1000.0 - i), teamsInRankOrder);
    }

    /** As above, with the team result of the i-th team given. */
    private int[] competition(int minTeamMembers, IntFunction<ResultType> teamResult, String... teamsInRankOrder)
            throws Exception {
        int competitionId = cm.createCompetition(competitionInfo(unique("Kreisfinale"), "2025-06-30")).getID();
        AgeClassInfoType ageClass = ageClassInfo("WK IV");
        // Every team gets exactly one athlete, so a minimum of 2 makes every team too small and
        // leads to the warning response.
        ageClass.setMinTeamMembers(minTeamMembers);
        int ageClassId = cm.createAgeClass(ageClass, competitionId).getAgeClassID();
        int placeId = disciplin(competitionId, disciplinInfo("Platz", 1, true, ageClassId));
        int pointsId = disciplin(competitionId, disciplinInfo("Punkte", 1, true, ageClassId));
        // These age class UI infos tell the server which discipline holds the team's place and
        // which holds its points; their values are the discipline ids.
        setUiInfo("SpecialResultMapping_T_teamRank_Platz", String.valueOf(placeId), ageClassId);
        setUiInfo("SpecialResultMapping_T_teamResult_Punkte", String.valueOf(pointsId), ageClassId);
        // The MetaData_ prefix is what CompetitionInfo.getMeta looks for, and Sportart.map prints
        // "LA" as "Leichtathletik", which the PDF and CSV tests assert.
        setUiInfo("MetaData_sportartId", "LA", competitionId);
        for (int i = 0; i < teamsInRankOrder.length; i++) {
            int teamId = team(ageClassId, teamsInRankOrder[i]);
            AthleteInfoDataType athlete = athleteInfo("Kim", "Muster" + i);
            athlete.setGender(GenderType.FEMALE);
            athlete(competitionId, teamId, athlete);
            // The place is i + 1, so the order of teamsInRankOrder is the expected print order.
            setResult(placeId, teamId, value(ResultValueType.RANK, i + 1));
            setResult(pointsId, teamId, teamResult.apply(i));
        }
        return new int[] { competitionId, ageClassId };
    }

    private void setResult(int disciplinId, int teamId, ResultType result) throws Exception {
        enter(disciplinId, teamId);
        da.setResult(disciplinId, null, null, null, null, teamId, result, 1, new Holder<>(), new Holder<>(), new Holder<>());
    }

    private HttpURLConnection get(String path, String accept) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(base + "/webclient" + path).openConnection();
        connection.setRequestProperty("Accept", accept);
        return connection;
    }

    private static byte[] body(HttpURLConnection connection) throws Exception {
        // HttpURLConnection throws from getInputStream for status codes of 400 and above, so error
        // bodies are read from the error stream instead.
        try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    void teamCertificatesArePdfPagesInRankOrder() throws Exception {
        // "Schule B" is listed first but sorts after "Schule A" by name, so a first page showing
        // "Schule B" shows that the pages follow place, not name.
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
            // The competition date 2025-06-30 is printed in day.month.year form.
            assertTrue(firstPage.contains("30.06.2025"), firstPage);
        }
    }

    @Test
    void teamCertificateDataAreCsv() throws Exception {
        int[] ids = competition(1, "Schule B", "Schule A");
        HttpURLConnection connection = get("/certificates/" + ids[1] + "/team", "text/csv");
        assertEquals(200, connection.getResponseCode());
        // replaceSpecialCharsForFileName turns the space in "WK IV" into '_'.
        assertEquals("attachment; filename=\"Urkundendaten_WK_IV.csv\"", connection.getHeaderField("Content-Disposition"));
        String csv = new String(body(connection), StandardCharsets.UTF_8);
        assertEquals("\uFEFF"
                + "Datum;Leistung;Platz;Schulname;Sportartname;Wkname;\r\n"
                + "30.06.2025;1000 Punkte;1;Schule B;Leichtathletik;WK IV;\r\n"
                + "30.06.2025;999 Punkte;2;Schule A;Leichtathletik;WK IV;\r\n", csv);
    }

    /** A summed time whose double lies just below the hundredth (73.75999...) keeps that hundredth. */
    @Test
    void teamTimesKeepTheirLastHundredth() throws Exception {
        // As a double, 36.07 + 37.69 is 73.75999.... formatResult first rounds it to 15
        // significant digits, giving 73.76, so the cut to two decimals keeps 13.76 seconds rather
        // than 13.75.
        int[] ids = competition(1, i -> value(ResultValueType.TIME, 36.07 + 37.69), "Adler");
        String csv = new String(body(get("/certificates/" + ids[1] + "/team", "text/csv")), StandardCharsets.UTF_8);
        assertTrue(csv.contains(";1:13.76;1;Adler;"), csv);
    }

    @Test
    void blankCertificatesHaveOnePagePerTeam() throws Exception {
        int[] ids = competition(1, "Schule A", "Schule B", "Schule C");
        // A blank certificate is requested with ids[0], the competition id, not the age class id,
        // and there is one page for each of the three teams.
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
        // The body has the JSON shape of ErrorMessage, and errorType WEBCLIENT marks one of the
        // web client's own errors.
        Map<?, ?> error = new ObjectMapper().readValue(body(connection), Map.class);
        assertEquals("20", error.get("errorId"));
        assertEquals("WEBCLIENT", error.get("errorType"));
    }

    @Test
    void teamAssignmentWarningsArePreconditionFailed() throws Exception {
        int[] ids = competition(2, "Schule A");
        HttpURLConnection connection = get("/certificates/" + ids[1] + "/team", "application/pdf");
        // Too small teams answer 412 with a JSON list of warning texts instead of a PDF.
        assertEquals(412, connection.getResponseCode());
        List<?> warnings = new ObjectMapper().readValue(body(connection), List.class);
        assertEquals(List.of("Mannschaft \"Schule A\": 1 Teilnehmer, mindestens 2 erforderlich"), warnings);
    }
}
