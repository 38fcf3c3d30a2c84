/*
 * Calls each competition management operation with an id no object has and expects the exception
 * naming the kind of object that was not found. calls() builds one case per call as display name,
 * expected exception and a JUnit Executable, and the parameterized test runs each of them through
 * fails. Where an operation takes several ids, the others are either made valid with a fresh
 * competition or also set to the unknown id, so the expected exception shows which id is checked
 * first.
 */
package de.daltalix.junior.competitionmanagement;

import static de.daltalix.junior.SoapFixture.*;
import static de.daltalix.junior.SoapTestServer.cm;
import static org.junit.jupiter.params.provider.Arguments.arguments;

import java.util.Collections;
import java.util.stream.Stream;

import javax.xml.ws.Holder;

import org.junit.jupiter.api.function.Executable;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

import de.daltalix.daltalix.junior.AgeClassInfoType;
import de.daltalix.daltalix.junior.DisciplinePlaceInfoDataType;
import de.daltalix.daltalix.junior.ParticipantsImportStreamFormatType;
import de.daltalix.daltalix.junior.ScheduleItemInfoDataType;
import de.daltalix.exceptions.KnownExceptions;

/** Every competition management operation names the kind of object whose id it does not know. */
class UnknownIdTest {

    /**
     * Every case relies on no object in the test database having this id.
     */
    private static final int NO = 999999;

    /**
     * Fixes the argument order the parameterized method expects: name, exception, call.
     */
    private static Arguments call(String name, KnownExceptions expected, Executable call) {
        return arguments(name, expected, call);
    }

    /**
     * The calls are lambdas, so nothing reaches the server while the stream is built; the
     * competitions the two-id cases need are created only when their case runs.
     */
    static Stream<Arguments> calls() {
        // The age class and place data are built once and shared by the cases, which only read
        // them.
        AgeClassInfoType ageClass = ageClassInfo("U10");
        DisciplinePlaceInfoDataType place = place("Bahn", null);
        // With two unknown ids, connect is expected to report the aggregator, disconnect the
        // provider and setScheduleItem the mapper rather than the squad;
        // modifyAssignedResultAggregator gets an empty input array, so its aggregator id is the
        // only id passed.
        return Stream.of(
                call("modifyCompetition", KnownExceptions.COMPETITION_NOT_FOUND, () -> cm().modifyCompetition(NO, competitionInfo("X", "2024-01-01"))),
                call("removeCompetition", KnownExceptions.COMPETITION_NOT_FOUND, () -> cm().removeCompetition(NO)),
                call("createAgeClass", KnownExceptions.COMPETITION_NOT_FOUND, () -> cm().createAgeClass(ageClass, NO)),
                call("modifyAgeClass", KnownExceptions.AGECLASS_ID_NOT_FOUND, () -> cm().modifyAgeClass(NO, ageClass)),
                call("removeAgeClass", KnownExceptions.AGECLASS_ID_NOT_FOUND, () -> cm().removeAgeClass(NO)),
                call("createDisciplin", KnownExceptions.COMPETITION_NOT_FOUND, () -> cm().createDisciplin(disciplinInfo("X", 1, false, null), NO)),
                call("createDisciplin age class", KnownExceptions.AGECLASS_ID_NOT_FOUND,
                        () -> cm().createDisciplin(disciplinInfo("X", 1, false, NO), competition("Unbekannte Altersklasse"))),
                call("modifyDisciplin", KnownExceptions.DISC_ID_NOT_FOUND,
                        () -> cm().modifyDisciplin(NO, disciplinInfo("X", 1, false, null), false, false, null, null, null)),
                call("removeDisciplin", KnownExceptions.DISC_ID_NOT_FOUND, () -> cm().removeDisciplin(NO, true, true)),
                call("assignResultAggregator", KnownExceptions.PROVIDER_ID_NOT_FOUND,
                        () -> cm().assignResultAggregator(aggregatorInfo(1, new Integer[] { NO }), new Holder<>(), new Holder<>())),
                call("modifyAssignedResultAggregator", KnownExceptions.AGG_ID_NOTFOUND,
                        () -> cm().modifyAssignedResultAggregator(NO, aggregatorInfo(1, new Integer[0]))),
                call("connectProviderToResultAggregator", KnownExceptions.AGG_ID_NOTFOUND, () -> cm().connectProviderToResultAggregator(NO, NO)),
                call("disconnectProviderFromResultAggregator", KnownExceptions.PROVIDER_ID_NOT_FOUND,
                        () -> cm().disconnectProviderFromResultAggregator(NO, NO)),
                call("removeResultAggregator", KnownExceptions.AGG_ID_NOTFOUND, () -> cm().removeResultAggregator(NO, true)),
                call("setGlobalParameter", KnownExceptions.COMPETITION_NOT_FOUND, () -> cm().setGlobalParameter(NO, Collections.emptyList())),
                call("removeGlobalParameter", KnownExceptions.COMPETITION_NOT_FOUND,
                        () -> cm().removeGlobalParameter(NO, Collections.emptyList(), null)),
                call("setBillingPrice", KnownExceptions.COMPETITION_NOT_FOUND, () -> cm().setBillingPrice(NO, 1f)),
                call("importParticipants", KnownExceptions.COMPETITION_NOT_FOUND,
                        () -> cm().importParticipants(NO, ParticipantsImportStreamFormatType.LADV, "")),
                call("exportCompetition", KnownExceptions.COMPETITION_NOT_FOUND, () -> cm().exportCompetition(NO, null)),
                call("createDisciplinePlace", KnownExceptions.COMPETITION_NOT_FOUND,
                        () -> cm().createDisciplinePlace(place, Collections.emptyList(), NO)),
                call("createDisciplinePlace disciplin", KnownExceptions.DISC_NOT_FOUND,
                        () -> cm().createDisciplinePlace(place, Collections.singletonList(NO), competition("Unbekannte Disziplin"))),
                call("modifyDisciplinePlace", KnownExceptions.DISC_PLACE_NOT_FOUND,
                        () -> cm().modifyDisciplinePlace(NO, place, Collections.emptyList(), true)),
                call("removeDisciplinePlace", KnownExceptions.DISC_PLACE_NOT_FOUND, () -> cm().removeDisciplinePlace(NO, true)),
                call("setScheduleItem", KnownExceptions.DISC_PLACE_MAPPER_NOT_FOUND,
                        () -> cm().setScheduleItem(new ScheduleItemInfoDataType(), NO, NO)),
                call("removeScheduleItem", KnownExceptions.SCHEDULE_ITEM_NOT_FOUND, () -> cm().removeScheduleItem(NO)));
    }

    /**
     * The display name "{0}" labels each case with the operation name it was built with.
     */
    @ParameterizedTest(name = "{0}")
    @MethodSource("calls")
    void unknownIdsAreReported(String name, KnownExceptions expected, Executable call) {
        fails(expected, call);
    }
}
