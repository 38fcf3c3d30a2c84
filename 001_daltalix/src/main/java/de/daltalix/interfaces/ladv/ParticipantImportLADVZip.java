/*
 * Turns a Base64 zip of LADV participant documents into one document and hands it to the
 * single-file LADV import. importStream decodes and unzips the files, parses the first as the
 * base, then folds the ageClass elements of each further file into the base's competitionToImport
 * element through mergeAgeClass; the merged DOM is written back to a string and passed on. Bad
 * Base64, a bad or empty zip, XML that does not parse, or a file without the
 * ImportParticipants/competitionToImport structure is refused with INVALID_IMPORT_CONTENT; parser
 * or transformer configuration failures become ApjRuntimeException.
 */
package de.daltalix.interfaces.ladv;

import de.daltalix.daltalix.junior.ParticipantsImportStreamFormatType;
import de.daltalix.exceptions.ApjRuntimeException;
import de.daltalix.exceptions.KnownExceptions;
import de.daltalix.interfaces.APJExternalParticipantImportInterface;
import de.daltalix.junior.persistence.Competition;
import de.daltalix.junior.persistence.core.PersistenceException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.ws.WebServiceContext;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * Imports a zip of LADV participant files, given Base64 encoded. The LADV import removes every
 * imported entry that is missing from its document, so the files are merged into one document
 * first: age classes of the same name are joined, and the competition of the first file is kept.
 */
public class ParticipantImportLADVZip implements APJExternalParticipantImportInterface {

	/**
	 * One delegate per instance, reused for every call; it receives the merged document as a
	 * string.
	 */
	private final ParticipantImportLADV ladvImport = new ParticipantImportLADV();

	@Override
	public String getProviderTypeId() {
		// The enum constant's name is the key under which this provider is registered and found.
		return ParticipantsImportStreamFormatType.LADV_ZIP.name();
	}

