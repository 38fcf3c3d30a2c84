package de.daltalix.interfaces.ladv;

import de.daltalix.interfaces.ladv.result.jaxb.EventFormatType;
import de.daltalix.junior.persistence.Disciplin;
import de.daltalix.junior.persistence.ID;
import de.daltalix.junior.persistence.ResultAggregator;

import java.util.Map;

/**
 * The export data that the server does not hold itself but the user interface keeps in its UI
 * infos: the result format of each discipline and the display name of each result aggregator.
 */
public class UIInfoExportMapping {
	private final Map<ID, EventFormatType> eventFormatTypes;
	private final Map<ID, String> aggregatorNames;

	public UIInfoExportMapping(Map<ID, EventFormatType> eventFormatTypes, Map<ID, String> aggregatorNames) {
		this.eventFormatTypes = eventFormatTypes;
		this.aggregatorNames = aggregatorNames;
	}

	/**
	 * Returns null when no format is known for the discipline.
	 */
	public EventFormatType getEventFormatType(Disciplin discipline) {
		return eventFormatTypes.get(discipline.getId());
	}

	/**
	 * Returns null when no name is known for the aggregator.
	 */
	public String getAggregatorName(ResultAggregator aggregator) {
		return aggregatorNames.get(aggregator.getId());
	}
}
