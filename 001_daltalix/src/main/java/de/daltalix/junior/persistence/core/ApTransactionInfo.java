package de.daltalix.junior.persistence.core;

/**
 * Information on the current database transaction.
 */
public interface ApTransactionInfo {
}
