/*
 * Persists one discipline of a competition as a JPA entity, also bound to XML, and builds its
 * result table from the stored list items and result mappers. getResult gives each listed athlete
 * or team one result per attempt, pairs mappers with list items according to the assignment type,
 * and caches the finished table through the inherited result cache. reassignResults removes the
 * existing athlete, team, bib and lane mappers and maps their results again when the assignment
 * type changes. getIncrementedVersionInTransaction supplies the version that DisciplinList slots
 * stamp themselves with. Most provider calls are preceded by a transaction check on the singleton
 * provider.
 */
package de.daltalix.junior.persistence;

import de.daltalix.daltalix.junior.DisciplinType;
import de.daltalix.daltalix.junior.ResultAssignmentType;
import de.daltalix.daltalix.junior.ResultTableType;
import de.daltalix.daltalix.junior.SquadAssignmentType;
import de.daltalix.exceptions.ApjRuntimeException;
import de.daltalix.exceptions.KnownExceptions;
import de.daltalix.junior.businessobjects.AbstractAthlete;
import de.daltalix.junior.businessobjects.AggregatorInterface;
import de.daltalix.junior.businessobjects.ResultProvider;
import de.daltalix.junior.businessobjects.ResultTable;
import de.daltalix.junior.businessobjects.ResultTableRow;
import de.daltalix.junior.exceptions.AggregatorTemplateNotFoundException;
import de.daltalix.junior.exceptions.InvalidParamsException;
import de.daltalix.junior.persistence.core.ApjDataBaseObjectWithCustomId;
import de.daltalix.junior.persistence.core.PersistenceException;
import de.daltalix.junior.persistence.core.PersistenceProviderImpl;
import de.daltalix.junior.persistence.core.TagNotFoundException;
import de.daltalix.junior.persistence.core.VersionControlledObject;
import de.daltalix.junior.persistence.core.VersionableTag;
import de.daltalix.junior.persistence.jaxb.IDAdapter;
import de.daltalix.junior.tools.CharTool;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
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

