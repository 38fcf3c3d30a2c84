/*
 * Persistent, XML-mapped base for named lists of object ids. The ids are stored as raw Long values
 * and handed out as fresh ID wrappers. Callers read and replace the ids and the separate order ids
 * through the list-based accessors. mapIds rewrites the ids after the referenced objects receive
 * new ids, and getReferencedIDs reports which ids the collection points to. Equality and hashing
 * rest on the generated id alone.
 */
package de.daltalix.junior.uistorage;

import de.daltalix.junior.persistence.ID;
import de.daltalix.junior.persistence.core.ApjDataBaseObject;
import de.daltalix.junior.persistence.jaxb.IdReferenceObject;
import de.daltalix.junior.tools.CharTool;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.OrderColumn;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.eclipse.persistence.annotations.Cache;
import org.eclipse.persistence.config.CacheIsolationType;

@XmlType
@XmlAccessorType(XmlAccessType.FIELD)
@Entity(name="AbstractIdCollection")
@Cache(isolation=CacheIsolationType.ISOLATED)
@Inheritance(strategy=InheritanceType.TABLE_PER_CLASS)
public abstract class AbstractIdCollection implements IdReferenceObject, ApjDataBaseObject
{
	@Id @GeneratedValue(strategy=GenerationType.TABLE)
	private Long id = 0L;
	
	@Column(name="NAME")
	private String name;
	
	@OrderColumn(name="ids")
	private ArrayList<Long> ids;
	@OrderColumn(name="OrderIds")
	private ArrayList<Long> orderIds;
	
	/**
	 * Leaves ids and orderIds null; each list getter below treats null as an empty list.
	 */
	protected AbstractIdCollection()
	{
		//	Used by persistence service; Don't remove
	}
	
	/**
	 * Copies the numeric value of each ID; orderIds stays null until setOrderIds is called.
	 */
	public AbstractIdCollection(String name, List<ID> ids)
	{
		this.ids = new ArrayList<Long>();
		for(ID curId:ids) this.ids.add(curId.getId());
		setName(name);
	}
	
	@Override
	public String getName()
	{
		return this.name;
	}
	
	public void setName(String name)
	{
		// The name is stored only after CharTool.removeIllegalChars has been applied, so getName
		// may differ from the value passed in.
		this.name = CharTool.removeIllegalChars(name);
	}
	
	/**
	 * Builds a new list of new ID objects on every call, so changing the returned list does not
	 * change the stored ids; use setIds for that.
	 */
	public List<ID> getIds()
	{
		List<ID> result = new ArrayList<ID>();
		if(ids != null)
		{
			for(Long curId:ids)
			{
				result.add(new ID(curId));
			}
			return result;
		}
		else
		{
			return result;
		}
	}
	
	/**
	 * Clears and refills the existing list in place rather than swapping in a new one; a missing
	 * list is created first.
	 */
	public void setIds(List<ID> newIds)
	{
		if(this.ids == null) ids = new ArrayList<Long>();
		else ids.clear();
		
		for(ID curId:newIds)
		{
			ids.add(curId.getId());
		}
	}

	public List<ID> getOrderIds()
	{
		List<ID> result = new ArrayList<ID>();
		if(orderIds != null)
		{
			for(Long curId:orderIds)
			{
				result.add(new ID(curId));
			}
			return result;
		}
		else
		{
			return result;
		}
	}
	
	public void setOrderIds(List<ID> newOrderIds)
	{
		if(this.orderIds == null) orderIds = new ArrayList<Long>();
		else orderIds.clear();
		
		for(ID curId:newOrderIds)
		{
			orderIds.add(curId.getId());
		}
	}
	
	@Override
	public ID getId()
	{
		return new ID(id);
	}
	
	@Override
	public int hashCode() 
	{
		return Long.valueOf(id).hashCode();
	}
	
	@Override
	public boolean equals(Object obj) 
	{
		// Compares only the id, so collections of different subclasses holding the same id are
		// equal; hashCode follows the same id.
		if(obj instanceof AbstractIdCollection)
		{
			if(Objects.equals(((AbstractIdCollection)obj).id, id)) return true;
			else return false;
		}
		else return false;
	}
	
	/**
	 * Replaces each stored id with its mapped new id. Ids missing from the map are dropped with a
	 * warning, so the list can shrink. For example, ids [5, 7] with map {5→12} become [12]. A null
	 * list ends up as an empty one.
	 */
	@Override
	public void mapIds(Map<ID, ID> oldToNewIdMap)
	{
		ArrayList<Long> newIds = new ArrayList<Long>();
		if(ids != null)
		{
			for(Long id:ids)
			{
				ID newId = oldToNewIdMap.get(new ID(id));
				if(newId != null)
				{
					newIds.add(newId.getId());
				}
				else System.err.println("Warning: idCollection - ID reference could not be found.");
			}
		}
		ids = newIds;
	}
	
	/**
	 * Covers the ids list only. Being a set, repeats collapse, so ids [3, 3, 4] yield {3, 4}.
	 */
	@Override
	public Set<ID> getReferencedIDs()
	{
		Set<ID> result = new HashSet<ID>();
		if(ids != null)
		{
			for(Long curId:ids)
			{
				result.add(new ID(curId));
			}
			return result;
		}
		else return result;
	}
}
