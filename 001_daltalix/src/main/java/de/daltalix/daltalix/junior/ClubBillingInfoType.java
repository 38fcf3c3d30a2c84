/*
 * Billing record of one club, marshalled as the required Club element followed by zero or more
 * BillingTeam and then TeamlessAthleteBilling entries. Both lists are reachable only through
 * getters that create them lazily, so callers fill them by adding to the returned lists.
 */
package de.daltalix.daltalix.junior;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * What a club is billed for: the teams it pays for and its athletes without a team.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClubBillingInfoType", propOrder = {
    "club",
    "billingTeam",
    "teamlessAthleteBilling"
})
public class ClubBillingInfoType {

    // A ClubType, which brings the club's name, billing address, comment and ClubID through its
    // class chain.
    @XmlElement(name = "Club", required = true)
    protected ClubType club;
    @XmlElement(name = "BillingTeam")
    protected List<BillingTeam> billingTeam;
    @XmlElement(name = "TeamlessAthleteBilling")
    protected List<TeamlessAthleteBilling> teamlessAthleteBilling;

    public ClubType getClub() {
        return club;
    }

    public void setClub(ClubType value) {
        this.club = value;
    }

    // The price of any entry may be null when its age class has no price per team. The live list
    // is created empty on first call.
    public List<BillingTeam> getBillingTeam() {
        if (billingTeam == null) {
            billingTeam = new ArrayList<BillingTeam>();
        }
        return this.billingTeam;
    }

    // Follows the same lazy pattern and returns an empty list instead of null when no
    // TeamlessAthleteBilling element was read.
    public List<TeamlessAthleteBilling> getTeamlessAthleteBilling() {
        if (teamlessAthleteBilling == null) {
            teamlessAthleteBilling = new ArrayList<TeamlessAthleteBilling>();
        }
        return this.teamlessAthleteBilling;
    }

}
