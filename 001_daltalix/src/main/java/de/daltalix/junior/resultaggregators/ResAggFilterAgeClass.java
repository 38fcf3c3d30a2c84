/*
 * Filters an input table down to the rows whose athlete or team belongs to the age class picked by
 * the single numeric parameter. Works for both team and single-athlete inputs, loading either
 * teams or athletes from the cup or the competition and indexing them by id. Each kept row is
 * copied unchanged into the output, which keeps the input's attempt count, team flag and table
 * format. Rows whose id does not match any loaded entity are dropped.
 */
package de.daltalix.junior.resultaggregators;

import de.daltalix.exceptions.ApjRuntimeException;
import de.daltalix.exceptions.KnownExceptions;
import de.daltalix.junior.businessobjects.AgeClassInterface;
import de.daltalix.junior.businessobjects.AgeClassSetable;
import de.daltalix.junior.businessobjects.AggregatorInterface;
import de.daltalix.junior.businessobjects.ResultTable;
import de.daltalix.junior.businessobjects.ResultTableRow;
import de.daltalix.junior.exceptions.InvalidInputTableException;
import de.daltalix.junior.exceptions.InvalidParamsException;
import de.daltalix.junior.persistence.Athlete;
import de.daltalix.junior.persistence.ID;
import de.daltalix.junior.persistence.ResultAggregator;
import de.daltalix.junior.persistence.Team;
import de.daltalix.junior.persistence.core.PersistenceException;
import de.daltalix.junior.persistence.core.PersistenceProviderImpl;
import de.daltalix.junior.persistence.cup.CupAthlete;
import de.daltalix.junior.persistence.cup.CupTeam;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ResAggFilterAgeClass extends AbstractResultAggregator {
    public ResAggFilterAgeClass(ID id) {
        // Two supported inputs, team and non-team, both with any number of attempts, so any table
        // shape passes isInputSupported.
        super(id, "Filter nach Altersklasse", new String[]{"Altersklasse (UX)"}, new AggregatorInterface(true, ALLATTEMPTS, null),
                new AggregatorInterface(false, ALLATTEMPTS, null));
    }

    @Override
    public ResultTable getResult(ResultAggregator instance) throws InvalidParamsException, InvalidInputTableException, ApjRuntimeException, PersistenceException {
        ResultTable inputTable = instance.getInputTable();
        List<ResultTableRow> resultRows = new ArrayList<ResultTableRow>();

        //check if transaction is open
        PersistenceProviderImpl.getInstance().checkTransaction(false);

        //check parameters
        double[] parameters;
        try {
            // The parameters are fetched here without a count check; filterAgeClass checks the
            // count, but only while rows are processed, so an empty input table returns an empty
            // result without checking it.
            parameters = instance.getParameters();
        } catch (Exception e) {
            e.printStackTrace();
            throw new PersistenceException(KnownExceptions.ERROR_GETTING_PARAMETERS_P1, getIdentifier());
        }

        //get List of Athletes

        List<AgeClassSetable> abstractAthletes = new ArrayList<>();

        if (inputTable.isTeamResult()) {
            if (!instance.isCupAggregator()) {
                // For a single competition, all teams are loaded and then narrowed in place to
                // those whose competition equals this instance's.
                List<Team> teams = PersistenceProviderImpl.getInstance().getDatabaseObjects(Team.class, false);
                Iterator<Team> iterator = teams.iterator();
                while (iterator.hasNext()) {
                    Team team = iterator.next();
                    if (!instance.getCompetition().equals(team.getCompetition())) {
                        iterator.remove();
                    }
                }
                abstractAthletes.addAll(teams);
            } else {
                abstractAthletes.addAll(PersistenceProviderImpl.getInstance().getDatabaseObjects(CupTeam.class, instance.getCup(), false));
            }
        } else {
            if (instance.isCupAggregator()) {
                abstractAthletes.addAll(PersistenceProviderImpl.getInstance().getDatabaseObjects(CupAthlete.class, instance.getCup(), false));
            } else {
                abstractAthletes.addAll(PersistenceProviderImpl.getInstance().getDatabaseObjects(Athlete.class, instance.getCompetition(), false));
            }
        }

        // Indexed by id so each input row resolves its entity with one lookup; if two entities
        // share an id, the later one wins.
        Map<ID, AgeClassSetable> athleteMap = new HashMap<ID, AgeClassSetable>();
        for (AgeClassSetable ath : abstractAthletes) {
            athleteMap.put(ath.getId(), ath);
        }

        //iterate over inputTable
        for (ResultTableRow inputRow : inputTable.getResultRows()) {

            //team or athlete?
            ID idToCheck = null;
            if (inputTable.isTeamResult()) {
                //for team rows only the first team id is checked
                Iterator<ID> iterator = inputRow.getTeamIds().iterator();
                if (iterator.hasNext()) {
                    idToCheck = iterator.next();
                }
            } else {
                idToCheck = inputRow.getAthleteID();
            }

            AgeClassSetable athlete = athleteMap.get(idToCheck);
            //athlete could be in another competition with the same entity manager
            if (athlete == null) {
                continue;
            }

            //check age class by parameter
            if (filterAgeClass(parameters, athlete.getAgeClasses())) {
                resultRows.add(inputRow);
            }
        }

        // build result table
        ResultTable result = new ResultTable(inputTable.getNumberOfResultsInRows(), inputTable.isTeamResult(),
                getOutputInterface(instance).getResultUnit(), resultRows);

        return result;
    }

    @Override
    public boolean isTeamResult(ResultAggregator instance) throws InvalidParamsException, InvalidInputTableException, ApjRuntimeException, PersistenceException {

        ResultTable inputTable = instance.getInputTable();
        return inputTable.isTeamResult();
    }

    @Override
    public int getMaxAttempts(ResultAggregator instance) throws InvalidParamsException, InvalidInputTableException, ApjRuntimeException, PersistenceException {
        return instance.getInputTable().getNumberOfResultsInRows();
    }

    /**
     * Matches a class name built from the parameter. The parameter is truncated to an integer and
     * prefixed with "U", so 12.0 matches "U12". Values below 10 also match a zero-padded name, so
     * 8.0 matches "U8" or "U08". A parameter of exactly 0 instead keeps only entries that have no
     * age class at all.
     */
    private boolean filterAgeClass(double[] params, Set<AgeClassInterface> ageClasses) throws InvalidParamsException {

        if (params.length != 1) {
            throw new InvalidParamsException(getIdentifier(), 1, params.length);
        }
        //0 selects entries without any age class
        if (0.0 == params[0]) {
            if (ageClasses.size() == 0) {
                return true;
            } else {
                return false;
            }
        }

        //check Ageclass
        String acNumber = ((Integer) ((Double) params[0]).intValue()).toString();
        for (AgeClassInterface ageClass : ageClasses) {
            if (("U" + acNumber).equals(ageClass.getName())) {
                return true;
            } else if ((params[0] < 10) && ("U0" + acNumber).equals(ageClass.getName())) {
                return true;
            }

        }
        return false;
    }

    @Override
    public AggregatorInterface getOutputInterface(ResultAggregator instance) throws InvalidParamsException, ApjRuntimeException, PersistenceException {
        // The output format is built from the input table's format, since filtering only removes
        // rows and leaves their contents unchanged.
        return new AggregatorInterface(instance.getInputTableFormat());
    }

}
