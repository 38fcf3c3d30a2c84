package de.daltalix.junior.persistence.core;

import javax.persistence.EntityManager;

/**
 * Information on the transaction of an EntityManager.
 */
public class ApTransactionInfoImpl implements ApTransactionInfo {

	private final EntityManager entityManager;

	public ApTransactionInfoImpl(EntityManager entityManager) {
		this.entityManager = entityManager;
	}
}
