/*
 * A link entity that feeds one discipline as input into one result aggregator, its output. It is
 * flagged with NoAPJUiInfo. Its name joins the two ends as "discipline:aggregator".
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
@Entity(name = "RESAGGDISC")
@Cache(isolation = CacheIsolationType.ISOLATED)
@NoAPJUiInfo
public class ResAggInputMapperDisc extends ResAggInputMapper {
	/**
	 * Starts as null and is filled by table generation. It is kept out of XML, so exported links
	 * carry only the two references.
	 */
	@XmlTransient
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE)
	private Long id = null;

	@XmlIDREF
	@ManyToOne
	@JoinColumn(name = "INP")
	private Disciplin input;

	@XmlIDREF
	@ManyToOne
	@JoinColumn(name = "OUTP")
	private ResultAggregator output;

	/**
	 * No-argument constructor for the persistence and XML frameworks.
	 */
	ResAggInputMapperDisc() {

	}

	/**
	 * Stores both ends as given, with no check that they share a competition.
	 */
	public ResAggInputMapperDisc(Disciplin disciplin, ResultAggregator resultAggregator) {
		this.input = disciplin;
		this.output = resultAggregator;
	}

	public Disciplin getDisciplin() {
		return input;
	}

	@Override
	public ResultAggregator getResultAggregator() {
		return output;
	}

	@Override
	public String getName() {
		// With discipline "Sprint" and aggregator "Total", the name is "Sprint:Total".
		return new StringBuilder().append(input.getName()).append(":").append(output.getName()).toString();
	}

}
