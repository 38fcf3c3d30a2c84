package de.daltalix.webclient.rest.services.data.results;

import de.daltalix.daltalix.junior.ApException;
import de.daltalix.daltalix.junior.AssignedResultType;
import de.daltalix.daltalix.junior.AthleteType;
import de.daltalix.daltalix.junior.DataRetrievalPortType;
import de.daltalix.daltalix.junior.TeamType;
import de.daltalix.daltalix.junior.TeamWithAthletesType;
import de.daltalix.webclient.rest.exceptions.APJRestException;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Team results, with one row per team id.
 */
public class TeamResultTable extends AbstractResultTable<TeamResultTableRow, TeamWithAthletesType> {

    /**
     * Reads the team result tables of the age class and the teams of the competition.
     */
    public static TeamResultTable createTeamResultTable(DataRetrievalPortType dr, int ageClassId, Integer competitionId, boolean checkResults)
            throws ApException, APJRestException {
        List<ResultTable> resultTables = getResultTables(dr, ageClassId, competitionId, checkResults);
        List<TeamWithAthletesType> teams = new ArrayList<>();
        for (TeamType team : dr.getTeams(competitionId, null, null, null)) {
            TeamWithAthletesType teamWithAthletes = new TeamWithAthletesType();
            teamWithAthletes.setTeam(team);
            teams.add(teamWithAthletes);
        }
        // Team results name whole teams only, so there are no sub-team participants.
        return new TeamResultTable(teams, resultTables, new HashMap<>());
    }

    public TeamResultTable(List<TeamWithAthletesType> teams, List<ResultTable> resultTables, Map<SubTeamIdType, List<AthleteType>> relayParticipantMap)
            throws APJRestException {
        super(teams, resultTables, relayParticipantMap);
    }

    @Override
    protected boolean isTeam() {
        return true;
    }

    @Override
    protected Object getId(TeamWithAthletesType team) {
        // Must match the team ids of the results, the keys used in addToResultRows$.
        return team.getTeam().getTeamID();
    }

    @Override
    protected Comparator<TeamWithAthletesType> getComperator() {
        // The tie-break is the team name.
        return new Comparator<TeamWithAthletesType>() {
            public int compare(TeamWithAthletesType first, TeamWithAthletesType second) {
                return first.getTeam().getName().compareTo(second.getTeam().getName());
            }
        };
    }

    @Override
    protected void addToResultRows$(Map<Object, TeamResultTableRow> resultRows, ResultTable resultTable,
            AssignedResultType result, Map<SubTeamIdType, List<AthleteType>> relayParticipantMap) throws APJRestException {
        // A result counts for every team it names. Results from several tables for the same team
        // merge into one row.
        for (Integer teamId : result.getTeamId()) {
            TeamResultTableRow row = resultRows.get(teamId);
            if (row == null) {
                resultRows.put(
                        teamId,
                        new TeamResultTableRow(teamId, resultTable.getId(), result, resultTable.getDisplayName()));
            } else {
                row.addResult(resultTable.getId(), result, resultTable.getDisplayName());
            }
        }
    }
}
