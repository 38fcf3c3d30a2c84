/*
 * Provides the WebServiceContext an importer expects when the tests call it directly. The
 * constructor builds a dynamic-proxy ServletContext and stores it under SERVLET_CONTEXT in a
 * MessageContext backed by a HashMap. The static helpers choose the database folder and read test
 * inputs that lie on the classpath next to this class.
 */
package de.daltalix.interfaces;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.Principal;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.xml.ws.EndpointReference;
import javax.xml.ws.WebServiceContext;
import javax.xml.ws.handler.MessageContext;

import org.w3c.dom.Element;

/**
 * The web service context of a call made without a servlet container: its servlet context reads
 * the web application's resources from the source folder. Only getResourceAsStream is supported.
 */
class TestWebServiceContext implements WebServiceContext {

	/**
	 * A relative path, resolved against the working directory. If the tests run from any other
	 * folder, every lookup returns null.
	 */
	private static final Path WEBAPP = Paths.get("001_daltalix", "src", "main", "webapp");

	private final MessageContext messageContext = new TestMessageContext();

	TestWebServiceContext() {
		ServletContext servletContext = (ServletContext) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { ServletContext.class }, (proxy, method, args) -> {
					// Every other call throws, including toString, equals and hashCode, because a
					// Proxy passes those to the handler as well.
					if (!"getResourceAsStream".equals(method.getName()))
						throw new UnsupportedOperationException(method.getName());
					// The leading slash of the resource path is cut off so the path resolves under
					// WEBAPP, e.g. "/a/b.xsd" becomes WEBAPP/a/b.xsd. A missing file gives null,
					// as ServletContext.getResourceAsStream does.
					Path file = WEBAPP.resolve(((String) args[0]).substring(1));
					return Files.isRegularFile(file) ? Files.newInputStream(file) : null;
				});
		messageContext.put(MessageContext.SERVLET_CONTEXT, servletContext);
	}

	/**
	 * Points the database at a fresh folder, unless a folder has been chosen before.
	 */
	static synchronized void useTemporaryDatabase() throws IOException {
		// Both test classes call this. The synchronized check means the first call picks the
		// folder and later calls keep it.
		if (System.getProperty("derby.system.home") == null)
			System.setProperty("derby.system.home", Files.createTempDirectory("apj-test-db").toString());
	}

	/**
	 * The text of a test input next to this class.
	 */
	static String readResource(String name) throws IOException {
		return new String(readResourceBytes(name), StandardCharsets.UTF_8);
	}

	static byte[] readResourceBytes(String name) throws IOException {
		// The name is resolved relative to this class's package. A missing resource makes
		// getResourceAsStream return null, and readAllBytes then throws a NullPointerException.
		return TestWebServiceContext.class.getResourceAsStream(name).readAllBytes();
	}

	@Override
	public MessageContext getMessageContext() {
		return messageContext;
	}

	@Override
	public Principal getUserPrincipal() {
		return null;
	}

	@Override
	public boolean isUserInRole(String role) {
		return false;
	}

	@Override
	public EndpointReference getEndpointReference(Element... referenceParameters) {
		throw new UnsupportedOperationException();
	}

	@Override
	public <T extends EndpointReference> T getEndpointReference(Class<T> clazz, Element... referenceParameters) {
		throw new UnsupportedOperationException();
	}

	/**
	 * The HashMap supplies all of the map operations. Scopes are not stored: setScope does
	 * nothing, and every key reports APPLICATION.
	 */
	private static class TestMessageContext extends HashMap<String, Object> implements MessageContext {
		private static final long serialVersionUID = 1L;

		@Override
		public void setScope(String name, Scope scope) {
		}

		@Override
		public Scope getScope(String name) {
			return Scope.APPLICATION;
		}
	}
}
