package edu.melvatix.radiology.aim.impl;

import edu.melvatix.radiology.aim.Quantile;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Quantile complex type.</p> 
 *  
 * <p>The following schema fragment specifies the expected content contained within this class.</p> 
 *  * <pre>
 * &lt;complexType name="Quantile">
 *   &lt;complexContent>
 *     &lt;extension base="{gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIM}CharacteristicQuantification">
 *       &lt;attribute name="bin" use="required" type="{http://www.w3.org/2001/XMLSchema}integer" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Quantile")
@XmlRootElement(name = "Quantile")
public class QuantileImpl
    extends CharacteristicQuantificationImpl
    implements Quantile
{

    /**
     * Integer-valued attribute held as BigInteger to cover the unbounded xs:integer range;
     * required in the schema but still null until it is set.
     */
    @XmlAttribute(required = true)
    protected BigInteger bin;

    /**
     * Gets the value of the bin property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getBin() {
        return bin;
    }

    /**
     * Sets the value of the bin property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setBin(BigInteger value) {
        this.bin = value;
    }

}
