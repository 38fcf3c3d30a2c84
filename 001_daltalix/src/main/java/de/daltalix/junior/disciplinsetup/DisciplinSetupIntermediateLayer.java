/*
 * Assigns a list of squads to a discipline or removes them from it, and keeps the discipline's
 * participants in step. Teams of assigned squads are collected in an AbstractAthleteList and
 * inserted in one batch after the loop. Teams of removed squads are taken out one at a time, and
 * each heat this touches is recorded. The heats from both steps are then reorganized, but only if
 * some squad had teams.
 */
package de.daltalix.junior.disciplinsetup;

import de.daltalix.daltalix.junior.AssignmentType;
import de.daltalix.daltalix.junior.SquadAssignmentType;
import de.daltalix.exceptions.ApjRuntimeException;
import de.daltalix.exceptions.KnownExceptions;
import de.daltalix.junior.persistence.AgeClass;
import de.daltalix.junior.persistence.Disciplin;
import de.daltalix.junior.persistence.Squad;
import de.daltalix.junior.persistence.Team;
import de.daltalix.junior.persistence.core.PersistenceException;
import de.daltalix.junior.persistence.core.PersistenceProviderImpl;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DisciplinSetupIntermediateLayer {
	
	public static void assignSquadsToDiscipline(AssignmentType assignment, Disciplin disciplin, 
		List<Squad> squadsToAssignOrRemove,boolean forceAgeClass,boolean forceRemoveAssignedResult) throws PersistenceException,ApjRuntimeException{
		PersistenceProviderImpl.getInstance().checkTransaction(true);
		
		boolean reorgParticipants=false;
		//Necessary in order to insert athletes according to squad and team assignment.
		AbstractAthleteList athleteList=new AbstractAthleteList(disciplin.isTeamResult());
		Set<SquadHeatGroup> affectedHeats=new HashSet<SquadHeatGroup>();
		AgeClass discAgeClass=disciplin.getAgeClass();
		for(Squad squad:squadsToAssignOrRemove){
			// A mismatch blocks only ASSIGN, and only when both age classes are set and
			// forceAgeClass is false; the throw happens mid-loop, after assignSquadToDisc has
			// already run for earlier squads.
			if (!forceAgeClass && AssignmentType.ASSIGN.equals(assignment) && squad.getAgeClass()!=null && discAgeClass!=null && !squad.getAgeClass().equals(discAgeClass)){
				throw new PersistenceException(KnownExceptions.SQUAD_DISCIPLIN_ASSIGN_AGECLASS_MISSMATCH);							
			
			}						

			switch(assignment){
			case ASSIGN:
				PersistenceProviderImpl.getInstance().assignSquadToDisc(squad, disciplin);
				//Gather all participants that should be inserted
				List<Team> assignedTeamsA=squad.getAssignedTeams();
				// The flag is set once any squad, assigned or removed, has teams; squads without
				// teams change no participants.
				if (!reorgParticipants && !assignedTeamsA.isEmpty()){
					reorgParticipants=true;
				}
				for(Team squadTeam:assignedTeamsA){
					athleteList.addAthlete(squadTeam);					
				}
				break;
			case REMOVE:
				PersistenceProviderImpl.getInstance().removeSquadFromDisc(squad, disciplin);
				List<Team> assignedTeamsR=squad.getAssignedTeams();
				if (!reorgParticipants && !assignedTeamsR.isEmpty()){
					reorgParticipants=true;
				}	
				// For ALL_SQUADS_IN_ONE_HEAT the removal helper gets a null squad instead of this
				// one.
				Squad effectiveSquad=null;
				if (!SquadAssignmentType.ALL_SQUADS_IN_ONE_HEAT.equals(disciplin.getSquadAssignment())){
					effectiveSquad=squad;
				}
				//Gather all participants that should be removed and possibly remove already generated/imported results.
				for(Team squadTeam:assignedTeamsR){
					affectedHeats.add(ParticipantAssignmentHelper.removeAbstractAthleteFromDisc(squadTeam,effectiveSquad, false, disciplin, forceRemoveAssignedResult));
				}
				break;
			}
			
		}
		// This runs for REMOVE too, where athleteList is empty. The heats it returns join those
		// hit by removals, so the reorganization covers both.
		affectedHeats.addAll(ParticipantAssignmentHelper.insertAbstractAthletesToDisc(athleteList, disciplin, true));
		if (reorgParticipants){
			ParticipantAssignmentHelper.reorgDisc(disciplin,affectedHeats,false);
		}

	}
	
	
}
