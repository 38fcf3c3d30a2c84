package de.daltalix.junior.tools;

import de.daltalix.junior.persistence.Competition;
import de.daltalix.junior.persistence.core.PersistenceException;
import de.daltalix.junior.persistence.core.PersistenceProviderImpl;
import de.daltalix.junior.persistence.cup.Cup;

import java.util.Collection;

public class ParamHelper
{
	/**
	 * Defaults held by the competition take precedence over the stored value, and the first
	 * default with a matching key wins. A null key returns null without any lookup.
	 */
	public static Double getGlobalParameter(Competition competition, String key)
			throws PersistenceException
	{
		if(key == null) return null;
		
		//	1. check the default parameters defined for this competition
		Collection<DefaultGlobalParam> defaultGlobalParams = competition.getDefaultGlobalParams();
		for(DefaultGlobalParam curParam : defaultGlobalParams)
			if(key.equals(curParam.getKey())) return curParam.getValue();
		
		//	2. fall back to the persistence provider
		return PersistenceProviderImpl.getInstance().getGlobalParam(competition, key);
	}
	
	/**
	 * Same order as for a competition: the cup's own defaults first, then the stored cup
	 * parameter.
	 */
	public static Double getGlobalParameter(Cup cup, String key)
			throws PersistenceException
	{
		if(key == null) return null;
		
		//	1. check the default parameters defined for this cup
		Collection<DefaultCupParam> defaultGlobalParams = cup.getDefaultGlobalParams();
		for(DefaultCupParam curParam : defaultGlobalParams)
			if(key.equals(curParam.getKey())) return curParam.getValue();
		
		//	2. fall back to the persistence provider
		return PersistenceProviderImpl.getInstance().getCupParam(cup, key);
	}
}
