package de.daltalix.junior.competitionmanagement;

import de.daltalix.exceptions.KnownExceptions;
import de.daltalix.junior.businessobjects.AbstractAthlete;
import de.daltalix.junior.businessobjects.ResultProvider;
import de.daltalix.junior.dataaquisition.DataAquisitionIntermediateLayer;
import de.daltalix.junior.persistence.AgeClass;
import de.daltalix.junior.persistence.Athlete;
import de.daltalix.junior.persistence.Club;
import de.daltalix.junior.persistence.Competition;
import de.daltalix.junior.persistence.DiscListMapper;
import de.daltalix.junior.persistence.Disciplin;
import de.daltalix.junior.persistence.ResultAggregator;
import de.daltalix.junior.persistence.ResultMapper;
import de.daltalix.junior.persistence.Team;
import de.daltalix.junior.persistence.core.ClientTransactionImpl;
import de.daltalix.junior.persistence.core.PersistenceException;
import de.daltalix.junior.persistence.core.PersistenceProviderImpl;
import de.daltalix.junior.persistence.cup.Cup;
import de.daltalix.junior.persistence.cup.CupAgeClass;
import de.daltalix.junior.persistence.cup.CupAthlete;
import de.daltalix.junior.persistence.cup.CupTeam;
import de.daltalix.sessionmanagement.ApjSession;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public class CompetitionManagementIntermediateLayer {

	/**
	 * Disconnects first, then throws NO_INPUT_LEFT_ON_AGG_P1 with the aggregator's name if no
	 * input is left. removeCompInput relies on this code to remove such an aggregator.
	 */
	public static void disconnectProviderFromResultAggregator(ResultProvider resultProvider,
			ResultAggregator outputAgg) throws PersistenceException {
		
		PersistenceProviderImpl.getInstance().checkTransaction(true);
		PersistenceProviderImpl.getInstance().disconnectResultAggregator(
				resultProvider, outputAgg);
		if(PersistenceProviderImpl.getInstance().getConnectedResAggInputs (
				outputAgg).isEmpty()) {
			throw new PersistenceException(KnownExceptions.NO_INPUT_LEFT_ON_AGG_P1, outputAgg.getName());
		}
	}
	
	
	/** 
	 *  Removes a result aggregator if allowed. If an aggregator cannot get removed because it's children
	 *  loose a mandatory input the forceRemove parameter is evaluated.
	 *  
	 * @param resultProvider input for the result aggregator.
	 * @param forceRemove remove child if necessary and allowed. Otherwise remove nothing and return an error.
	 * @throws PersistenceException
	 *	@requires self.checkTransaction () = true
	 * 			  resultProvider != null
	 *
	 */
	public static void removeResultAggregator(ResultProvider resultProvider,
								boolean forceRemove) throws PersistenceException {
		
		PersistenceProviderImpl.getInstance().checkTransaction(true);
		// First remove all inputs from all mapped Aggs
		Set <ResultAggregator> mappedAggs = PersistenceProviderImpl.getInstance().getConnectedResAggOutputs (
				resultProvider);
		if(!mappedAggs.isEmpty()) {
			for (ResultAggregator child : mappedAggs) {
				// A child with fewer than two inputs would have none left once this provider goes.
				// With forceRemove it is removed recursively, together with its own dependent
				// children. Otherwise the call fails, possibly after earlier children were already
				// handled.
				if(PersistenceProviderImpl.getInstance().getConnectedResAggInputs (
						child).size() < 2)
				{
					if(forceRemove) {
						CompetitionManagementIntermediateLayer.removeResultAggregator (
								child, true);
					} else {
						throw new PersistenceException(KnownExceptions.AGG_LEAVES_UNCONNECTED_CHILDREN_P1, resultProvider.getName());
					}
				} else {
					// Only a discipline is disconnected here. An aggregator provider is only
					// removed below, and any other provider is neither.
					if (resultProvider instanceof Disciplin) {
						CompetitionManagementIntermediateLayer.disconnectProviderFromResultAggregator(
								resultProvider, child);
					}
				}
			}
		}
		if (resultProvider instanceof ResultAggregator) {
			PersistenceProviderImpl.getInstance().removeResultAggregator(
					(ResultAggregator) resultProvider);
		}
	}

	
	/**
	 * Returns null for a missing session, or when the "Transaction" entry is absent or of another
	 * type.
	 */
	public static ClientTransactionImpl getClientTransaction(ApjSession currentThreadSession) {
		if(currentThreadSession == null)
			return null;
        Object obj = currentThreadSession.get("Transaction");
        if(obj instanceof ClientTransactionImpl) {
        	return (ClientTransactionImpl)obj;
        }
        return null;

	}
	
	/** 
	 *  	Removes a competition completely from a cup. Every cupResultAggregator is checked for mappings
	 *  	whose ResultAggregator inputs are connected to the competition. If there are those mappings 
	 *  	they will be removed.
	 *  	Then cupAthletes, cupTeams and cupAgeClasses for the competition get removed.
	 *  
	 * @param cup
	 * @param comp
	 * @param forceRemoveAggs 
	 * @throws PersistenceException
	 *	@requires self.checkTransaction () = true
	 */
	public static void removeCompetition(Cup cup, Competition comp, boolean forceRemoveAggs) throws PersistenceException {
		
		PersistenceProviderImpl.getInstance().checkTransaction(true); 

		Collection<ResultAggregator> cupAggs = PersistenceProviderImpl.getInstance()
						.getCupAggregators(cup);
		Iterator<ResultAggregator> cupAggIt = cupAggs.iterator();
		while (cupAggIt.hasNext()) {
			ResultAggregator cupAgg = cupAggIt.next();
			// Aggregators that are not yet persisted are skipped.
			if(!PersistenceProviderImpl.getInstance().objectPersisted(cupAgg))
				continue;
			Iterator <ResultProvider> inputIt = PersistenceProviderImpl.getInstance().getConnectedResAggInputs (
						cupAgg).iterator ();
			while (inputIt.hasNext()) {
				ResultProvider rp = inputIt.next();
				if (rp instanceof Disciplin) {
					if (comp.equals(((Disciplin) rp).getCompetition ())) {
						removeCompInput (rp, cupAgg, forceRemoveAggs);
					}
				} else if (rp instanceof ResultAggregator) {
					// Only remove if this is not a cup aggregator (which do NOT refer to a competition)
					// and if this aggregator maps a competition that relates to the current competition.
					if(!((ResultAggregator) rp).isCupAggregator() && comp.equals(((ResultAggregator) rp).getCompetition ())) {
						removeCompInput (rp, cupAgg, forceRemoveAggs);
					}
				} else {
					// Any provider other than a discipline or an aggregator aborts the whole
					// removal.
					throw new PersistenceException(KnownExceptions.UNKNOWN_RESULT_PROVIDER_P1, rp.getClass().getCanonicalName ());
				}
			}
		}

		
		// Now delete comp athletes etc. from cup
		cup.genericCompetitionRemoval(comp, CupAthlete.class, Athlete.class);
		cup.genericCompetitionRemoval(comp, CupTeam.class, Team.class);
		cup.genericCompetitionRemoval(comp, CupAgeClass.class, AgeClass.class);
		// The cup-competition link goes last, after the aggregator inputs and the cup's athletes,
		// teams and age classes for this competition.
		PersistenceProviderImpl.getInstance().removeCompetitionFromCup(cup, comp);
	}
	
	private static void removeCompInput(ResultProvider input,
			ResultAggregator cupAgg, boolean forceRemoveAggs) throws PersistenceException {
		
		// Without forceRemoveAggs, the first connected input aborts the removal. Inputs handled
		// earlier in the loop are not restored here.
		if(!forceRemoveAggs)
			throw new PersistenceException(KnownExceptions.RES_AGGS_OF_COMP_CONNECTED);
		PersistenceProviderImpl.getInstance().checkTransaction(true); 
		try {
			CompetitionManagementIntermediateLayer.disconnectProviderFromResultAggregator(input, cupAgg);
		} catch (PersistenceException ex) {
			// A cup aggregator left without inputs is removed entirely with force, so its
			// dependent children go too. Any other failure is passed on.
			if (KnownExceptions.NO_INPUT_LEFT_ON_AGG_P1.equals(ex.getExceptionDetail())) {
				removeResultAggregator (cupAgg, true);
			} else {
				throw ex;
			}
		}
	}

	
	/** 
	 *  	Removes the Team team together with its athletes, assigned results, disc list entries
	 *  	and cup entries. Without forceRemove this fails if athletes, results or discs still
	 *  	reference the team.
	 *  
	 * @param team
	 * @param forceRemove 
	 * @throws PersistenceException
	 *	@requires self.checkTransaction () = true
	 *				team != null
	 */
	public static void removeTeam(Team team, boolean forceRemove) throws PersistenceException {
		PersistenceProviderImpl.getInstance().checkTransaction(true);
		// The team's athletes go before its own results, disc entries and cup entries. The team
		// object itself is removed last.
		removeAthletes (team, forceRemove);
		removeAssignedResults (team, forceRemove);
		removeFromDiscs (team, forceRemove);
		Cup.removeItemFromCups (team, CupTeam.class);
		PersistenceProviderImpl.getInstance().removeObject(team);
	}

	/** 
	 *  Removes mappings that assign results to this athlete or team.
	 *  
	 * @requires self.checkTransaction () = true
	 * @requires athlete != null
	 */
	public static void removeAssignedResults(AbstractAthlete athlete,
			boolean forceRemove) throws PersistenceException {
		
		PersistenceProviderImpl.getInstance().checkTransaction(true);
		
		Set <ResultMapper> assignedResults = PersistenceProviderImpl.getInstance().getResults (athlete);
		// An empty set returns without looking at forceRemove.
		if(assignedResults.isEmpty()) {
			return;
		} else if (forceRemove){
			for(ResultMapper resMap : assignedResults) {
				PersistenceProviderImpl.getInstance().removeResult(resMap);
			}
		} else {
			// The error code distinguishes a team from an athlete.
			if (athlete instanceof Team) {
				throw new PersistenceException(KnownExceptions.TEAM_HAS_RESULTS_ASSIGNED);
			} else {
				throw new PersistenceException(KnownExceptions.ATHLETE_HAS_RESULTS_ASSIGNED);
			}
		}
	}

	/**
	 *  Removes the athletes assigned to this team.
	 * 
	 * @requires Team != null
	 * @throws PersistenceException if !forceRemove but athletes are assigned to the team 
	 */
	private static void removeAthletes(Team team, boolean forceRemove) throws PersistenceException {
		// There is no transaction check here, so callers must check first.
		Set <Athlete> athletesOfTeam = PersistenceProviderImpl.getInstance().getAthletesOfTeam(team);
		
		if(athletesOfTeam.isEmpty()) {
			return;
		} else if(forceRemove) {
			Iterator <Athlete> athleteIt = athletesOfTeam.iterator();
			while (athleteIt.hasNext()) {
				// Each athlete is removed with force, taking its results, bibs, disc entries and
				// cup entries along.
				removeAthlete(athleteIt.next(), true);
			}
			
		} else {
			throw new PersistenceException(KnownExceptions.ATHLETES_ASSIGNED_TO_TEAM);
		}
	}

	/**
	 * Removes athlete or team from a disc list. 
	 * 
	 * @requires self.checkTransaction () = true
	 * @requires athlete != null
	 */
	public static void removeFromDiscs(AbstractAthlete athlete, boolean forceRemove) throws PersistenceException {

		PersistenceProviderImpl.getInstance().checkTransaction(true);
		Set <DiscListMapper> disciplinList = PersistenceProviderImpl.getInstance().getDisciplinList(athlete);
		// Nothing assigned means nothing to check, whatever forceRemove is.
		if(disciplinList.isEmpty()) {
			return;
		} else if (forceRemove){
			for(DiscListMapper dlm : disciplinList) {
				PersistenceProviderImpl.getInstance().removeDisciplinList(dlm);
			}
		} else {
			if (athlete instanceof Team) {
				throw new PersistenceException(KnownExceptions.TEAM_IS_ASSIGNED_TO_DISC);
			} else {
				throw new PersistenceException(KnownExceptions.ATHLETE_IS_ASSIGNED_TO_DISC);
			}
		}
	}

	
	/** 
	 *  Removes athlete together with its assigned results, bibs, disc list entries
	 *  and cup entries. Without forceRemove this fails if results, bibs or discs
	 *  still reference the athlete.
	 *  
	 * @param athlete
	 * @param forceRemove 
	 * @throws PersistenceException
	 *	@requires self.checkTransaction() = true
	 *				&& athlete != null
	 */
	public static void removeAthlete(Athlete athlete, boolean forceRemove) throws PersistenceException {
		PersistenceProviderImpl.getInstance().checkTransaction(true);
		removeAssignedResults (athlete, forceRemove);
		DataAquisitionIntermediateLayer.removeOldBibs(athlete
				.getAssignedBibs(), new ArrayList<> (),
				forceRemove);
		removeFromDiscs (athlete, forceRemove);
		Cup.removeItemFromCups(athlete, CupAthlete.class);
		PersistenceProviderImpl.getInstance().removeObject(athlete);
	}
	
	/** 
	 *  Removes a club if allowed. Athletes and teams that were associated with the 
	 *  club get their club reference cleared before the removal.
	 *  
	 * @param club
	 * @param forceRemoveAthlete 
	 * @param forceRemoveBilling 
	 * @throws PersistenceException
	 *	@requires self.checkTransaction () = true
	 *				club != null
	 */
	public static void removeClub (Club club, Boolean forceRemoveAthlete, Boolean forceRemoveBilling) throws PersistenceException {
		PersistenceProviderImpl.getInstance().checkTransaction(true);
		// Athletes are handled before teams. If teams block the removal, athletes may already have
		// lost their club when the exception is thrown.
		removeClubFromAthletes(club, forceRemoveAthlete);
		removeClubFromTeams(club, forceRemoveBilling);
		PersistenceProviderImpl.getInstance().removeObject(club);
	}

	/**
	 *  Removes a club from athletes if allowed.
	 * 
	 * @requires self.checkTransaction () = true
	 */
	private static void removeClubFromAthletes (Club club,Boolean forceRemoveAthlete) throws PersistenceException{
		PersistenceProviderImpl.getInstance().checkTransaction(true);
		Set <Athlete> athletes = PersistenceProviderImpl.getInstance().getAthletesForClub (club);
		if(athletes.isEmpty()) {
			return;
		} else if(forceRemoveAthlete) {
			Iterator <Athlete> athletesIt = athletes.iterator();
			while (athletesIt.hasNext()) {
				athletesIt.next().setClub (null);
			}
		} else {
			throw new PersistenceException(KnownExceptions.CLUB_IS_ASSIGNED_TO_ATHLETE);
		}
	}
	
	/**
	 * Removes a club from teams if allowed.
	 * 
	 * @requires self.checkTransaction () = true
	 */
	private static void removeClubFromTeams (Club club, Boolean forceRemoveBilling) throws PersistenceException {
		PersistenceProviderImpl.getInstance().checkTransaction(true);
		Set <Team> teams = PersistenceProviderImpl.getInstance().getTeamsForClub (club);
		if(teams.isEmpty()) {
			return;
		} else if(forceRemoveBilling) {
			Iterator <Team> teamsIt = teams.iterator ();
			while (teamsIt.hasNext()) {
				teamsIt.next().setBillingClub(null);
			}
		} else {
			throw new PersistenceException(KnownExceptions.CLUB_IS_ASSIGNED_TO_TEAM);
		}
	}
	
}
