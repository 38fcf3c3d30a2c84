package de.daltalix.junior.persistence;

import de.daltalix.daltalix.junior.AgeClassType;
import de.daltalix.exceptions.KnownExceptions;
import de.daltalix.junior.businessobjects.AgeClassInterface;
import de.daltalix.junior.persistence.core.ApjDataBaseObject;
import de.daltalix.junior.persistence.core.PersistenceException;
import de.daltalix.junior.persistence.jaxb.IDAdapter;
import de.daltalix.junior.tools.CharTool;

import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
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

/**
 * An age class of a competition with the limits for the teams in it. A maximum below 0 means no
 * limit. Two age classes are equal when they have the same name and competition.
 */
@XmlType
@XmlAccessorType(XmlAccessType.FIELD)
@Entity(name = "AgeClass")
@Cache(isolation = CacheIsolationType.ISOLATED)
public class AgeClass implements AgeClassInterface, ApjDataBaseObject, ExternalCompetitionSystemMapable {

	@XmlAttribute
	@XmlID
	@XmlJavaTypeAdapter(IDAdapter.class)
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE)
	private Long id = 0L;

	@Column(name = "NAME")
	private String name;

	@XmlIDREF
	@ManyToOne
	@JoinColumn(name = "COMP_ID")
	private Competition competition;

	@Column(name = "MIN_TEAM_MEMBERS")
	private int minTeamMembers = 0;

	@Column(name = "MAX_TEAM_MEMBERS")
	private int maxTeamMembers = -1;

	@Column(name = "MIN_MEMBERS_PER_GENDER")
	private int minMembersPerGender = 0;

	@Column(name = "MAX_MALE_MEMBERS")
	private int maxMaleMembers = -1;

	@Column(name = "MAX_FEMALE_MEMBERS")
	private int maxFemaleMembers = -1;

	/**
	 * Null while no price was set.
	 */
	@Column(name = "PRICE_PER_TEAM")
	private Float pricePerTeam = null;

	@Column(name = "EXT_CS_ID")
	private String extCSId;

	AgeClass() {
	}

	/**
	 * A new age class has no limits. The competition may be null (as for the placeholder of the
	 * empty lane).
	 */
	public AgeClass(String name, Competition competition) throws PersistenceException {
		this.competition = competition;
		setName(name);
	}

	@Override
	public ID getId() {
		return new ID(id);
	}

	@Override
	public String getName() {
		return name;
	}

	/**
	 * The stored name is the cleaned form. A name that cleans down to null or empty is rejected
	 * and the old name is kept.
	 */
	public void setName(String name) throws PersistenceException {
		String cleanName = CharTool.removeIllegalChars(name);
		if (cleanName == null || "".equals(cleanName))
			throw new PersistenceException(KnownExceptions.EMPTY_AGE_CLASS_NAME);
		this.name = cleanName;
	}

	@Override
	public Competition getCompetition() {
		return competition;
	}

	public int getMinTeamMembers() {
		return minTeamMembers;
	}

	public void setMinTeamMembers(int minTeamMembers) {
		this.minTeamMembers = minTeamMembers;
	}

	/**
	 * @return the maximum number of team members, below 0 for no limit
	 */
	public int getMaxTeamMembers() {
		return maxTeamMembers;
	}

	public void setMaxTeamMembers(int maxTeamMembers) {
		this.maxTeamMembers = maxTeamMembers;
	}

	/**
	 * @return how many members of each gender a team needs at least, 0 for no mix required
	 */
	public int getMinMembersPerGender() {
		return minMembersPerGender;
	}

	public void setMinMembersPerGender(int minMembersPerGender) {
		this.minMembersPerGender = minMembersPerGender;
	}

	/**
	 * @return the maximum number of male team members, below 0 for no limit
	 */
	public int getMaxMaleMembers() {
		return maxMaleMembers;
	}

	public void setMaxMaleMembers(int maxMaleMembers) {
		this.maxMaleMembers = maxMaleMembers;
	}

	/**
	 * @return the maximum number of female team members, below 0 for no limit
	 */
	public int getMaxFemaleMembers() {
		return maxFemaleMembers;
	}

	public void setMaxFemaleMembers(int maxFemaleMembers) {
		this.maxFemaleMembers = maxFemaleMembers;
	}

	public Float getPricePerTeam() {
		return pricePerTeam;
	}

	public void setPricePerTeam(Float pricePerTeam) {
		this.pricePerTeam = pricePerTeam;
	}

	/**
	 * The gender maxima are sent as "less than" limits, e.g. a stored maximum of 4 as 5. Limits
	 * below 0 are left out.
	 */
	@Override
	public AgeClassType getSoapType() {
		AgeClassType result = new AgeClassType();
		result.setAgeClassID(getId().getSoapId());
		result.setName(getName());
		result.setBillingPricePerTeam(getPricePerTeam());
		result.setMinTeamMembers(getMinTeamMembers());
		if (getMaxTeamMembers() >= 0)
			result.setMaxTeamMembers(getMaxTeamMembers());
		result.setMinMembersPerGender(getMinMembersPerGender());
		if (getMaxMaleMembers() >= 0)
			result.setMaleMembersLessThan(getMaxMaleMembers() + 1);
		if (getMaxFemaleMembers() >= 0)
			result.setFemaleMembersLessThan(getMaxFemaleMembers() + 1);
		return result;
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
	 * Equal by name and competition; the id and the limits are ignored.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof AgeClass) {
			AgeClass other = (AgeClass) obj;
			return getName().equals(other.getName()) && Objects.equals(competition, other.getCompetition());
		}
		return false;
	}

	@Override
	public int hashCode() {
		return getName().hashCode();
	}
}
