package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A team billed to a club, with the price per team of its age class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "team",
    "price"
})
public class BillingTeam {

    @XmlElement(name = "Team", required = true)
    protected TeamType team;
    // Null when the age class has no price per team.
    @XmlElement(name = "Price")
    protected Float price;

    public TeamType getTeam() {
        return team;
    }

    public void setTeam(TeamType value) {
        this.team = value;
    }

    public Float getPrice() {
        return price;
    }

    public void setPrice(Float value) {
        this.price = value;
    }

}
