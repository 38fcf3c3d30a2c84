package de.daltalix.junior.businessobjects;

import de.daltalix.junior.persistence.ID;

/**
 * An object that is identified by an {@link ID}.
 */
public interface IDObject {

	public ID getId();
}
