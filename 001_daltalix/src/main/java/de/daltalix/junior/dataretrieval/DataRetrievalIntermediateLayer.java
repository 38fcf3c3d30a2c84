package de.daltalix.junior.dataretrieval;

import de.daltalix.exceptions.KnownExceptions;
import de.daltalix.junior.businessobjects.ResultProvider;
import de.daltalix.junior.persistence.Disciplin;
import de.daltalix.junior.persistence.ID;
import de.daltalix.junior.persistence.ResultAggregator;
import de.daltalix.junior.persistence.core.PersistenceException;
import de.daltalix.junior.persistence.core.PersistenceProviderImpl;

import java.util.HashSet;
import java.util.Set;

public class DataRetrievalIntermediateLayer {
	/**
	 * This method is used to get all disciplines, that correspond to a given result aggregator.
	 * @param resultAggregatorId The id of the result provider, the disciplines are queried for.
	 * @throws PersistenceException If the result provider is of an unknown type.
	 */
	public static Set<Disciplin> getToplevelDiscs(long resultAggregatorId) throws PersistenceException{
		// A set, so a discipline reached through several aggregators is returned once.
		Set<Disciplin> tlDisciplines=new HashSet<Disciplin>();
		PersistenceProviderImpl.getInstance().checkTransaction(false);
		ResultProvider resultProvider=PersistenceProviderImpl.getInstance().getResultProvider(new ID(resultAggregatorId));
								
		//Add recursively all disciplines, that feed into the aggregator
		addToplevelDiscs(tlDisciplines,resultProvider);		
		
		return tlDisciplines;
	}
	
	/**
	 * Walks the aggregator tree depth-first, with disciplines as leaves. Inputs must not form a
	 * cycle, since nothing stops an aggregator being visited again.
	 */
	private static void addToplevelDiscs(Set<Disciplin> result, ResultProvider resultProvider) throws PersistenceException{
		if (resultProvider instanceof Disciplin){
			result.add((Disciplin)resultProvider);						
		}else if(resultProvider instanceof ResultAggregator){
			Set<ResultProvider> connectedResAggInputs=PersistenceProviderImpl.getInstance().getConnectedResAggInputs((ResultAggregator)resultProvider);
			for(ResultProvider rp:connectedResAggInputs){
				addToplevelDiscs(result,rp);
			}
		}else{
			// Anything that is neither a discipline nor an aggregator aborts the whole query, not
			// just this branch.
			throw new PersistenceException(KnownExceptions.UNKNOWN_RESULT_PROVIDER_P1,resultProvider.getClass().getCanonicalName());			
		}
		
	}
}
