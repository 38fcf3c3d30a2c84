/*
 * Checks one by one that each cup setup call, given an id that does not exist, fails with the
 * fault naming that kind of id. A method source builds the calls, and a parameterised test runs
 * each one through `fails` and compares the fault. One real cup is created so that calls taking
 * two ids reach the check on the second id. Where two unknown ids are passed, the expected fault
 * shows which id the service checks first.
 */
package de.daltalix.junior.cupsetup;

import static de.daltalix.junior.SoapFixture.*;
import static de.daltalix.junior.cupsetup.CupFixture.*;
import static org.junit.jupiter.params.provider.Arguments.arguments;

import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.function.Executable;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

import de.daltalix.daltalix.junior.CupInfoDataType;
import de.daltalix.daltalix.junior.CupItemType;
import de.daltalix.daltalix.junior.CustomColumnInfoDataType;
import de.daltalix.daltalix.junior.CustomColumnInfoType;
import de.daltalix.exceptions.KnownExceptions;

/** Every CupSetup operation names the kind of the id it did not find. */
class CupUnknownIdTest {

    /**
     * Used in place of every id that must not be found, so no object of any kind may have it.
     */
    private static final int NO = 987654;
    private static final List<Integer> NONE = Collections.singletonList(NO);

    /**
     * Built anew for each parameterised run of the method source, so the real cup exists before
     * any call runs.
     */
    static Stream<Arguments> calls() throws Exception {
        int cup = cup();
        CustomColumnInfoType column = new CustomColumnInfoType();
        // Only the item type is filled in, and the fault comes from the unknown cup id passed with
        // the column.
        column.setItemType(CupItemType.ATHLETE);
        // With the real cup the competition id is what fails. For moving items the unknown cup
        // master is reported before the unknown competition items, while for removing from a real
        // cup the item's own kind is reported. Promotion with both ids unknown reports the cup
        // first and then the aggregator. Completion marks take ids of any kind, so the fault is
        // the generic ID_NOT_FOUND.
        return Stream.of(
                arguments(KnownExceptions.CUP_NOT_FOUND, (Executable) () -> cs.modifyCup(NO, new CupInfoDataType())),
                arguments(KnownExceptions.CUP_NOT_FOUND, (Executable) () -> cs.removeCup(NO)),
                arguments(KnownExceptions.CUP_NOT_FOUND, (Executable) () -> cs.assignCompetitions(NO, NONE)),
                arguments(KnownExceptions.COMPETITION_NOT_FOUND, (Executable) () -> cs.assignCompetitions(cup, NONE)),
                arguments(KnownExceptions.COMPETITION_NOT_FOUND, (Executable) () -> cs.removeCompetitions(cup, NONE, true)),
                arguments(KnownExceptions.CUPTEAM_NOT_FOUND, (Executable) () -> cs.assignCompItemToCupMaster(CupItemType.TEAM, NONE, NO)),
                arguments(KnownExceptions.CUPAGE_NOT_FOUND, (Executable) () -> cs.assignCompItemToCupMaster(CupItemType.AGE_CLASS, NONE, NO)),
                arguments(KnownExceptions.CUPATH_NOT_FOUND, (Executable) () -> cs.assignCompItemToCupMaster(CupItemType.ATHLETE, NONE, NO)),
                arguments(KnownExceptions.TEAM_ID_NOT_FOUND, (Executable) () -> cs.removeCompItemFromCupMaster(CupItemType.TEAM, cup, NONE)),
                arguments(KnownExceptions.AGECLASS_ID_NOT_FOUND, (Executable) () -> cs.removeCompItemFromCupMaster(CupItemType.AGE_CLASS, cup, NONE)),
                arguments(KnownExceptions.ATHLETE_ID_NOT_FOUND, (Executable) () -> cs.removeCompItemFromCupMaster(CupItemType.ATHLETE, cup, NONE)),
                arguments(KnownExceptions.CUP_NOT_FOUND, (Executable) () -> cs.markAllCompleted(CupItemType.TEAM, NO)),
                arguments(KnownExceptions.ID_NOT_FOUND, (Executable) () -> cs.markCompletionState(NONE, true)),
                arguments(KnownExceptions.CUPAGE_NOT_FOUND, (Executable) () -> cs.modifyCupAgeClass(NO, null, null)),
                arguments(KnownExceptions.CUPTEAM_NOT_FOUND, (Executable) () -> cs.modifyCupTeam(NO, null, null)),
                arguments(KnownExceptions.CUPATH_NOT_FOUND, (Executable) () -> cs.modifyCupAthlete(NO, null, null)),
                arguments(KnownExceptions.CUPATH_NOT_FOUND, (Executable) () -> cs.flipCupAthleteNames(NONE)),
                arguments(KnownExceptions.CUP_NOT_FOUND, (Executable) () -> cs.addCustomColumn(NO, column)),
                arguments(KnownExceptions.CUSTOM_COL_NOT_FOUND, (Executable) () -> cs.modifyCustomColumn(NO, new CustomColumnInfoDataType())),
                arguments(KnownExceptions.CUSTOM_COL_NOT_FOUND, (Executable) () -> cs.removeCustomColumn(NO, true)),
                arguments(KnownExceptions.CUP_NOT_FOUND, (Executable) () -> cs.setCupParameter(NO, Collections.emptyList())),
                arguments(KnownExceptions.CUP_NOT_FOUND, (Executable) () -> cs.removeCupParameter(NO, Collections.emptyList(), true)),
                arguments(KnownExceptions.CUP_NOT_FOUND, (Executable) () -> cs.promoteToCupAggregator(NO, NO, null)),
                arguments(KnownExceptions.AGG_ID_NOTFOUND, (Executable) () -> cs.promoteToCupAggregator(NO, cup, null)),
                arguments(KnownExceptions.AGG_ID_NOTFOUND, (Executable) () -> cs.demoteCupAggregator(NO)));
    }

    /**
     * The display name puts the expected fault into each run's label.
     */
    @ParameterizedTest(name = "{index}: {0}")
    @MethodSource("calls")
    void unknownIdGivesItsKnownFault(KnownExceptions expected, Executable call) {
        fails(expected, call);
    }
}
