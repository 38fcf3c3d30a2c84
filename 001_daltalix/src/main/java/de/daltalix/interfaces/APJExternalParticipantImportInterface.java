package de.daltalix.interfaces;

import de.daltalix.exceptions.ApjRuntimeException;
import de.daltalix.junior.persistence.Competition;
import de.daltalix.junior.persistence.core.PersistenceException;

import javax.xml.ws.WebServiceContext;

/**
 * Imports the participants given in an external format into a competition. Must be called inside a
 * write transaction.
 */
public interface APJExternalParticipantImportInterface extends APJExternalInterface {

	public void importStream(String stream, Competition competition, WebServiceContext context)
			throws PersistenceException, ApjRuntimeException;
}
