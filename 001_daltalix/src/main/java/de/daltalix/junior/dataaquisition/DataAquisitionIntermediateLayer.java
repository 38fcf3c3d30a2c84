package de.daltalix.junior.dataaquisition;

import de.daltalix.exceptions.KnownExceptions;
import de.daltalix.junior.persistence.Bib;
import de.daltalix.junior.persistence.Result;
import de.daltalix.junior.persistence.ResultMapper;
import de.daltalix.junior.persistence.core.PersistenceException;
import de.daltalix.junior.persistence.core.PersistenceProviderImpl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DataAquisitionIntermediateLayer {

	/**
	 * Removes every bib of the given set whose number is not in bibsToKeep, so an empty list
	 * removes all of them. A bib with assigned results is only removed with forceRemove, which
	 * deletes those results as well; otherwise BIB_RESULTS_ALREADY_ASSIGNED is thrown.
	 * 
	 * @requires self.checkTransaction () = true
	 */
	public static void removeOldBibs(Set<Bib> assignedBibs, List<Integer> bibsToKeep, boolean forceRemove) throws PersistenceException {
		PersistenceProviderImpl.getInstance().checkTransaction(true);
		// Copied first, so removing a bib cannot change the set being iterated.
		List<Bib> bibsToRemove = new ArrayList<Bib>();
		for (Bib bib : assignedBibs) {
			if (!bibsToKeep.contains(bib.getBib())) {
				bibsToRemove.add(bib);
			}
		}
		for (Bib bib : bibsToRemove) {
			removeBib(bib, forceRemove);
		}
	}

	/**
	 * Removes a bib. Results assigned to it are deleted together with all their mappings when
	 * forceRemove is set; otherwise they make the call fail with BIB_RESULTS_ALREADY_ASSIGNED.
	 * 
	 * @requires self.checkTransaction () = true
	 */
	public static void removeBib(Bib bib, boolean forceRemove) throws PersistenceException {
		PersistenceProviderImpl.getInstance().checkTransaction(true);
		Set<ResultMapper> resultMappers = PersistenceProviderImpl.getInstance().getResultMappers(bib);
		if (!resultMappers.isEmpty()) {
			if (!forceRemove) {
				throw new PersistenceException(KnownExceptions.BIB_RESULTS_ALREADY_ASSIGNED);
			}
			// Collected in a set, so a result reached through several mappers is removed once.
			Set<Result> results = new HashSet<Result>();
			for (ResultMapper resMap : resultMappers) {
				results.add(resMap.getResult());
			}
			for (Result result : results) {
				PersistenceProviderImpl.getInstance().removeResult(result, true);
			}
		}
		PersistenceProviderImpl.getInstance().removeObject(bib);
	}
}
