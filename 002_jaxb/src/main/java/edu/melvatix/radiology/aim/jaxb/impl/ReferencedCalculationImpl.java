package edu.melvatix.radiology.aim.jaxb.impl;

import edu.melvatix.radiology.aim.jaxb.ReferencedCalculation;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ReferencedCalculation complex type.
 * <p/>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReferencedCalculation")
@XmlRootElement(name = "ReferencedCalculation")
public class ReferencedCalculationImpl
        implements ReferencedCalculation
{

    /**
     * Required in the schema, yet an unmarshalled document missing it still yields null unless
     * schema validation is switched on.
     */
    @XmlAttribute(required = true)
    protected BigInteger id;
    /**
     * Kept as a String, so no identifier format is checked here.
     */
    @XmlAttribute(required = true)
    protected String uniqueIdentifier;

    /**
     * Gets the value of the id property.
     *
     * @return possible object is {@link BigInteger }
     */
    public BigInteger getId() {
        // Null when the attribute was absent on read or was never set.
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value allowed object is {@link BigInteger }
     */
    public void setId(BigInteger value) {
        // Any BigInteger is stored as given, with no check of sign or size.
        this.id = value;
    }

    /**
     * Gets the value of the uniqueIdentifier property.
     *
     * @return possible object is {@link String }
     */
    public String getUniqueIdentifier() {
        return uniqueIdentifier;
    }

    /**
     * Sets the value of the uniqueIdentifier property.
     *
     * @param value allowed object is {@link String }
     */
    public void setUniqueIdentifier(String value) {
        // Null is stored, and the attribute is then left out on write despite the required flag.
        this.uniqueIdentifier = value;
    }

}
