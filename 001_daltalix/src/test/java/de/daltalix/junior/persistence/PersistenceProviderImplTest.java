/*
 * Runs the persistence provider against an embedded Derby database. Data committed in a write
 * transaction is read back in a read-only one, and rolled-back or failed writes leave no trace.
 * Writes inside a read transaction are refused. Stored results come back as a discipline's result
 * table or summed by an aggregator. One provider instance serves all tests, so each test is
 * written to end every transaction it begins, by commit or rollback. Read transactions are rolled
 * back in finally blocks because they have nothing to keep.
 */
package de.daltalix.junior.persistence;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.daltalix.daltalix.junior.ResultAssignmentType;
import de.daltalix.daltalix.junior.SquadAssignmentType;
import de.daltalix.exceptions.ApjRuntimeException;
import de.daltalix.exceptions.KnownExceptions;
import de.daltalix.junior.businessobjects.ResultProvider;
import de.daltalix.junior.businessobjects.ResultTable;
import de.daltalix.junior.businessobjects.ResultTableRow;
import de.daltalix.junior.persistence.core.PersistenceException;
import de.daltalix.junior.persistence.core.PersistenceProvider;
import de.daltalix.junior.persistence.core.PersistenceProviderImpl;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Stores and reads competition data through the persistence provider on an embedded Derby
 * database in a fresh temporary folder.
 */
public class PersistenceProviderImplTest {

	/**
	 * Shared by every test; openDatabase must have set it before any test runs.
	 */
	private static PersistenceProvider pp;

	@BeforeAll
	static void openDatabase() throws Exception {
		// Set before getInstance so the embedded database is created in a new, empty temporary
		// directory on each run.
		System.setProperty("derby.system.home", Files.createTempDirectory("apj-db").toString());
		pp = PersistenceProviderImpl.getInstance();
	}

	/** Ids of the objects stored by {@link #storeCompetition}. */
	private static class Stored {
		/**
		 * Only ids outlive the committing transaction; tests look the objects up again by id
		 * inside a later read transaction.
		 */
		ID competition, athlete, discipline;
	}

	/**
	 * Stores a competition with an age class, a team, an athlete in a long jump discipline and
	 * a result of 4.5 m for the athlete, and commits.
	 */
	private static Stored storeCompetition(String name) throws Exception {
		// false asks for a write transaction; true gives a read-only one, in which creating
		// objects throws (see writeInReadTransactionIsRefused).
		pp.beginTransaction(false);
		try {
			Competition comp = pp.createCompetition(name, new Date(0));
			AgeClass ageClass = pp.createAgeClass("U12", comp);
			Team team = pp.createTeam("Team 1", ageClass);
			Athlete athlete = pp.createAthlete("Anna", "Alt", comp, team, null);
			Disciplin disc = createDiscipline("Weitsprung", comp, ageClass);
			pp.createDisciplinList(athlete, disc, 1, 1);
			// The athlete is first listed in the discipline, then given a DISTANCE result of 4.5
			// for it.
			pp.setResult(athlete, pp.createResult(disc, 1, Result.ResultType.DISTANCE, 4.5));
			// Ids are collected only after the commit succeeds; any failure before that goes to
			// the catch.
			pp.commitTransaction();

			Stored stored = new Stored();
			stored.competition = comp.getId();
			stored.athlete = athlete.getId();
			stored.discipline = disc.getId();
			return stored;
		} catch (Exception e) {
			// Ends the open transaction on the shared provider before rethrowing, so later tests
			// can begin their own.
			pp.rollbackTransaction();
			throw e;
		}
	}

	/**
	 * Every discipline in these tests shares these settings; only name, competition and age class
	 * vary.
	 */
	private static Disciplin createDiscipline(String name, Competition comp, AgeClass ageClass) throws PersistenceException {
		return pp.createDisciplin(name, 1, false, comp, ResultAssignmentType.BY_ATHLETE_OR_TEAM, ageClass,
				SquadAssignmentType.TEAM_DISTRIBUTED, 10);
	}

