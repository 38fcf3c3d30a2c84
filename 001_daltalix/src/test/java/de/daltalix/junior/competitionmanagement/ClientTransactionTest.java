/*
 * Tests client transactions of the competition-management service. A port with session maintenance
 * opens a transaction, writes, and then commits or rolls back. A data-acquisition port joins the
 * same transaction through shareSession. Results are then read through fresh ports outside the
 * session, so they show only what was actually committed. Covers commit against rollback, nested
 * begin and commit, and read-only transactions.
 */
package de.daltalix.junior.competitionmanagement;

import static de.daltalix.junior.SoapFixture.*;
import static de.daltalix.junior.SoapTestServer.cm;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Collections;

import javax.xml.ws.BindingProvider;

import org.junit.jupiter.api.Test;

import de.daltalix.daltalix.junior.CompetitionManagementPortType;
import de.daltalix.daltalix.junior.DataAquisitionPortType;
import de.daltalix.daltalix.junior.SquadInfoDataType;
import de.daltalix.exceptions.KnownExceptions;
import de.daltalix.junior.SoapTestServer;

/**
 * A client transaction spans several calls of one session, also calls to other services that
 * send the same session cookie.
 */
class ClientTransactionTest {

    /**
     * The session-maintain property makes the port send back the cookie it received, so all of its
     * calls, including begin and commit, land in the same server session that holds the
     * transaction.
     */
    private static CompetitionManagementPortType sessionPort() throws Exception {
        CompetitionManagementPortType port = cm();
        ((BindingProvider) port).getRequestContext().put(BindingProvider.SESSION_MAINTAIN_PROPERTY, true);
        return port;
    }

    private static void addSquad(DataAquisitionPortType da, int competition) throws Exception {
        // A squad with empty info and no members; only the squad count in the export is checked.
        da.addSquad(competition, new SquadInfoDataType(), null, Collections.emptyList(), false, null);
    }

    @Test
    void committedChangesStayAndRolledBackChangesAreGone() throws Exception {
        CompetitionManagementPortType tx = sessionPort();
        DataAquisitionPortType da = SoapTestServer.da();
        tx.beginTransaction(false);
        // Has to follow a call on tx: it copies the cookie from tx's latest response, here the one
        // from beginTransaction, so da writes inside tx's transaction.
        SoapTestServer.shareSession(tx, da);
        int kept = tx.createCompetition(competitionInfo("Transaktion", "2024-08-01")).getID();
        addSquad(da, kept);
        tx.commitTransaction();
        // Read through a new port outside the session after commit; count 1 shows the squad da
        // added inside the transaction was kept.
        assertEquals("1", exported(kept, "count(/*/squad)"));

        tx.beginTransaction(false);
        // Done again after the second begin, copying the cookie from that response.
        SoapTestServer.shareSession(tx, da);
        int dropped = tx.createCompetition(competitionInfo("Zurueckgerollt", "2024-08-01")).getID();
        // Adds to the kept competition inside the transaction that is rolled back, so its squad
        // count must stay 1 afterwards.
        addSquad(da, kept);
        tx.rollbackTransaction();
        fails(KnownExceptions.COMPETITION_NOT_FOUND, () -> cm().exportCompetition(dropped, false));
        assertEquals("1", exported(kept, "count(/*/squad)"));
    }

    @Test
    void aNestedCommitOnlyEndsItsOwnLevel() throws Exception {
        CompetitionManagementPortType tx = sessionPort();
        tx.beginTransaction(false);
        // Two begins on one session nest. The first commit closes only the inner level, and the
        // second commits the data read below through a port outside the session.
        tx.beginTransaction(false);
        int comp = tx.createCompetition(competitionInfo("Verschachtelt", "2024-08-01")).getID();
        tx.commitTransaction();
        tx.commitTransaction();
        assertEquals("Verschachtelt", x(parse(cm().exportCompetition(comp, false)), "//competition/name"));
    }

    @Test
    void aReadOnlyTransactionRefusesWritesAndEndsOnce() throws Exception {
        int comp = competition("Nur lesen");
        CompetitionManagementPortType tx = sessionPort();
        // true opens the read-only kind of transaction, in which reads work and writes are
        // refused.
        tx.beginTransaction(true);
        try {
            assertEquals("Nur lesen", x(parse(tx.exportCompetition(comp, false)), "//competition/name"));
            fails(KnownExceptions.NOT_IN_WRITE_TRANSACTION, () -> tx.createAgeClass(ageClassInfo("U10"), comp));
            fails(KnownExceptions.WRITE_AND_READ_TRX_MIXING_NOT_ALLOWED, () -> tx.beginTransaction(false));
        } finally {
            tx.rollbackTransaction();
        }
        // After the rollback no transaction is open, so both a commit and a second rollback are
        // refused.
        fails(KnownExceptions.CLIENT_COMMIT_FAILED, () -> tx.commitTransaction());
        fails(KnownExceptions.CLIENT_ROLLBACK_FAILED, () -> tx.rollbackTransaction());
        assertEquals("0", exported(comp, "count(/*/ageClass)"));
    }
}
