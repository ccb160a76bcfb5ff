/*
 * Forms the abstract base for shapes bound to XML by JAXB. Shared styling, identity and inclusion
 * attributes live here, and the concrete shape is one of the XmlSeeAlso subclasses, selected on
 * the element by xsi:type. A shape points back to its owning image annotation through a
 * one-element wrapper. Its points are held in a wrapper around a lazily created list of
 * SpatialCoordinate elements. Setters only assign fields, after casting to the nested wrapper
 * types.
 */
package edu.melvatix.radiology.aim.impl;

import edu.melvatix.radiology.aim.GeometricShape;
import edu.melvatix.radiology.aim.SpatialCoordinate;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GeometricShape", propOrder = {
    "imageAnnotation",
    "spatialCoordinateCollection"
})
@XmlSeeAlso({
    // Listing the subclasses here lets a JAXB context built from this base also know the concrete
    // shapes; a new shape subclass must be added here, or it cannot be bound through this base
    // type.
    CircleImpl.class,
    EllipseImpl.class,
    PointImpl.class,
    MultiPointImpl.class,
    PolylineImpl.class
})
public abstract class GeometricShapeImpl
    implements GeometricShape
{

    @XmlElement(type = ImageAnnotationImpl.class)
    protected ImageAnnotationImpl imageAnnotation;
    @XmlElement(type = SpatialCoordinateCollectionImpl.class)
    protected SpatialCoordinateCollectionImpl spatialCoordinateCollection;
    @XmlAttribute(required = true)
    protected BigInteger cagridId;
    // Line styling values are kept as raw strings with no parsing or range check, so an opacity,
    // for example, is stored exactly as written.
    @XmlAttribute
    protected String lineColor;
    @XmlAttribute
    protected String lineOpacity;
    @XmlAttribute
    protected String lineStyle;
    @XmlAttribute
    protected String lineThickness;
    // includeFlag is a Boolean object, so isIncludeFlag returns null when the attribute was never
    // set; unboxing that into a boolean throws NullPointerException.
    @XmlAttribute(required = true)
    protected Boolean includeFlag;
    @XmlAttribute(required = true)
    protected BigInteger shapeIdentifier;

    public ImageAnnotation getImageAnnotation() {
        return imageAnnotation;
    }

    // Casts to the nested ImageAnnotationImpl wrapper, so any other implementation throws
    // ClassCastException; setting this does not add the shape to the annotation's own shape
    // collection.
    public void setImageAnnotation(ImageAnnotation value) {
        this.imageAnnotation = ((ImageAnnotationImpl) value);
    }

    public SpatialCoordinateCollection getSpatialCoordinateCollection() {
        return spatialCoordinateCollection;
    }

    public void setSpatialCoordinateCollection(SpatialCoordinateCollection value) {
        this.spatialCoordinateCollection = ((SpatialCoordinateCollectionImpl) value);
    }

    public BigInteger getCagridId() {
        return cagridId;
    }

    public void setCagridId(BigInteger value) {
        this.cagridId = value;
    }

    public String getLineColor() {
        return lineColor;
    }

    public void setLineColor(String value) {
        this.lineColor = value;
    }

    public String getLineOpacity() {
        return lineOpacity;
    }

    public void setLineOpacity(String value) {
        this.lineOpacity = value;
    }

    public String getLineStyle() {
        return lineStyle;
    }

    public void setLineStyle(String value) {
        this.lineStyle = value;
    }

    public String getLineThickness() {
        return lineThickness;
    }

    public void setLineThickness(String value) {
        this.lineThickness = value;
    }

    public Boolean isIncludeFlag() {
        return includeFlag;
    }

    public void setIncludeFlag(Boolean value) {
        this.includeFlag = value;
    }

    public BigInteger getShapeIdentifier() {
        return shapeIdentifier;
    }

    public void setShapeIdentifier(BigInteger value) {
        this.shapeIdentifier = value;
    }

    // Inside this class the simple name ImageAnnotationImpl means this wrapper, so the wrapped
    // top-level type is written fully qualified.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "imageAnnotation"
    })
    public static class ImageAnnotationImpl
        implements ImageAnnotation
    {

        @XmlElement(name = "ImageAnnotation", type = edu.melvatix.radiology.aim.impl.ImageAnnotationImpl.class)
        protected edu.melvatix.radiology.aim.impl.ImageAnnotationImpl imageAnnotation;

        public edu.melvatix.radiology.aim.ImageAnnotation getImageAnnotation() {
            return imageAnnotation;
        }

        public void setImageAnnotation(edu.melvatix.radiology.aim.ImageAnnotation value) {
            this.imageAnnotation = ((edu.melvatix.radiology.aim.impl.ImageAnnotationImpl) value);
        }

    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "spatialCoordinates"
    })
    public static class SpatialCoordinateCollectionImpl
        implements SpatialCoordinateCollection
    {

        @XmlElement(name = "SpatialCoordinate", type = SpatialCoordinateImpl.class)
        protected List<SpatialCoordinate> spatialCoordinates;

        // Returns the live list, creating it on first use; coordinates are appended through it and
        // written in list order.
        public List<SpatialCoordinate> getSpatialCoordinates() {
            if (spatialCoordinates == null) {
                spatialCoordinates = new ArrayList<SpatialCoordinate>();
            }
            return this.spatialCoordinates;
        }

    }

}
