/*
 * Extends the base characteristic quantification with an interval: two bounds, an operator string
 * for each, and a unit string, all bound as XML attributes.
 */
package edu.melvatix.radiology.aim.impl;

import edu.melvatix.radiology.aim.Interval;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * There is no propOrder because only attributes are added. The XmlType name Interval is what
 * xsi:type names when an interval fills a slot typed by the base class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Interval")
@XmlRootElement(name = "Interval")
public class IntervalImpl
    extends CharacteristicQuantificationImpl
    implements Interval
{

    /**
     * Setters store values as given, so nothing here keeps minValue at or below maxValue or checks
     * the operator strings.
     */
    @XmlAttribute(required = true)
    protected Double minValue;
    @XmlAttribute(required = true)
    protected Double maxValue;
    @XmlAttribute(required = true)
    protected String minOperator;
    @XmlAttribute(required = true)
    protected String maxOperator;
    @XmlAttribute(required = true)
    protected String ucumString;

    public Double getMinValue() {
        return minValue;
    }

    public void setMinValue(Double value) {
        this.minValue = value;
    }

    public Double getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(Double value) {
        this.maxValue = value;
    }

    public String getMinOperator() {
        return minOperator;
    }

    public void setMinOperator(String value) {
        this.minOperator = value;
    }

    public String getMaxOperator() {
        return maxOperator;
    }

    public void setMaxOperator(String value) {
        this.maxOperator = value;
    }

    public String getUcumString() {
        return ucumString;
    }

    public void setUcumString(String value) {
        this.ucumString = value;
    }

}
