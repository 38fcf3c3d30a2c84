package de.daltalix.junior.serverdiscovery;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.io.File;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

import de.daltalix.junior.launcher.Launcher;

/**
 * The discovery thread answers with broadcasts, so the program is started in a separate JVM inside
 * a private network namespace that has only its loopback interface ({@code unshare -n}). The test
 * is skipped where no such namespace can be made.
 */
class NetworkDiscoveryThreadTest {

    private static final String HELLO = "HELLO ";
    private static final String PORT = "PORT ";

    @Test
    void helloCarriesTheRealPort() throws Exception {
        assumeTrue(run(List.of("unshare", "-n", "sh", "-c", "ip link set lo up"), null).exitValue() == 0,
                "no private network namespace (unshare -n, ip) here");

        List<String> command = new ArrayList<>(List.of("unshare", "-n", "sh", "-c",
                "ip link set lo up && exec \"$@\"", "sh",
                System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                "-cp", System.getProperty("java.class.path")));
        if (System.getProperty("daltalix.webapp") != null) {
            command.add("-Ddaltalix.webapp=" + System.getProperty("daltalix.webapp"));
        }
        command.add(NetworkDiscoveryThreadTest.class.getName());
        File log = File.createTempFile("discovery", ".log");
        log.deleteOnExit();
        Process process = run(command, log);
        String output = Files.readString(log.toPath());

        String port = null;
        String hello = null;
        for (String line : output.split("\n")) {
            if (line.startsWith(PORT)) {
                port = line.substring(PORT.length());
            } else if (line.startsWith(HELLO)) {
                hello = line.substring(HELLO.length());
            }
        }
        assertEquals(0, process.exitValue(), output);
        assertEquals("DaltaLixJunior_Server_Hello:http#" + port + "#", hello, output);
        assertTrue(output.contains("ALIVE true"), output);
    }

    /** Runs the command, its output going to the log or, without one, nowhere. */
    private static Process run(List<String> command, File log) throws IOException, InterruptedException {
        Process process;
        try {
            process = new ProcessBuilder(command).redirectErrorStream(true)
                    .redirectOutput(log == null ? ProcessBuilder.Redirect.DISCARD : ProcessBuilder.Redirect.to(log))
                    .start();
        } catch (IOException e) {
            assumeTrue(false, "cannot run " + command.get(0) + ": " + e.getMessage());
            throw e;
        }
        if (!process.waitFor(2, TimeUnit.MINUTES)) {
            process.destroyForcibly().waitFor();
        }
        return process;
    }

    /**
     * Runs inside the namespace: starts the program on its default port, asks for the server from
     * 127.0.0.2 the way a client does and prints the port and the answer.
     */
    public static void main(String[] args) throws Exception {
        Launcher launcher = new Launcher(8080);
        launcher.start();
        try (DatagramSocket socket = new DatagramSocket(new InetSocketAddress("127.0.0.2", 10803))) {
            System.out.println(PORT + launcher.getPort());
            socket.setSoTimeout(1000);
            byte[] discovery = "DaltaLixJunior_Server_Discovery".getBytes(StandardCharsets.UTF_8);
            byte[] buffer = new byte[1024];
            DatagramPacket answer = new DatagramPacket(buffer, buffer.length);
            // The thread may not listen yet when the first request goes out.
            for (int attempt = 0; attempt < 30; attempt++) {
                socket.send(new DatagramPacket(discovery, discovery.length, InetAddress.getLoopbackAddress(), 10802));
                try {
                    socket.receive(answer);
                    System.out.println(HELLO + new String(buffer, 0, answer.getLength(), StandardCharsets.UTF_8));
                    break;
                } catch (SocketTimeoutException e) {
                }
            }
            // After answering, the thread keeps listening.
            Thread.sleep(1500);
            System.out.println("ALIVE " + launcher.getDiscoveryThread().isAlive());
        } finally {
            launcher.stop();
        }
        System.exit(0);
    }
}
