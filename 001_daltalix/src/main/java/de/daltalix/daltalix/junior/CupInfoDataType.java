/*
 * Base cup data marshalled as Name, MinTeamParticipations and MinAthleteParticipations. Subclasses
 * inherit these elements in this order before any of their own.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * The settable data of a cup: its name and the minimum number of participations of teams and
 * athletes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CupInfoDataType", propOrder = {
    "name",
    "minTeamParticipations",
    "minAthleteParticipations"
})
@XmlSeeAlso({
    // Lets the JAXB context resolve CupInfoType wherever this type is declared, as in the cupInfo
    // field of CreateCup.
    CupInfoType.class
})
public class CupInfoDataType {

    @XmlElement(name = "Name", required = true)
    protected String name;
    // Both minimum counts are primitive ints, so an absent element reads as 0. For example, a cup
    // sent with only Name ends up with minimums of 0 and 0.
    @XmlElement(name = "MinTeamParticipations")
    protected int minTeamParticipations;
    @XmlElement(name = "MinAthleteParticipations")
    protected int minAthleteParticipations;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public int getMinTeamParticipations() {
        return minTeamParticipations;
    }

    public void setMinTeamParticipations(int value) {
        this.minTeamParticipations = value;
    }

    public int getMinAthleteParticipations() {
        return minAthleteParticipations;
    }

    public void setMinAthleteParticipations(int value) {
        this.minAthleteParticipations = value;
    }
}
