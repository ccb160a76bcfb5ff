package edu.melvatix.radiology.aim.jaxb.impl;

import edu.melvatix.radiology.aim.jaxb.Coordinate;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With field access JAXB reads and writes the fields directly, so any logic added to these
 * accessors is skipped during marshalling and unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Coordinate")
@XmlRootElement(name = "Coordinate")
public class CoordinateImpl
        implements Coordinate {

    /**
     * All three are XML attributes. A null value is left out on output, and an absent attribute
     * stays null after reading.
     */
    @XmlAttribute
    protected BigInteger id;
    @XmlAttribute
    protected BigInteger dimensionIndex;
    /**
     * BigInteger holds integer values of any size without overflow.
     */
    @XmlAttribute
    protected BigInteger position;

    /**
     * Gets the value of the id property.
     *
     * @return possible object is
     * {@link java.math.BigInteger }
     */
    public BigInteger getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value allowed object is
     *              {@link java.math.BigInteger }
     */
    public void setId(BigInteger value) {
        this.id = value;
    }

    /**
     * Gets the value of the dimensionIndex property.
     *
     * @return possible object is
     * {@link java.math.BigInteger }
     */
    public BigInteger getDimensionIndex() {
        return dimensionIndex;
    }

    /**
     * Sets the value of the dimensionIndex property.
     *
     * @param value allowed object is
     *              {@link java.math.BigInteger }
     */
    public void setDimensionIndex(BigInteger value) {
        this.dimensionIndex = value;
    }

    /**
     * Gets the value of the position property.
     *
     * @return possible object is
     * {@link java.math.BigInteger }
     */
    public BigInteger getPosition() {
        return position;
    }

    /**
     * Sets the value of the position property.
     *
     * @param value allowed object is
     *              {@link java.math.BigInteger }
     */
    public void setPosition(BigInteger value) {
        this.position = value;
    }

}
