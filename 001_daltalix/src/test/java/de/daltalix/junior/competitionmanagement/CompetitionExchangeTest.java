/*
 * Tests moving data in and out of a competition. It imports participants from LADV registration
 * files read from the classpath and exports whole competitions as XML. It also imports an export
 * again as a new competition, and requests a template export. Results are checked with XPath over
 * the exported XML, and for the round trip by comparing the element kinds under the root of both
 * exports in order.
 */
package de.daltalix.junior.competitionmanagement;

import static de.daltalix.junior.SoapFixture.*;
import static de.daltalix.junior.SoapTestServer.cm;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

import de.daltalix.daltalix.junior.ParticipantsImportStreamFormatType;
import de.daltalix.exceptions.KnownExceptions;

/** Participants imported from registration files, and whole competitions exported and imported. */
class CompetitionExchangeTest {

    private static String resource(String name) throws Exception {
        // The path is absolute on the classpath; if the file is missing, in is null and the test
        // ends with an exception.
        try (InputStream in = CompetitionExchangeTest.class.getResourceAsStream("/de/daltalix/interfaces/" + name)) {
            // Decoded as UTF-8 into a String, because the import calls take the file content as
            // text.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The kinds of the exported objects, one entry per object, in export order. */
    private static List<String> objects(Document doc) {
        List<String> result = new ArrayList<>();
        // Visits only direct children of the root and skips text and whitespace nodes, so <r><a/>
        // <b/></r> gives [a, b].
        for (Node n = doc.getDocumentElement().getFirstChild(); n != null; n = n.getNextSibling())
            if (n.getNodeType() == Node.ELEMENT_NODE)
                result.add(n.getNodeName());
        return result;
    }

    @Test
    void participantsAreImportedFromALadvFile() throws Exception {
        int comp = competition("Meldungen");
        cm().importParticipants(comp, ParticipantsImportStreamFormatType.LADV, resource("ladv-participants.xml"));
        // The two LADV registrations give 2 age classes, 2 clubs, 2 teams and 4 athletes, and the
        // athlete named Muster has the first name Max.
        assertEquals("2 2 2 4 Max", exported(comp, "concat(count(/*/ageClass),' ',count(/*/club),' ',count(/*/team),' ',"
                + "count(/*/athlete),' ',//athlete[surName='Muster']/foreName)"));
    }

    @Test
    void invalidInputsChangeNothing() throws Exception {
        int comp = competition("Fehlerhafte Meldungen");
        fails(KnownExceptions.INVALID_IMPORT_CONTENT,
                () -> cm().importParticipants(comp, ParticipantsImportStreamFormatType.LADV, resource("ladv-malformed.xml")));
        // The refused import leaves no athletes behind, so the file is not partly imported.
        assertEquals("0", exported(comp, "count(/*/athlete)"));
        // An empty competition root and a root of another element kind are both refused as import
        // content.
        fails(KnownExceptions.INVALID_IMPORT_CONTENT, () -> cm().importCompetition("Leer", null, "<xmlCompetition/>"));
        fails(KnownExceptions.INVALID_IMPORT_CONTENT, () -> cm().importCompetition("Fremd", null, "<ageClass/>"));
    }

    @Test
    void competitionIsExportedAndImportedAsANewOne() throws Exception {
        int comp = competition("Original");
        int u10 = ageClass(comp, "U10");
        athlete(comp, team(u10, "Blau"), "Muster", 5);
        int sprint = disciplin(comp, "Sprint", false, u10);
        int wurf = disciplin(comp, "Wurf", false, u10);
        // An aggregator over both disciplines, so the export also holds a result aggregator that
        // refers to them by id.
        aggregator(4, new Integer[] { sprint, wurf }, "1", "2", "0", "1", "0");
        cm().createDisciplinePlace(place("Bahn", null), Arrays.asList(sprint), comp);
        // UI info attached to the sprint discipline's id; after import it must point at the copied
        // sprint, not the original.
        setUiInfo("farbe", "rot", sprint);
        Document original = export(comp);

        // Imports the full export (flag false) under the name "Kopie", which gives a second
        // competition with new ids.
        int copy = cm().importCompetition("Kopie", null, cm().exportCompetition(comp, false));
        Document imported = export(copy);
        // The same list of element kinds in the same order means every exported object was copied
        // once.
        assertEquals(objects(original), objects(imported));
        // The new name replaces the old one while the date is kept from the original.
        assertEquals("Kopie " + x(original, "//competition/date"),
                x(imported, "concat(//competition/name,' ',//competition/date)"));
        // references held as plain ids point to the new objects
        assertEquals(String.valueOf(soapId(x(imported, "//disciplin[name='Sprint']/@id"))), x(imported, "//uiInfo/assotiatedId"));

        // true requests a template: 1 age class, 2 disciplines and 1 aggregator are kept, while
        // teams and athletes are left out.
        Document template = parse(cm().exportCompetition(comp, true));
        assertEquals("1 2 1 0 0", x(template, "concat(count(/*/ageClass),' ',count(/*/disciplin),' ',count(/*/resultAggregator),"
                + "' ',count(/*/team),' ',count(/*/athlete))"));
    }
}