@Entity(name="Disciplin")
@Cache(
	isolation=CacheIsolationType.ISOLATED
)
@XmlType
@XmlAccessorType( XmlAccessType.FIELD )
public class Disciplin 
	extends AbstractResultProvider 
	implements ResultProvider, 
			   Comparable<Disciplin>,
			   VersionControlledObject, 
			   ApjDataBaseObjectWithCustomId,
			   ExternalCompetitionSystemMapable
{

	/**
	 * Generated with a table strategy and 0 until persisted; getId wraps it in an ID, and the
	 * IDAdapter annotation applies that conversion to the XML id attribute.
	 */
	@XmlAttribute
	@XmlID
	@XmlJavaTypeAdapter(IDAdapter.class)
	@Id
	@GeneratedValue(
		strategy = GenerationType.TABLE
	)
	private Long id = 0L;
	
	@Column(name="NAME")
	private String name;

	/**
	 * Number of result columns per row; getMaxAttempts unboxes it, so a null value throws
	 * NullPointerException there.
	 */
	@Column(name="ATTEMPTS")
	private Integer attempts;
	
	/**
	 * Decides whether rows, bibs and mappers are resolved to teams or to athletes; isTeamResult
	 * unboxes it, so null throws there.
	 */
	@Column(name="ISTEAM")
	private Boolean isTeam;
	
	@XmlIDREF
	@ManyToOne 
	@JoinColumn(name="COMP_ID")
	private Competition competition;
	
	/**
	 * Selects the matching rule in getMatchingResult: by athlete or team, by bib, or by heat and
	 * lane position.
	 */
	@Column(name="ASSIGNMENT")
	@Enumerated(EnumType.STRING)
	private ResultAssignmentType assignment;
	
	@XmlIDREF
	@ManyToOne
	@JoinColumn(name="AGECLASS")
	private AgeClass ageClass;
	
	/**
	 * A null value is reported as TEAM_DISTRIBUTED by getSquadAssignment.
	 */
	@Column(name="SQUADASSIGNMENT")
	@Enumerated(EnumType.STRING)
	private SquadAssignmentType squadAssignment;
	
	/**
	 * A null value is reported as 0 by getMaxPartPerHeat.
	 */
	@Column(name="MAX_PART_PER_HEAT")
	private Integer maxPartPerHeat;

	/**
	 * A null value reads as locked through getParticipantsLocked; the public constructor starts
	 * with false.
	 */
	@Column(name="PARTIC_LOCKED")
	private Boolean participantsLocked;

	/**
	 * Version counter handed to DisciplinList slots; raised only inside
	 * getIncrementedVersionInTransaction.
	 */
	@Column (name="LIST_VERSION")
	private int listVersion = 0;	
	
	/**
	 * Drawn from the competition's generateNextCustomId in the public constructor and exported as
	 * the barcode by getSoapType.
	 */
	@Column (name="CUSTOM_ID")
	private Integer customId = null;
	
	/**
	 * Identifier of this discipline in an external competition system, read and written through
	 * the ExternalCompetitionSystemMapable methods.
	 */
	@Column (name="EXT_CS_ID")
	private String extCSId;
	
	@Override
	public Integer getCustomId() {
		return customId;
	}
	
	/**
	 * Package-private no-argument constructor as JPA needs; id and listVersion stay 0, customId
	 * and the other fields stay null.
	 */
	Disciplin() {	}
	
	/**
	 * setName may throw PersistenceException for a name that is empty after cleaning, and
	 * setAgeClass may throw on a competition mismatch.
	 */
	public Disciplin(
			String 					name,
			Competition 			competition, 
			Integer 				attempts,
			Boolean 				isTeam, 
			ResultAssignmentType 	assignment, 
			AgeClass 				ageClass,
			SquadAssignmentType 	squadAssignment, 
			int 					maxPartPerHeat
	) throws PersistenceException {
		
		setName(name);
		this.competition 	 	= competition;
		this.attempts 		 	= attempts;
		this.isTeam 		 	= isTeam;
		this.assignment   	 	= assignment;
		// Placed after the name and competition assignments because the check compares against
		// getCompetition and its error message uses getName.
		setAgeClass( ageClass );
		this.squadAssignment 	= squadAssignment;
		this.maxPartPerHeat  	= maxPartPerHeat;
		this.participantsLocked = false;
		// Without a competition the custom id stays null, so the exported barcode is null as well.
		if ( getCompetition() != null )
			customId = getCompetition().generateNextCustomId( this.getClass() );
	}
	
	/**
	 * Null is treated as locked, so participants can be changed only after an explicit false.
	 */
	public Boolean getParticipantsLocked() {
		if ( participantsLocked == null )
			return true;
		return participantsLocked;
	}

	public void setParticipantsLocked(Boolean participantsLocked) {
		this.participantsLocked = participantsLocked;
		
	}

	public void setIsTeamDisciplin(Boolean isTeam) {
		this.isTeam = isTeam;
	}

	public Competition getCompetition() {
		return competition;
	}

	public ResultAssignmentType getAssignmentType() {
		return assignment;
	}
	
	
	/**
	 * Returns a new ID wrapper on every call.
	 */
	public ID getId() {
		return new ID( id );
	}
	
	/**
	 * Dereferences getCompetition().getId() without a check, so a discipline without competition
	 * cannot be exported; the age class id is optional. attempts becomes resultsPerRow and the
	 * custom id becomes the barcode.
	 */
	public DisciplinType getSoapType() {
		DisciplinType result = new DisciplinType();
		
		result.setCompetitionId( getCompetition().getId().getSoapId() );
		result.setResultAssignment( assignment );
		
		result.setDisciplinID( getId().getSoapId() );
		
		result.setName( name );
		ResultTableType rtt  = new ResultTableType();
		rtt.setResultsPerRow( attempts );
		rtt.setTeam (isTeamResult() );
		result.setResultTableType( rtt );
		
		if ( getAgeClass() != null )
			result.setAgeClassID( getAgeClass().getId().getSoapId() );
		
		result.setSquadAssignment( getSquadAssignment() );
		
		result.setMaxParticipantsPerHeat( getMaxPartPerHeat() );
		
		result.setBarcode( this.getCustomId() );
		
		return result;
	}

	public void setAttempts( Integer attempts ) {
		this.attempts = attempts;
	}
	
	public AgeClass getAgeClass() {
		return ageClass;
	}

	/**
	 * Rejects an age class of another competition with AGECLASS_DISC_COMPETITION_MISMATCH_P2,
	 * naming the age class and this discipline; null clears the age class without a check.
	 */
	public void setAgeClass(AgeClass ageClass) throws PersistenceException {
		if ( ageClass != null && ! ageClass.getCompetition().equals( getCompetition() ) )
			throw new PersistenceException( KnownExceptions.AGECLASS_DISC_COMPETITION_MISMATCH_P2, ageClass.getName(), getName());
		this.ageClass = ageClass;
	}

	public SquadAssignmentType getSquadAssignment() {
		if ( squadAssignment == null )
			return SquadAssignmentType.TEAM_DISTRIBUTED;
		return squadAssignment;
	}

	public void setSquadAssignment(SquadAssignmentType squadAssignment) {
		this.squadAssignment = squadAssignment;
	}

	public int getMaxPartPerHeat() {
		if ( maxPartPerHeat == null )
			return 0;
		return maxPartPerHeat;
	}

	public void setMaxPartPerHeat(int maxPartPerHeat) {
		this.maxPartPerHeat = maxPartPerHeat;
	}

	/**
	 * Disciplines are equal when competition and name match; the id plays no part, so an unsaved
	 * copy equals its stored counterpart. Other argument types fall back to the superclass equals.
	 */
	@Override
	public boolean equals(Object obj) {
		if ( obj instanceof Disciplin ) {
			if ( ((Disciplin)obj).competition.equals( competition ) 
					&& ((Disciplin)obj).getName().equals( this.name ) )
				return true;
			else
				return false;
		}
		else 
			return super.equals(obj);
	}
	
	/**
	 * XORs the hashes of name and competition, the two fields equals compares, so equal
	 * disciplines hash alike.
	 */
	@Override
	public int hashCode() {
		return getName().hashCode() ^ competition.hashCode();
	}

	
	@Override
	public String getName() {
		return name;
	}
	
	/**
	 * Strips the characters CharTool rejects before checking, so a name made only of such
	 * characters ends up empty and fails with EMPTY_DISCIPLINE_NAME; the stored name is the
	 * cleaned one.
	 */
	public void setName(String name) throws PersistenceException {
		// check name
		String cleanName = CharTool.removeIllegalChars(name);
		if ( cleanName == null || "".equals(cleanName) ) {
			throw new PersistenceException(KnownExceptions.EMPTY_DISCIPLINE_NAME);
		}
		this.name = cleanName;
	}
	
	@Override
	public boolean isTeamResult() {
		return isTeam;
	}
	@Override
	public int getMaxAttempts() {
		return attempts;
	}
	
	public int getListVersion() {
		return listVersion;
	}
	
	/**
	 * Returns the mapper's result when it points at this list item under the current assignment
	 * type, otherwise null. The cast follows the assignment type, so a mapper of another subclass
	 * throws ClassCastException: team or athlete mappers under BY_ATHLETE_OR_TEAM, bib mappers
	 * under BY_BIB, lane mappers under BY_LANE.
	 */
	private Result getMatchingResult( DisciplinListItem athleteItem, ResultMapper resMap ) throws PersistenceException {
		AbstractAthlete abstractAthlete = athleteItem.getAbstractAthlete();

		switch ( getAssignmentType() ) {
			case BY_ATHLETE_OR_TEAM:
				if ( isTeamResult() ) {
					if ( abstractAthlete.equals( ((ResultTeamMapper)resMap).getTeam() ) )
						return resMap.getResult();
				}
				else {
					if ( abstractAthlete.equals( ((ResultAthleteMapper)resMap).getAthlete() ) ) 
						return resMap.getResult();
				}
				break;
			// A bib resolves to the athlete wearing it, and in team disciplines to that athlete's
			// team; a bib with no athlete matches nothing.
			case BY_BIB:
				Athlete athleteOfBib = ((ResultBibMapper)resMap).getBib().getAthlete();
				if ( athleteOfBib != null ) {
					if ( isTeamResult() ) {
						if ( abstractAthlete.equals( athleteOfBib.getTeam() ) ) {
							return resMap.getResult();
						}
					}
					else {
						if ( abstractAthlete.equals( athleteOfBib ) ) 
							return resMap.getResult();
					}
				}
				break;
			// Matches by position only: a lane mapper for heat 2, lane 4 matches the item at heat
			// 2, position 4, whoever is listed there.
			case BY_LANE:
				if (athleteItem.getHeatNo() 	== ((ResultLaneMapper)resMap).getHeatNo()
						&& athleteItem.getPosInHeat() == ((ResultLaneMapper)resMap).getLane() ) 
					return resMap.getResult();
				break;
		}

		return null;
	}
	
	/**
	 * Returns a new ResultTable built from the cached one when present, so the cached instance
	 * itself is not handed out; otherwise builds, caches and returns a table built from the new
	 * one. Needs a transaction, checked without write access.
	 */
	public ResultTable getResult() throws ApjRuntimeException, PersistenceException {
		ResultTable result = getResultCache().getCachedObject();
		if ( result != null )
			return new ResultTable( result );
		
		try {
			
			// check transaction
			PersistenceProviderImpl.getInstance().checkTransaction(false);
		
			// construct result table
			List<ResultTableRow> rows = new ArrayList<ResultTableRow>();
			
			// get disciplin athletes 
			Set<DisciplinListItem> disciplinAthletes = PersistenceProviderImpl.getInstance().getDisciplinListItems( this, null );
			
			// load all result maps	
			Set<ResultMapper> resultMappers = PersistenceProviderImpl.getInstance().getResultMappers( this );
			
			// iterate athletes
			for ( DisciplinListItem athleteItem : disciplinAthletes ) {
				
				// Holds one result per attempt, numbered 1 to getMaxAttempts; attempts with no
				// matching mapper stay EMPTY results.
				List<Result> athleteResults = new ArrayList<Result>();

				// get result object for this athlete
				AbstractAthlete abstractAthlete = athleteItem.getAbstractAthlete();
				
				// Placeholder athletes and teams are skipped, so the table can have fewer rows
				// than the list has items.
				if ( abstractAthlete.equals( PersistenceProviderImpl.EMPTYATHLETE ) || abstractAthlete.equals( PersistenceProviderImpl.EMPTYTEAM ) ) {
					// do not process empty athlete!
					continue;
				}
			
				// construct empty result row
				for ( int attempt = 1; attempt <= getMaxAttempts(); attempt++ ) { 	
					// construct new empty result
					Result newResult = new Result ( this, Result.ResultType.EMPTY );
					
					// iterate result matchers and find one matching to this athlete and result
					for ( Iterator<ResultMapper> resIt = resultMappers.iterator(); resIt.hasNext() ; ) {
						ResultMapper resMap = resIt.next();
						
						// Only mappers for the current attempt qualify: with 3 attempts, a mapper
						// whose result has attempt 2 can fill only the second column.
						if ( resMap.getResult().getAttempt() != attempt )
							continue;
						
						Result res = getMatchingResult( athleteItem, resMap );
						
						if ( res != null ) {
							newResult = res;
							// Removing the used mapper from the working set means each mapper
							// fills at most one cell, and later searches scan fewer mappers.
							resIt.remove();
							break;
						}
					}
					
					// Needed for the freshly created empty results; matched results already carry
					// this attempt number.
					newResult.setAttempt( attempt );
					athleteResults.add( newResult );
				}
				
				// add row to the table
				ResultTableRow row = new ResultTableRow( athleteResults );
				
				// Athlete rows carry the athlete id plus the team id if the athlete has a team;
				// team rows carry the team id only.
				if ( abstractAthlete instanceof Athlete ) {
					row.setAssociatedAthleteId( ((Athlete)abstractAthlete).getId() );
					
					Team team = ((Athlete)abstractAthlete).getTeam();
					if ( team != null )
						row.addAssociatedTeamId( team.getId() );
				}
				else if ( abstractAthlete instanceof Team ) {
					row.addAssociatedTeamId( ((Team)abstractAthlete).getId() );
				}
				
				rows.add( row );
			}
				
			// The result unit comes from getOutputInterface; rows follow the iteration order of
			// the list item set.
			result = new ResultTable( getMaxAttempts(), isTeamResult(), getOutputInterface().getResultUnit(), rows );
			
			getResultCache().setCache( result );	
			
			return new ResultTable( result );
		}
		catch ( Exception e ) {
			// Any failure while building, including PersistenceException from the provider,
			// reaches the caller wrapped in ApjRuntimeException.
			throw new ApjRuntimeException( e );
		}
	}

	/**
	 * Orders by name only, so same-named disciplines of different competitions compare as 0 while
	 * equals reports them unequal.
	 */
	public int compareTo(Disciplin o) {
		return getName().compareTo( o.getName() );
	}

	/**
	 * Returns at once when the type is unchanged; otherwise requires a write transaction and
	 * stores the new type before remapping. Each mapper of the four kinds is deleted and its
	 * result is asked to map itself again to the same athlete, team, bib or heat and lane; a
	 * result whose new mapping is null is removed.
	 */
	public void reassignResults( ResultAssignmentType resultAssignment, boolean forceModify ) throws PersistenceException {
		// check not changed
		if  ( getAssignmentType().equals( resultAssignment ) )
			return;
		
		// check transaction
		PersistenceProviderImpl.getInstance().checkTransaction( true );
		
		// set new assignment
		this.assignment = resultAssignment;
		PersistenceProviderImpl.getInstance().updateDBItem( this );
		
		// reassign results		
		Collection<ResultAthleteMapper> resultAthleteMappers = PersistenceProviderImpl.getInstance().getAthleteMappers( this );
		for ( ResultAthleteMapper ram : resultAthleteMappers ) {
			Result result = ram.getResult();
			Athlete athlete = ram.getAthlete();
			// Result and athlete are read before the mapper is removed, since here they are
			// reached only through it.
			PersistenceProviderImpl.getInstance().removeObject( ram );
			if ( result.mapResult( athlete, forceModify ) == null )
				// new mapping could not be set -> remove result
				PersistenceProviderImpl.getInstance().removeResult( result, false ); 
		}
		Collection<ResultTeamMapper> resultTeamMappers = PersistenceProviderImpl.getInstance().getTeamMappers( this );
		for ( ResultTeamMapper rtm : resultTeamMappers ) {
			Result result = rtm.getResult();
			Team team = rtm.getTeam();
			PersistenceProviderImpl.getInstance().removeObject(rtm);
			if ( result.mapResult( team, forceModify ) == null )
				// new mapping could not be set -> remove result
				PersistenceProviderImpl.getInstance().removeResult( result, false ); 
		}
		Collection<ResultBibMapper> resultBibMappers = PersistenceProviderImpl.getInstance().getBibMappers( this );
		for ( ResultBibMapper rbm : resultBibMappers ) {
			Result result = rbm.getResult();
			Bib bib = rbm.getBib();
			PersistenceProviderImpl.getInstance().removeObject(rbm); 
			if ( result.mapResult( bib, forceModify ) == null )
				// new mapping could not be set -> remove result
				PersistenceProviderImpl.getInstance().removeResult( result, false ); 
		}
		Collection<ResultLaneMapper> resultLaneMappers = PersistenceProviderImpl.getInstance().getLaneMappers( this );
		for ( ResultLaneMapper rlm : resultLaneMappers ) {
			Result result = rlm.getResult();
			int heatNo = rlm.getHeatNo();
			int lane = rlm.getLane();
			PersistenceProviderImpl.getInstance().removeObject(rlm); 
			// Lane mappers carry no athlete, so heat and lane numbers are passed on for the new
			// mapping.
			if ( result.mapResult( heatNo, lane, forceModify ) == null )
				// new mapping could not be set -> remove result
				PersistenceProviderImpl.getInstance().removeResult( result, false ); 
		}
	}
	
	/**
	 * Accepts only the DisciplinList tag and throws TagNotFoundException for any other. Requires a
	 * write transaction and increments listVersion only when checkVersionIncInTransaction returns
	 * true for this discipline and tag; otherwise the current value is returned, so several slots
	 * can receive the same version.
	 */
	@Override
	public int getIncrementedVersionInTransaction ( String versionizeTag ) throws TagNotFoundException, PersistenceException {
		if ( DisciplinList.class.getCanonicalName().equals( versionizeTag ) ) {
			PersistenceProviderImpl.getInstance().checkTransaction( true );
			
			if ( PersistenceProviderImpl.getInstance().checkVersionIncInTransaction( new VersionableTag( this, versionizeTag ) ) )
				listVersion++;
			
			return listVersion;
		}
		else {
			throw new TagNotFoundException( "Supporting only " + DisciplinList.class.getCanonicalName() );
		}
	}

	@Override
	public String getExternalCompetitionSystemId() {
		return extCSId;
	}

	@Override
	public void setExternalCompetitionSystemId(String id) {
		this.extCSId = id;
	}

	/**
	 * Describes the output shape from the team flag and attempts per row; getResult reads the
	 * result unit from it.
	 */
	@Override
	public AggregatorInterface getOutputInterface() throws InvalidParamsException, ApjRuntimeException, PersistenceException {
		return new AggregatorInterface( isTeamResult(), getMaxAttempts(), null );
	}
	
	/**
	 * Returns false as soon as one bottom-level aggregator's template rejects its input table
	 * format; with no connected aggregators it returns true.
	 */
	public boolean isOutputSupported () throws PersistenceException, ApjRuntimeException, AggregatorTemplateNotFoundException, InvalidParamsException {
		// check transaction
		PersistenceProviderImpl.getInstance().checkTransaction( false );
		
		for ( ResultAggregator agg : getButtomLevelAggregators() )
			if ( ! agg.getTemplateAggregator().isInputSupported( agg.getInputTableFormat() ) )
				return false;
		
		return true;
	}
	
	/**
	 * Gathers the bottom-level aggregators of every aggregator connected to this discipline's
	 * output; the HashSet merges those reached through several connected outputs.
	 */
	public Set<ResultAggregator> getButtomLevelAggregators() throws PersistenceException {
		// check transaction
		PersistenceProviderImpl.getInstance().checkTransaction( false );
		
		Set<ResultAggregator> result = new HashSet<ResultAggregator>();
		for ( ResultAggregator agg : PersistenceProviderImpl.getInstance().getConnectedResAggOutputs( this ) )
			result.addAll( agg.getButtomLevelAggregators() );
		
		return result;
	}
}
