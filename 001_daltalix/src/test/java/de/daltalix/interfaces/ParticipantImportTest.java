/*
 * Imports participant files in each supported format into a fresh competition and compares the
 * outcome with an expected, sorted list of lines. The database folder is set once for the class.
 * beginTransaction then gets the persistence provider, opens the transaction and creates the
 * competition inside it, so the rollback after each test also removes the competition.
 * importStream looks up the importer registered under the format's name and runs it with a
 * TestWebServiceContext. describe turns the competition's age classes, clubs, teams and athletes
 * into lines, and XmlCompetitionTest reuses it to compare a copied competition.
 */
package de.daltalix.interfaces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import de.daltalix.daltalix.junior.ParticipantsImportStreamFormatType;
import de.daltalix.exceptions.KnownExceptions;
import de.daltalix.junior.persistence.AgeClass;
import de.daltalix.junior.persistence.Athlete;
import de.daltalix.junior.persistence.Club;
import de.daltalix.junior.persistence.Competition;
import de.daltalix.junior.persistence.Team;
import de.daltalix.junior.persistence.core.PersistenceException;
import de.daltalix.junior.persistence.core.PersistenceProvider;
import de.daltalix.junior.persistence.core.PersistenceProviderImpl;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Each import format creates the age classes, clubs, teams and athletes of its input. Every test
 * runs in a write transaction that is rolled back afterwards.
 */
class ParticipantImportTest {

	private PersistenceProvider provider;
	private Competition competition;

	@BeforeAll
	static void useTemporaryDatabase() throws Exception {
		// Runs once before any test of the class, so the derby.system.home property is already set
		// when the first test gets the provider.
		TestWebServiceContext.useTemporaryDatabase();
	}

	@BeforeEach
	void beginTransaction() throws Exception {
		provider = PersistenceProviderImpl.getInstance();
		provider.beginTransaction(false);
		// The competition is created inside the transaction, so each test starts from an empty
		// competition of its own.
		competition = provider.createCompetition("Kinderleichtathletik", new Date());
	}

	@AfterEach
	void rollbackTransaction() throws Exception {
		provider.rollbackTransaction();
	}

	@Test
	void ladvXml() throws Exception {
		// In the LADV format each athlete's external id comes from the file as A-1 to A-4. Each
		// team lands in its own age class, U10 or U12.
		importStream(ParticipantsImportStreamFormatType.LADV, TestWebServiceContext.readResource("ladv-participants.xml"));

		assertEquals(Arrays.asList(
				"age class U10",
				"age class U12",
				"athlete Eva Beispiel, 2016, FEMALE, A-2, team KiLa Blau, club TSV Nord",
				"athlete Lea Probe, 2013, FEMALE, A-4, team KiLa Rot, club SV Sued",
				"athlete Max Muster, 2015, MALE, A-1, team KiLa Blau, club TSV Nord",
				"athlete Tom Test, 2014, MALE, A-3, team KiLa Rot, club SV Sued",
				"club SV Sued",
				"club TSV Nord",
				"team KiLa Blau in U10, club TSV Nord",
				"team KiLa Rot in U12, club SV Sued"), describe(provider, competition));
	}

	@Test
	void ladvZip() throws Exception {
		ByteArrayOutputStream zip = new ByteArrayOutputStream();
		// The try-with-resources block closes the ZipOutputStream before toByteArray is called.
		// Closing writes the end of the zip archive, and without it the bytes would not form a
		// complete zip.
		try (ZipOutputStream out = new ZipOutputStream(zip)) {
			for (String name : new String[] { "ladv-zip-part1.xml", "ladv-zip-part2.xml" }) {
				out.putNextEntry(new ZipEntry(name));
				out.write(TestWebServiceContext.readResourceBytes(name));
			}
		}
		// The LADV_ZIP importer takes its input as text, so the zip bytes are passed
		// Base64-encoded.
		importStream(ParticipantsImportStreamFormatType.LADV_ZIP, Base64.getEncoder().encodeToString(zip.toByteArray()));

		// both files list age class U10, which is imported once with the teams of both
		assertEquals(Arrays.asList(
				"age class U10",
				"athlete Eva Beispiel, 2016, FEMALE, A-2, team KiLa Blau, club TSV Nord",
				"athlete Lea Probe, 2016, FEMALE, A-4, team KiLa Rot, club SV Sued",
				"athlete Max Muster, 2015, MALE, A-1, team KiLa Blau, club TSV Nord",
				"athlete Tom Test, 2015, MALE, A-3, team KiLa Rot, club SV Sued",
				"club SV Sued",
				"club TSV Nord",
				"team KiLa Blau in U10, club TSV Nord",
				"team KiLa Rot in U10, club SV Sued"), describe(provider, competition));
	}

