/*
 * Checks the club billing of a competition, grouped by club. A team is billed at its age class's
 * per-team price, and an athlete without a team at the competition's price. A club with nothing to
 * pay is still listed, and clubs come in name order, so SV comes before TSV.
 */
package de.daltalix.junior.dataretrieval;

import static de.daltalix.junior.SoapFixture.*;
import static de.daltalix.junior.SoapTestServer.cm;
import static de.daltalix.junior.SoapTestServer.da;
import static de.daltalix.junior.SoapTestServer.dr;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import de.daltalix.daltalix.junior.AgeClassInfoType;
import de.daltalix.daltalix.junior.ClubBillingInfoType;
import de.daltalix.daltalix.junior.PriceType;

class DataRetrievalBillingTest {

    @Test
    void clubsPayForTheirTeamsAndTeamlessAthletes() throws Exception {
        int comp = competition();
        cm().setBillingPrice(comp, 5f);
        AgeClassInfoType ageClass = ageClassInfo("U10");
        ageClass.setBillingPricePerTeam(20f);
        int u10 = cm().createAgeClass(ageClass, comp).getAgeClassID();
        int tsv = club(comp, "TSV");
        club(comp, "SV");
        int flitzer = da().addTeam(teamInfo("Flitzer"), u10, tsv).getTeamID();
        // Anna is billed through Flitzer and does not appear among the teamless athletes.
        da().addAthlete(athleteInfo("Anna", "Berg"), flitzer, comp, false, tsv);
        // Ben has no team, so TSV pays the athlete price of 5 for him.
        da().addAthlete(athleteInfo("Ben", "Acker"), null, comp, false, tsv);

        List<ClubBillingInfoType> billing = dr().getClubBilling(comp);
        assertEquals(2, billing.size());
        assertEquals("SV", billing.get(0).getClub().getName());
        // SV has no teams and no athletes, so both of its lists are empty.
        assertEquals(0, billing.get(0).getBillingTeam().size() + billing.get(0).getTeamlessAthleteBilling().size());
        ClubBillingInfoType tsvBilling = billing.get(1);
        assertEquals(1, tsvBilling.getBillingTeam().size());
        assertEquals(flitzer, tsvBilling.getBillingTeam().get(0).getTeam().getTeamID());
        assertEquals(20f, tsvBilling.getBillingTeam().get(0).getPrice());
        assertEquals(1, tsvBilling.getTeamlessAthleteBilling().size());
        assertEquals("Acker", tsvBilling.getTeamlessAthleteBilling().get(0).getAthlete().getName().getSurName());
        assertEquals(5f, tsvBilling.getTeamlessAthleteBilling().get(0).getPrice());
        // The price set with setBillingPrice is the one read back for athletes.
        assertEquals(5f, dr().getBillingPrice(comp, PriceType.ATHLETE));
    }
}