	/**
	 * Adds a team-less athlete with surname Test to the discipline at the given position and one
	 * DISTANCE result; callers must already hold a write transaction.
	 */
	private static Athlete addAthlete(String foreName, Competition comp, Disciplin disc, int pos, double value) throws Exception {
		Athlete athlete = pp.createAthlete(foreName, "Test", comp, null, null);
		pp.createDisciplinList(athlete, disc, 1, pos);
		pp.setResult(athlete, pp.createResult(disc, 1, Result.ResultType.DISTANCE, value));
		return athlete;
	}

	@Test
	void writeTransactionStoresWhatReadTransactionReadsBack() throws Exception {
		Stored stored = storeCompetition("Sportfest");

		pp.beginTransaction(true);
		try {
			Competition comp = pp.getDataBaseObjectById(stored.competition, Competition.class);
			assertEquals("Sportfest", comp.getName());

			List<AgeClass> ageClasses = pp.getDatabaseObjects(AgeClass.class, comp);
			assertEquals(1, ageClasses.size());
			assertEquals("U12", ageClasses.get(0).getName());

			Set<Team> teams = pp.getTeamsOfAgeClass(ageClasses.get(0));
			assertEquals(1, teams.size());
			Team team = teams.iterator().next();
			assertEquals("Team 1", team.getName());

			Set<Athlete> athletes = pp.getAthletesOfTeam(team);
			assertEquals(1, athletes.size());
			Athlete athlete = athletes.iterator().next();
			assertEquals(stored.athlete, athlete.getId());
			// The name joins fore name and surname with a space: Anna and Alt give "Anna Alt".
			assertEquals("Anna Alt", athlete.getName());

			List<Disciplin> discs = pp.getDatabaseObjects(Disciplin.class, comp);
			assertEquals(1, discs.size());
			// The discipline's age class compares equal to the one listed for the competition.
			assertEquals(ageClasses.get(0), discs.get(0).getAgeClass());

			Result result = pp.getResult(discs.get(0), athlete, 1).getResult();
			assertEquals(Result.ResultType.DISTANCE, result.getResultType());
			assertEquals(4.5, result.getResultValue());
		} finally {
			pp.rollbackTransaction();
		}
	}

	@Test
	void rollbackLeavesNothing() throws Exception {
		pp.beginTransaction(false);
		// Creates a competition and an age class, then discards both without committing; the read
		// transaction below checks that neither name exists.
		Competition comp = pp.createCompetition("Verworfen", new Date(0));
		pp.createAgeClass("Verworfene Klasse", comp);
		pp.rollbackTransaction();

		pp.beginTransaction(true);
		try {
			for (Competition c : pp.getDatabaseObjects(Competition.class, false))
				assertFalse("Verworfen".equals(c.getName()));
			assertTrue(pp.getDatabaseObjects(AgeClass.class, false).stream().noneMatch(a -> "Verworfene Klasse".equals(a.getName())));
		} finally {
			pp.rollbackTransaction();
		}
	}

	@Test
	void rollbackAfterAFailedCommitEndsTheTransaction() throws Exception {
		pp.beginTransaction(false);
		// A name longer than its column fails only when the commit writes it.
		pp.createCompetition(String.join("", Collections.nCopies(300, "x")), new Date(0));
		// The failed commit surfaces as ApjRuntimeException, not PersistenceException.
		assertThrows(ApjRuntimeException.class, pp::commitTransaction);
		pp.rollbackTransaction();

		// Storing and committing another competition right after shows the rollback left the
		// provider able to start a new write transaction.
		assertNotNull(storeCompetition("Nach dem Fehler").competition);
	}

	@Test
	void writeInReadTransactionIsRefused() throws Exception {
		pp.beginTransaction(true);
		try {
			PersistenceException e = assertThrows(PersistenceException.class, () -> pp.createCompetition("Nur lesen", new Date(0)));
			// The refusal is identified by its detail code, not just by the exception type.
			assertEquals(KnownExceptions.NOT_IN_WRITE_TRANSACTION, e.getExceptionDetail());
		} finally {
			pp.rollbackTransaction();
		}
	}

