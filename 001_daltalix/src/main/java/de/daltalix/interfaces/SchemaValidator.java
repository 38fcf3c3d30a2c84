package de.daltalix.interfaces;

import de.daltalix.exceptions.ApjRuntimeException;
import de.daltalix.exceptions.KnownExceptions;
import de.daltalix.junior.persistence.core.PersistenceException;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Source;
import javax.xml.transform.dom.DOMSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * Parses an import stream and validates it against the given schemas, which are combined into one
 * schema in the given order.
 */
public class SchemaValidator {

	/**
	 * Returns the namespace-aware document of a valid stream. A stream that is not well-formed or
	 * not valid is refused with INVALID_IMPORT_CONTENT.
	 */
	public static Document validate(InputStream is, Source[] xsdSources)
			throws PersistenceException, ApjRuntimeException {
		final Schema schema;
		try {
			schema = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI).newSchema(xsdSources);
		} catch (final SAXException e) {
			// the schemas are part of the application, so this is not a fault of the import
			throw new ApjRuntimeException(e);
		}
		try {
			final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			// an import needs no document type declaration, so none is read
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true); //$NON-NLS-1$
			final Document doc = factory.newDocumentBuilder().parse(is);
			schema.newValidator().validate(new DOMSource(doc));
			return doc;
		} catch (final SAXException | IOException e) {
			throw new PersistenceException(KnownExceptions.INVALID_IMPORT_CONTENT);
		} catch (final ParserConfigurationException e) {
			throw new ApjRuntimeException(e);
		}
	}
}
