/*
 * Round-trips a competition through XML. The test builds a competition with at least one of each
 * kind of object the export handles, writes it with XmlCompetition, reads it back under the name
 * "Copy", and compares both competitions line by line. As in ParticipantImportTest, the database
 * folder is set once for the class and each test's transaction is rolled back afterwards. describe
 * prints objects by their names and maps ids to the names of the competition's own objects, so
 * lines match across the copy only if the copy's references point at its own new objects.
 */
package de.daltalix.interfaces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import de.daltalix.daltalix.junior.ParticipantsImportStreamFormatType;
import de.daltalix.daltalix.junior.ResultAssignmentType;
import de.daltalix.daltalix.junior.SquadAssignmentType;
import de.daltalix.junior.businessobjects.ResultProvider;
import de.daltalix.junior.persistence.AgeClass;
import de.daltalix.junior.persistence.Athlete;
import de.daltalix.junior.persistence.Competition;
import de.daltalix.junior.persistence.Disciplin;
import de.daltalix.junior.persistence.DisciplinList;
import de.daltalix.junior.persistence.ID;
import de.daltalix.junior.persistence.Result;
import de.daltalix.junior.persistence.ResultAggregator;
import de.daltalix.junior.persistence.ResultAthleteMapper;
import de.daltalix.junior.persistence.Squad;
import de.daltalix.junior.persistence.UiInfo;
import de.daltalix.junior.persistence.core.PersistenceProvider;
import de.daltalix.junior.persistence.core.PersistenceProviderImpl;
import de.daltalix.junior.persistence.jaxb.XmlCompetition;
import de.daltalix.junior.uistorage.CompetitionIdCollection;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * A competition written as XML and read back is stored as a new competition with the same content.
 */
class XmlCompetitionTest {

	private PersistenceProvider provider;

	@BeforeAll
	static void useTemporaryDatabase() throws Exception {
		TestWebServiceContext.useTemporaryDatabase();
	}

	@BeforeEach
	void beginTransaction() throws Exception {
		provider = PersistenceProviderImpl.getInstance();
		provider.beginTransaction(false);
	}

	@AfterEach
	void rollbackTransaction() throws Exception {
		provider.rollbackTransaction();
	}

	@Test
	void exportAndImport() throws Exception {
		Date date = new Date();
		Competition original = provider.createCompetition("Original", date);
		InterfaceProvider.getProvider(APJExternalParticipantImportInterface.class, ParticipantsImportStreamFormatType.LADV.name())
				.importStream(TestWebServiceContext.readResource("ladv-participants.xml"), original, new TestWebServiceContext());
		// Takes the first age class the provider returns. The expected lines show it is U10.
		AgeClass u10 = provider.getDatabaseObjects(AgeClass.class, original).get(0);
		Athlete max = null;
		// Picks the athlete whose external id is A-1. If there is none, max stays null.
		for (Athlete athlete : provider.getDatabaseObjects(Athlete.class, original))
			if ("A-1".equals(athlete.getExternalCompetitionSystemId()))
				max = athlete;
		provider.createSquad(1, u10, "Riege 1", original);
		provider.setGlobalParam(original, "Faktor", 2.5);
		Disciplin sprint = provider.createDisciplin("Sprint", 2, false, original, ResultAssignmentType.BY_ATHLETE_OR_TEAM, u10,
				SquadAssignmentType.TEAM_GROUPED, 8);
		// Enters the athlete in heat 1 at position 3, which describe prints as "heat 1 position
		// 3".
		provider.createDisciplinList(max, sprint, 1, 3);
		provider.setResult(max, provider.createResult(sprint, 1, Result.ResultType.TIME, 9.5));
		provider.setUiInfo("color", "blue", max.getId());
		// Both aggregators are made from template 1. The second one takes the first as its input,
		// which gives the two-level chain describe follows from the discipline.
		ResultAggregator sum = provider.createResultAggregator(new ID(1), Collections.<ResultProvider> singleton(sprint), null);
		provider.createResultAggregator(new ID(1), Collections.<ResultProvider> singleton(sum), null);
		// The collection holds the athlete's id and the discipline's id. In the copy these ids
		// must point at the copy's objects, or describe would print null for them.
		provider.createIdCollection(original, "Auswahl", Arrays.asList(max.getId(), sprint.getId()));

		ByteArrayOutputStream os = new ByteArrayOutputStream();
		XmlCompetition.exportCompetition(os, original, false);
		// The imported competition gets the name passed here and not the exported one.
		Competition copy = XmlCompetition.importCompetition(new ByteArrayInputStream(os.toByteArray()), "Copy", null);

		assertNotEquals(original.getId(), copy.getId());
		assertEquals("Copy", copy.getName());
		// Dates are compared in milliseconds, so the export must keep the full time and not only
		// the day.
		assertEquals(date.getTime(), copy.getDate().getTime());
		assertEquals(Arrays.asList(
				"Faktor 2.5",
				"aggregator Versuche summieren of Sprint",
				"aggregator Versuche summieren of aggregator Versuche summieren",
				"collection Auswahl: [Max Muster, Sprint]",
				"disciplin Sprint in U10",
				"heat 1 position 3: Max Muster",
				"result TIME 9.5 of Max Muster in Sprint",
				"squad Riege 1 in U10",
				"ui info of Max Muster: color=blue"), describe(copy));
		// The expected list above is taken from the copy. This line shows the original gives the
		// same lines, so nothing was lost or renamed in the export.
		assertEquals(describe(original), describe(copy));
		// Compares the imported age classes, clubs, teams and athletes as well.
		assertEquals(ParticipantImportTest.describe(provider, original), ParticipantImportTest.describe(provider, copy));
	}

