/*
 * Collapses each row of the input table into a single result holding the sum of its attempts, so
 * the output always has one attempt per row. getResult sums each row and builds the table with the
 * unit from getOutputInterface. getOutputInterface copies the input format, except that its
 * attempt count comes from getMaxAttempts.
 */
package de.daltalix.junior.resultaggregators;

import de.daltalix.exceptions.ApjRuntimeException;
import de.daltalix.junior.businessobjects.AggregatorInterface;
import de.daltalix.junior.businessobjects.ResultTable;
import de.daltalix.junior.businessobjects.ResultTableRow;
import de.daltalix.junior.exceptions.InvalidInputTableException;
import de.daltalix.junior.exceptions.InvalidParamsException;
import de.daltalix.junior.persistence.ID;
import de.daltalix.junior.persistence.Result;
import de.daltalix.junior.persistence.Result.ResultType;
import de.daltalix.junior.persistence.ResultAggregator;
import de.daltalix.junior.persistence.core.PersistenceException;

import java.util.ArrayList;
import java.util.List;

public class ResAggSumRow extends AbstractResultAggregator {

    public ResAggSumRow(ID id) {
        super(id, "Versuche summieren", new String[0], new AggregatorInterface(true, 100000000, null),
            new AggregatorInterface(false, 100000000, null));
    }

    @Override
    public ResultTable getResult(ResultAggregator instance) throws InvalidParamsException, InvalidInputTableException,
        ApjRuntimeException, PersistenceException {
        ResultTable inputTable = instance.getInputTable();
        List<ResultTableRow> resultRows = new ArrayList<ResultTableRow>();

        for (ResultTableRow row : inputTable.getResultRows()) {
            List<Result> results = new ArrayList<Result>();
            // The first cell whose type carries a value decides the type of the row.
            // INVALIDATTEMPT remains when the row is empty or has no such cell.
            ResultType resultType = ResultType.INVALIDATTEMPT;

            for (Result rt : row.getResults()) {
                if (ResultType.isValueAssociated(rt.getResultType())) {
                    resultType = rt.getResultType();
                    break;
                }
            }

            Result newResult;
            if (ResultType.isValueAssociated(resultType)) {
                newResult = new Result(null, resultType, 0.0);
                Double sum = 0.0;
                // Only cells of the chosen type are added. A row [DISTANCE 3.0, INVALIDATTEMPT,
                // DISTANCE 4.5] sums to DISTANCE 7.5, while in a row starting with TIME any
                // DISTANCE cells are ignored.
                for (Result curRes : row.getResults()) {
                    if (!newResult.getResultType().equals(curRes.getResultType())) {
                        continue;
                    }
                    sum += curRes.getResultValue();
                }
                newResult.setValue(resultType, sum);
            } else {
                // A row without any valued cell still produces one cell of type INVALIDATTEMPT
                // with no value, so every input row keeps a matching output row.
                newResult = new Result(null, resultType);
            }
            results.add(newResult);
            ResultTableRow res = new ResultTableRow(results);
            // The athlete and team ids are copied so the summed row can still be matched to
            // whoever produced the input row.
            res.setAssociatedAthleteId(row.getAthleteID());
            res.addAssociatedTeamIds(row.getTeamIds());
            resultRows.add(res);
        }

        ResultTable result =
            new ResultTable(1, inputTable.isTeamResult(), getOutputInterface(instance).getResultUnit(), resultRows);
        return result;
    }

    @Override
    public boolean isTeamResult(ResultAggregator instance) throws InvalidParamsException, InvalidInputTableException,
        ApjRuntimeException, PersistenceException {
        return instance.getInputTable().isTeamResult();
    }

    @Override
    public int getMaxAttempts(ResultAggregator instance) {
        return 1;
    }

    @Override
    public AggregatorInterface getOutputInterface(ResultAggregator instance) throws InvalidParamsException,
        ApjRuntimeException, PersistenceException {
        AggregatorInterface inputTableFormat = instance.getInputTableFormat();
        return new AggregatorInterface(inputTableFormat.isTeamInput(), this.getMaxAttempts(instance),
            inputTableFormat.getResultUnit(), inputTableFormat.getSupportedResultTypes());
    }

}