	@Override
	public void importStream(String stream, Competition competition, WebServiceContext context)
			throws PersistenceException, ApjRuntimeException {
		// Unzipping happens before any XML parsing; a zip holding only directories yields an empty
		// list and is refused like an empty one.
		final List<byte[]> files = readZip(stream);
		if (files.isEmpty()) {
			throw new PersistenceException(KnownExceptions.INVALID_IMPORT_CONTENT);
		}
		try {
			final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			// Document type declarations are refused, so a file containing one fails to parse and
			// is reported as invalid content.
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true); //$NON-NLS-1$
			final DocumentBuilder builder = factory.newDocumentBuilder();

			final Document merged = builder.parse(new ByteArrayInputStream(files.get(0)));
			final Element mergedCompetition = getCompetitionToImport(merged);
			// Each further file must still have the expected root and competition element; one bad
			// file refuses the whole import before anything reaches the delegate.
			for (int i = 1; i < files.size(); i++) {
				final Document doc = builder.parse(new ByteArrayInputStream(files.get(i)));
				for (final Element ageClass : getChildren(getCompetitionToImport(doc), "ageClass")) { //$NON-NLS-1$
					mergeAgeClass(merged, mergedCompetition, ageClass);
				}
			}

			final StringWriter writer = new StringWriter();
			// A default Transformer copies the DOM to text unchanged, so the delegate parses the
			// merged document as if it had come in as one file.
			TransformerFactory.newInstance().newTransformer().transform(new DOMSource(merged),
					new StreamResult(writer));
			ladvImport.importStream(writer.toString(), competition, context);
		} catch (final SAXException | IOException e) {
			throw new PersistenceException(KnownExceptions.INVALID_IMPORT_CONTENT);
		} catch (final ParserConfigurationException | TransformerException e) {
			// Configuration errors do not stem from the input, so they are wrapped in
			// ApjRuntimeException instead.
			throw new ApjRuntimeException(e);
		}
	}

	/**
	 * Returns the content of every file in the zip, in zip order.
	 */
	private List<byte[]> readZip(String stream) throws PersistenceException {
		final List<byte[]> files = new ArrayList<byte[]>();
		// The MIME decoder ignores line breaks and other characters outside the Base64 alphabet;
		// invalid Base64 throws IllegalArgumentException, caught below.
		try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(Base64.getMimeDecoder().decode(stream)))) {
			ZipEntry entry;
			while ((entry = zip.getNextEntry()) != null) {
				// Directory entries carry no content and are skipped.
				if (entry.isDirectory()) {
					continue;
				}
				final ByteArrayOutputStream content = new ByteArrayOutputStream();
				final byte[] buffer = new byte[8192];
				int read;
				// Reads until the end of the current entry, where read returns -1; the next
				// getNextEntry moves on.
				while ((read = zip.read(buffer)) > 0) {
					content.write(buffer, 0, read);
				}
				files.add(content.toByteArray());
			}
		} catch (final IllegalArgumentException | IOException e) {
			throw new PersistenceException(KnownExceptions.INVALID_IMPORT_CONTENT);
		}
		return files;
	}

	/**
	 * Adds an age class to the merged document. If the merged document already has an age class
	 * of that name, only the teams are added to it.
	 */
	private void mergeAgeClass(Document merged, Element mergedCompetition, Element ageClass)
			throws PersistenceException {
		// The name is read before the loop, so an incoming age class without a name fails even
		// when the merged document has no age classes yet.
		final String name = getAgeClassName(ageClass);
		for (final Element mergedAgeClass : getChildren(mergedCompetition, "ageClass")) { //$NON-NLS-1$
			// Names are compared trimmed and case-sensitively: " M14 " and "M14" join, "m14" and
			// "M14" do not.
			if (name.equals(getAgeClassName(mergedAgeClass))) {
				for (final Element team : getChildren(ageClass, "team")) { //$NON-NLS-1$
					// importNode copies the team with its subtree, since a node owned by another
					// document cannot be appended directly.
					mergedAgeClass.appendChild(merged.importNode(team, true));
				}
				// Only the first matching age class receives the teams.
				return;
			}
		}
		// No age class of that name yet: the whole subtree is copied in after the existing age
		// classes.
		mergedCompetition.appendChild(merged.importNode(ageClass, true));
	}

	private String getAgeClassName(Element ageClass) throws PersistenceException {
		// An ageClass element nests its own ageClass data element, whose first name child holds
		// the name.
		final List<Element> ageClassData = getChildren(ageClass, "ageClass"); //$NON-NLS-1$
		if (ageClassData.isEmpty()) {
			throw new PersistenceException(KnownExceptions.INVALID_IMPORT_CONTENT);
		}
		final List<Element> name = getChildren(ageClassData.get(0), "name"); //$NON-NLS-1$
		if (name.isEmpty()) {
			throw new PersistenceException(KnownExceptions.INVALID_IMPORT_CONTENT);
		}
		return name.get(0).getTextContent().trim();
	}

	private Element getCompetitionToImport(Document doc) throws PersistenceException {
		final Element root = doc.getDocumentElement();
		// The root must be ImportParticipants in no namespace; only its first competitionToImport
		// child is used.
		if (root.getNamespaceURI() == null && "ImportParticipants".equals(root.getLocalName())) { //$NON-NLS-1$
			final List<Element> competition = getChildren(root, "competitionToImport"); //$NON-NLS-1$
			if (!competition.isEmpty()) {
				return competition.get(0);
			}
		}
		throw new PersistenceException(KnownExceptions.INVALID_IMPORT_CONTENT);
	}

	/**
	 * The child elements with the given name, which the LADV import schema puts in no namespace.
	 */
	private List<Element> getChildren(Element parent, String localName) {
		final List<Element> result = new ArrayList<Element>();
		// Only direct children are scanned, and text or comment nodes are ignored.
		for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (child.getNodeType() == Node.ELEMENT_NODE && child.getNamespaceURI() == null
					&& localName.equals(child.getLocalName())) {
				result.add((Element) child);
			}
		}
		return result;
	}
}
