/*
 * Turns each row of a single-athlete input table into one AGECLASS result that encodes the
 * athlete's age relative to a reference year, signed by gender. Takes two parameters: a minimum
 * age that raises lower ages up to it, and an offset added to the computed age. The reference year
 * comes from the competition date, or for a cup from the latest date among its assigned
 * competitions, and falls back to the current date when no date is known. Athletes are loaded once
 * for the cup or competition and looked up by id for each input row.
 */
package de.daltalix.junior.resultaggregators;

import de.daltalix.exceptions.ApjRuntimeException;
import de.daltalix.junior.businessobjects.AggregatorInterface;
import de.daltalix.junior.businessobjects.AthleteInterface;
import de.daltalix.junior.businessobjects.ResultTable;
import de.daltalix.junior.businessobjects.ResultTableRow;
import de.daltalix.junior.businessobjects.ResultUnit;
import de.daltalix.junior.exceptions.InvalidInputTableException;
import de.daltalix.junior.exceptions.InvalidParamsException;
import de.daltalix.junior.persistence.Athlete;
import de.daltalix.junior.persistence.Competition;
import de.daltalix.junior.persistence.ID;
import de.daltalix.junior.persistence.Result;
import de.daltalix.junior.persistence.ResultAggregator;
import de.daltalix.junior.persistence.core.PersistenceException;
import de.daltalix.junior.persistence.core.PersistenceProviderImpl;
import de.daltalix.junior.persistence.cup.Cup;
import de.daltalix.junior.persistence.cup.CupAthlete;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ResAggAthleteToAgeLabel extends AbstractResultAggregator {
    public ResAggAthleteToAgeLabel(ID id) {
        super(id, "Jahrgangswertungsklasse anzeigen", new String[]{"Mindestanzeigealter (-1: unbegrenzt)", "Offset zum Veranstaltungsjahr"},
                new AggregatorInterface(false, ALLATTEMPTS, null));
    }

    @Override
    public ResultTable getResult(ResultAggregator instance) throws InvalidParamsException, InvalidInputTableException, ApjRuntimeException, PersistenceException {
        double[] params = getParamsChecked(instance,2);
        double lowerAgeLimit = params[0];
        double offset = params[1];

        // Checks the transaction state before the database lookups below.
        PersistenceProviderImpl.getInstance().checkTransaction(false);

        ResultTable inputTable = instance.getInputTable();

        // team results are not supported
        if (inputTable.isTeamResult()) {
            throw new InvalidInputTableException();
        }

        //load aggregated athletes
        List<AthleteInterface> athletes = new ArrayList<AthleteInterface>();
        Date compDate = null;

        if (instance.isCupAggregator()) {
            Cup cup = instance.getCup();
            athletes.addAll(PersistenceProviderImpl.getInstance().getDatabaseObjects(CupAthlete.class, cup,false));
            Set<Competition> assignedCompetitions = cup.getAssignedCompetitions();
            // Picks the latest non-null date among the assigned competitions; competitions without
            // a date are skipped, and if none has a date compDate stays null.
            if (!assignedCompetitions.isEmpty()) {
                for (Competition comp : assignedCompetitions) {
                    Date curCompDate = comp.getDate();
                    if (curCompDate != null && (compDate == null || curCompDate.after(compDate))) {
                        compDate = comp.getDate();
                    }

                }
            }
        } else {
            Competition competition = instance.getCompetition();
            athletes.addAll(PersistenceProviderImpl.getInstance().getDatabaseObjects(Athlete.class, competition,false));
            compDate = competition.getDate();
        }
        // catch undefined competition date
        if (compDate == null) {
            // Without any known date, the current date sets the reference year.
            compDate = new Date();
        }
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(compDate);
        int compareYear = calendar.get(Calendar.YEAR);

        Map<ID, AthleteInterface> athleteMap = new HashMap<ID, AthleteInterface>();
        for (AthleteInterface ath : athletes) {
            // Indexed by id so each input row resolves its athlete with one map lookup; if two
            // loaded athletes share an id, the later one wins.
            athleteMap.put(ath.getId(), ath);
        }

        List<ResultTableRow> resultRows = new ArrayList<>();

        for (ResultTableRow inputRow : inputTable.getResultRows()) {

            AthleteInterface athlete = athleteMap.get(inputRow.getAthleteID());
            // Each output row carries exactly one result, which matches the attempt count of 1
            // declared by getMaxAttempts and passed to the table below.
            Result result = new Result(null,Result.ResultType.AGECLASS,
                    getAgeResultForAthlete( lowerAgeLimit, offset, athlete, compareYear));
            ResultTableRow row = new ResultTableRow(Collections.singletonList(result));
            row.setAssociatedAthleteId(athlete.getId());
            resultRows.add(row);
        }

        ResultTable result = new ResultTable(1, false,
                getOutputInterface(instance).getResultUnit(), resultRows);


        return result;
    }

    /**
     * Computes age as reference year minus birth year plus offset, raises it to lowerAgeLimit when
     * the limit is positive, then negates it for male athletes. Example: born 10 years before the
     * reference year, offset 1, limit 12 gives age 11, raised to 12, and a male athlete gets -12.
     * It returns 0 when the birth year is missing or the gender is neither male nor female.
     */
    private double getAgeResultForAthlete(double lowerAgeLimit, double offset, AthleteInterface athlete, int compareYear) {
        Integer yearOfBirth = athlete.getYearOfBirth();
        if(yearOfBirth==null){
            return 0;
        }
        double age = (double) compareYear - yearOfBirth + offset;
        double gender_factor = 0;
        switch (athlete.getGender()) {
            case MALE:
                gender_factor = -1.0;
                break;
            case FEMALE:
                gender_factor = 1.0;
                break;
            default:
                return 0;
        }
        // A limit of zero or below disables the clamp, which is how the "-1" setting in the first
        // parameter name takes effect.
        if (lowerAgeLimit > 0 && age < lowerAgeLimit) {
            age = lowerAgeLimit;
        }

        return age * gender_factor;
    }

    @Override
    public boolean isTeamResult(ResultAggregator instance) throws InvalidParamsException, InvalidInputTableException, ApjRuntimeException, PersistenceException {
        return false;
    }

    @Override
    public int getMaxAttempts(ResultAggregator instance) throws InvalidParamsException, InvalidInputTableException, ApjRuntimeException, PersistenceException {
        return 1;
    }

    @Override
    public AggregatorInterface getOutputInterface(ResultAggregator instance) {
        // Declares a single-athlete output with one AGECLASS result per row, consistent with
        // isTeamResult and getMaxAttempts.
        return new AggregatorInterface(false, 1, ResultUnit.AGE_CLASS, Result.ResultType.AGECLASS);
    }
}
