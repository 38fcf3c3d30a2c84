package de.daltalix.junior.persistence;

import de.daltalix.junior.businessobjects.AbstractAthleteAssignment;
import de.daltalix.junior.persistence.jaxb.IDAdapter;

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
 * A bib (start number) worn by an athlete. Results can be assigned to the bib. Two bibs are equal
 * when they have the same number and athlete.
 */
@XmlType
@XmlAccessorType(XmlAccessType.FIELD)
@Entity(name = "Bib")
@Cache(isolation = CacheIsolationType.ISOLATED)
public class Bib implements AbstractAthleteAssignment {

	@XmlAttribute
	@XmlID
	@XmlJavaTypeAdapter(IDAdapter.class)
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE)
	private Long id = 0L;

	@Column(name = "BIB")
	private int bib;

	@XmlIDREF
	@ManyToOne
	@JoinColumn(name = "ATHLETE_ID")
	private Athlete athlete;

	Bib() {
	}

	/**
	 * Only sets the two fields, so a bib built to compare with others has no side effects.
	 */
	public Bib(int bib, Athlete athlete) {
		this.bib = bib;
		this.athlete = athlete;
	}

	@Override
	public ID getId() {
		return new ID(id);
	}

	public int getBib() {
		return bib;
	}

	public Athlete getAthlete() {
		return athlete;
	}

	/**
	 * Hands the bib over to another athlete; results assigned to the bib stay with it.
	 */
	public void setAthlete(Athlete athlete) {
		this.athlete = athlete;
	}

	/**
	 * The competition of the athlete wearing the bib.
	 */
	@Override
	public Competition getCompetition() {
		return athlete.getCompetition();
	}

	/**
	 * The number as text, e.g. "17".
	 */
	@Override
	public String getName() {
		return String.valueOf(bib);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof Bib) {
			Bib other = (Bib) obj;
			return bib == other.getBib() && Objects.equals(athlete, other.getAthlete());
		}
		return false;
	}

	@Override
	public int hashCode() {
		return bib;
	}
}
