/*
 * Models one round of an event in the result document. It refers to its event by id, carries its
 * name, age class, round type, indoor and composite flags, start date and final flag, and nests
 * the results. Callers build it through setters, then pass a Results object to setResults and
 * append entries to its lists. JAXB reads the fields directly and writes them in the listed order.
 */
package de.daltalix.interfaces.ladv.result.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * One round of an event with its results.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "event",
    "name",
    "ageclass",
    "roundtype",
    "indoor",
    "compositeevent",
    "startofeventdate",
    "finalresult",
    "results"
})
public class Round {

    // JAXB requires this attribute and treats it as a document-wide id, so it must be set and
    // unique.
    @XmlAttribute(name = "id", required = true)
    @XmlID
    protected String id;
    // Written as the event's id, so that Event must appear in the same document.
    @XmlIDREF
    protected Event event;
    protected String name;
    protected String ageclass;
    protected RoundType roundtype;
    // A primitive flag, so it is written as false when never set; the same holds for finalresult.
    protected boolean indoor;
    protected CompositeEvent compositeevent;
    protected XMLGregorianCalendar startofeventdate;
    protected boolean finalresult;
    // Null until setResults is called. Until then getResults returns null and the round is written
    // without results.
    protected Round.Results results;

    public void setId(String value) {
        this.id = value;
    }

    public void setEvent(Event value) {
        this.event = value;
    }

    public void setName(String value) {
        this.name = value;
    }

    public void setAgeclass(String value) {
        this.ageclass = value;
    }

    public void setRoundtype(RoundType value) {
        this.roundtype = value;
    }

    public void setIndoor(boolean value) {
        this.indoor = value;
    }

    public void setCompositeevent(CompositeEvent value) {
        this.compositeevent = value;
    }

    public void setStartofeventdate(XMLGregorianCalendar value) {
        this.startofeventdate = value;
    }

    public void setFinalresult(boolean value) {
        this.finalresult = value;
    }

    public Round.Results getResults() {
        return results;
    }

    public void setResults(Round.Results value) {
        this.results = value;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "individual",
        "individualteam"
    })
    public static class Results {

        // Single results, which team entries refer to by id. The team groupings are held next to
        // them.
        protected List<Individual> individual;
        protected List<Individualteam> individualteam;

        /**
         * Returns the live list.
         */
        public List<Individual> getIndividual() {
            // Each list is created on first access so callers can append to it. A list that is
            // never accessed stays null and writes nothing.
            if (individual == null) {
                individual = new ArrayList<Individual>();
            }
            return this.individual;
        }

        /**
         * Returns the live list.
         */
        public List<Individualteam> getIndividualteam() {
            if (individualteam == null) {
                individualteam = new ArrayList<Individualteam>();
            }
            return this.individualteam;
        }

    }

}
