/*
 * Runs a UDP responder that lets clients find this server on the local network. run opens a
 * broadcast-capable socket and then loops over incoming packets. For each discovery message it
 * gets the Tomcat NIO connector port through JMX via getServerInfo. It then uses compareAddresses
 * to pick the local interface addresses in the sender's subnet. It answers from each of them by
 * unicast and by subnet broadcast, then sends one global broadcast. interrupt stops the thread: it
 * sets the finished flag and closes the shared socket so that the blocking receive returns.
 */
package de.daltalix.junior.serverdiscovery;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;

import org.apache.catalina.Server;
import org.apache.catalina.Service;
import org.apache.catalina.connector.Connector;
import org.apache.coyote.ProtocolHandler;
import org.apache.coyote.http11.Http11NioProtocol;

/**
 * Answers client discovery broadcasts. It listens on UDP 10802 on all interfaces and replies to
 * port 10803 with "DaltaLixJunior_Server_Hello:" followed by the running Tomcat's
 * "protocol#port#".
 */
public class NetworkDiscoveryThread extends Thread {
    private static final int socketPort = 10802;
    private static final int remoteSocketPort = 10803;
    /**
     * Volatile because interrupt closes it from another thread while run is blocked in receive.
     */
    private volatile DatagramSocket socket = null;
    /**
     * Set only by interrupt. run checks it before the loop and after each pass, so the loop ends
     * once a closed socket makes receive throw.
     */
    private volatile boolean finished = false;