	@Test
	void ladv07Xml() throws Exception {
		// In this format the external ids read 4711 to 4714 instead of the A-n ids of the plain
		// LADV file.
		importStream(ParticipantsImportStreamFormatType.LADV_0_7, TestWebServiceContext.readResource("ladv-0.7-registration.xml"));

		assertEquals(Arrays.asList(
				"age class U10",
				"age class U12",
				"athlete Eva Beispiel, 2016, FEMALE, 4712, team KiLa Blau, club TSV Nord",
				"athlete Lea Probe, 2013, FEMALE, 4714, team KiLa Rot, club SV Sued",
				"athlete Max Muster, 2015, MALE, 4711, team KiLa Blau, club TSV Nord",
				"athlete Tom Test, 2014, MALE, 4713, team KiLa Rot, club SV Sued",
				"club SV Sued",
				"club TSV Nord",
				"team KiLa Blau in U10, club TSV Nord",
				"team KiLa Rot in U12, club SV Sued"), describe(provider, competition));
	}

	@Test
	void jtfoJson() throws Exception {
		// the JTFO import puts all teams into an existing age class
		provider.createAgeClass("gemischt", competition);
		importStream(ParticipantsImportStreamFormatType.JTFO_1_0, TestWebServiceContext.readResource("jtfo-participants.json"));

		// Athletes from this format have no external id, so describe prints null in that position.
		assertEquals(Arrays.asList(
				"age class gemischt",
				"athlete Eva Beispiel, 2013, FEMALE, null, team Team Nord, club GS Nord",
				"athlete Lea Probe, 2013, FEMALE, null, team Team Sued, club GS Sued",
				"athlete Max Muster, 2012, MALE, null, team Team Nord, club GS Nord",
				"athlete Tom Test, 2012, MALE, null, team Team Sued, club GS Sued",
				"club GS Nord",
				"club GS Sued",
				"team Team Nord in gemischt, club GS Nord",
				"team Team Sued in gemischt, club GS Sued"), describe(provider, competition));
	}

	@Test
	void invalidLadvXmlIsRefused() throws Exception {
		// The malformed file must fail with PersistenceException carrying INVALID_IMPORT_CONTENT.
		// The empty describe result shows that no object from the file remains in the competition.
		PersistenceException e = assertThrows(PersistenceException.class, () -> importStream(
				ParticipantsImportStreamFormatType.LADV, TestWebServiceContext.readResource("ladv-malformed.xml")));
		assertEquals(KnownExceptions.INVALID_IMPORT_CONTENT, e.getExceptionDetail());
		assertEquals(Collections.emptyList(), describe(provider, competition));
	}

	private void importStream(ParticipantsImportStreamFormatType format, String stream) throws Exception {
		// The importer is found by the enum constant's name, e.g. "LADV" for
		// ParticipantsImportStreamFormatType.LADV.
		InterfaceProvider.getProvider(APJExternalParticipantImportInterface.class, format.name())
				.importStream(stream, competition, new TestWebServiceContext());
	}

	/**
	 * One line per age class, club, team and athlete of the competition, sorted.
	 */
	static List<String> describe(PersistenceProvider provider, Competition competition) throws Exception {
		List<String> result = new ArrayList<String>();
		for (AgeClass ageClass : provider.getDatabaseObjects(AgeClass.class, competition)) {
			result.add("age class " + ageClass.getName());
			// Teams are listed under the age class they belong to, so a team appears only if its
			// age class belongs to the competition.
			for (Team team : provider.getTeamsOfAgeClass(ageClass))
				result.add("team " + team.getName() + " in " + ageClass.getName() + ", club " + name(team.getBillingClub()));
		}
		for (Club club : provider.getDatabaseObjects(Club.class, competition))
			result.add("club " + club.getName());
		// An athlete without a team prints "team null". An athlete or team without a club prints
		// "club null", through name.
		for (Athlete athlete : provider.getDatabaseObjects(Athlete.class, competition))
			result.add("athlete " + athlete.getForeName() + " " + athlete.getSurName() + ", " + athlete.getYearOfBirth()
					+ ", " + athlete.getGender() + ", " + athlete.getExternalCompetitionSystemId() + ", team "
					+ (athlete.getTeam() == null ? null : athlete.getTeam().getName()) + ", club " + name(athlete.getClub()));
		// Sorting makes the comparison independent of the order the provider returns objects in.
		// For example, "age class U10" sorts before "athlete ..." because 'g' comes before 't'.
		Collections.sort(result);
		return result;
	}

	private static String name(Club club) {
		return club == null ? null : club.getName();
	}
}
