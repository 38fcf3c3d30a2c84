/*
 * Serves team certificates as REST resources: a PDF or CSV of ranked teams for one age class, and
 * a blank PDF for every team of a competition. Each request reads through the data retrieval port
 * inside a per-thread transaction, which is always rolled back once the reads are done.
 * Competition-wide values come from generateCompProperties into one Properties object. That object
 * then gets team-specific keys and is copied into one PrintPage per certificate. The pages feed
 * DocumentGenerator with the "teamcertificate" template or are written as CSV, and team-assignment
 * warnings are answered with status 412.
 */
package de.daltalix.webclient.rest.services;

import de.daltalix.daltalix.junior.AgeClassType;
import de.daltalix.daltalix.junior.ApException;
import de.daltalix.daltalix.junior.AssignedResultType;
import de.daltalix.daltalix.junior.ClubShortType;
import de.daltalix.daltalix.junior.CompetitionType;
import de.daltalix.daltalix.junior.DataRetrievalPortType;
import de.daltalix.daltalix.junior.ResultValueType;
import de.daltalix.daltalix.junior.TeamType;
import de.daltalix.daltalix.junior.UiInfoKey;
import de.daltalix.daltalix.junior.UiInfoKeyValuePair;
import de.daltalix.webclient.businesslogic.ParticipantWarningHelper;
import de.daltalix.webclient.businesslogic.exceptions.TeamAssignmentWarningsValidationException;
import de.daltalix.webclient.documents.DocumentGenerator;
import de.daltalix.webclient.documents.PrintContext;
import de.daltalix.webclient.documents.PrintPage;
import de.daltalix.webclient.mappings.GeoEbene;
import de.daltalix.webclient.mappings.Sportart;
import de.daltalix.webclient.rest.exceptions.APJRestException;
import de.daltalix.webclient.rest.exceptions.ExceptionMapper;
import de.daltalix.webclient.rest.exceptions.KnownWebClientExceptions;
import de.daltalix.webclient.rest.portal.generated.model.ErrorMessage;
import de.daltalix.webclient.rest.services.common.CommonMethods;
import de.daltalix.webclient.rest.services.data.CompetitionInfo;
import de.daltalix.webclient.rest.services.data.MetaData;
import de.daltalix.webclient.rest.services.data.results.ResultTable;
import de.daltalix.webclient.rest.services.data.results.TeamResultTable;
import de.daltalix.webclient.rest.services.data.results.TeamResultTableRow;
import de.daltalix.webclient.tools.CSVHelper;
import de.daltalix.webclient.ws.client.WSClients;

import io.swagger.v3.oas.annotations.media.Content;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.responses.ApiResponse;
import io.swagger.v3.oas.annotations.responses.ApiResponses;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.StreamingOutput;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.Holder;

import org.apache.commons.lang3.time.FastDateFormat;

@Path("/certificates")
public class Certificates {

    /**
     * Property key for the age class name; fetchCertificateData reads it back for the download
     * file name, and blank certificates set it per team.
     */
    private static final String PROP_WK_NAME = "wkName";
    /**
     * Data retrieval port used for every read in this resource, obtained once when the instance is
     * created.
     */
    private DataRetrievalPortType dr = WSClients.getDataRetrievalService();
    /**
     * Formats the competition date as two-digit day, two-digit month and four-digit year separated
     * by dots; FastDateFormat instances are immutable, so one static instance serves all calls.
     */
    private static final FastDateFormat dateFormat = FastDateFormat.getInstance("dd.MM.yyyy");
    /**
     * Non-breaking space written into the place and result fields of blank certificates instead of
     * an empty value.
     */
    private static final String SPACE_CHAR = "\u00a0";

