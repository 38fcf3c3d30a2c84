package de.daltalix.junior.disciplinsetup;

import de.daltalix.daltalix.junior.SquadAssignmentType;
import de.daltalix.exceptions.ApjRuntimeException;
import de.daltalix.exceptions.KnownExceptions;
import de.daltalix.junior.businessobjects.AbstractAthlete;
import de.daltalix.junior.disciplinsetup.comparators.ListCardinalityComp;
import de.daltalix.junior.disciplinsetup.comparators.TeamGroupedAthleteComp;
import de.daltalix.junior.disciplinsetup.comparators.TeamGroupedTeamComp;
import de.daltalix.junior.persistence.Athlete;
import de.daltalix.junior.persistence.Squad;
import de.daltalix.junior.persistence.Team;
import de.daltalix.junior.persistence.core.PersistenceException;
import de.daltalix.junior.persistence.core.PersistenceProviderImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Contains a sorted list of athletes according to
 * the {@link SquadAssignmentType}. 
 */
public class AbstractAthleteList {
	/**
	 * Decides which of athletes or teams is in use; the other list stays null, so the accessors
	 * reject the wrong mode.
	 */
	private boolean teamDisc;
	/**
	 * Used when addAthlete() is used to insert athletes into this list
	 * for an athlete discplin
	 */
	private List<Athlete> athletes;
	/**
	 * Used when addAthlete() is used to insert teams into this list
	 * for a team discplin
	 */
	private List<Team> teams;
			
	public AbstractAthleteList(boolean isForTeamDisc){
		teamDisc=isForTeamDisc;
		if (isForTeamDisc){
			teams=new ArrayList<Team>();
		}else{
			athletes=new ArrayList<Athlete>();
		}
	}
	public boolean isTeamDisc(){
		return teamDisc;
	}
	
	/**
	 * @return A list of teams sorted according to the squadAssignment-Type.
	 * @throws ApjRuntimeException 
	 */
	public List<Team> getTeams(SquadAssignmentType preSort) throws ApjRuntimeException{
		if (!isTeamDisc()){
			throw new ApjRuntimeException(new IllegalAccessException("getTeams() only available for team disciplin list."));						
		}
		// Sorts a copy so the stored insertion order is never changed.
		List<Team> result=new ArrayList<Team>();
		result.addAll(teams);
		// Other assignment types return the insertion order unchanged.
		switch(preSort){
			case TEAM_DISTRIBUTED:
			case TEAM_GROUPED:
			case ALL_SQUADS_IN_ONE_HEAT:
				Comparator<Team> comperator=new TeamGroupedTeamComp();
				Collections.sort(result,comperator);
				break;
		}
		
		return result;
	}
	
	/**
	 * @return A list of athletes sorted according to the squadAssignment-Type.
	 * @throws ApjRuntimeException 
	 */
	public List<Athlete> getAthletes(SquadAssignmentType preSort) throws ApjRuntimeException{
		if (isTeamDisc()){
			throw new ApjRuntimeException(new IllegalAccessException("getAthletes() only available for athlete disciplin list."));						
		}
		List<Athlete> result=new ArrayList<Athlete>();
		result.addAll(athletes);
		switch(preSort){
			case TEAM_DISTRIBUTED:
			case TEAM_GROUPED:
			case ALL_SQUADS_IN_ONE_HEAT:
				Comparator<Athlete> comperator=new TeamGroupedAthleteComp();
				Collections.sort(result,comperator);
				break;
		}
		
		// Distribution treats only consecutive athletes with equal squad, then equal team, as one
		// group, so it relies on the sort above.
		if (SquadAssignmentType.TEAM_DISTRIBUTED.equals(preSort)){
			result=distributeSquads(result);
		}
		
		return result;
	}
	
	/**
	 * The first athlete usually flushes an empty list, which distributeTeamList turns into
	 * nothing.
	 */
	private List<Athlete> distributeSquads(List<Athlete> athleteList){
		List<Athlete> result=new ArrayList<Athlete>();
		Squad curSquad=null;
		List<Athlete> curList=new ArrayList<Athlete>();
		
		for(Athlete ath:athleteList){
			if (areEqual(curSquad, ath.getSquad())){
				curList.add(ath);
			}else{
				result.addAll(distributeTeamList(curList));
				curSquad=ath.getSquad();
				curList=new ArrayList<Athlete>();
				curList.add(ath);
			}
		}
		result.addAll(distributeTeamList(curList));
		
		return result;
	}
	
	/**
	 * Distributes all athletes of this squad according to their teams.
	 */
	private List<Athlete> distributeTeamList(List<Athlete> athleteList){	
		List<Athlete> result=new ArrayList<Athlete>();
		if (athleteList.isEmpty()){
			return result;
		}
		Team curTeam=null;
		List<List<Athlete>> teamLists=new ArrayList<List<Athlete>>();
		List<Athlete> curList=new ArrayList<Athlete>();
		for(Athlete ath:athleteList){
			if (areEqual(curTeam, ath.getTeam())){
				curList.add(ath);
			}else{
				if (!curList.isEmpty()){
					teamLists.add(curList);
				}
				curTeam=ath.getTeam();
				curList=new ArrayList<Athlete>();
				curList.add(ath);
			}
		}
		if (!curList.isEmpty()){
			teamLists.add(curList);
		}
		
		// Reversed, so the largest team is placed first while the list is short, and smaller teams
		// are fitted around it.
		Comparator<List<?>> comp=Collections.reverseOrder(new ListCardinalityComp());
		
		Collections.sort(teamLists,comp);
		//At this point we have the biggest list first.
		
		for(List<Athlete> athList:teamLists){
			for(Athlete ath:athList){
				insertAthleteToListDistributed(result,ath);
			}
		}
		
		return result;
	}
	
