package de.daltalix.junior.persistence.core;

/**
 * A database object carrying a custom id (the barcode number) that is unique within its
 * competition and class.
 */
public interface ApjDataBaseObjectWithCustomId extends ApjDataBaseObject {

	public Integer getCustomId();
}