    @GET
    @Path("/{ageClassId}/team")
    @Produces("application/pdf")
    @ApiResponses(value = { //
            @ApiResponse(responseCode = "200", description = "Payload", content = @Content(mediaType = "application/pdf")) //
            , @ApiResponse(description = "Errors", content = @Content(mediaType = "application/json", schema = @Schema(implementation = ErrorMessage.class)))
    })
    public Response createCertificates(@PathParam(value = "ageClassId") int ageClassId, @QueryParam("ignoreWarnings") Boolean ignoreWarnings) throws ApException {
        try {
            // The inner try catches the warnings exception first, so it gets its own 412 answer
            // with the warning list as JSON; every other exception reaches ExceptionMapper below.
            try {
                // ignore warnings of the team assignment?
                List<PrintPage> pages = getCertData(ageClassId, ignoreWarnings);

                DocumentGenerator docGenerator = new DocumentGenerator();
                // The PDF is rendered only when the runtime writes the response body, after this
                // method has returned, so failures during rendering are not handled by the catch
                // blocks here; pages is complete by then and only read.
                StreamingOutput stream = new StreamingOutput() {
                    @Override
                    public void write(OutputStream os) throws IOException, WebApplicationException {
                        docGenerator.generatePDF(os, "teamcertificate", new PrintContext(pages));
                    }
                };
                return Response.ok(stream).header("Content-Type", "application/pdf").build();
            }
            catch (TeamAssignmentWarningsValidationException e) {
                return Response.status(412).header("Content-Type", "application/json").entity(e.getWarnings()).build();
            }
        }
        catch (Exception e) {
            return ExceptionMapper.handleRestException(e);
        }
    }

    /**
     * Loads the age class, its competition and the team result table. It then builds one page per
     * ranked team, or two fixed sample pages when no team is ranked. Each page holds a copy of the
     * competition properties plus schulName, platz and leistung.
     */
    private List<PrintPage> getCertData(int ageClassId, Boolean ignoreWarnings)
            throws ApException, APJRestException, TeamAssignmentWarningsValidationException {
        Holder<AgeClassType> ageClass = new Holder<>();
        Holder<CompetitionType> competition = new Holder<>();
        List<PrintPage> pages = new ArrayList<>();
        // All reads run inside one transaction for this thread, and the finally block rolls it
        // back, so it is closed whether the reads succeed or throw.
        WSClients.startTransactionForCurrentThread(true);
        List<UiInfoKeyValuePair> uiInfos;
        List<TeamResultTableRow> sortedTable;
        try {
            // The two holders are output parameters filled by this call; both are read later,
            // after the transaction is closed.
            dr.getAgeClassInfo(ageClassId, null, null, ageClass, competition);
            UiInfoKey key = new UiInfoKey();
            key.setAssotiatedId(competition.value.getID());
            uiInfos = dr.getUiInfos(Collections.singletonList(key));
            // The last argument is true unless ignoreWarnings is explicitly true: null gives true,
            // false gives true, true gives false. The rows come back ordered by the teamRank
            // result.
            sortedTable = TeamResultTable.createTeamResultTable(dr, ageClassId, competition.value.getID(), ignoreWarnings == null || !ignoreWarnings).sort("teamRank");
        } finally {
            WSClients.rollbackTransactionForCurrentThread();
        }
        // Competition-level values and the age class name go in once; the per-team keys are
        // overwritten in place on this same object in the loops below.
        Properties properties = generateCompProperties(competition.value, uiInfos);
        properties.put(PROP_WK_NAME, ageClass.value.getName());

        // Only rows whose team rank is an actual rank get a certificate.
        Iterator<TeamResultTableRow> iterator = sortedTable.iterator();
        while (iterator.hasNext()) {
            TeamResultTableRow teamResultTableRow = iterator.next();
            final AssignedResultType rank = teamResultTableRow.getResult("teamRank");
            // A row is dropped when it has no teamRank result or when that result's type is
            // anything other than RANK; removing through the iterator keeps the loop valid while
            // the list shrinks.
            if (rank == null || !ResultValueType.RANK.equals(rank.getType())) {
                iterator.remove();
            }
        }

        // Team ids of all certified teams, validated by ParticipantWarningHelper.validateBeforeCreatingResults.
        Set<Integer> affectedTeamIds = new HashSet<>();

        // With no ranked team left, two sample pages are produced, so the result is never empty. i
        // runs 1 and 2: the odd pass sets "Mustergrundschule Musterdorf" and the even pass
        // "Musterschule Musterstadt", with platz and leistung "1" and then "2". affectedTeamIds
        // stays empty in this case.
        if (sortedTable.isEmpty()) {
            properties.put("musterurkunde", true);
            for (int i = 1; i < 3; i++) {
                if (i % 2 == 0) {
                    properties.put("schulName", "Musterschule Musterstadt");
                }
                if (i % 2 == 1) {
                    properties.put("schulName", "Mustergrundschule Musterdorf");
                }
                properties.put("platz", String.valueOf(i));
                properties.put("leistung", String.valueOf(i));
                // The clone is needed because properties is changed on every pass; without a copy
                // every page would share one object and show only the last values.
                pages.add(new PrintPage((Properties) properties.clone()));
            }
        } else {
            properties.put("musterurkunde", false);
            for (TeamResultTableRow row : sortedTable) {
                // Team ids go into a set, so a team that appears in several rows counts once.
                affectedTeamIds.add(row.getAbstractAthlete().getTeam().getTeamID());

                AssignedResultType rank = row.getResult("teamRank");
                ClubShortType billingClub = row.getAbstractAthlete().getTeam().getBillingClub();
                if (billingClub != null) {
                    // Abrechnungsverei(e) werden bevorzugt angezeigt
                    properties.put("schulName", billingClub.getName());
                } else {
                    properties.put("schulName", row.getAbstractAthlete().getTeam().getName());
                }
                // platz and leistung are the rendered teamRank and teamResult values of this row.
                properties.put("platz", ResultTable.renderResult(rank));
                properties.put("leistung", ResultTable.renderResult(row.getResult("teamResult")));
                pages.add(new PrintPage((Properties) properties.clone()));
            }
        }
        // Runs after the pages are built and outside the transaction; if it throws, the pages are
        // discarded and the exception propagates to the endpoint.
        ParticipantWarningHelper.validateBeforeCreatingResults(dr, affectedTeamIds);
        return pages;
    }

