package de.daltalix.junior.persistence;

import de.daltalix.junior.businessobjects.ResultTable;

import javax.xml.bind.annotation.XmlTransient;

/**
 * Common base of the result providers (disciplines and result aggregators). It holds no persistent
 * state, only the result table computed last by this instance.
 */
@XmlTransient
public abstract class AbstractResultProvider {

	/**
	 * Holds one computed result table.
	 */
	public static class ResultCache {

		private ResultTable cachedObject = null;

		/**
		 * @return the cached table, or null if none was computed yet
		 */
		public ResultTable getCachedObject() {
			return cachedObject;
		}

		public void setCache(ResultTable table) {
			this.cachedObject = table;
		}
	}

	/**
	 * Not stored and not written to XML. Every loaded instance starts without a cached table, so
	 * the table lives as long as the instance of the current transaction.
	 */
	private transient ResultCache resultCache;

	public ResultCache getResultCache() {
		if (resultCache == null)
			resultCache = new ResultCache();
		return resultCache;
	}
}
