/*
 * A pixel position on one referenced image, tied to it by imageReferenceUID and optionally by a
 * frame number. x and y are boxed, so an unset axis is omitted, while the setters take primitives
 * and so never store null.
 */
package edu.melvatix.radiology.aim;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * A point on an image, in pixels.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TwoDimensionSpatialCoordinate")
public class TwoDimensionSpatialCoordinate {
    @XmlAttribute
    protected BigInteger id;
    /**
     * Orders the points within a shape; in the test sample the third of three coordinates has
     * index 2 and sits at x 314, y 353.
     */
    @XmlAttribute
    protected BigInteger coordinateIndex;
    @XmlAttribute
    protected String imageReferenceUID;
    @XmlAttribute
    protected BigInteger referencedFrameNumber;
    @XmlAttribute
    protected Double x;
    @XmlAttribute
    protected Double y;

    public void setId(BigInteger value) {
        this.id = value;
    }

    public void setCoordinateIndex(BigInteger value) {
        this.coordinateIndex = value;
    }

    public void setImageReferenceUID(String value) {
        this.imageReferenceUID = value;
    }

    public void setReferencedFrameNumber(BigInteger value) {
        this.referencedFrameNumber = value;
    }

    public void setX(double value) {
        this.x = value;
    }

    public void setY(double value) {
        this.y = value;
    }
}