    /**
     * Same data as createCertificates, delivered as a semicolon-separated CSV download instead of
     * a PDF.
     */
    @GET
    @Path("/{ageClassId}/team")
    @Produces("text/csv")
    @ApiResponses(value = { //
            @ApiResponse(responseCode = "200", description = "Payload", content = @Content(mediaType = "text/csv")) //
            , @ApiResponse(description = "Errors", content = @Content(mediaType = "application/json", schema = @Schema(implementation = ErrorMessage.class)))
    })
    public Response fetchCertificateData(@PathParam(value = "ageClassId") int ageClassId, @QueryParam("ignoreWarnings") Boolean ignoreWarnings)
            throws ApException {
        try {
            try {
                List<PrintPage> items = getCertData(ageClassId, ignoreWarnings);

                final StringBuffer output = new StringBuffer();
                // getCertData never returns an empty list, since it yields either one page per
                // ranked team or the two sample pages, so next() always finds an element.
                PrintPage firstItem = items.iterator().next();
                // The columns are the property names of the first page, sorted alphabetically;
                // every row is read with this same list.
                List<String> propertyNames = new ArrayList<>(Collections.list(firstItem.getReplacements().propertyNames()));
                Collections.sort(propertyNames);
                // musterurkunde is a flag rather than certificate text, so it gets no column.
                propertyNames.remove("musterurkunde");
                // For example, schulName becomes the header Schulname and wkName becomes Wkname;
                // every cell, including the last, is followed by ';', and each line ends with
                // CRLF.
                for (String propertyName : propertyNames) {
                    // Header: first letter upper case, the rest lower case.
                    output.append(propertyName.substring(0, 1).toUpperCase());
                    output.append(propertyName.substring(1).toLowerCase());
                    output.append(";");
                }
                output.append("\r\n");

                for (PrintPage item : items) {
                    for (String propertyName : propertyNames) {
                        output.append(item.getReplacements().getProperty(propertyName));
                        output.append(";");
                    }
                    output.append("\r\n");
                }

                StreamingOutput stream = new StreamingOutput() {
                    @Override
                    public void write(OutputStream os) throws IOException, WebApplicationException {
                        // The UTF-8 byte order mark is written first, then the text encoded with
                        // CSVHelper.CHARSET.
                        os.write(CSVHelper.BYTE_ORDER_MARK_UTF8);
                        os.write(output.toString().getBytes(CSVHelper.CHARSET));
                    }
                };

                // The file name is "Urkundendaten_" plus the age class name, passed through
                // replaceSpecialCharsForFileName, with ".csv" added in the header.
                String name = CommonMethods.replaceSpecialCharsForFileName("Urkundendaten_" + firstItem.getReplacements().getProperty(PROP_WK_NAME));
                return Response.ok(stream).header("Content-Type", "application/csv").header("Content-Disposition", "attachment; filename=\"" + name + ".csv\"").build();
            }
            catch (TeamAssignmentWarningsValidationException e) {
                return Response.status(412).header("Content-Type", "application/json").entity(e.getWarnings()).build();
            }
        }
        catch (Exception e) {
            return ExceptionMapper.handleRestException(e);
        }
    }

