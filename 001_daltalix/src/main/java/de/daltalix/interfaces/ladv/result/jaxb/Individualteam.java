/*
 * Groups a team's result: the club or team it belongs to, written as that entry's id, and
 * references to the individual results that make it up.
 */
package de.daltalix.interfaces.ladv.result.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "club",
    "individualreference"
})
public class Individualteam {

    @XmlIDREF
    protected Club club;
    protected List<Individualreference> individualreference;

    public void setClub(Club value) {
        this.club = value;
    }

    /**
     * Returns the live list.
     */
    public List<Individualreference> getIndividualreference() {
        // Created on first access so callers can add references straight into it; if it is never
        // touched, no reference elements are written.
        if (individualreference == null) {
            individualreference = new ArrayList<Individualreference>();
        }
        return this.individualreference;
    }
}
