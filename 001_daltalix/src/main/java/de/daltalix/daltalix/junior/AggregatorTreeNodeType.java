package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * One node of a result aggregator tree.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AggregatorTreeNodeType")
public class AggregatorTreeNodeType {

}
