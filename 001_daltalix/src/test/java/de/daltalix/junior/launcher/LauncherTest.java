/*
 * Checks through the shared test server that the competition service returns its WSDL with HTTP
 * 200 and that the launcher's discovery thread is still running at that point.
 */
package de.daltalix.junior.launcher;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.jupiter.api.Test;

import de.daltalix.junior.SoapTestServer;

class LauncherTest {

    @Test
    void startsTomcatAndDiscovery() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(
                SoapTestServer.baseUrl() + "/services/CompetitionManagementService?wsdl").openConnection();
        // openConnection sends nothing; getResponseCode makes the request, so 200 means the WSDL
        // was really served.
        assertEquals(200, connection.getResponseCode());
        assertTrue(SoapTestServer.launcher().getDiscoveryThread().isAlive());
    }
}
