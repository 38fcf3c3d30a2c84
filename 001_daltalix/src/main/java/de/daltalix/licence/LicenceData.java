/*
 * Holds a licence's entity/value pairs as LicenceItem objects, marshalled by JAXB as the Items
 * element, and offers lookup by key, lookup by sorted position and a copied list.
 */
package de.daltalix.licence;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LicenceData", namespace = "http://www.daltalix.de/DaltaLix/Junior/")
public class LicenceData {
    @XmlElement(name = "Items", required = true)
    List<LicenceItem> items = new ArrayList<>();

    public void additem(String entity, String attributevalue) {
        items.add(new LicenceItem(entity, attributevalue));
    }

    /**
     * Returns the value of the first item whose key equals entity, or null when none matches.
     */
    public String getItem(String entity) {
        for (LicenceItem li : items)
            if (entity.equals(li.getKey()))
                return li.getValue();
        return null;
    }
    public LicenceItem getItem(Integer number){
        // Sorts the stored list in place by key before indexing, so number 0 is the item with the
        // smallest key and the stored order changes as a side effect.
        Collections.sort(items);
        return items.get(number);
    }
    
    public List<LicenceItem> getItems(){
    	// Returns new LicenceItem copies, so calling setValue on a returned item leaves this
    	// object's list unchanged.
    	List<LicenceItem> result = new ArrayList<LicenceItem>();
    	for (LicenceItem item : items) {
			result.add(new LicenceItem(item.getKey(), item.getValue()));
		}
    	return result;
    }

    public int size(){
        return items.size();
    }
}
