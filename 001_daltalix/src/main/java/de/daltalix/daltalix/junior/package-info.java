/**
 * The SOAP contract of the DaltaLix Junior services: port types, client services and their JAXB
 * types.
 */
@javax.xml.bind.annotation.XmlSchema(namespace = "http://www.daltalix.de/DaltaLix/Junior/")
package de.daltalix.daltalix.junior;