	/**
	 * Inserts the given athlete into the spot in the list with the best rating
	 * according to rateIndex().
	 */
	private static void insertAthleteToListDistributed(List<Athlete> result,Athlete ath){
		// Starting at Long.MIN_VALUE ensures index 0 is always taken. The >= means the highest of
		// equally rated indices wins.
		Long maxRating=Long.MIN_VALUE;
		Integer insertIndex=0;
		//Try every index
		for(int i=0;i<=result.size();i++){			
			Long rating=rateIndex(i,result,ath);
			if (rating>=maxRating){
				maxRating=rating;
				insertIndex=i;
			}
		}
		if (insertIndex<result.size()){
			result.add(insertIndex, ath);
		}else{
			result.add(ath);
		}
	}
	
	/**
	 * Rates each possible insert position by
	 * 1. a bonus, if the neighbor athletes are of the same team, but not of the team of this athlete
	 * 2. the distance to athletes of the same team (both ways)
	 * 3. the distance from the middle of the list, the ends of the list rated lowest
	 * Lower criteria only count if the higher ones are the same.
	 */
	private static Long rateIndex(int insertIndex,List<Athlete> curAthletes,Athlete ath){
		// The rating packs three fields into one long. The neighbour bonus is bit 56 (2^56).
		// Teammate distance is multiplied by 2^40 and capped at 0xFFFF, so it stays below bit 56.
		// Distance to the middle is multiplied by 2^16, lies in -1..255, and so never outweighs
		// one step of the field above.
		Long result=0l;
		
		Integer distToNextOfSameTeam=getDistToTeamMember(insertIndex,curAthletes,ath.getTeam());		
		// No teammate yields Integer.MAX_VALUE, which is capped to the best possible distance.
		if (distToNextOfSameTeam>0xFFFF){
			distToNextOfSameTeam=0xFFFF;
		}
		
		// The long literal makes the multiplication long, so it cannot overflow int.
		result=result+distToNextOfSameTeam*0x10000000000l;
		// Only interior positions have two neighbours to compare.
		if (insertIndex>=1 && insertIndex<curAthletes.size()){
			Athlete leftN=curAthletes.get(insertIndex-1);
			Athlete rightN=curAthletes.get(insertIndex);
			if (!areEqual(ath.getTeam(),leftN.getTeam())){
				// The bit is still free here, so the OR acts like an addition.
				if(areEqual(leftN.getTeam(), rightN.getTeam())){
					// we have an additional constraint, reward this
					result=result|0x100000000000000l;
				}
			}
		}
		
		// With 5 athletes the reference is 5/2+1 = 3. Index 3 scores 0, index 1 scores 2 and index
		// 4 scores 1.
		Integer distToMiddle=(int)Math.abs(Math.floor(curAthletes.size()/2)+1-insertIndex);
		
		if (distToMiddle>0xFF){
			distToMiddle=0xFF; 
		}
		
		// Ends score -1, so they lose to any interior position whose higher fields are equal.
		if (insertIndex==0||insertIndex==curAthletes.size()){
			distToMiddle=-1;
		}

		result=result+distToMiddle*0x10000l;

		return result;
	}
	
	/**
	 * Counts the amount of athletes, till there is athlete of the same team as parameter left/right
	 * of the given index.
	 * @return Integer.MAX_VALUE, when there is no athlete of this team or team
	 * is null
	 */
	private static Integer getDistToTeamMember(int insertIndex,List<Athlete> curAthletes,Team team){
		if (team==null){
			return Integer.MAX_VALUE;
		}
		
		Integer dist=-1;
		boolean run=true;
		// Relies on get() throwing IndexOutOfBoundsException for negative and too-large indices,
		// as ArrayList does. The loop ends only once both sides are out of range, so an empty list
		// returns Integer.MAX_VALUE.
		while(run){
			dist++;
			try{
				if (team.equals(curAthletes.get(insertIndex+dist).getTeam())){
					return dist;
				}
			}catch(IndexOutOfBoundsException e){
				run=false;
			}
			
			try{
				if (team.equals(curAthletes.get(insertIndex-dist-1).getTeam())){
					return dist;
				}

			}catch(IndexOutOfBoundsException e){
				// Skips resetting run, so a right side already out of range ends the loop.
				continue;
			}
			run=true;
			
		}
		return Integer.MAX_VALUE; 
	}
	
	/**
	 * Null-safe equality in which two nulls count as equal.
	 */
	private static boolean areEqual(Object s1,Object s2){
		if (s1==null){
			if (s2==null){
				return true;
			}else{
				return false;
			}
		}
		return s1.equals(s2);
	}
		
	/**
	 * Null is ignored. In an athlete list a team is expanded into its athletes, while a team list
	 * accepts only teams.
	 */
	public void addAthlete(AbstractAthlete athlete) throws PersistenceException, ApjRuntimeException{
		if (athlete==null){
			return;
		}
		if (isTeamDisc()){
			if (athlete instanceof Team){
				teams.add((Team)athlete);
			}else{
				throw new ApjRuntimeException(new IllegalAccessException("Can only assign a team to team disciplin list."));			
			}
		}else{
			if(athlete instanceof Team){
				Team team=(Team)athlete;
				List<Athlete> a2add=new ArrayList<Athlete>(PersistenceProviderImpl.getInstance().getAthletesOfTeam(team));
				for(Athlete ath:a2add){
					athletes.add(ath);
				}
			}else if (athlete instanceof Athlete) {
				athletes.add((Athlete)athlete);
			}else{
				throw new PersistenceException(KnownExceptions.UNKNOWN_ABSTRACTATHLETE_P1,athlete.getClass().getCanonicalName());
			}
		}
	
		
	}
}
