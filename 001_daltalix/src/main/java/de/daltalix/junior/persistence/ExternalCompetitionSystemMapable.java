package de.daltalix.junior.persistence;

/**
 * An object that can carry the id it has in an external competition system (e.g. the LADV
 * registration), so a later import finds it again.
 */
public interface ExternalCompetitionSystemMapable {

	/**
	 * @return the external id, or null for objects not created by an import
	 */
	public String getExternalCompetitionSystemId();

	public void setExternalCompetitionSystemId(String id);
}
