package de.daltalix.interfaces.ladv.v07.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root of a registration: the Kila teams, each with its participants.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "kilas"
})
@XmlRootElement(name = "registration")
public class Registration {

    /**
     * Null when the registration has no kilas element.
     */
    protected Registration.Kilas kilas;

    public Registration.Kilas getKilas() {
        return kilas;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "kila"
    })
    public static class Kilas {

        protected List<Kila> kila;

        /**
         * Returns the live list, created empty when there is no kila element.
         */
        public List<Kila> getKila() {
            if (kila == null) {
                kila = new ArrayList<Kila>();
            }
            return this.kila;
        }

    }

}
