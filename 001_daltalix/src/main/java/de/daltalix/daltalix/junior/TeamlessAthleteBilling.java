package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An athlete of a club who is in no team, with the price per athlete of the competition.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "athlete",
    "price"
})
public class TeamlessAthleteBilling {

    @XmlElement(name = "Athlete", required = true)
    protected AthleteType athlete;
    @XmlElement(name = "Price")
    protected float price;

    public AthleteType getAthlete() {
        return athlete;
    }

    public void setAthlete(AthleteType value) {
        this.athlete = value;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float value) {
        this.price = value;
    }

}
