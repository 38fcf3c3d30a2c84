package de.daltalix.junior.persistence;

import de.daltalix.junior.persistence.core.ApjDataBaseObject;

/**
 * Assigns an athlete or a team to its place in the participant list of a discipline. Each
 * subclass is an entity of its own with a "discList" attribute.
 */
public abstract class DiscListMapper implements ApjDataBaseObject {

	public abstract DisciplinList getDisciplineList();
}
