/*
 * Calls the program-info SOAP service through a JAX-WS client built from the WSDL the test server
 * serves. It checks that the reported backend version matches the build's pom.xml and that
 * compatibility depends on the client's major and minor version. The port is built once before all
 * tests and shared by them.
 */
package de.daltalix.junior.programinfo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathFactory;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import de.daltalix.daltalix.programinfo.CompatibilityInformation;
import de.daltalix.daltalix.programinfo.GenericApjVersion;
import de.daltalix.daltalix.programinfo.GetCompatibilityInformation;
import de.daltalix.daltalix.programinfo.ProgrammInfoWebService;
import de.daltalix.daltalix.programinfo.ProgrammInfoWebServicePortType;
import de.daltalix.junior.SoapTestServer;

class ProgrammInfoWebServiceImplTest {

    private static ProgrammInfoWebServicePortType port;

    @BeforeAll
    static void connect() throws Exception {
        // The namespace and local name must match the service declared in the WSDL, or JAX-WS
        // cannot build the client.
        port = new ProgrammInfoWebService(
                new URL(SoapTestServer.baseUrl() + "/services/ProgrammInfoWebService?wsdl"),
                new QName("http://www.daltalix.de/DaltaLix/Programinfo/", "ProgrammInfoWebService"))
                .getProgrammInfoWebServicePort();
    }

    @Test
    void backendVersionIsTheBuildVersion() throws Exception {
        GenericApjVersion version = port.getBackendVersion().getVersion();

        // The XPath has no namespace prefix yet matches, because DocumentBuilderFactory is not
        // namespace-aware by default; pom.xml is resolved against the working directory.
        String pomVersion = XPathFactory.newInstance().newXPath().evaluate("/project/version",
                DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File("pom.xml")));
        String served = version.getMajor() + "." + version.getMinor() + "." + version.getRevision();
        // startsWith lets a suffix follow, so a pom version 1.2.3-SNAPSHOT passes against a served
        // 1.2.3.
        assertTrue(pomVersion.startsWith(served), served + " is not " + pomVersion);
    }

    @Test
    void clientOfSameMinorVersionIsCompatible() throws Exception {
        GenericApjVersion backend = port.getBackendVersion().getVersion();

        CompatibilityInformation sameMinor = port.getCompatibilityInformation(
                request(backend.getMajor(), backend.getMinor(), backend.getRevision() + 1));
        assertTrue(sameMinor.isCompatible());
        assertEquals(backend.getMinor(), sameMinor.getBackendVersion().getMinor());

        // Raising the minor or the major by one makes the client incompatible.
        assertFalse(port.getCompatibilityInformation(
                request(backend.getMajor(), backend.getMinor() + 1, backend.getRevision())).isCompatible());
        assertFalse(port.getCompatibilityInformation(
                request(backend.getMajor() + 1, backend.getMinor(), backend.getRevision())).isCompatible());
    }

    /**
     * Builds the request carrying a client version with the given major, minor and revision.
     */
    private static GetCompatibilityInformation request(int major, int minor, int revision) {
        GenericApjVersion clientVersion = new GenericApjVersion();
        clientVersion.setMajor(major);
        clientVersion.setMinor(minor);
        clientVersion.setRevision(revision);
        GetCompatibilityInformation request = new GetCompatibilityInformation();
        request.setClientVersion(clientVersion);
        return request;
    }
}
