/**
 * The SOAP contract of the program information service.
 */
@javax.xml.bind.annotation.XmlSchema(namespace = "http://www.daltalix.de/DaltaLix/Programinfo/")
package de.daltalix.daltalix.programinfo;
