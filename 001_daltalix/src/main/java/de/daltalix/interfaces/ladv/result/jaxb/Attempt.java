/*
 * Carries one attempt of a result as two child elements, its number and then its result text. The
 * primitive number is written as 0 if never set.
 */
package de.daltalix.interfaces.ladv.result.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "number",
    "result"
})
public class Attempt {

    protected int number;
    protected String result;

    public void setNumber(int value) {
        this.number = value;
    }

    public void setResult(String value) {
        this.result = value;
    }
}