	/**
	 * The squads, parameters, disciplines with their lists, results and aggregators, the id
	 * collections and the UI infos of the athletes of a competition, sorted.
	 */
	private List<String> describe(Competition competition) throws Exception {
		List<String> result = new ArrayList<String>();
		for (Squad squad : provider.getDatabaseObjects(Squad.class, competition, false))
			result.add("squad " + squad.getName() + " in " + squad.getAgeClass().getName());
		// The global parameter is read by key. The double 2.5 prints as "2.5".
		result.add("Faktor " + provider.getGlobalParam(competition, "Faktor"));
		for (Disciplin disciplin : provider.getDatabaseObjects(Disciplin.class, competition)) {
			result.add("disciplin " + disciplin.getName() + " in " + disciplin.getAgeClass().getName());
			for (DisciplinList list : provider.getDisciplinList(disciplin))
				result.add("heat " + list.getHeatNo() + " position " + list.getPosInHeat() + ": "
						+ provider.getAbstractAthlete(disciplin, list.getHeatNo(), list.getPosInHeat()).getName());
			for (ResultAthleteMapper mapper : provider.getAthleteMappers(disciplin))
				result.add("result " + mapper.getResult().getResultType() + " " + mapper.getResult().getResultValue() + " of "
						+ mapper.getAthlete().getName() + " in " + mapper.getResult().getDisciplin().getName());
			// Aggregators are followed only two levels from each discipline: its direct outputs
			// and their outputs.
			for (ResultAggregator aggregator : provider.getConnectedResAggOutputs(disciplin)) {
				result.add("aggregator " + aggregator.getName() + " of " + disciplin.getName());
				for (ResultAggregator next : provider.getConnectedResAggOutputs(aggregator))
					result.add("aggregator " + next.getName() + " of aggregator " + aggregator.getName());
			}
		}
		// ids of objects of other competitions give null
		Map<ID, String> names = new HashMap<ID, String>();
		for (Disciplin disciplin : provider.getDatabaseObjects(Disciplin.class, competition))
			names.put(disciplin.getId(), disciplin.getName());
		for (Athlete athlete : provider.getDatabaseObjects(Athlete.class, competition)) {
			names.put(athlete.getId(), athlete.getName());
			for (UiInfo uiInfo : provider.getUiInfos(athlete))
				result.add("ui info of " + athlete.getName() + ": " + uiInfo.getKey() + "=" + uiInfo.getValue());
		}
		for (CompetitionIdCollection collection : provider.getDatabaseObjects(CompetitionIdCollection.class, competition, false)) {
			List<String> collected = new ArrayList<String>();
			for (ID id : collection.getIds())
				collected.add(names.get(id));
			// List.toString prints the names as "[first, second]", in the collection's order.
			result.add("collection " + collection.getName() + ": " + collected);
		}
		Collections.sort(result);
		return result;
	}
}
