package de.daltalix.webclient.rest.services.data.results;

import de.daltalix.daltalix.junior.AssignedResultType;
import de.daltalix.daltalix.junior.TeamWithAthletesType;
import de.daltalix.webclient.rest.exceptions.APJRestException;
import de.daltalix.webclient.rest.exceptions.KnownWebClientExceptions;

import java.util.Map;

/**
 * The results of one team. A team result may name several teams, so the row keeps the id of its
 * own team.
 */
public class TeamResultTableRow extends AbstractResultTableRow<TeamWithAthletesType> {

    private Integer teamId;

    public TeamResultTableRow(Integer teamId, String id, AssignedResultType result, String displayName) {
        super(id, result, displayName);
        this.teamId = teamId;
    }

    @Override
    public void setAbstractAthleteFromMap(Map<Object, TeamWithAthletesType> teams) throws APJRestException {
        setAbstractAthlete(teams.get(teamId));
        if (getAbstractAthlete() == null)
            throw new APJRestException(KnownWebClientExceptions.RESULT_TABLE_TEAM_NOT_FOUND);
    }
}