    /**
     * Builds the properties shared by all pages of a competition. sportartName, ebenenfinale,
     * finalregion and schuljahrName are set only when the matching metadata or finale string
     * exists; datum is always set.
     */
    private Properties generateCompProperties(CompetitionType competition, List<UiInfoKeyValuePair> uiInfos) {
        Properties properties = new Properties();
        CompetitionInfo competitionInfo = new CompetitionInfo(competition, uiInfos);

        MetaData<String> meta = competitionInfo.getMeta("sportartId", String.class);
        if (meta != null) {
            // The sportartId metadata value is stored only after mapping through Sportart.map.
            properties.put("sportartName", Sportart.map(meta.getValue().toString()));
        }
        String finaleStr = GeoEbene.getFinaleString(competitionInfo);
        if (finaleStr != null) {
            properties.put("ebenenfinale", finaleStr);
        }

        meta = competitionInfo.getMeta("ebenenRegion", String.class);
        if (meta != null) {
            properties.put("finalregion", meta.getValue());
        }

        meta = competitionInfo.getMeta("saisonName", String.class);
        if (meta != null) {
            properties.put("schuljahrName", meta.getValue());
        }

        XMLGregorianCalendar compDate = competitionInfo.getCompetition().getDate();
        // The XMLGregorianCalendar date is converted through GregorianCalendar to a Date, the type
        // FastDateFormat formats.
        properties.put("datum", dateFormat.format(compDate.toGregorianCalendar().getTime()));

        return properties;
    }

