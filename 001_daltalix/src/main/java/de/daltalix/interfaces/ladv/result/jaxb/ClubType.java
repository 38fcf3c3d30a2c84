package de.daltalix.interfaces.ladv.result.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * A club entry stands for a club or for a team.
 */
@XmlType(name = "ClubType")
@XmlEnum
public enum ClubType {

    CLUB,
    TEAM

}
