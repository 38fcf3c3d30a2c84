package de.daltalix.junior.uistorage;

import de.daltalix.daltalix.junior.AggregatorCollectionType;
import de.daltalix.junior.persistence.ID;

public class UiRetrievalIntermediateLayer {

	/**
	 * Converts a stored id collection into its SOAP type. All ids, the collection's own included,
	 * are sent as SOAP ids, and both id lists keep their stored order.
	 */
	public static AggregatorCollectionType getAggCollectionFromIdCollection(AbstractIdCollection idCollection) {
		AggregatorCollectionType result = new AggregatorCollectionType();
		result.setId(idCollection.getId().getSoapId());
		result.setName(idCollection.getName());
		for (ID aggId : idCollection.getIds()) {
			result.getAggIds().add(aggId.getSoapId());
		}
		for (ID orderId : idCollection.getOrderIds()) {
			result.getOrderIds().add(orderId.getSoapId());
		}
		return result;
	}
}
