package de.daltalix.junior.competitionmanagement;

import java.io.StringReader;
import java.util.Arrays;

import javax.xml.datatype.DatatypeFactory;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

import de.daltalix.daltalix.junior.CompetitionInfoType;
import de.daltalix.daltalix.junior.CompetitionManagementPortType;
import de.daltalix.daltalix.junior.DisciplinInfoType;
import de.daltalix.daltalix.junior.ResultAggregatorInstanceInfoType;
import de.daltalix.daltalix.junior.ResultAssignmentType;
import de.daltalix.daltalix.junior.ResultTableType;
import de.daltalix.junior.SoapTestServer;

/**
 * Data made over SOAP for the competition management tests, and the read-back of a competition
 * through its XML export, in which every object carries its key as id "ID&lt;key&gt;" (SOAP id
 * -key).
 */
final class CmSupport {

    private CmSupport() {
    }

    static CompetitionManagementPortType cm() throws Exception {
        return SoapTestServer.cm();
    }

    static CompetitionInfoType competitionInfo(String name, String date) throws Exception {
        CompetitionInfoType info = new CompetitionInfoType();
        info.setName(name);
        info.setDate(DatatypeFactory.newInstance().newXMLGregorianCalendar(date));
        return info;
    }

    /** A new competition; the name must be unique among the tests. */
    static int competition(String name) throws Exception {
        return cm().createCompetition(competitionInfo(name, "2024-07-01")).getID();
    }

    static DisciplinInfoType disciplinInfo(String name, int attempts, boolean team, Integer ageClass) {
        DisciplinInfoType info = new DisciplinInfoType();
        info.setName(name);
        info.setResultAssignment(ResultAssignmentType.BY_ATHLETE_OR_TEAM);
        ResultTableType table = new ResultTableType();
        table.setResultsPerRow(attempts);
        table.setTeam(team);
        info.setResultTableType(table);
        info.setAgeClassID(ageClass);
        return info;
    }

    static int disciplin(int competition, String name, boolean team, Integer ageClass) throws Exception {
        return cm().createDisciplin(disciplinInfo(name, 3, team, ageClass), competition).getDisciplinID();
    }

    static ResultAggregatorInstanceInfoType aggregatorInfo(int template, Integer[] inputs, String... parameters) {
        ResultAggregatorInstanceInfoType info = new ResultAggregatorInstanceInfoType();
        info.setTemplateID(template);
        info.getConnectedAggregators().addAll(Arrays.asList(inputs));
        info.getParameters().addAll(Arrays.asList(parameters));
        return info;
    }

    static Document export(int competition) throws Exception {
        return parse(cm().exportCompetition(competition, false));
    }

    static Document parse(String xml) throws Exception {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
    }

    /** The string value of an XPath expression, e.g. a count(...) or an element's text. */
    static String x(Document doc, String xpath) throws Exception {
        return XPathFactory.newInstance().newXPath().evaluate(xpath, doc);
    }

    /** The id attribute of the export for a SOAP id. */
    static String xmlId(int soapId) {
        return "ID" + (-soapId);
    }

    static int soapId(String xmlId) {
        return -Integer.parseInt(xmlId.substring(2));
    }
}
