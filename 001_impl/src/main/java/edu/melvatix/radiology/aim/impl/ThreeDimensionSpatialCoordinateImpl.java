/*
 * Extends the base spatial coordinate with a three-axis point and the identifier of its frame of
 * reference, all required XML attributes.
 */
package edu.melvatix.radiology.aim.impl;

import edu.melvatix.radiology.aim.ThreeDimensionSpatialCoordinate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ThreeDimensionSpatialCoordinate")
@XmlRootElement(name = "ThreeDimensionSpatialCoordinate")
public class ThreeDimensionSpatialCoordinateImpl
    extends SpatialCoordinateImpl
    implements ThreeDimensionSpatialCoordinate
{

    /**
     * Boxed, so an absent coordinate reads as null rather than 0, and code that unboxes getX()
     * must expect that.
     */
    @XmlAttribute(required = true)
    protected Double x;
    @XmlAttribute(required = true)
    protected Double y;
    @XmlAttribute(required = true)
    protected Double z;
    /**
     * Required only in the derived schema; the setter stores null or any string as given.
     */
    @XmlAttribute(required = true)
    protected String frameOfReferenceUID;

    public Double getX() {
        return x;
    }

    public void setX(Double value) {
        this.x = value;
    }

    public Double getY() {
        return y;
    }

    public void setY(Double value) {
        this.y = value;
    }

    public Double getZ() {
        return z;
    }

    public void setZ(Double value) {
        this.z = value;
    }

    public String getFrameOfReferenceUID() {
        return frameOfReferenceUID;
    }

    public void setFrameOfReferenceUID(String value) {
        this.frameOfReferenceUID = value;
    }

}
