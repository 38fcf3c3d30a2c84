package de.daltalix.junior.dataretrieval;

import static de.daltalix.junior.SoapTestServer.cm;
import static de.daltalix.junior.SoapTestServer.da;

import java.util.Arrays;

import de.daltalix.daltalix.junior.ClubInfoDataType;
import de.daltalix.daltalix.junior.DisciplinInfoType;
import de.daltalix.daltalix.junior.ResultAssignmentType;
import de.daltalix.daltalix.junior.ResultTableType;
import de.daltalix.daltalix.junior.SquadInfoDataType;
import de.daltalix.daltalix.junior.StringSearchType;

/** Data made over SOAP for the tests that read it back through the data retrieval service. */
final class DataRetrievalSetup {

    private DataRetrievalSetup() {
    }

    static StringSearchType search(String value, boolean exact) {
        StringSearchType search = new StringSearchType();
        search.setValue(value);
        search.setExactMatch(exact);
        return search;
    }

    static int disciplin(int competition, String name, boolean team, Integer ageClass) throws Exception {
        DisciplinInfoType info = new DisciplinInfoType();
        info.setName(name);
        info.setResultAssignment(ResultAssignmentType.BY_ATHLETE_OR_TEAM);
        ResultTableType table = new ResultTableType();
        table.setResultsPerRow(1);
        table.setTeam(team);
        info.setResultTableType(table);
        info.setAgeClassID(ageClass);
        info.setMaxParticipantsPerHeat(2);
        return cm().createDisciplin(info, competition).getDisciplinID();
    }

    static int club(int competition, String name) throws Exception {
        ClubInfoDataType info = new ClubInfoDataType();
        info.setName(name);
        return da().addClub(competition, info).getClubID();
    }

    static int squad(int competition, int orderIndex, String name, Integer ageClass, Integer... teams) throws Exception {
        SquadInfoDataType info = new SquadInfoDataType();
        info.setOrderIndex(orderIndex);
        info.setCustomName(name);
        return da().addSquad(competition, info, ageClass, Arrays.asList(teams), false, null).getSquadID();
    }
}
