package de.daltalix.junior.launcher;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.jupiter.api.Test;

class LauncherTest {

    @Test
    void startsTomcatAndDiscovery() throws Exception {
        Launcher launcher = new Launcher(0);
        launcher.start();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(
                    "http://localhost:" + launcher.getPort() + "/").openConnection();
            assertTrue(connection.getResponseCode() > 0);
            assertTrue(launcher.getDiscoveryThread().isAlive());
        } finally {
            launcher.stop();
        }
    }
}
