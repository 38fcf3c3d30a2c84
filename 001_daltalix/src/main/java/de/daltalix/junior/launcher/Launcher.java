package de.daltalix.junior.launcher;

import java.io.File;
import java.nio.file.Files;

import javax.websocket.DeploymentException;
import javax.websocket.server.ServerContainer;

import org.apache.catalina.Context;
import org.apache.catalina.Lifecycle;
import org.apache.catalina.LifecycleException;
import org.apache.catalina.servlets.DefaultServlet;
import org.apache.catalina.startup.Tomcat;
import org.apache.tomcat.util.scan.StandardJarScanner;
import org.glassfish.jersey.server.ResourceConfig;
import org.glassfish.jersey.servlet.ServletContainer;

import de.daltalix.eventnotification.WebSocketNativeClientNotifier;
import de.daltalix.eventnotification.WebSocketWebClientNotifier;
import de.daltalix.junior.serverdiscovery.NetworkDiscoveryThread;

/**
 * Starts the program: embedded Tomcat 9 (engine "Catalina") with the server web app and then the
 * UDP discovery thread.
 * <p>
 * Settings (system properties): {@code daltalix.port} the HTTP port (default 8080),
 * {@code daltalix.webapp} the web app folder (default {@code 001_daltalix/src/main/webapp}).
 */
public class Launcher {

    private final Tomcat tomcat = new Tomcat();
    private final NetworkDiscoveryThread discoveryThread = new NetworkDiscoveryThread();
    private final Context context;

    public Launcher(int port) throws Exception {
        tomcat.setBaseDir(Files.createTempDirectory("daltalix-tomcat").toString());
        tomcat.setPort(port);
        tomcat.getEngine().setName("Catalina");
        tomcat.getConnector();
        tomcat.setAddDefaultWebXmlToWebapp(false);
        String webapp = System.getProperty("daltalix.webapp", "001_daltalix/src/main/webapp");
        context = tomcat.addWebapp("", new File(webapp).getAbsolutePath());
        context.setParentClassLoader(Launcher.class.getClassLoader());
        ((StandardJarScanner) context.getJarScanner()).setScanManifest(false);
        // web.xml declares the JAX-WS listener and servlet; the runtime's own initializer would add both again.
        context.setContainerSciFilter("com\\.sun\\.xml\\.ws\\.transport\\.http\\.servlet\\.WSServletContainerInitializer");
        // The webclient's REST resources (JAX-RS, JSON through Jackson) under /webclient/*.
        Tomcat.addServlet(context, "webclient", new ServletContainer(new ResourceConfig().packages("de.daltalix.webclient.rest")));
        context.addServletMappingDecoded("/webclient/*", "webclient");
        // Without a servlet for "/" an unmapped request, a WebSocket upgrade too, never reaches the filters.
        Tomcat.addServlet(context, "default", new DefaultServlet());
        context.addServletMappingDecoded("/", "default");
        // The WebSocket endpoints join the container that Tomcat's WsSci put into the started context.
        context.addLifecycleListener(event -> {
            if (Lifecycle.AFTER_START_EVENT.equals(event.getType())) {
                ServerContainer container = (ServerContainer) context.getServletContext()
                        .getAttribute(ServerContainer.class.getName());
                try {
                    container.addEndpoint(WebSocketNativeClientNotifier.class);
                    container.addEndpoint(WebSocketWebClientNotifier.class);
                } catch (DeploymentException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
    }

    public void start() throws LifecycleException {
        tomcat.start();
        if (!context.getState().isAvailable())
            throw new LifecycleException("The web app " + context.getDocBase() + " did not start");
        discoveryThread.start();
    }

    public void stop() throws LifecycleException {
        discoveryThread.interrupt();
        tomcat.stop();
        tomcat.destroy();
    }

    /** The port the connector listens on (the real one when 0 was asked for). */
    public int getPort() {
        return tomcat.getConnector().getLocalPort();
    }

    public NetworkDiscoveryThread getDiscoveryThread() {
        return discoveryThread;
    }

    public static void main(String[] args) throws Exception {
        Launcher launcher = new Launcher(Integer.getInteger("daltalix.port", 8080));
        launcher.start();
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            try {
                launcher.stop();
            } catch (LifecycleException e) {
                e.printStackTrace();
            }
        }));
        launcher.tomcat.getServer().await();
    }
}
