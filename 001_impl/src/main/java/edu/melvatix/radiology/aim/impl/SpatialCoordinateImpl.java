package edu.melvatix.radiology.aim.impl;

import edu.melvatix.radiology.aim.SpatialCoordinate;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SpatialCoordinate complex type.
 * <p/>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SpatialCoordinate")
@XmlSeeAlso({
    // Lists the concrete subclasses so that JAXB knows them when a field is declared as this
    // abstract type; a new subclass must be added here to be bound.
    TwoDimensionSpatialCoordinateImpl.class,
    ThreeDimensionSpatialCoordinateImpl.class
})
public abstract class SpatialCoordinateImpl
        implements SpatialCoordinate
{

    // Shared by both subclasses, so every coordinate carries these attributes alongside its own.
    @XmlAttribute(required = true)
    protected BigInteger cagridId;
    // BigInteger with no range check; the ordering of coordinates is read from this value, not
    // from list position.
    @XmlAttribute(required = true)
    protected BigInteger coordinateIndex;

    /**
     * Gets the value of the cagridId property.
     *
     * @return possible object is {@link BigInteger }
     */
    public BigInteger getCagridId() {
        return cagridId;
    }

    /**
     * Sets the value of the cagridId property.
     *
     * @param value allowed object is {@link BigInteger }
     */
    public void setCagridId(BigInteger value) {
        this.cagridId = value;
    }

    /**
     * Gets the value of the coordinateIndex property.
     *
     * @return possible object is {@link BigInteger }
     */
    public BigInteger getCoordinateIndex() {
        return coordinateIndex;
    }

    /**
     * Sets the value of the coordinateIndex property.
     *
     * @param value allowed object is {@link BigInteger }
     */
    public void setCoordinateIndex(BigInteger value) {
        this.coordinateIndex = value;
    }

}
