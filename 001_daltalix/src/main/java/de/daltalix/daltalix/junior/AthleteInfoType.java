package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Athlete data as the server reports it; AthleteType adds the id.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AthleteInfoType")
@XmlSeeAlso({
    AthleteType.class
})
public class AthleteInfoType extends AthleteInfoDataType {

}
