/*
 * Persists the link between one result and one bib, as the bib variant of ResultMapper. The result
 * side can be swapped through mapResult, while the bib stays fixed after construction. Both
 * references are written to XML as IDREFs and the mapper's own id is left out of XML.
 */
package de.daltalix.junior.persistence;

import de.daltalix.junior.persistence.core.NoAPJUiInfo;
import de.daltalix.junior.persistence.core.PersistenceException;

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
 * Assigns a result to a bib.
 */
@XmlType
@XmlAccessorType(XmlAccessType.FIELD)
@Entity(name = "RESBIBMAP")
@Cache(isolation = CacheIsolationType.ISOLATED)
@NoAPJUiInfo
public class ResultBibMapper extends ResultMapper {

	@XmlTransient
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE)
	private Long id = 0L;

	@XmlIDREF
	@ManyToOne
	@JoinColumn(name = "RESULT_ID")
	private Result result;

	@XmlIDREF
	@ManyToOne
	@JoinColumn(name = "BIB_ID")
	private Bib bib;

	/**
	 * Leaves result and bib null.
	 */
	ResultBibMapper() {
	}

	public ResultBibMapper(Result result, Bib bib) {
		this.result = result;
		this.bib = bib;
	}

	public Bib getBib() {
		return bib;
	}

	@Override
	public Result getResult() {
		return result;
	}

	@Override
	public void mapResult(Result result) throws PersistenceException {
		// The old result is saved before the field is overwritten and then passed with the new one
		// to removeReplacedResult from ResultMapper; overwriting first would hand that method the
		// new result twice.
		Result replacedResult = this.result;
		this.result = result;
		removeReplacedResult(replacedResult, result);
	}

	@Override
	public ID getId() {
		return new ID(id);
	}

	@Override
	public String getName() {
		// Result name, a colon, then the bib number as text; throws NullPointerException if either
		// reference is null, as after the no-argument constructor.
		return new StringBuilder().append(result.getName()).append(":").append(bib.getName()).toString();
	}
}
