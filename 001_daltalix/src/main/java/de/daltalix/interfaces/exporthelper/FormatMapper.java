package de.daltalix.interfaces.exporthelper;

import de.daltalix.exceptions.ApjRuntimeException;
import de.daltalix.junior.persistence.core.PersistenceException;

/**
 * Converts one stored object into its export form. Objects it refers to are mapped through the
 * mappers of the given context.
 */
public interface FormatMapper<S, T> {

	public T map(S source, ExportContext context) throws PersistenceException, ApjRuntimeException;
}
