/*
 * One parameter of a result aggregator, kept at a fixed index. It holds either a numeric literal
 * or the name of a global parameter. A link is resolved against the aggregator's cup for cup
 * aggregators, otherwise against its competition. It is validated when set and looked up again on
 * every read.
 */
package de.daltalix.junior.persistence;

import de.daltalix.exceptions.ApjRuntimeException;
import de.daltalix.exceptions.KnownExceptions;
import de.daltalix.junior.persistence.core.ApjDataBaseObject;
import de.daltalix.junior.persistence.core.PersistenceException;
import de.daltalix.junior.tools.ParamHelper;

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

@XmlType
@XmlAccessorType(XmlAccessType.FIELD)
@Entity(name = "RESAGGPARAMETER")
@Cache(isolation = CacheIsolationType.ISOLATED)
public class ResAggParameter implements ApjDataBaseObject {

	@XmlTransient
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE)
	private Long id = 0L;

	/**
	 * Position in the template aggregator's parameter name list. getParameterName uses it to label
	 * the parameter.
	 */
	@Column(name = "INDEX")
	private int index;

	@Column(name = "VALUE")
	private double value;

	/**
	 * Empty means the literal in value applies. Otherwise it holds the global parameter name to
	 * look up.
	 */
	@Column(name = "GLOBALLINK")
	private String globalLink;

	@XmlIDREF
	@ManyToOne
	@JoinColumn(name = "RESAGG")
	private ResultAggregator resAgg;

	ResAggParameter() {
		globalLink = "";
	}

	/**
	 * resAgg must be assigned before setValue, because setValue uses it to decide between cup and
	 * competition and to build error messages.
	 */
	public ResAggParameter(int index, String valueOrLink, ResultAggregator resAgg)
			throws ApjRuntimeException, PersistenceException {
		this.index = index;
		this.resAgg = resAgg;
		setValue(valueOrLink);
	}

	/**
	 * When the link no longer resolves, this falls back to the stored literal. For a parameter
	 * created directly as a link, that literal is the default 0.0.
	 */
	public double getValue() throws PersistenceException {
		if ("".equals(globalLink))
			return value;
		Double globalParam;
		if (resAgg.isCupAggregator()) {
			globalParam = ParamHelper.getGlobalParameter(resAgg.getCup(), globalLink);
		} else {
			globalParam = ParamHelper.getGlobalParameter(resAgg.getCompetition(), globalLink);
		}
		if (globalParam == null)
			return value;
		return globalParam;
	}

	/**
	 * "2.5" parses, so value becomes 2.5 and any link is cleared. A non-number such as "bonus"
	 * must exist as a global parameter or PersistenceException is thrown. On success only the link
	 * is stored and the old value stays as the fallback.
	 */
	public void setValue(String valueOrLink) throws ApjRuntimeException, PersistenceException {
		try {
			this.value = Double.parseDouble(valueOrLink);
			globalLink = "";
		} catch (NumberFormatException e) {
			if (resAgg.isCupAggregator()) {
				if (ParamHelper.getGlobalParameter(resAgg.getCup(), valueOrLink) == null)
					throw new PersistenceException(KnownExceptions.INVALID_PARAMETER_FORMAT_CUP_P3,
							resAgg.getName(), getParameterName(), valueOrLink);
			} else {
				if (ParamHelper.getGlobalParameter(resAgg.getCompetition(), valueOrLink) == null)
					throw new PersistenceException(KnownExceptions.INVALID_PARAMETER_FORMAT_P3,
							resAgg.getName(), getParameterName(), valueOrLink);
			}
			this.globalLink = valueOrLink;
		}
	}

	public int getIndex() {
		return index;
	}

	/**
	 * Any exception on the way, such as a missing template or an index out of range, yields "?".
	 */
	private String getParameterName() {
		try {
			return resAgg.getTemplateAggregator().getParameterNames().get(index);
		} catch (Exception e) {
			return "?";
		}
	}

	public String getGlobalLink() {
		return globalLink;
	}

	public ResultAggregator getResAgg() {
		return resAgg;
	}

	@Override
	public ID getId() {
		return new ID(id);
	}

	@Override
	public Competition getCompetition() throws PersistenceException {
		return resAgg.getCompetition();
	}

	/**
	 * The name is the template's parameter name for this index, or "?".
	 */
	@Override
	public String getName() {
		return getParameterName();
	}

}
