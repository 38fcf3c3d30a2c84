package de.daltalix.junior.cupsetup;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.xml.datatype.DatatypeFactory;
import javax.xml.ws.Holder;

import org.junit.jupiter.api.function.Executable;

import de.daltalix.daltalix.junior.AgeClassInfoType;
import de.daltalix.daltalix.junior.ApException;
import de.daltalix.daltalix.junior.AthleteInfoDataType;
import de.daltalix.daltalix.junior.AthleteNameType;
import de.daltalix.daltalix.junior.CompetitionInfoType;
import de.daltalix.daltalix.junior.CompetitionManagementPortType;
import de.daltalix.daltalix.junior.CupInfoDataType;
import de.daltalix.daltalix.junior.CupSetupPortType;
import de.daltalix.daltalix.junior.DataAquisitionPortType;
import de.daltalix.daltalix.junior.DisciplinInfoType;
import de.daltalix.daltalix.junior.GenderType;
import de.daltalix.daltalix.junior.GlobalParametersInfoType;
import de.daltalix.daltalix.junior.ResultAggregatorInstanceInfoType;
import de.daltalix.daltalix.junior.ResultAggregatorInstanceType;
import de.daltalix.daltalix.junior.ResultAssignmentType;
import de.daltalix.daltalix.junior.ResultTableType;
import de.daltalix.daltalix.junior.ResultType;
import de.daltalix.daltalix.junior.ResultValueType;
import de.daltalix.daltalix.junior.TeamInfoDataType;
import de.daltalix.exceptions.KnownExceptions;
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
 * Competitions and cups made through the SOAP clients. The cup items have no SOAP read operation,
 * so they are read from the started program's database in this JVM.
 */
final class CupFixture {

    private static final AtomicInteger COUNT = new AtomicInteger();
    static final CupSetupPortType cs;
    static final CompetitionManagementPortType cm;
    static final DataAquisitionPortType da;

    static {
        try {
            cs = SoapTestServer.cs();
            cm = SoapTestServer.cm();
            da = SoapTestServer.da();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private CupFixture() {
    }

    static String unique(String name) {
        return name + " " + COUNT.incrementAndGet();
    }

    static int competition() throws Exception {
        CompetitionInfoType info = new CompetitionInfoType();
        info.setName(unique("Cup competition"));
        info.setDate(DatatypeFactory.newInstance().newXMLGregorianCalendar("2024-05-01T00:00:00"));
        return cm.createCompetition(info).getID();
    }

    static int ageClass(int competition, String name) throws Exception {
        AgeClassInfoType info = new AgeClassInfoType();
        info.setName(name);
        return cm.createAgeClass(info, competition).getAgeClassID();
    }

    static int team(int ageClass, String name) throws Exception {
        TeamInfoDataType info = new TeamInfoDataType();
        info.setName(name);
        return da.addTeam(info, ageClass, null).getTeamID();
    }

    static int athlete(int competition, Integer team, String givenName, String surName) throws Exception {
        AthleteNameType name = new AthleteNameType();
        name.setGivenName(givenName);
        name.setSurName(surName);
        AthleteInfoDataType info = new AthleteInfoDataType();
        info.setName(name);
        info.setGender(GenderType.FEMALE);
        info.setYearOfBirth(2013);
        return da.addAthlete(info, team, competition, false, null).getAthleteID();
    }

    /** A long jump discipline of the age class with the athlete and its one result. */
    static int longJump(int competition, int ageClass, int athlete, double meters) throws Exception {
        DisciplinInfoType info = new DisciplinInfoType();
        info.setName("Weitsprung");
        info.setResultAssignment(ResultAssignmentType.BY_ATHLETE_OR_TEAM);
        info.setResultTableType(new ResultTableType());
        info.getResultTableType().setResultsPerRow(1);
        info.setAgeClassID(ageClass);
        int discipline = cm.createDisciplin(info, competition).getDisciplinID();
        SoapTestServer.ds().assignAthleteToHeat(athlete, discipline, 1, null);
        ResultType result = new ResultType();
        result.setType(ResultValueType.DISTANCE);
        result.setDistanceInMeter(meters);
        da.setResult(discipline, null, null, null, athlete, null, result, 1, new Holder<>(), new Holder<>(), new Holder<>());
        return discipline;
    }

    /** A result aggregator of the template over the input, with the parameters given. */
    static int aggregator(int template, int input, String... parameters) throws Exception {
        ResultAggregatorInstanceInfoType info = new ResultAggregatorInstanceInfoType();
        info.setTemplateID(template);
        info.getConnectedAggregators().add(input);
        info.getParameters().addAll(Arrays.asList(parameters));
        Holder<ResultAggregatorInstanceType> created = new Holder<>();
        cm.assignResultAggregator(info, created, new Holder<>());
        return created.value.getID();
    }

    static GlobalParametersInfoType parameter(String key, double value) {
        GlobalParametersInfoType parameter = new GlobalParametersInfoType();
        parameter.setKey(key);
        parameter.setValue(value);
        return parameter;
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

    static void assertFault(KnownExceptions expected, Executable call) {
        ApException e = assertThrows(ApException.class, call);
        assertEquals(expected.getId(), e.getFaultInfo().getExceptionID(),
                () -> String.valueOf(e.getFaultInfo().getExceptionParameters()));
    }
}
