package de.daltalix.junior.programinfo;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import javax.jws.WebService;

import de.daltalix.daltalix.programinfo.CompatibilityInformation;
import de.daltalix.daltalix.programinfo.GenericApjVersion;
import de.daltalix.daltalix.programinfo.GetBackendVersionResponse1;
import de.daltalix.daltalix.programinfo.GetCompatibilityInformation;
import de.daltalix.daltalix.programinfo.ProgrammInfoWebServicePortType;

/**
 * Tells clients the version of this program and whether they work with it.
 * <p>
 * The version is the one the build writes into {@code version.properties} beside this class
 * (key {@code version}, e.g. "1.2.3" or "1.2.3-SNAPSHOT"); its first three numbers are major, minor
 * and revision, missing ones count as 0.
 */
@WebService(endpointInterface = "de.daltalix.daltalix.programinfo.ProgrammInfoWebServicePortType", targetNamespace = "http://www.daltalix.de/DaltaLix/Programinfo/", serviceName = "ProgrammInfoWebService", portName = "ProgrammInfoWebServicePort")
public class ProgrammInfoWebServiceImpl implements ProgrammInfoWebServicePortType {

    @Override
    public GetBackendVersionResponse1 getBackendVersion() {
        GetBackendVersionResponse1 response = new GetBackendVersionResponse1();
        response.setVersion(getVersion());
        return response;
    }

    /**
     * A client is compatible when its major and minor version equal those of this program; the
     * revision may differ.
     */
    @Override
    public CompatibilityInformation getCompatibilityInformation(GetCompatibilityInformation getCompatibilityInformation) {
        GenericApjVersion backendVersion = getVersion();
        GenericApjVersion clientVersion = getCompatibilityInformation.getClientVersion();
        CompatibilityInformation information = new CompatibilityInformation();
        information.setCompatible(clientVersion.getMajor() == backendVersion.getMajor()
                && clientVersion.getMinor() == backendVersion.getMinor());
        information.setBackendVersion(backendVersion);
        return information;
    }

    private static GenericApjVersion getVersion() {
        String version;
        try (InputStream in = ProgrammInfoWebServiceImpl.class.getResourceAsStream("version.properties")) {
            if (in == null)
                throw new IllegalStateException("version.properties is missing");
            Properties properties = new Properties();
            properties.load(in);
            version = properties.getProperty("version", "");
        } catch (IOException e) {
            throw new IllegalStateException("version.properties cannot be read", e);
        }

        int[] numbers = new int[3];
        String[] parts = version.split("[.-]");
        try {
            for (int i = 0; i < numbers.length && i < parts.length; i++)
                numbers[i] = Integer.parseInt(parts[i]);
        } catch (NumberFormatException e) {
            throw new IllegalStateException("The build wrote no program version: " + version, e);
        }
        GenericApjVersion apjVersion = new GenericApjVersion();
        apjVersion.setMajor(numbers[0]);
        apjVersion.setMinor(numbers[1]);
        apjVersion.setRevision(numbers[2]);
        return apjVersion;
    }
}
