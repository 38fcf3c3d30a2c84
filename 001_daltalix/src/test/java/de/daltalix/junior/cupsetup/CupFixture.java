package de.daltalix.junior.cupsetup;

import static de.daltalix.junior.SoapFixture.disciplin;
import static de.daltalix.junior.SoapFixture.enter;
import static de.daltalix.junior.SoapFixture.result;
import static de.daltalix.junior.SoapFixture.unique;
import static de.daltalix.junior.SoapFixture.value;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import de.daltalix.daltalix.junior.CompetitionManagementPortType;
import de.daltalix.daltalix.junior.CupInfoDataType;
import de.daltalix.daltalix.junior.CupSetupPortType;
import de.daltalix.daltalix.junior.ResultAssignmentType;
import de.daltalix.daltalix.junior.ResultValueType;
import de.daltalix.junior.SoapTestServer;
import de.daltalix.junior.persistence.ID;
import de.daltalix.junior.persistence.core.PersistenceProvider;
import de.daltalix.junior.persistence.core.PersistenceProviderImpl;
import de.daltalix.junior.persistence.cup.Cup;
import de.daltalix.junior.persistence.cup.CupAgeClass;
import de.daltalix.junior.persistence.cup.CupAssociationHandler;
import de.daltalix.junior.persistence.cup.CupAthlete;
import de.daltalix.junior.persistence.cup.CupTeam;

/**
 * Cups made through the SOAP clients. The cup items have no SOAP read operation, so they are read
 * from the started program's database in this JVM.
 */
final class CupFixture {

    static final CupSetupPortType cs;
    static final CompetitionManagementPortType cm;

    static {
        try {
            cs = SoapTestServer.cs();
            cm = SoapTestServer.cm();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private CupFixture() {
    }

    /** A long jump discipline of the age class with the athlete and its one result. */
    static int longJump(int competition, int ageClass, int athlete, double meters) throws Exception {
        int discipline = disciplin(competition, "Weitsprung", 1, false, ResultAssignmentType.BY_ATHLETE_OR_TEAM, ageClass);
        enter(discipline, athlete);
        result(discipline, athlete, null, value(ResultValueType.DISTANCE, meters), 1);
        return discipline;
    }

    /** A cup (minimum participations 1) with the competitions assigned. */
    static int cup(Integer... competitions) throws Exception {
        CupInfoDataType info = new CupInfoDataType();
        info.setName(unique("Cup"));
        info.setMinTeamParticipations(1);
        info.setMinAthleteParticipations(1);
        int cup = cs.createCup(info).getCupID();
        cs.assignCompetitions(cup, Arrays.asList(competitions));
        return cup;
    }

    /**
     * The cup items of a kind, sorted, each as "name items" with a "+" when its
     * assignment is marked completed, e.g. "Anna Alt 2+".
     */
    static List<String> items(int cup, Class<? extends CupAssociationHandler<?>> kind) throws Exception {
        return read(cup, (pp, c) -> {
            List<String> result = new ArrayList<>();
            for (CupAssociationHandler<?> item : pp.getDatabaseObjects(kind, c, false))
                result.add(item.getName() + " " + item.getNoOfItems() + (completed(item) ? "+" : ""));
            Collections.sort(result);
            return result;
        });
    }

    private static boolean completed(CupAssociationHandler<?> item) {
        if (item instanceof CupAthlete)
            return ((CupAthlete) item).isAssigmentCompleted();
        if (item instanceof CupTeam)
            return ((CupTeam) item).isAssigmentCompleted();
        return ((CupAgeClass) item).isAssigmentCompleted();
    }

    /** The id of the cup item of the kind with this name. */
    static int itemId(int cup, Class<? extends CupAssociationHandler<?>> kind, String name) throws Exception {
        return read(cup, (pp, c) -> {
            for (CupAssociationHandler<?> item : pp.getDatabaseObjects(kind, c, false))
                if (item.getName().equals(name))
                    return item.getId().getSoapId();
            throw new AssertionError("no cup item " + name);
        });
    }

    interface Reader<T> {
        T read(PersistenceProvider pp, Cup cup) throws Exception;
    }

    /** Reads in a read transaction of this thread, ended before any further SOAP call. */
    static <T> T read(int cup, Reader<T> reader) throws Exception {
        PersistenceProvider pp = PersistenceProviderImpl.getInstance();
        pp.beginTransaction(true);
        try {
            return reader.read(pp, pp.getDataBaseObjectById(new ID(cup), Cup.class));
        } finally {
            pp.rollbackTransaction();
        }
    }
}
