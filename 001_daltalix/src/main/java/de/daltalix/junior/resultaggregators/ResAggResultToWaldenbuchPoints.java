/*
 * Converts each result in the input table into a rounded, non-negative point score from
 * ((preScale*x)^exp - offset)*postScale, keeping one output cell per input cell so that rows stay
 * aligned with their attempts. getResult walks every row and cell. DISTANCE and RANK values go
 * straight into getPointsForResult, and TIME values go in as their reciprocal. getOutputInterface
 * and getMaxAttempts describe the resulting table, and getResult also uses them to build it. The
 * five parameters are read from the aggregator instance on each getResult call.
 */
package de.daltalix.junior.resultaggregators;

import de.daltalix.exceptions.ApjRuntimeException;
import de.daltalix.junior.businessobjects.AggregatorInterface;
import de.daltalix.junior.businessobjects.ResultTable;
import de.daltalix.junior.businessobjects.ResultTableRow;
import de.daltalix.junior.businessobjects.ResultUnit;
import de.daltalix.junior.exceptions.InvalidInputTableException;
import de.daltalix.junior.exceptions.InvalidParamsException;
import de.daltalix.junior.persistence.ID;
import de.daltalix.junior.persistence.Result;
import de.daltalix.junior.persistence.Result.ResultType;
import de.daltalix.junior.persistence.ResultAggregator;
import de.daltalix.junior.persistence.core.PersistenceException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ResAggResultToWaldenbuchPoints extends AbstractResultAggregator {


    /**
     * The five labels give the order in which getResult reads the parameters: indexes 0 to 3 feed
     * the formula, and index 4 switches the corrections on only when it is exactly 1.
     */
    public ResAggResultToWaldenbuchPoints(ID id) {
        super(id, "Waldenbucher Punkteauswertung ((preScale*X)^exp - offset)*postScale",
            new String[] { "preScale", "exp", "offset", "postScale", "Korrekturpunkte (1: aktiv)" },
            new AggregatorInterface(true, 100000000, null), new AggregatorInterface(false, 100000000, null));
    }

    @Override
    public ResultTable getResult(ResultAggregator instance) throws InvalidParamsException, InvalidInputTableException,
        ApjRuntimeException, PersistenceException {

        double[] params = getParamsChecked(instance, 5);
        double preScale = params[0];
        double exp = params[1];
        double offset = params[2];
        double postScale = params[3];
        boolean useSpecialCorrections = params[4] == 1;

        ResultTable inputTable = instance.getInputTable();
        List<ResultTableRow> resultRows = new ArrayList<>();

        for (ResultTableRow inputRow : inputTable.getResultRows()) {
            List<Result> results = new ArrayList<>();
            for (Result res : inputRow.getResults()) {

                // Each input cell yields exactly one output cell, EMPTY where no score applies, so
                // an output row has as many cells as its input row and getMaxAttempts can reuse
                // the input count.
                switch (res.getResultType()) {
                case DISTANCE:
                case RANK:
                    // A RANK input keeps the RANK type on output; a DISTANCE input comes out as
                    // DISTANCE.
                    results.add(getPointsForResult(res.getResultValue(), preScale, exp, offset, postScale,
                        useSpecialCorrections, res.getResultType() == ResultType.RANK));
                    break;
                case TIME:
                    Double resultValue = res.getResultValue();
                    Result ptRes;
                    // Non-positive times would divide by zero or give a negative base, so they
                    // become EMPTY. Otherwise the reciprocal makes shorter times score higher:
                    // with preScale 1, exp 2, offset 0 and postScale 1, a time of 0.5 gives x = 2
                    // and 4 points. Corrections never apply to times.
                    if (resultValue <= 0) {
                        ptRes = new Result(null, ResultType.EMPTY);
                    } else {
                        ptRes =
                            getPointsForResult(1 / resultValue, preScale, exp, offset, postScale, false, false);
                    }
                    results.add(ptRes);
                    break;
                default:
                    results.add(new Result(null, ResultType.EMPTY));
                    break;
                }
            }

            ResultTableRow outputRow = new ResultTableRow(results);
            outputRow.setAssociatedAthleteId(inputRow.getAthleteID());
            outputRow.addAssociatedTeamIds(inputRow.getTeamIds());
            resultRows.add(outputRow);
        }

        ResultTable result =
            new ResultTable(getMaxAttempts(instance), inputTable.isTeamResult(), getOutputInterface(instance)
                .getResultUnit(), resultRows);
        return result;
    }

    private Result getPointsForResult(double x, double preScale, double exp, double offset, double postScale,
        boolean useSpecialCorrections, boolean setRankOutput) {
        double res = (Math.pow((preScale * x), exp) - offset) * postScale;
        // Corrections run in order on the raw score before clamping. An x of exactly 10 scoring
        // below 42 gains one point, and an x of 0 is forced to 0. An x of 1 with a negative score
        // is raised to 1, so the later clamp keeps it. An x strictly between 4.83 and 5.27 scoring
        // above 60 loses one point.
        if (useSpecialCorrections) {
            // Fixed point corrections for specific result values

            if (x == 10 && res < 42)
                res += 1;
            if (x == 0)
                res = 0;
            if (x == 1 && res < 0)
                res = 1;
            if (x < 5.27 && x > 4.83 && res > 60)
                res -= 1;
        }
        // Clamping at zero and then rounding to the nearest whole number means no score is
        // negative or fractional; for example, 41.6 becomes 42.
        if (res < 0)
            res = 0;

        return new Result(null, setRankOutput ? ResultType.RANK : ResultType.DISTANCE, Math.round(res));
    }

    @Override
    public boolean isTeamResult(ResultAggregator instance) throws InvalidParamsException, InvalidInputTableException,
        ApjRuntimeException, PersistenceException {
        return instance.getInputTable().isTeamResult();
    }

    @Override
    public int getMaxAttempts(ResultAggregator instance) throws InvalidParamsException, InvalidInputTableException,
        ApjRuntimeException, PersistenceException {
        return instance.getInputTable().getNumberOfResultsInRows();
    }

    @Override
    public AggregatorInterface getOutputInterface(ResultAggregator instance) throws InvalidParamsException,
        ApjRuntimeException, PersistenceException {
        AggregatorInterface inputTableFormat = instance.getInputTableFormat();
        Set<ResultType> outputResultTypes = new HashSet<>();
        // RANK appears among the output types only when the input supports RANK. DISTANCE is added
        // when the supported set is still non-empty after that check. The unit is always POINTS.
        if (inputTableFormat.getSupportedResultTypes().remove(ResultType.RANK)) {
            outputResultTypes.add(ResultType.RANK);
        }
        if (!inputTableFormat.getSupportedResultTypes().isEmpty()) {
            outputResultTypes.add(ResultType.DISTANCE);
        }
        return new AggregatorInterface(inputTableFormat.isTeamInput(), inputTableFormat.getAttempts(),
            ResultUnit.POINTS, outputResultTypes);
    }

}
