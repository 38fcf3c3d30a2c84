package de.daltalix.junior.persistence;

import de.daltalix.junior.businessobjects.IDObject;
import de.daltalix.junior.persistence.core.NoAPJUiInfo;
import de.daltalix.licence.LicenceItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.Lob;
import javax.persistence.OneToMany;

import org.eclipse.persistence.annotations.Cache;
import org.eclipse.persistence.config.CacheIsolationType;

/**
 * A signed licence as it is stored: its signature and its items. The items are stored and removed
 * together with the licence. Two licences are equal when signature and items are equal.
 */
@Entity(name = "Licences")
@Cache(isolation = CacheIsolationType.ISOLATED)
@NoAPJUiInfo
public class ApjPersistentLicence implements IDObject {

	@Id
	@GeneratedValue(strategy = GenerationType.TABLE)
	private Long id = 0L;

	@Lob
	@Column(name = "SIGNATURE")
	private String signature;

	@OneToMany(cascade = CascadeType.ALL, fetch = FetchType.EAGER)
	@JoinTable(name = "LICENCEITEMMAP", joinColumns = { @JoinColumn(name = "LICENCE_ID", referencedColumnName = "id") }, inverseJoinColumns = {
			@JoinColumn(name = "ITEM_ID", referencedColumnName = "id") })
	private List<LicenceItem> items;

	ApjPersistentLicence() {
	}

	public ApjPersistentLicence(String signature, List<LicenceItem> items) {
		this.signature = signature;
		this.items = new ArrayList<LicenceItem>(items);
	}

	@Override
	public ID getId() {
		return new ID(id);
	}

	public String getSignature() {
		return signature;
	}

	/**
	 * @return a copy of the item list
	 */
	public List<LicenceItem> getItems() {
		return new ArrayList<LicenceItem>(items);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof ApjPersistentLicence) {
			ApjPersistentLicence other = (ApjPersistentLicence) obj;
			// The stored items come back in no particular order, so they are compared as sets.
			return signature.equals(other.signature) && items.size() == other.items.size()
					&& new HashSet<LicenceItem>(items).equals(new HashSet<LicenceItem>(other.items));
		}
		return false;
	}

	@Override
	public int hashCode() {
		return signature.hashCode();
	}
}