    @Override
    public void run() {

        try {
            this.socket = new DatagramSocket(socketPort,
                    InetAddress.getByName("0.0.0.0"));
            this.socket.setBroadcast(true);
        } catch (IOException ex) {
            System.err
                    .println("Discovery thread crashed. Server cannot not be detected by clients automatically");
            ex.printStackTrace();
            return;
        }

        // Covers an interrupt that arrived before the socket existed: the socket is closed here
        // and the loop below is skipped.
        if (this.finished) { this.socket.close(); }
        while (!this.finished) {
            try {
                // Receive a packet
                byte[] recvBuf = new byte[1024];
                DatagramPacket packet = new DatagramPacket(recvBuf,
                        recvBuf.length);
                socket.receive(packet);

                // get server info string
                String serverInfo = getServerInfo(packet);
                if (serverInfo == null) {
                    continue;
                }

                // Packet received
                String message = new String(packet.getData()).trim();
                if (message.equals("DaltaLixJunior_Server_Discovery")) {

                    byte[] sendData = new StringBuilder(
                            "DaltaLixJunior_Server_Hello:")
                            .append(serverInfo).toString().getBytes();

                    // Collect local addresses in the same subnet as the sender
                    Set<InterfaceAddress> localAddresses = new HashSet<>();
                    Enumeration<NetworkInterface> networkInterfaces = NetworkInterface
                            .getNetworkInterfaces();
                    InetAddress remoteAddress = packet.getAddress();

                    while (networkInterfaces.hasMoreElements()) {
                        NetworkInterface netIface = networkInterfaces
                                .nextElement();
                        List<InterfaceAddress> interfaceAddresses = netIface
                                .getInterfaceAddresses();
                        for (InterfaceAddress localInterfaceAddress : interfaceAddresses) {
                            if (localInterfaceAddress == null) {
                                continue;
                            }
                            try {
                                InetAddress localAddress = localInterfaceAddress
                                        .getAddress();
                                // An interface address is kept only when it shares the sender's
                                // network prefix. Differing address lengths, as between IPv4 and
                                // IPv6, or any exception for that address simply skip it.
                                if (compareAddresses(localAddress.getAddress(),
                                        remoteAddress.getAddress(),
                                        localInterfaceAddress
                                                .getNetworkPrefixLength())) {
                                    localAddresses.add(localInterfaceAddress);
                                }
                            } catch (Exception e) {
                                continue;
                            }
                        }
                    }

                    // Send the response from each matching local address to
                    // the sender and to the subnet broadcast address
                    for (InterfaceAddress inetAddress : localAddresses) {
                        DatagramPacket sendPacket = new DatagramPacket(
                                sendData, sendData.length, remoteAddress,
                                remoteSocketPort);
                        try {
                            // Each reply socket is bound to the matching local address on the
                            // client's port, so the reply carries that address as its source. Send
                            // failures are ignored.
                            DatagramSocket sendSocket = new DatagramSocket(
                                    remoteSocketPort, inetAddress.getAddress());
                            try {
                                sendSocket.send(sendPacket);
                            } finally {
                                sendSocket.close();
                            }
                        } catch (IOException e) {
                        }

                        // A second copy goes to that subnet's broadcast address. An interface
                        // without one (loopback) makes the send throw IllegalArgumentException.
                        sendPacket = new DatagramPacket(sendData,
                                sendData.length, inetAddress.getBroadcast(),
                                remoteSocketPort);
                        try {
                            DatagramSocket sendSocket = new DatagramSocket(
                                    remoteSocketPort, inetAddress.getAddress());
                            try {
                                sendSocket.send(sendPacket);
                            } finally {
                                sendSocket.close();
                            }
                        } catch (IOException | IllegalArgumentException e) {
                        }
                    }

                    // Sleep for a few millis
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                    }

                    // Send to broadcast
                    DatagramPacket sendBroadCastPacket = new DatagramPacket(
                            sendData, sendData.length,
                            InetAddress.getByName("255.255.255.255"),
                            remoteSocketPort);
                    // This final broadcast goes out from the listening socket after the pause,
                    // even when no local address matched. An IOException here reaches the outer
                    // catch and is only logged.
                    socket.send(sendBroadCastPacket);
                }
            } catch (IOException ex) {
                System.err
                        .println("Discovery Thread ended. Server might not be automatically detected by clients anymore");
                ex.printStackTrace();
            }
        }
    }

    private static boolean compareAddresses(byte[] address1, byte[] address2,
            short networkPrefixLength) {

        // A prefix of 128 is handled as 24, so a full-length IPv6 prefix compares only the first
        // three bytes.
        if (networkPrefixLength == 128) {
            // IPV6 -> Assume only 24 bits are relevant
            networkPrefixLength = 24;
        }

        if (networkPrefixLength == 0) {
            return false;
        }
        if (address1.length != address2.length) {
            return false;
        }
        if (networkPrefixLength > address1.length * 8) {
            return false;
        }

        byte[] mask = new byte[address1.length];

        int maskbyte = 0;
        // Whole bytes of the prefix get 0xFF, and the last, possibly partial, byte gets its top
        // bits set. A prefix of 20 gives FF FF F0, and a prefix of 24 gives FF FF FF.
        while ((maskbyte + 1) * 8 < networkPrefixLength) {
            mask[maskbyte] = (byte) 0b11111111;
            maskbyte++;
        }

        mask[maskbyte] = (byte) (((int) Math.pow(2, (networkPrefixLength)
                - maskbyte * 8) - 1) << (8 - (networkPrefixLength)
                + maskbyte * 8));

        // Only the bytes that the prefix touches are compared under the mask. With a prefix of 20,
        // third bytes 17 and 30 still match because both begin with the bits 0001.
        for (int maskcounter = 0; maskcounter * 8 < networkPrefixLength; maskcounter++) {
            if ((mask[maskcounter] & address1[maskcounter]) != (mask[maskcounter] & address2[maskcounter])) {
                return false;
            }
        }

        return true;

    }

    @Override
    public void interrupt() {
        // The flag is set before the socket is closed, so the receive error this causes ends the
        // loop instead of being followed by another receive.
        this.finished = true;
        super.interrupt();
        if (this.socket != null) {
            this.socket.close();
        }
    }

    private String getServerInfo(DatagramPacket packet) {
        Integer serverPort = null;
        String serverProtocol = "http";
        Server server;
        try {
            // The running Tomcat Server is read as the managedResource attribute of the
            // Catalina:type=Server MBean in the first registered MBean server. Any failure there
            // yields null, and the packet gets no reply.
            MBeanServer mBeanServer = MBeanServerFactory
                    .findMBeanServer(null).get(0);
            ObjectName name = new ObjectName("Catalina", "type", "Server");
            server = (Server) mBeanServer.getAttribute(name,
                    "managedResource");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        for (Service service : server.findServices()) {
            for (Connector connector : service.findConnectors()) {
                ProtocolHandler protocolHandler = connector
                        .getProtocolHandler();
                // Only a connector using Http11NioProtocol counts. break leaves only the connector
                // loop, so a matching connector in a later service replaces the port found
                // earlier.
                if (protocolHandler instanceof Http11NioProtocol) {
                    serverPort = connector.getPort();
                    serverProtocol = "http";
                    break;
                }
            }
        }
        if (serverPort == null) {
            return null;
        }

        // The result has the form protocol#port#, for example http#8080# for a connector on port
        // 8080, and the protocol is http whenever a result is returned.
        return new StringBuilder(serverProtocol).append("#")
                .append(serverPort.toString()).append("#").toString();
    }
}
