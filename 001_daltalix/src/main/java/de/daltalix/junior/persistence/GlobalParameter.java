/*
 * Persists one keyed number of a competition. The constructor checks the key against the default
 * parameters that the competition's cups supply and refuses any key that matches one. After
 * creation only the value can change; the key and the competition stay fixed. In XML the
 * competition is written as an IDREF and the id is left out.
 */
package de.daltalix.junior.persistence;

import de.daltalix.exceptions.KnownExceptions;
import de.daltalix.junior.persistence.core.ApjDataBaseObject;
import de.daltalix.junior.persistence.core.PersistenceException;
import de.daltalix.junior.tools.DefaultGlobalParam;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.eclipse.persistence.annotations.Cache;
import org.eclipse.persistence.config.CacheIsolationType;

/**
 * A named number stored for a competition. Result aggregator parameters can refer to it by its
 * key.
 */
@XmlType
@XmlAccessorType(XmlAccessType.FIELD)
@Entity(name = "GLOBALPARAM")
@Cache(isolation = CacheIsolationType.ISOLATED)
public class GlobalParameter implements ApjDataBaseObject {

	@XmlTransient
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE)
	private Long id = 0L;

	@XmlIDREF
	@ManyToOne
	@JoinColumn(name = "COMP_ID")
	private Competition competition;

	/**
	 * The key of the parameter.
	 */
	@Column(name = "NAME")
	private String name;

	/**
	 * Boxed, so null is a storable value.
	 */
	@Column(name = "VALUE")
	private Double value;

	GlobalParameter() {
	}

	/**
	 * A key that is one of the competition's default parameters is rejected, because the default
	 * would always hide the stored value.
	 */
	public GlobalParameter(Competition competition, String key, Double value) throws PersistenceException {
		// getDefaultGlobalParams collects the defaults of every cup the competition is assigned to
		// and runs its transaction check first, so this constructor is subject to that same check.
		for (DefaultGlobalParam defaultParam : competition.getDefaultGlobalParams()) {
			// The comparison is case-sensitive and happens before any field is set, so a rejected
			// key leaves nothing assigned; a null key matches no default and passes.
			if (defaultParam.getKey().equals(key))
				throw new PersistenceException(KnownExceptions.CAN_NOT_CHANGE_DEFAULT_PARAM_P1, key);
		}
		this.competition = competition;
		this.name = key;
		this.value = value;
	}

	@Override
	public ID getId() {
		return new ID(id);
	}

	/**
	 * The key lives in the NAME column, so getKey and getName return the same string.
	 */
	public String getKey() {
		return name;
	}

	public Double getValue() {
		return value;
	}

	public void setValue(Double value) {
		this.value = value;
	}

	@Override
	public Competition getCompetition() {
		return competition;
	}

	@Override
	public String getName() {
		return name;
	}
}
