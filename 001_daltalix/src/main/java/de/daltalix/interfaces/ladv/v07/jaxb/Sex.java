/*
 * Lists the sex values an athlete can have in a registration.
 */
package de.daltalix.interfaces.ladv.v07.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "Sex")
@XmlEnum
public enum Sex {

    M,
    W

}
