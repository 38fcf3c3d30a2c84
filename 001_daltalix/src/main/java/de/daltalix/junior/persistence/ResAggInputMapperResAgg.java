/*
 * A link entity that feeds one result aggregator as input into another result aggregator, its
 * output, so aggregators can be chained. It is flagged with NoAPJUiInfo. Its key is hidden from
 * XML, and its name joins input and output names with a colon.
 */
package de.daltalix.junior.persistence;

import de.daltalix.junior.persistence.core.NoAPJUiInfo;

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
@Entity(name = "RESAGGRESAGG")
@Cache(isolation = CacheIsolationType.ISOLATED)
@NoAPJUiInfo
public class ResAggInputMapperResAgg extends ResAggInputMapper {
	/**
	 * Starts as null until generated and is excluded from XML output.
	 */
	@XmlTransient
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE)
	private Long id = null;

	@XmlIDREF
	@ManyToOne
	@JoinColumn(name = "INP")
	private ResultAggregator input;

	@XmlIDREF
	@ManyToOne
	@JoinColumn(name = "OUTP")
	private ResultAggregator output;

	/**
	 * No-argument constructor for the persistence and XML frameworks.
	 */
	ResAggInputMapperResAgg() {

	}

	/**
	 * Stores both aggregators as given. The same aggregator could be passed as both input and
	 * output.
	 */
	public ResAggInputMapperResAgg(ResultAggregator inputResultAggregator, ResultAggregator resultAggregator) {
		this.input = inputResultAggregator;
		this.output = resultAggregator;

	}

	public ResultAggregator getInputResultAggregator() {
		return input;
	}

	@Override
	public ResultAggregator getResultAggregator() {
		return output;
	}

	@Override
	public String getName() {
		// With input "Heat" and output "Final", the name is "Heat:Final".
		return new StringBuilder().append(input.getName()).append(":").append(output.getName()).toString();
	}

}