    /**
     * Builds blank certificates for every team of a competition across all its age classes, as a
     * PDF with empty place and result fields; no result table is read and no warnings are
     * validated.
     */
    @GET
    @Path("{competitionId}/blanc")
    @ApiResponses(value = { //
            @ApiResponse(responseCode = "200", description = "Payload", content = @Content(mediaType = "application/pdf")) //
            , @ApiResponse(description = "Errors", content = @Content(mediaType = "application/json", schema = @Schema(implementation = ErrorMessage.class)))
    })
    public Response createBlancCertificates(@PathParam(value = "competitionId") int competitionId) throws ApException {
        try {
            List<PrintPage> pages = new ArrayList<>();
            Map<Integer, List<TeamType>> ageClassTeams = new HashMap<>();
            CompetitionType competition = null;
            List<Integer> sortedAgeClassIds = new ArrayList<>();
            WSClients.startTransactionForCurrentThread(true);
            List<UiInfoKeyValuePair> uiInfos;
            try {
                // Finds the competition by scanning the full competition list; with no match
                // COMPETITION_NOT_FOUND is thrown, and the outer catch turns it into an error
                // response through ExceptionMapper.
                List<CompetitionType> competitions = dr.getCompetitions().getCompetitions();
                for (CompetitionType comp : competitions) {
                    if (competitionId == comp.getID()) {
                        competition = comp;
                        break;
                    }
                }
                if (competition == null) {
                    throw new APJRestException(KnownWebClientExceptions.COMPETITION_NOT_FOUND);
                }
                List<TeamType> teams = dr.getTeams(competitionId, null, null, null);
                // Groups teams by age class id; sortedAgeClassIds records each id the first time
                // it is seen, because the HashMap keeps no order. For example, teams in classes 5,
                // 3, 5 give the id order [5, 3], and the pages then follow the first team, the
                // third, then the second.
                for (TeamType team : teams) {
                    int ageClassID = team.getAgeClass().getAgeClassID();
                    List<TeamType> teamList = ageClassTeams.get(ageClassID);
                    if (teamList == null) {
                        teamList = new ArrayList<>();
                        ageClassTeams.put(ageClassID, teamList);
                        sortedAgeClassIds.add(ageClassID);
                    }
                    teamList.add(team);
                }

                UiInfoKey key = new UiInfoKey();
                key.setAssotiatedId(competitionId);
                uiInfos = dr.getUiInfos(Collections.singletonList(key));
            } finally {
                WSClients.rollbackTransactionForCurrentThread();
            }
            // competition is non-null here, because the search above throws when no competition
            // matches.
            Properties properties = generateCompProperties(competition, uiInfos);

            // blankoUrkunde is set once and so stays true on every page built below.
            properties.put("blankoUrkunde", true);

            // A competition without teams yields the same two sample pages as getCertData, but
            // with non-breaking spaces for platz and leistung and with no wkName.
            if (ageClassTeams.isEmpty()) {
                properties.put("musterurkunde", true);
                for (int i = 1; i < 3; i++) {
                    if (i % 2 == 0) {
                        properties.put("schulName", "Musterschule Musterstadt");
                    }
                    if (i % 2 == 1) {
                        properties.put("schulName", "Mustergrundschule Musterdorf");
                    }
                    properties.put("platz", SPACE_CHAR);
                    properties.put("leistung", SPACE_CHAR);
                    pages.add(new PrintPage((Properties) properties.clone()));
                }
            } else {
                properties.put("musterurkunde", false);
                for (Integer ageClassId : sortedAgeClassIds) {
                    for (TeamType team : ageClassTeams.get(ageClassId)) {
                        AgeClassType ageClass = team.getAgeClass();
                        // wkName is set per team from that team's own age class, since one
                        // document here spans several age classes.
                        properties.put(PROP_WK_NAME, ageClass.getName());
                        ClubShortType billingClub = team.getBillingClub();
                        if (billingClub != null) {
                            properties.put("schulName", billingClub.getName());
                        } else {
                            properties.put("schulName", team.getName());
                        }
                        properties.put("platz", SPACE_CHAR);
                        properties.put("leistung", SPACE_CHAR);
                        pages.add(new PrintPage((Properties) properties.clone()));
                    }
                }
            }
            DocumentGenerator docGenerator = new DocumentGenerator();
            StreamingOutput stream = new StreamingOutput() {
                @Override
                public void write(OutputStream os) throws IOException, WebApplicationException {
                    docGenerator.generatePDF(os, "teamcertificate", new PrintContext(pages));
                }
            };
            return Response.ok(stream).header("Content-Type", "application/pdf").build();
        }
        catch (Exception e) {
            return ExceptionMapper.handleRestException(e);
        }
    }
}
