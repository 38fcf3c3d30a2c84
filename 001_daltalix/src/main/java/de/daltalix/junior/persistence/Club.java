/*
 * Persists a club of one competition with a name, billing address, comment and external-system id,
 * and maps it to SOAP types and, through JAXB field access, to XML. Within the class the name is
 * written only by setName, so both the constructor and later renames store only the cleaned,
 * non-empty form. equals and hashCode depend on the name, so a club renamed while it sits in a
 * hash set or map is no longer found there.
 */
package de.daltalix.junior.persistence;

import de.daltalix.daltalix.junior.ClubShortType;
import de.daltalix.daltalix.junior.ClubType;
import de.daltalix.exceptions.KnownExceptions;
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
 * A club (or school) of a competition. Athletes belong to it and teams are billed to it. Two clubs
 * are equal when they have the same name and competition.
 */
@XmlType
@XmlAccessorType(XmlAccessType.FIELD)
@Entity(name = "Club")
@Cache(isolation = CacheIsolationType.ISOLATED)
public class Club implements ApjDataBaseObject, ExternalCompetitionSystemMapable {

	/**
	 * Zero until the persistence provider assigns a value from its id table on persist; in XML it
	 * is an attribute that other elements point to by IDREF.
	 */
	@XmlAttribute
	@XmlID
	@XmlJavaTypeAdapter(IDAdapter.class)
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE)
	private Long id = 0L;

	@Column(name = "NAME")
	private String name;

	@Column(name = "BILLING_ADDRESS")
	private String billingAddress;

	@Column(name = "COMMENT")
	private String comment;

	/**
	 * Written to XML as a reference to the competition's XML id rather than a nested copy; equals
	 * compares it with Objects.equals, so two clubs that both lack a competition still match by
	 * name alone.
	 */
	@XmlIDREF
	@ManyToOne
	@JoinColumn(name = "COMP_ID")
	private Competition competition;

	@Column(name = "EXT_CS_ID")
	private String extCSId;

	Club() {
	}

	public Club(String name, String billingAddress, String comment, Competition competition) throws PersistenceException {
		this.competition = competition;
		// Runs after the competition is set; an empty name makes the constructor throw, so no
		// half-built club is returned.
		setName(name);
		this.billingAddress = billingAddress;
		this.comment = comment;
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
		// The check runs on the cleaned text, so input whose every character is stripped by the
		// cleaning is rejected just like an empty string.
		if (cleanName == null || "".equals(cleanName))
			throw new PersistenceException(KnownExceptions.EMPTY_CLUB_NAME);
		this.name = cleanName;
	}

	public String getBillingAddress() {
		return billingAddress;
	}

	public void setBillingAddress(String billingAddress) {
		this.billingAddress = billingAddress;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	@Override
	public Competition getCompetition() {
		return competition;
	}

	public ClubType getSoapType() {
		// A new SOAP object is built on each call from the current field values, so later changes
		// to the club do not reach an object already returned.
		ClubType result = new ClubType();
		result.setClubID(getId().getSoapId());
		result.setName(getName());
		result.setBillingAddress(getBillingAddress());
		result.setComment(getComment());
		return result;
	}

	/**
	 * Id and name only.
	 */
	public ClubShortType getSoapShortType() {
		ClubShortType result = new ClubShortType();
		result.setClubID(getId().getSoapId());
		result.setName(getName());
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
	 * Equal by name and competition; id, address and comment are ignored.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof Club) {
			Club other = (Club) obj;
			return getName().equals(other.getName()) && Objects.equals(competition, other.getCompetition());
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Only the name is hashed, which agrees with equals since equal clubs share a name;
		// same-named clubs of different competitions share a hash but stay unequal.
		return getName().hashCode();
	}
}
