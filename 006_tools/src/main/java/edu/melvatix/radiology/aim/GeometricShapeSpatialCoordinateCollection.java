/*
 * Holds a shape's coordinates; the array order is the written order, and nothing here checks the
 * coordinates' own coordinateIndex values against that order.
 */
package edu.melvatix.radiology.aim;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * The coordinates of a shape.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class GeometricShapeSpatialCoordinateCollection {
    @XmlElement(name = "SpatialCoordinate")
    protected TwoDimensionSpatialCoordinate[] spatialCoordinate;

    public void setSpatialCoordinate(TwoDimensionSpatialCoordinate[] value) {
        this.spatialCoordinate = value;
    }
}
