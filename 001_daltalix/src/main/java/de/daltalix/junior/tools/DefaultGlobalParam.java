package de.daltalix.junior.tools;

import de.daltalix.daltalix.junior.GlobalParametersType;
import de.daltalix.junior.persistence.core.PersistenceException;

/**
 * A parameter that is given by the system and not stored; it cannot be changed by the user.
 */
public class DefaultGlobalParam
{
	private double value;
	private String key;

	public DefaultGlobalParam(double value, String key)
	{
		this.value = value;
		this.key = key;
	}

	public String getKey()
	{
		return key;
	}

	public Double getValue()
	{
		return value;
	}

	public GlobalParametersType getSoapType() throws PersistenceException
	{
		GlobalParametersType soapType = new GlobalParametersType();
		soapType.setKey(key);
		soapType.setValue(value);
		return soapType;
	}
}
