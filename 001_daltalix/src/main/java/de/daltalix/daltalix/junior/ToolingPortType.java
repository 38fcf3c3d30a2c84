package de.daltalix.daltalix.junior;

import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * Port type of the ToolingService (port TOOLSOAP). It declares no operations.
 */
@WebService(targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", name = "ToolingPortType")
@XmlSeeAlso({ObjectFactory.class})
public interface ToolingPortType {
}
