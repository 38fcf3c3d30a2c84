/*
 * JAXB type reporting one team together with four flags that tell which participant checks it
 * fails; the flags are independent, so several can be true at once.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A participant that breaks a participant constraint.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InvalidParticipantType", propOrder = {
    "team",
    "noOfMembersInvalid",
    "genderMixInvalid",
    "tooManyMaleMembers",
    "tooManyFemaleMembers"
})
public class InvalidParticipantType {

    // Required in the schema; this is the team whose entry the flags describe.
    @XmlElement(name = "Team", required = true)
    protected TeamType team;
    // Primitive booleans default to false, so a flag that is never set, or whose element is absent
    // from the XML, reads as not violated.
    @XmlElement(name = "NoOfMembersInvalid")
    protected boolean noOfMembersInvalid;
    @XmlElement(name = "GenderMixInvalid")
    protected boolean genderMixInvalid;
    @XmlElement(name = "TooManyMaleMembers")
    protected boolean tooManyMaleMembers;
    @XmlElement(name = "TooManyFemaleMembers")
    protected boolean tooManyFemaleMembers;

    public TeamType getTeam() {
        return team;
    }

    public void setTeam(TeamType value) {
        this.team = value;
    }

    // The boolean getters use the is prefix, as is usual for primitive boolean bean properties.
    public boolean isNoOfMembersInvalid() {
        return noOfMembersInvalid;
    }

    public void setNoOfMembersInvalid(boolean value) {
        this.noOfMembersInvalid = value;
    }

    public boolean isGenderMixInvalid() {
        return genderMixInvalid;
    }

    public void setGenderMixInvalid(boolean value) {
        this.genderMixInvalid = value;
    }

    // tooManyMaleMembers and tooManyFemaleMembers are separate from genderMixInvalid; this class
    // never derives any of them from the others.
    public boolean isTooManyMaleMembers() {
        return tooManyMaleMembers;
    }

    public void setTooManyMaleMembers(boolean value) {
        this.tooManyMaleMembers = value;
    }

    public boolean isTooManyFemaleMembers() {
        return tooManyFemaleMembers;
    }

    public void setTooManyFemaleMembers(boolean value) {
        this.tooManyFemaleMembers = value;
    }

}
