package edu.melvatix.radiology.aim.impl;

import edu.melvatix.radiology.aim.TwoDimensionSpatialCoordinate;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TwoDimensionSpatialCoordinate complex type.
 * <p/>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TwoDimensionSpatialCoordinate")
@XmlRootElement(name = "TwoDimensionSpatialCoordinate")
public class TwoDimensionSpatialCoordinateImpl
        extends SpatialCoordinateImpl
        implements TwoDimensionSpatialCoordinate
{

    /**
     * Together with the inherited attributes, these are written on the same element.
     */
    @XmlAttribute(required = true)
    protected String imageReferenceUID;
    /**
     * BigInteger with no range check; null if the attribute is missing and no schema validation
     * runs.
     */
    @XmlAttribute(required = true)
    protected BigInteger referencedFrameNumber;
    /**
     * A primitive defaults to 0.0, so an absent x attribute cannot be told apart from a real zero
     * after unmarshalling.
     */
    @XmlAttribute(required = true)
    protected double x;
    /**
     * Like x, y reads as 0.0 when the attribute is missing.
     */
    @XmlAttribute(required = true)
    protected double y;

    /**
     * Gets the value of the imageReferenceUID property.
     *
     * @return possible object is {@link String }
     */
    public String getImageReferenceUID() {
        return imageReferenceUID;
    }

    /**
     * Sets the value of the imageReferenceUID property.
     *
     * @param value allowed object is {@link String }
     */
    public void setImageReferenceUID(String value) {
        this.imageReferenceUID = value;
    }

    /**
     * Gets the value of the referencedFrameNumber property.
     *
     * @return possible object is {@link BigInteger }
     */
    public BigInteger getReferencedFrameNumber() {
        return referencedFrameNumber;
    }

    /**
     * Sets the value of the referencedFrameNumber property.
     *
     * @param value allowed object is {@link BigInteger }
     */
    public void setReferencedFrameNumber(BigInteger value) {
        this.referencedFrameNumber = value;
    }

    /**
     * Gets the value of the x property.
     *
     */
    public double getX() {
        return x;
    }

    /**
     * Sets the value of the x property.
     *
     */
    public void setX(double value) {
        this.x = value;
    }

    /**
     * Gets the value of the y property.
     *
     */
    public double getY() {
        return y;
    }

    /**
     * Sets the value of the y property.
     *
     */
    public void setY(double value) {
        this.y = value;
    }

}
