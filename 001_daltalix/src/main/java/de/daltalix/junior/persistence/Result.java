package de.daltalix.junior.persistence;

import de.daltalix.daltalix.junior.AssignedResultType;
import de.daltalix.daltalix.junior.ResultInfo;
import de.daltalix.daltalix.junior.ResultValueType;
import de.daltalix.exceptions.InvalidResultTypeException;
import de.daltalix.exceptions.KnownExceptions;
import de.daltalix.junior.businessobjects.AbstractAthlete;
import de.daltalix.junior.persistence.core.ApjDataBaseObject;
import de.daltalix.junior.persistence.core.PersistenceException;
import de.daltalix.junior.persistence.core.PersistenceProviderImpl;
import de.daltalix.junior.persistence.jaxb.IDAdapter;

import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.eclipse.persistence.annotations.Cache;
import org.eclipse.persistence.config.CacheIsolationType;

@XmlType
@XmlAccessorType(XmlAccessType.FIELD)
@Entity(name = "Result")
@Cache(isolation = CacheIsolationType.ISOLATED)
public class Result implements ApjDataBaseObject, Comparable<Result> {

    @XmlAttribute
    @XmlID
    @XmlJavaTypeAdapter(IDAdapter.class)
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE)
    private Long id = 0L;

    /**
     * tells us, what kind of result we have here.
     */
    @Column(name = "RESTYPE")
    @Enumerated(EnumType.STRING)
    private ResultType resultType;


    /**
     * - result value in meters, seconds, ranks
     * - signed age class value (positive: W, negative: M)
     */
    @Column(name = "VALUE")
    private double value;

    /**
     * attempt number
     */
    @Column(name = "ATTEMPT")
    private int attempt;

    /**
     * every DB-item links to its DISCIPLIN
     */
    @XmlIDREF
    @ManyToOne
    @JoinColumn(name = "DISCIPLIN")
    private Disciplin disciplin;


    public ResultType getResultType() {
        return resultType;
    }


    /**
     * @param resultType result type for this result
     * @param value      associated value for specified result type
     *                   The result type must be one with associated value
     */
    public void setValue(ResultType resultType, Double value) {
        // A null value is stored as 0. The type is set without checking whether it carries a
        // value.
        if (value == null) {
            this.value = 0;
        } else {
            this.value = value;
        }
        this.resultType = resultType;
    }


    /**
     * @return the SOAP representation of this result
     */
    public AssignedResultType getSoapType() {
        AssignedResultType result = new AssignedResultType();
        ResultValueType rvt;

        switch (resultType) {
            case DISTANCE:
                rvt = ResultValueType.DISTANCE;
                result.setDistanceInMeter(value);
                break;
            case TIME:
                rvt = ResultValueType.TIME;
                result.setTimeInSeconds(value);
                break;
            case RANK:
                rvt = ResultValueType.RANK;
                // Casting is lossless only for whole numbers; the value constructor rejects a RANK
                // that is not whole, but setValue does not check.
                result.setRank((int) value);
                break;
            // Encodes the signed age class as a sex letter plus whole number. For example 12.0
            // gives "W12", -14.4 gives "M14", and 0 gives an empty string.
            case AGECLASS: // the AGECLASS lets us use the info string in the soap interface
                rvt = ResultValueType.INFO_STRING;
                if (value == 0) {
                    result.setInfoString("");
                } else {
                    String infoString = value > 0 ? "W" : "M";
                    infoString += Math.round(Math.abs(value));
                    result.setInfoString(infoString);
                }
                break;
            // Every type without a value (NA, ABG, AUFG, DISQ, INVALIDATTEMPT, EMPTY) is sent as
            // an info code. EMPTY has no code of its own, so it goes out as "ung".
            default:
                rvt = ResultValueType.INFO;
                ResultInfo rInfo = ResultInfo.fromValue(getNameForResType(resultType));
                result.setInfo(rInfo);
                break;

        }
        result.setType(rvt);

        // The id starts at 0 until the persistence provider assigns one, so unsaved results are
        // sent without a result ID.
        ID resultID = getId();
        if (!new ID(0L).equals(resultID)) {
            result.setResultID(resultID.getSoapId());
        }
        return result;
    }

    /**
     * The inverse of getNameForResType for the info codes. INFO_STRING (age class) and unknown
     * codes give null, so callers must handle a null type.
     */
    public static ResultType getResultTypeForSoapEnum(de.daltalix.daltalix.junior.ResultType resultType) {
        ResultValueType rvt = resultType.getType();
        if (ResultValueType.DISTANCE.equals(rvt)) {
            return ResultType.DISTANCE;
        } else if (ResultValueType.TIME.equals(rvt)) {
            return ResultType.TIME;
        } else if (ResultValueType.RANK.equals(rvt)) {
            return ResultType.RANK;
        } else if (ResultValueType.INFO.equals(rvt)) {
            ResultInfo info = resultType.getInfo();
            if ("disq".equals(info.value())) {
                return ResultType.DISQ;
            } else if ("aufg".equals(info.value())) {
                return ResultType.AUFG;
            } else if ("na".equals(info.value())) {
                return ResultType.NA;
            } else if ("ab".equals(info.value())) {
                return ResultType.ABG;
            } else if ("ung".equals(info.value())) {
                return ResultType.INVALIDATTEMPT;
            }
        }

        // Unknown ResultValue Type -> we return null
        return null;
    }


    /**
     * @return the attempt number
     */
    public int getAttempt() {
        return attempt;
    }


    /**
     * @param attempt
     */
    public void setAttempt(int attempt) {
        this.attempt = attempt;
    }

    /**
     * @return the disciplin associated with this result
     */
    public Disciplin getDisciplin() {
        return disciplin;
    }


    /**
     * JPA-Constructor
     */
    protected Result() {
    }


    /**
     * new result
     *
     * @param disciplin
     * @param resultType
     * @throws InvalidResultTypeException
     */
    public Result(Disciplin disciplin, ResultType resultType) throws InvalidResultTypeException {
        // This constructor only takes types without a value. The value -1.0 marks that no measured
        // value exists.
        if (ResultType.isValueAssociated(resultType)) {
            throw new InvalidResultTypeException();
        }

        // we have a result here
        this.resultType = resultType;
        this.value = -1.0;

        this.disciplin = disciplin;

        // EMPTY results carry a negative id, so getId passes them through negateId.
        if (ResultType.EMPTY.equals(resultType)) {
            this.id = -1L;
        }
    }

    /**
     * new result
     *
     * @param disciplin
     * @param resultType
     * @param value
     * @throws InvalidResultTypeException
     */
    public Result(Disciplin disciplin, ResultType resultType, double value) throws InvalidResultTypeException {
        // Only value types are accepted here, including AGECLASS. A RANK must be a whole number:
        // 3.0 passes, 3.5 throws.
        if (null == resultType) {
            throw new InvalidResultTypeException();
        }

        if (ResultType.isValueAssociated(resultType)) {
            // we have a result here
            this.resultType = resultType;

            // check if we have a valid rank
            if (ResultType.RANK.equals(resultType) && (value != Math.round(value))) {
                throw new InvalidResultTypeException();
            }

            this.value = value;
            this.disciplin = disciplin;
            return;
        }

        // this is no valid result!
        throw new InvalidResultTypeException();
    }

    /**
     * @return true, if this result has an associated value
     */
    public boolean hasValue() {
        // AGECLASS is not counted here, unlike isValueAssociated. getResultString shows
        // AGECLASS results as "ung".
        if (ResultType.DISTANCE.equals(resultType) || ResultType.TIME.equals(resultType)
                || ResultType.RANK.equals(resultType)) {
            return true;
        }

        return false;
    }


    /**
     * @return the result value
     */
    public Double getResultValue() {
        return value;
    }

    /**
     * @return a user readable String
     */
    public String getResultString() {
        // Uses Double.toString, so a time of 12 reads "12.0s" and a distance of 5.2 reads "5.2m".
        // A RANK reads as its whole number, and AGECLASS falls through to the info name.
        if (ResultType.DISTANCE.equals(resultType)) {
            return new StringBuilder().append(getResultValue().toString()).append("m").toString();
        } else if (ResultType.TIME.equals(resultType)) {
            return new StringBuilder().append(getResultValue().toString()).append("s").toString();
        } else if (ResultType.RANK.equals(resultType)) {
            return String.valueOf(Math.round(getResultValue()));
        }

        return getNameForResType(resultType);
    }

    /**
     * @return the associated info String for resultType
     */
    public static String getNameForResType(ResultType resultType) {
        // Any type not listed (DISTANCE, TIME, RANK, EMPTY, AGECLASS) yields "ung".
        switch (resultType) {
            case NA:
                return "na";
            case ABG:
                return "ab";
            case AUFG:
                return "aufg";
            case DISQ:
                return "disq";
            case INVALIDATTEMPT:
                return "ung";
        }

        // all other result types are reported as invalid attempt
        return "ung";
    }

    /**
     * compare this result with another one
     */
    public int compareTo(Result o) {
        // Results of different types: any two of DISTANCE, TIME and RANK compare as equal.
        // Otherwise a result without a value sorts after one with a value.
        if (!o.getResultType().equals(getResultType())) {
            if (o.getResultType().equals(ResultType.DISTANCE) && getResultType().equals(ResultType.TIME)) {
                return 0;
            } else if (o.getResultType().equals(ResultType.TIME) && getResultType().equals(ResultType.DISTANCE)) {
                return 0;
            } else if (o.getResultType().equals(ResultType.DISTANCE) && getResultType().equals(ResultType.RANK)) {
                return 0;
            } else if (o.getResultType().equals(ResultType.RANK) && getResultType().equals(ResultType.DISTANCE)) {
                return 0;
            } else if (o.getResultType().equals(ResultType.TIME) && getResultType().equals(ResultType.RANK)) {
                return 0;
            } else if (o.getResultType().equals(ResultType.RANK) && getResultType().equals(ResultType.TIME)) {
                return 0;
            }

            // we don't know what was the better result here, for missed results we say ranking is better.
            if (o.getResultType().equals(ResultType.RANK)) {
                return 1;
            }

            if (o.getResultType().equals(ResultType.TIME)) {
                return 1;
            }

            if (o.getResultType().equals(ResultType.DISTANCE)) {
                return 1;
            }

            return hasValue() ? -1 : 0;
        }

        // The same type is ordered best first. A longer distance comes first (hence the negation),
        // while shorter times and lower ranks come first. All other types compare as 0.
        switch (getResultType()) {
            case DISTANCE:
                return -getResultValue().compareTo(o.getResultValue());
            case TIME:
                return getResultValue().compareTo(o.getResultValue());
            case RANK:
                return getResultValue().compareTo(o.getResultValue());
        }

        return 0;
    }


    /**
     * {@inheritDoc}
     */
    public ID getId() {
        // Returns a new ID built from the stored id, so changing it leaves this entity untouched.
        ID copy = new ID(id);

        if (id < 0) {
            copy.negateId();
        }

        return copy;
    }

    /**
     * ENUM for different result types
     */
    public static enum ResultType {
        DISTANCE, TIME, RANK, NA, ABG, AUFG, DISQ, INVALIDATTEMPT, EMPTY, AGECLASS,;

        /**
         * @param result
         * @return true, when ResultType is associated with a value
         */
        public static boolean isValueAssociated(ResultType result) {
            if (DISTANCE.equals(result) || TIME.equals(result) || RANK.equals(result) || AGECLASS.equals(result)) {
                return true;
            }

            return false;
        }
    }


    /**
     * map result to athlete
     *
     * @param abstractAthlete
     *            the athlete this result will be mapped to
     * @param ignoreError
     *            if true, this method returns null instead of failing on an error
     * @return the result mapper
     * @throws PersistenceException
     *             if the result cannot be mapped
     */
    public ResultMapper mapResult(AbstractAthlete abstractAthlete, boolean ignoreError) throws PersistenceException {
        // The transaction is checked and the disciplin refreshed before its assignment type and
        // team flag are read.
        PersistenceProviderImpl.getInstance().checkTransaction(true);
        PersistenceProviderImpl.getInstance().refreshDBItem(disciplin);

        switch (disciplin.getAssignmentType()) {
            case BY_BIB:
                if (abstractAthlete instanceof Athlete) {
                    Athlete athlete = (Athlete) abstractAthlete;
                    Set<Bib> bibs = athlete.getAssignedBibs();

                    // Mapping by bib needs exactly one assigned bib. Zero bibs or several bibs are
                    // errors, unless ignoreError is set, in which case null is returned.
                    if (bibs.isEmpty()) {
                        if (ignoreError) {
                            return null;
                        }
                        throw new PersistenceException(KnownExceptions.BIB_NOT_FOUND);
                    } else if (bibs.size() > 1) {
                        if (ignoreError) {
                            return null;
                        }
                        throw new PersistenceException(KnownExceptions.BIB_AMBIGUOUS_P1, athlete.getName());
                    }

                    Bib bib = bibs.iterator().next();
                    return PersistenceProviderImpl.getInstance().setResult(bib, this);
                } else {
                    // for team we assume the team number has no bib
                    // assigned
                    if (ignoreError) {
                        return null;
                    }
                    throw new PersistenceException(KnownExceptions.TEAM_ASSIGN_BY_BIB);
                }
            // The heat list entry is looked up for this athlete or team, since athlete and team
            // entries can have different lanes.
            case BY_LANE:
                // lane number already can differ between Athlete and Team list
                // entry
                // we first have to check which was connected to
                DisciplinList disciplinList = PersistenceProviderImpl.getInstance().getDisciplinList(abstractAthlete,
                        disciplin);

                if (disciplinList == null) {
                    // find out, who is missing
                    if (abstractAthlete instanceof Athlete) {
                        if (ignoreError) {
                            return null;
                        } else {
                            throw new PersistenceException(KnownExceptions.ATHLETE_NOT_IN_HEAT_P1, abstractAthlete.getName());
                        }
                    } else if (abstractAthlete instanceof Team) {
                        if (ignoreError) {
                            return null;
                        } else {
                            throw new PersistenceException(KnownExceptions.TEAM_NOT_IN_HEAT_P1, abstractAthlete.getName());
                        }
                    }
                }

                return PersistenceProviderImpl.getInstance()
                        .setResult(disciplinList.getHeatNo(), disciplinList.getPosInHeat(), this);
            // An athlete or team that does not match the disciplin's team flag throws even when
            // ignoreError is true.
            case BY_ATHLETE_OR_TEAM:
                if (abstractAthlete instanceof Athlete) {
                    if (disciplin.isTeamResult()) {
                        throw new PersistenceException(KnownExceptions.ATHLETE_TEAM_MISMATCH_P2, disciplin.getName(),
                                abstractAthlete.getName());
                    }
                    return PersistenceProviderImpl.getInstance().setResult((Athlete) abstractAthlete, this);
                } else if (abstractAthlete instanceof Team) {
                    if (!disciplin.isTeamResult()) {
                        throw new PersistenceException(KnownExceptions.ATHLETE_TEAM_MISMATCH_P2, disciplin.getName(),
                                abstractAthlete.getName());
                    }
                    return PersistenceProviderImpl.getInstance().setResult((Team) abstractAthlete, this);
                }
                // A subtype that is neither Athlete nor Team falls through to return null.
                break;
            default:
                break;
        }

        return null;
    }

    public ResultMapper mapResult(Bib bib, boolean ignoreError) throws PersistenceException {
        PersistenceProviderImpl.getInstance().checkTransaction(true);
        PersistenceProviderImpl.getInstance().refreshDBItem(disciplin);

        switch (disciplin.getAssignmentType()) {
            case BY_BIB:
                return PersistenceProviderImpl.getInstance().setResult(bib, this);
            // Resolves the bib to its athlete, or to the athlete's team for team disciplines. It
            // then delegates to the athlete overload, which checks the transaction and refreshes
            // again.
            case BY_ATHLETE_OR_TEAM:
            case BY_LANE:
                Athlete athlete = bib.getAthlete();
                if (athlete == null) {
                    if (ignoreError) {
                        return null;
                    }
                    throw new PersistenceException(KnownExceptions.BIB_NOT_FOUND);
                }

                if (disciplin.isTeamResult()) {
                    // get team
                    Team team = athlete.getTeam();
                    if (team == null) {
                        if (ignoreError) {
                            return null;
                        }
                        throw new PersistenceException(KnownExceptions.TEAM_FOR_BIB_NOT_FOUND_P2, athlete.getName(),
                                bib.getName());
                    }

                    return mapResult(team, ignoreError);
                } else {
                    return mapResult(athlete, ignoreError);
                }
            default:
                return null;
        }
    }

    public ResultMapper mapResult(int heatNo, int lane, boolean ignoreError) throws PersistenceException {
        PersistenceProviderImpl.getInstance().checkTransaction(true);
        PersistenceProviderImpl.getInstance().refreshDBItem(disciplin);

        switch (disciplin.getAssignmentType()) {
            case BY_LANE:
                return PersistenceProviderImpl.getInstance().setResult(heatNo, lane, this);
            // Resolves heat and lane to the list item in that position. The first item whose
            // position equals the lane is used.
            case BY_BIB:
            case BY_ATHLETE_OR_TEAM:
                // for lanes we have to find out the athlete or team...
                // get all discipline list items
                Set<DisciplinListItem> allItems = PersistenceProviderImpl.getInstance()
                        .getDisciplinListItems(disciplin, heatNo);

                for (DisciplinListItem dli : allItems) {
                    if (dli.getPosInHeat() == lane) {
                        AbstractAthlete a = dli.getAbstractAthlete();
                        if (a != null) {
                            return mapResult(a, ignoreError);
                        }

                        // for some reason, no Athlete/Team was associated
                        // with that DLI
                        if (ignoreError) {
                            return null;
                        } else {
                            if (disciplin.isTeamResult()) {
                                throw new PersistenceException(KnownExceptions.TEAM_NOT_FOUND);
                            } else {
                                throw new PersistenceException(KnownExceptions.ATHLETE_NOT_FOUND);
                            }
                        }
                    }
                }
                // If no item sits at that lane, the method returns null even when ignoreError is
                // false.
                break;
            default:
                break;
        }

        return null;
    }

    /**
     * @param otherResult
     * @return true, if results are of same type and have the same value
     */
    public boolean equalValue(Result otherResult) {
        // The types are compared by identity, which is correct for enum constants. Values are
        // compared with exact double equality.
        if (otherResult.resultType != this.resultType) {
            return false;
        }

        if (ResultType.isValueAssociated(this.resultType)) {
            if (otherResult.value == this.value) {
                return true;
            } else {
                return false;
            }
        }

        // result types are just equal
        return true;
    }

    @Override
    public Competition getCompetition() {
        return getDisciplin().getCompetition();
    }

    @Override
    public String getName() {
        // Builds, for example, "X_2=5.2m" for disciplin "X", attempt 2, distance 5.2. A null
        // disciplin name appears as "null".
        return new StringBuilder(String.valueOf(disciplin.getName())).append("_").append(this.attempt).append("=")
                .append(getResultString()).toString();
    }
}