	@Test
	void resultTableOfDisciplineRanksStoredResults() throws Exception {
		ID discId;
		pp.beginTransaction(false);
		try {
			Competition comp = pp.createCompetition("Rangliste", new Date(0));
			AgeClass ageClass = pp.createAgeClass("U14", comp);
			Disciplin disc = createDiscipline("Wurf", comp, ageClass);
			// Positions follow Kurz, Weit, Mittel, which is not the ranking expected below.
			addAthlete("Kurz", comp, disc, 1, 20.5);
			addAthlete("Weit", comp, disc, 2, 31.0);
			addAthlete("Mittel", comp, disc, 3, 25.25);
			discId = disc.getId();
			pp.commitTransaction();
		} catch (Exception e) {
			pp.rollbackTransaction();
			throw e;
		}

		pp.beginTransaction(true);
		try {
			Disciplin disc = pp.getDataBaseObjectById(discId, Disciplin.class);
			// Copied so the sort below works on a list owned by the test rather than the one the
			// table returned.
			List<ResultTableRow> rows = new ArrayList<>(disc.getResult().getResultRows());
			// Rows are sorted by the natural order of their first result; the expected list shows
			// that order puts the longer distance first: 31.0, 25.25, 20.5.
			rows.sort(Comparator.comparing((ResultTableRow r) -> r.getResults().get(0)));

			List<String> ranking = new ArrayList<>();
			for (ResultTableRow row : rows)
				ranking.add(pp.getDataBaseObjectById(row.getAthleteID(), Athlete.class).getForeName()
						+ " " + row.getResults().get(0).getResultValue());
			assertEquals(List.of("Weit 31.0", "Mittel 25.25", "Kurz 20.5"), ranking);
		} finally {
			pp.rollbackTransaction();
		}
	}

	@Test
	void sumRowAggregatorSumsTwoDisciplines() throws Exception {
		ID aggId, athleteId;
		pp.beginTransaction(false);
		try {
			Competition comp = pp.createCompetition("Mehrkampf", new Date(0));
			AgeClass ageClass = pp.createAgeClass("U16", comp);
			Disciplin first = createDiscipline("Lauf", comp, ageClass);
			Disciplin second = createDiscipline("Sprung", comp, ageClass);
			// The same athlete gets 3.25 in the first discipline and 4.5 in the second, so a
			// single summed row is expected.
			Athlete athlete = addAthlete("Erika", comp, first, 1, 3.25);
			pp.createDisciplinList(athlete, second, 1, 1);
			pp.setResult(athlete, pp.createResult(second, 1, Result.ResultType.DISTANCE, 4.5));

			// LinkedHashSet keeps the inputs in insertion order: first, then second.
			Set<ResultProvider> inputs = new LinkedHashSet<>();
			inputs.add(first);
			inputs.add(second);
			// template 1: ResAggSumRow
			ResultAggregator agg = pp.createResultAggregator(new ID(1), inputs, null);
			aggId = agg.getId();
			athleteId = athlete.getId();
			pp.commitTransaction();
		} catch (Exception e) {
			pp.rollbackTransaction();
			throw e;
		}

		pp.beginTransaction(true);
		try {
			ResultProvider agg = pp.getResultProvider(aggId);
			assertNotNull(agg);
			ResultTable table = agg.getResult();
			// Only one athlete was stored for this competition, hence one row.
			assertEquals(1, table.getResultRows().size());
			ResultTableRow row = table.getResultRows().get(0);
			assertEquals(athleteId, row.getAthleteID());
			assertEquals(1, row.getResults().size());
			assertEquals(Result.ResultType.DISTANCE, row.getResults().get(0).getResultType());
			// 3.25 + 4.5 = 7.75; all three values are exact in binary, so comparing doubles needs
			// no tolerance.
			assertEquals(7.75, row.getResults().get(0).getResultValue());
		} finally {
			pp.rollbackTransaction();
		}
	}
}
