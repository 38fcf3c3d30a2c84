/*
 * Runs each retrieval call from calls() through fails, which checks that the call raises the given
 * known exception. The cases cover ids that exist nowhere, lookups with no id at all, and
 * parameter pairs where the service wants only one side or needs both.
 */
package de.daltalix.junior.dataretrieval;

import static de.daltalix.junior.SoapFixture.*;
import static de.daltalix.junior.SoapTestServer.dr;
import static org.junit.jupiter.params.provider.Arguments.arguments;

import java.util.Collections;
import java.util.stream.Stream;

import javax.xml.ws.Holder;

import org.junit.jupiter.api.function.Executable;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

import de.daltalix.exceptions.KnownExceptions;

/** Unknown ids and wrong combinations of parameters. */
class DataRetrievalErrorsTest {

    /**
     * Used as an id that no entity has.
     */
    private static final int UNKNOWN = -999999;

    /**
     * Each case pairs an expected exception with a call wrapped as an Executable, so competition()
     * and athlete() inside it run only when fails invokes the call. An empty id list counts as
     * none, so checkParticipantConstraints raises the xor error. getSquadSchedule and
     * getDisciplineSchedule raise their parameter errors when given both ids, but their not-found
     * errors when given only the last one. getBillingPrice without a price type is reported as not
     * implemented.
     */
    static Stream<Arguments> calls() {
        return Stream.of(
                arguments(KnownExceptions.COMPETITION_NOT_FOUND, (Executable) () -> dr().getAgeClasses(UNKNOWN, null)),
                arguments(KnownExceptions.AGECLASS_ID_NOT_FOUND,
                        (Executable) () -> dr().getAgeClassInfo(UNKNOWN, null, null, new Holder<>(), new Holder<>())),
                arguments(KnownExceptions.TEAM_ID_NOT_FOUND,
                        (Executable) () -> dr().getAthletes(null, null, UNKNOWN, null, null, null, null)),
                // An athlete's id is no team id.
                arguments(KnownExceptions.TEAM_ID_NOT_FOUND, (Executable) () -> dr().getTeamInfo(
                        athlete(competition(), null, "Berg"), null, null, new Holder<>(), new Holder<>())),
                arguments(KnownExceptions.ATHLETE_ID_NOT_FOUND,
                        (Executable) () -> dr().getAthleteInfo(null, null, null, null, new Holder<>(), new Holder<>())),
                // A barcode needs its competition.
                arguments(KnownExceptions.COMPETITION_NOT_FOUND,
                        (Executable) () -> dr().getDisciplineInfo(null, null, 1, new Holder<>(), new Holder<>())),
                arguments(KnownExceptions.DISC_ID_NOT_FOUND, (Executable) () -> dr().getDisciplinParticipants(UNKNOWN, null,
                        new Holder<>(), new Holder<>(), new Holder<>(), new Holder<>())),
                arguments(KnownExceptions.DISC_PLACE_PARAM_ERROR, (Executable) () -> dr().getDisciplinePlaces(null, null, null)),
                arguments(KnownExceptions.SQUAD_SCHEDULE_PARAM_ERROR, (Executable) () -> dr().getSquadSchedule(UNKNOWN, UNKNOWN)),
                arguments(KnownExceptions.SQUAD_NOT_FOUND, (Executable) () -> dr().getSquadSchedule(null, UNKNOWN)),
                arguments(KnownExceptions.DISC_SCHEDULE_PARAM_ERROR,
                        (Executable) () -> dr().getDisciplineSchedule(null, UNKNOWN, UNKNOWN)),
                arguments(KnownExceptions.DISC_PLACE_MAPPER_NOT_FOUND,
                        (Executable) () -> dr().getDisciplineSchedule(null, null, UNKNOWN)),
                arguments(KnownExceptions.POSS_DISC_PARAM_ERROR,
                        (Executable) () -> dr().getPossibleDisciplinePlaces(null, Collections.emptyList())),
                arguments(KnownExceptions.COMP_XOR_RESULTIDS_PARAM_ERROR_P1,
                        (Executable) () -> dr().checkParticipantConstraints(Collections.emptyList(), null)),
                arguments(KnownExceptions.PROVIDER_ID_NOT_FOUND,
                        (Executable) () -> dr().checkParticipantConstraints(Collections.singletonList(UNKNOWN), null)),
                arguments(KnownExceptions.NOT_YET_IMPLEMENTED_P1, (Executable) () -> dr().getBillingPrice(competition(), null)),
                arguments(KnownExceptions.LANG_UNSUPPORTED, (Executable) () -> dr().getExceptionMessages(3)));
    }

    @ParameterizedTest
    @MethodSource("calls")
    void callFails(KnownExceptions expected, Executable call) {
        fails(expected, call);
    }
}
