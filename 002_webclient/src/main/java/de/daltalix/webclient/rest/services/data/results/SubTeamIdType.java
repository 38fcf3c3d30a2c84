package de.daltalix.webclient.rest.services.data.results;

import java.util.Objects;

/**
 * Identifies one sub-team (e.g. a relay) of a team: the team id and the sub-team's number.
 */
public class SubTeamIdType {

    private Integer teamId;
    private Integer subTeamNo;

    public SubTeamIdType(Integer teamId, Integer subTeamNo) {
        this.teamId = teamId;
        this.subTeamNo = subTeamNo;
    }

    @Override
    public int hashCode() {
        return Objects.hash(teamId, subTeamNo);
    }

    @Override
    public boolean equals(Object oth) {
        if (oth instanceof SubTeamIdType)
            return Objects.equals(teamId, ((SubTeamIdType) oth).teamId) && Objects.equals(subTeamNo, ((SubTeamIdType) oth).subTeamNo);
        return false;
    }
}
