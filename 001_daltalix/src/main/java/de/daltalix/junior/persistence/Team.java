/*
 * Holds one team as a JPA entity that JAXB also serializes field by field: the id becomes an XML
 * ID through IDAdapter, and the age class, squad and billing club are written as IDREFs. The
 * team's competition is always read through its age class, and the setters for billing club and
 * squad, and a later age-class change, reject objects from another competition. assignSquad
 * notifies the old squad and then the new one. Athlete add and remove events pass on to the squad,
 * and an added athlete can also reset the billing club. Member-count and gender rules are checked
 * against athlete data queried from PersistenceProviderImpl.
 */
package de.daltalix.junior.persistence;

import de.daltalix.daltalix.junior.TeamType;
import de.daltalix.exceptions.ApjRuntimeException;
import de.daltalix.exceptions.KnownExceptions;
import de.daltalix.junior.businessobjects.AbstractAthlete;
import de.daltalix.junior.businessobjects.AgeClassInterface;
import de.daltalix.junior.businessobjects.AgeClassSetable;
import de.daltalix.junior.businessobjects.TeamInterface;
import de.daltalix.junior.persistence.core.ApjDataBaseObjectWithCustomId;
import de.daltalix.junior.persistence.core.PersistenceException;
import de.daltalix.junior.persistence.core.PersistenceProviderImpl;
import de.daltalix.junior.persistence.jaxb.IDAdapter;
import de.daltalix.junior.tools.CharTool;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.eclipse.persistence.annotations.Cache;
import org.eclipse.persistence.config.CacheIsolationType;

/**
 * Representation of a Team in the database.
 *
 */

@XmlType
@XmlAccessorType(XmlAccessType.FIELD)
@Entity(name = "Team")
@Cache(isolation = CacheIsolationType.ISOLATED)
public class Team implements TeamInterface, ApjDataBaseObjectWithCustomId, AbstractAthlete, ExternalCompetitionSystemMapable, AgeClassSetable {

