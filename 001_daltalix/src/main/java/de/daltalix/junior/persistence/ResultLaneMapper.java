/*
 * Ties a result to a heat and lane position instead of a named performer, stored as its own entity
 * with a generated key and a many-to-one reference to the result. Heat and lane are fixed when the
 * mapper is built, and only the result can change. mapResult hands the result it replaces to the
 * shared removal in ResultMapper, which deletes it with its other mappings unless it is the very
 * same object.
 */
package de.daltalix.junior.persistence;

import de.daltalix.junior.persistence.core.NoAPJUiInfo;
import de.daltalix.junior.persistence.core.PersistenceException;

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
 * Assigns a result to a lane of a heat, whoever is placed there.
 */
@XmlType
@XmlAccessorType(XmlAccessType.FIELD)
@Entity(name = "RESLANEMAP")
@Cache(isolation = CacheIsolationType.ISOLATED)
@NoAPJUiInfo
public class ResultLaneMapper extends ResultMapper {

	/**
	 * Excluded from XML; it starts at 0 until the table generator assigns the key on persist.
	 */
	@XmlTransient
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE)
	private Long id = 0L;

	/**
	 * Serialized as a reference to the result's XML id, not as a nested copy.
	 */
	@XmlIDREF
	@ManyToOne
	@JoinColumn(name = "RESULT_ID")
	private Result result;

	@Column(name = "HEATNO")
	private int heatNo;

	@Column(name = "LANE")
	private int lane;

	/**
	 * Leaves the result null.
	 */
	ResultLaneMapper() {
	}

	public ResultLaneMapper(Result result, int heatNo, int lane) {
		this.result = result;
		this.heatNo = heatNo;
		this.lane = lane;
	}

	public int getHeatNo() {
		return heatNo;
	}

	public int getLane() {
		return lane;
	}

	@Override
	public Result getResult() {
		return result;
	}

	@Override
	public void mapResult(Result result) throws PersistenceException {
		Result replacedResult = this.result;
		this.result = result;
		removeReplacedResult(replacedResult, result);
	}

	@Override
	public ID getId() {
		return new ID(id);
	}

	/**
	 * Heat 2, lane 5 of result "X_1=5.2m" gives "X_1=5.2m:2_5".
	 */
	@Override
	public String getName() {
		return new StringBuilder().append(result.getName()).append(":").append(heatNo).append("_").append(lane).toString();
	}
}
