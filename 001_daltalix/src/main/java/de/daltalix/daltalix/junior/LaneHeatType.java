/*
 * JAXB type that holds a heat number and a lane as two ints.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Identifies a participant by heat number and lane.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LaneHeatType", propOrder = {
    "heatNo",
    "lane"
})
public class LaneHeatType {

    // Both ints default to 0, so an unset pair reads as heat 0, lane 0 and is marshaled that way,
    // since primitives are always written.
    @XmlElement(name = "HeatNo")
    protected int heatNo;
    @XmlElement(name = "Lane")
    protected int lane;

    public int getHeatNo() {
        return heatNo;
    }

    public void setHeatNo(int value) {
        this.heatNo = value;
    }

    public int getLane() {
        return lane;
    }

    public void setLane(int value) {
        this.lane = value;
    }

}