    /**
     * Starts at 0 until the table generator assigns a value on persist; getId wraps it in a new ID
     * on every call.
     */
    @XmlAttribute
    @XmlID
    @XmlJavaTypeAdapter(IDAdapter.class)
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE)
    private Long id = 0l;

    @Override
    public ID getId() {
        return new ID(id);
    }

    @Column(name = "NAME")
    private String name;

    @XmlIDREF
    @ManyToOne
    @JoinColumn(name = "AC_ID")
    private AgeClass ageClass;

    @XmlIDREF
    @ManyToOne
    @JoinColumn(name = "SQUAD_ID")
    private Squad squad;

    @Column(name = "SquadOrderIndex")
    private Integer squadOrderIndex;

    @XmlIDREF
    @ManyToOne
    @JoinColumn(name = "BILLINGCLUB_ID")
    private Club billingClub;

    /**
     * Stays null unless the constructor can reach a competition; getSoapType sends it as the
     * barcode.
     */
    @Column(name = "CUSTOM_ID")
    private Integer customId = null;

    @Column(name = "EXT_CS_ID")
    private String extCSId;

    // will track changes of the billing-club
    @Transient
    private transient boolean billingClubAutoSetup = false;

    public Team() {
    }

    /**
     * The age class is set first because getCompetition reads through it; setName can still throw
     * for an empty name before any custom id is generated.
     */
    public Team(String name, AgeClass ageClass) throws PersistenceException {
	this.ageClass = ageClass;
	setName(name);
	squad = null;
	squadOrderIndex = null;
	billingClub = null;
	if (this.getCompetition() != null) {
	    customId = this.getCompetition().generateNextCustomId(this.getClass());
	}
    }

    @Override
    public Integer getCustomId() {
	return customId;
    }

    /**
     * get the TeamType object for the SOAP API
     *
     * @return TeamType object
     * @throws PersistenceException
     */
    public TeamType getSoapType() throws PersistenceException {
	return getSoapType(false);
    }

    /**
     * get the TeamType object for the SOAP API
     *
     * @param shortinfo
     *            <code>true</code> for short informations ; <code>false<code> for full information
     * @return TeamType object
     * @throws PersistenceException
     */
    public TeamType getSoapType(boolean shortinfo) throws PersistenceException {
	PersistenceProviderImpl.getInstance().checkTransaction(false);
	TeamType tt = new TeamType();

	// The age class is dereferenced without a check, so this needs a team that has one.
	tt.setTeamID(this.getId().getSoapId());
	tt.setAgeClass(ageClass.getSoapType());
	tt.setName(name);
	Club club = getBillingClub();
	if (club != null) {
	    tt.setBillingClub(club.getSoapShortType());
	}

	// Short info leaves out the squad data and the athlete count, which costs an extra provider
	// query.
	if (!shortinfo) {
	    if (getSquad() != null) {
		tt.setSquadID(getSquad().getId().getSoapId());
		tt.setSquadInfo(getSquad().getInfoDataSoapType());
	    }
	    tt.setNoOfAthletes(PersistenceProviderImpl.getInstance().getAthleteCountOfTeam(this));
	}

	tt.setBarcode(this.getCustomId());

	return tt;
    }

    public Club getBillingClub() {
	return billingClub;
    }

    public void setBillingClub(Club billingClub) throws PersistenceException {
	// Null is accepted and clears the club; a club from another competition throws and leaves the
	// current value unchanged.
	if (billingClub != null && !billingClub.getCompetition().equals(this.getCompetition())) throw new PersistenceException(KnownExceptions.TEAM_CLUB_COMPETITION_MISMATCH_P2, this.getName(),
		billingClub.getName());
	this.billingClub = billingClub;
    }

    @Override
    public String getName() {
	return name;
    }

    @Override
    public void setName(String name) throws PersistenceException {
	// The cleaned name is stored, not the argument; a name that is empty after cleaning throws
	// EMPTY_TEAM_NAME and keeps the previous name.
	String cleanName = CharTool.removeIllegalChars(name);
	if (cleanName != null && !"".equals(cleanName)) {
	    this.name = cleanName;
	} else {
	    throw new PersistenceException(KnownExceptions.EMPTY_TEAM_NAME);
	}
    }

    /**
     * set the age-class of the team
     *
     * @param ageClass
     *            the age-class to set
     * @throws PersistenceException
     */
    public void setAgeClass(AgeClass ageClass) throws PersistenceException {
	// The competition check runs only once the team already has an age class, so the first
	// assignment accepts an age class from any competition.
	if (this.ageClass != null && !ageClass.getCompetition().equals(this.getCompetition())) throw new PersistenceException(KnownExceptions.AGECLASS_TEAM_COMPETITION_MISMATCH_P2,
		ageClass.getName(), this.getName());
	this.ageClass = ageClass;
    }

    @Override
    public Squad getSquad() {
	return squad;
    }

    public Integer getSquadOrderIndex() {
	// A missing index reads as 0, the same value assignSquad stores when the team leaves its
	// squad.
	if (squadOrderIndex == null) return 0;
	return squadOrderIndex;
    }

    /**
     * check if the number of team member is in consitent with the age-classes min / max requirement
     *
     * @throws PersistenceException
     */
    public boolean checkNoOfTeamMembers() throws PersistenceException {
	AgeClass teamAgeClass = this.getAgeClass();
	// A team without an age class has no limits and counts as valid.
	if (teamAgeClass == null) return true;

	PersistenceProviderImpl.getInstance().checkTransaction(false);
	Integer teamMembers = PersistenceProviderImpl.getInstance().getNoOfAthletesOfTeam(this);

	if (teamMembers < teamAgeClass.getMinTeamMembers()) return false;
	// A negative maximum means no upper bound; e.g. min 2 and max -1 with 5 members gives true,
	// while min 2 and max 4 with 5 members gives false.
	if ((teamAgeClass.getMaxTeamMembers() >= 0) && (teamMembers > teamAgeClass.getMaxTeamMembers())) return false;

	return true;
    }

    /**
     * Sets a new squad.<br>
     * The method performs also several checks for validation
     *
     * @param newSquad
     *            the squad to assign
     * @param index
     *            the squadOrderIndex to set
     * @param forceRemoveAssignedResults
     *            if <code>true</code>: delete the assigned results without asking
     * @return the former squad or <code>null</code>
     * @throws PersistenceException
     * @throws ApjRuntimeException
     */
    public Squad assignSquad(Squad newSquad, Integer index, boolean forceRemoveAssignedResults) throws PersistenceException, ApjRuntimeException {
	// After the competition check, the old squad is notified and gets the new squad and the force
	// flag, so it can deal with results assigned to this team.
	Squad oldSquad = this.squad;
	// The competition check comes before any change, so a mismatch leaves both squads and the
	// index untouched.
	if (newSquad != null && !newSquad.getCompetition().equals(this.getCompetition())) throw new PersistenceException(KnownExceptions.TEAM_SQUAD_COMPETITION_MISMATCH_P2, this.getName(), newSquad.getName());
	if (oldSquad != null) {
	    // The old squad is told before the field changes and gets the target squad and the force
	    // flag, so it can decide what to do with results.
	    oldSquad.teamRemovedEvent(this, newSquad, forceRemoveAssignedResults);
	}
	this.squad = newSquad;
	if (newSquad == null) {
	    this.squadOrderIndex = 0;
	} else {
	    // The new squad is notified only after this.squad and the index are set.
	    this.setSquadOrderIndex(index);
	    newSquad.teamAddedEvent(this);
	}
	return oldSquad;
    }

    public void setSquadOrderIndex(Integer newIndex) {
	this.squadOrderIndex = newIndex;
    }

    @Override
    public boolean equals(Object obj) {
	// Equality uses only the name and the age class; hashCode uses only the name, so equal teams
	// always share a hash.
	if (obj instanceof Team) {
	    if (!((Team) obj).getName().equals(name)) return false;

	    if (this.ageClass != null) {
		if (!this.ageClass.equals(((Team) obj).getAgeClass())) return false;
	    } else {
		if (((Team) obj).getAgeClass() != null) return false;
	    }

	    // only team name and ageClass are checked, this could be modified
	    // if necessary
	    return true;
	}
	return false;
    }

    @Override
    public int hashCode() {
	return getName().hashCode();
    }

    public AgeClass getAgeClass() {
	return ageClass;
    }

    @Override
    public Competition getCompetition() {
	return this.getAgeClass().getCompetition();
    }

    /**
     * Removals are forwarded only while the team sits in a squad.
     */
    public void athleteRemovedEvent(Athlete athlete, Squad newSquad, boolean forceRemoveAssignedResults) throws PersistenceException {
	if (getSquad() != null) {
	    getSquad().teamAthleteRemovedEvent(this, athlete, newSquad, forceRemoveAssignedResults);
	}
    }

    /**
     * The squad is notified first, then the billing club may be recalculated from the new athlete.
     */
    public void athleteAddedEvent(Athlete athlete) throws PersistenceException, ApjRuntimeException {
	if (getSquad() != null) {
	    getSquad().teamAthleteAddedEvent(this, athlete);
	}
	determineBillingClub(athlete);
    }

    /**
     * There are three cases. In auto mode with a club already set, a newcomer from a different
     * club triggers a recount. In auto mode without a club, the newcomer's club is taken. With
     * auto mode off, the club is set only for the team's first athlete, which also turns auto mode
     * on. The flag is transient, so a reloaded team starts with auto mode off.
     */
    private void determineBillingClub(Athlete athlete) throws PersistenceException {
	PersistenceProviderImpl.getInstance().checkTransaction(true);
	// athleteClub is null, we can skip...
	if (athlete.getClub() == null) return;

	if (billingClubAutoSetup) {
	    Club curBillingClub = getBillingClub();
	    if (curBillingClub != null) {
		if (!curBillingClub.equals(athlete.getClub())) {
		    // find the best suiting club....
		    Set<Athlete> athletesOfTeam = PersistenceProviderImpl.getInstance().getAthletesOfTeam(this);
		    Map<Club, Integer> clubCounter = new HashMap<Club, Integer>();

		    for (Athlete ath : athletesOfTeam) {
			Club club = ath.getClub();
			// put returns the previous count; if one existed, the 1 just stored is replaced by
			// that count plus one, e.g. the third athlete of a club turns 2 into 3.
			Integer oldValue = clubCounter.put(club, 1);
			if (oldValue != null) {
			    oldValue++;
			    clubCounter.put(club, oldValue);
			}
		    }
		    // Athletes without a club are counted under the null key, and removing it keeps that
		    // key out of the vote.
		    clubCounter.remove(null);
		    Club maxClub = null;
		    Integer maxCount = 0;
		    for (Map.Entry<Club, Integer> entry : clubCounter.entrySet()) {
			// The strict comparison means that on a tie the first entry in HashMap iteration order
			// wins; e.g. clubs A=2, B=1 keep A.
			if (entry.getValue() > maxCount) {
			    maxCount = entry.getValue();
			    maxClub = entry.getKey();
			}
		    }

		    // maxClub is the best suiting club...
		    setBillingClub(maxClub);

		}
	    } else {
		setBillingClub(athlete.getClub());
	    }
	} else {
	    if (getBillingClub() == null) {
		Set<Athlete> athletesOfTeam = PersistenceProviderImpl.getInstance().getAthletesOfTeam(this);
		// The new athlete is taken out so that an empty set means nobody else is on the team.
		athletesOfTeam.remove(athlete);
		if (athletesOfTeam.isEmpty()) {
		    // First athlete with a club => auto setup...
		    billingClubAutoSetup = true;
		    setBillingClub(athlete.getClub());
		}
	    }
	}
    }

    @Override
    public Team getTeam() {
	return this;
    }

    @Override
    public Set<AgeClassInterface> getAgeClasses() throws PersistenceException {
	HashSet<AgeClassInterface> result = new HashSet<AgeClassInterface>();
	result.add(this.getAgeClass());
	// A team without an age class yields an empty set instead of a set holding null.
	result.remove(null);
	return result;
    }

    public boolean checkGenderMix() throws PersistenceException {
	int minMembersPerGender = getAgeClass().getMinMembersPerGender();
	// A minimum of 0 means there is no gender requirement.
	if (minMembersPerGender == 0) return true;
	Collection<Gender> genColl = PersistenceProviderImpl.getInstance().getGendersOfTeam(this);
	int wToReach = minMembersPerGender;
	int mToReach = minMembersPerGender;
	// Each male lowers mToReach and each female lowers wToReach, and null and NA entries are
	// skipped; e.g. min 2 with M, F, M, F returns true at the fourth entry.
	for (Gender g : genColl) {
	    if (g == null) continue;
	    switch (g) {
	    case MALE:
		mToReach--;
		break;
	    case FEMALE:
		wToReach--;
		break;
	    case NA:
		break;
	    }
	    if (mToReach <= 0 && wToReach <= 0) return true;
	}
	return false;
    }

    public boolean checkMaxGender(Gender genderToCheck) throws PersistenceException {
	// Starts at -1, so NA or an age class without a limit returns true.
	int maxMembersPerGender = -1;
	switch (genderToCheck) {
	case MALE:
	    maxMembersPerGender = getAgeClass().getMaxMaleMembers();
	    break;
	case FEMALE:
	    maxMembersPerGender = getAgeClass().getMaxFemaleMembers();
	    break;
	case NA:
	    break;
	}
	if (maxMembersPerGender < 0) return true; // no max-values defined
	Collection<Gender> genColl = PersistenceProviderImpl.getInstance().getGendersOfTeam(this);
	for (Gender g : genColl) {
	    if (g == null) continue;
	    // The pre-decrement fails once matches exceed the limit; e.g. a max of 2 with three males
	    // goes 1, 0, -1 and returns false on the third.
	    if (genderToCheck.equals(g) && (--maxMembersPerGender) < 0) return false;
	}
	return true;
    }

    @Override
    public String getExternalCompetitionSystemId() {
	return extCSId;
    }

    @Override
    public void setExternalCompetitionSystemId(String id) {
	this.extCSId = id;
    }
}
