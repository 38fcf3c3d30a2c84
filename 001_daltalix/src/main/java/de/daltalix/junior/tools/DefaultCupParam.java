/*
 * Wraps a global parameter for one cup. The key given to the parent gets the cup's name appended,
 * so key "rounds" with cup "North" becomes "rounds (North)". The SOAP form also carries the cup's
 * SOAP type.
 */
package de.daltalix.junior.tools;

import de.daltalix.daltalix.junior.GlobalParametersType;
import de.daltalix.junior.persistence.core.PersistenceException;
import de.daltalix.junior.persistence.cup.Cup;

public class DefaultCupParam extends DefaultGlobalParam
{
	private Cup cup;
	
	public DefaultCupParam(double value, String key, Cup cup)
	{
		super(value, key + " (" + cup.getName() + ")");
		this.cup = cup;
	}
	
	@Override
	public GlobalParametersType getSoapType() throws PersistenceException
	{
		GlobalParametersType soapType = super.getSoapType();
		soapType.setCup(cup.getSoapType());
		return soapType;
	}
	
	public Cup getCup()
	{
		return cup;
	}
}
