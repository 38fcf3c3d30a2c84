package de.daltalix.interfaces.exporthelper;

import de.daltalix.exceptions.ApjRuntimeException;
import de.daltalix.junior.businessobjects.IDObject;
import de.daltalix.junior.persistence.ID;
import de.daltalix.junior.persistence.core.PersistenceException;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps each object once per export: later pushes of the same object return the first export item,
 * so all references within one export point to the same item.
 */
public class ItemMapper<S extends IDObject, T> {
	private final FormatMapper<S, T> formatMapper;
	private final ExportContext context;
	private final Map<ID, T> items = new HashMap<ID, T>();

	/**
	 * The context is only kept here; it is read when the first item is pushed.
	 */
	public ItemMapper(FormatMapper<S, T> formatMapper, ExportContext context) {
		this.formatMapper = formatMapper;
		this.context = context;
	}

	/**
	 * Returns the export item of the object, mapping it on its first push.
	 */
	public T pushItem(S source) throws PersistenceException, ApjRuntimeException {
		T item = items.get(source.getId());
		if (item == null) {
			item = formatMapper.map(source, context);
			items.put(source.getId(), item);
		}
		return item;
	}

	/**
	 * Returns the export item of the object with the given id, or null when it was never pushed.
	 */
	public T getItemByAJPId(ID id) {
		return items.get(id);
	}
}
