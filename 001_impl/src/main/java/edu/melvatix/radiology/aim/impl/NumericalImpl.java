/*
 * Extends the base characteristic quantification with one numeric value, its unit string and an
 * optional operator string, all as XML attributes.
 */
package edu.melvatix.radiology.aim.impl;

import edu.melvatix.radiology.aim.Numerical;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Numerical")
@XmlRootElement(name = "Numerical")
public class NumericalImpl
    extends CharacteristicQuantificationImpl
    implements Numerical
{

    /**
     * Boxed Double, so an absent attribute reads as null. The setter assigns through this because
     * its parameter is also named value.
     */
    @XmlAttribute(required = true)
    protected Double value;
    @XmlAttribute(required = true)
    protected String ucumString;
    /**
     * Optional, and a null value leaves the attribute out of the output.
     */
    @XmlAttribute
    protected String operator;

    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public String getUcumString() {
        return ucumString;
    }

    public void setUcumString(String value) {
        this.ucumString = value;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String value) {
        this.operator = value;
    }

}
