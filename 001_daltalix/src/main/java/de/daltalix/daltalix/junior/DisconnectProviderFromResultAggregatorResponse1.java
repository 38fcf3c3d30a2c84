/*
 * Empty JAXB bean bound to the root element disconnectProviderFromResultAggregatorResponse1. The
 * response carries no data, only an element with no content.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "disconnectProviderFromResultAggregatorResponse1")
public class DisconnectProviderFromResultAggregatorResponse1 {


}
