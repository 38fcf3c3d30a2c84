package de.daltalix.junior.resultaggregators;

import de.daltalix.junior.persistence.ID;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Registry of the result aggregator templates. Every template exists once and is found by its
 * class id, which is stored with each result aggregator; the ids must therefore never change.
 */
public class TemplateAggregatorStore {

	private static final Map<ID, AbstractResultAggregator> TEMPLATES = new LinkedHashMap<ID, AbstractResultAggregator>();

	static {
		register(new ResAggSumRow(new ID(1)));
		register(new ResAggFilterAgeClass(new ID(2)));
		register(new ResAggAthleteToAgeLabel(new ID(3)));
		register(new ResAggResultToWaldenbuchPoints(new ID(4)));
	}

	private TemplateAggregatorStore() {
	}

	private static void register(AbstractResultAggregator template) {
		TEMPLATES.put(template.getId(), template);
	}

	/**
	 * The template with this class id, or null if there is none.
	 */
	public static AbstractResultAggregator getTemplateAggregator(ID classId) {
		return TEMPLATES.get(classId);
	}

	/**
	 * All templates, ordered by their identifier.
	 */
	public static List<AbstractResultAggregator> getTemplateAggregators() {
		List<AbstractResultAggregator> result = new ArrayList<AbstractResultAggregator>(TEMPLATES.values());
		Collections.sort(result);
		return result;
	}
}
