/*
 * Base for the shapes an annotation draws, so only subclasses are instantiated. @XmlSeeAlso puts
 * Point into any JAXB context built from ImageAnnotation; without it, marshalling a Point would be
 * refused as a class unknown to the context.
 */
package edu.melvatix.radiology.aim;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * A shape drawn on an image; written with xsi:type naming its concrete class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GeometricShape")
@XmlSeeAlso({ Point.class })
public abstract class GeometricShape {
    @XmlAttribute
    protected BigInteger id;
    @XmlAttribute
    protected Boolean includeFlag;
    @XmlElement(name = "spatialCoordinateCollection")
    protected GeometricShapeSpatialCoordinateCollection spatialCoordinateCollection;

    public void setId(BigInteger value) {
        this.id = value;
    }

    // The setter takes a primitive, so once it is called the flag is never null; if it is never
    // called, the field stays null and the attribute is left out.
    public void setIncludeFlag(boolean value) {
        this.includeFlag = value;
    }

    public void setSpatialCoordinateCollection(GeometricShapeSpatialCoordinateCollection value) {
        this.spatialCoordinateCollection = value;
    }
}
