package edu.melvatix.radiology.aim.jaxb.impl;

import edu.melvatix.radiology.aim.jaxb.GeometricShape;
import edu.melvatix.radiology.aim.jaxb.SpatialCoordinate;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Abstract base for the shapes. JAXB cannot instantiate it, so a GeometricShape element needs
 * xsi:type naming a concrete subclass to be read back. Children are written imageAnnotation first,
 * then spatialCoordinateCollection.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GeometricShape", propOrder = {
        "imageAnnotation",
        "spatialCoordinateCollection"
})
@XmlSeeAlso({
        // Registers the concrete shapes with the JAXB context whenever this base class is bound. A
        // new shape subclass must be listed here, or the context will not know it when it appears
        // through a GeometricShape reference.
        CircleImpl.class,
        EllipseImpl.class,
        PointImpl.class,
        MultiPointImpl.class,
        PolylineImpl.class
})
public abstract class GeometricShapeImpl
        implements GeometricShape
{

    // Both children use wrapper classes, so the XML nests one extra level, for example
    // spatialCoordinateCollection holding SpatialCoordinate elements.
    @XmlElement(type = ImageAnnotationImpl.class)
    protected ImageAnnotationImpl imageAnnotation;
    @XmlElement(type = SpatialCoordinateCollectionImpl.class)
    protected SpatialCoordinateCollectionImpl spatialCoordinateCollection;
    @XmlAttribute
    protected BigInteger id;
    // The line attributes are kept as raw strings; this class does no colour, opacity, style or
    // thickness parsing or range check.
    @XmlAttribute
    protected String lineColor;
    @XmlAttribute
    protected String lineOpacity;
    @XmlAttribute
    protected String lineStyle;
    @XmlAttribute
    protected String lineThickness;
    // A Boolean wrapper, where null means the attribute was absent, distinct from false. Callers
    // that unbox the result of isIncludeFlag must handle null.
    @XmlAttribute
    protected Boolean includeFlag;
    // Separate from id; both are independent integer attributes, and nothing here keeps them in
    // step.
    @XmlAttribute
    protected BigInteger shapeIdentifier;

    /**
     * Gets the value of the imageAnnotation property.
     *
     * @return possible object is
     * {@link edu.melvatix.radiology.aim.jaxb.impl.GeometricShapeImpl.ImageAnnotationImpl }
     */
    public ImageAnnotation getImageAnnotation() {
        return imageAnnotation;
    }

    /**
     * Sets the value of the imageAnnotation property.
     *
     * @param value allowed object is
     *              {@link edu.melvatix.radiology.aim.jaxb.impl.GeometricShapeImpl.ImageAnnotationImpl }
     */
    public void setImageAnnotation(ImageAnnotation value) {
        this.imageAnnotation = ((ImageAnnotationImpl) value);
    }

    /**
     * Gets the value of the spatialCoordinateCollection property.
     *
     * @return possible object is
     * {@link edu.melvatix.radiology.aim.jaxb.impl.GeometricShapeImpl.SpatialCoordinateCollectionImpl }
     */
    public SpatialCoordinateCollection getSpatialCoordinateCollection() {
        return spatialCoordinateCollection;
    }

    /**
     * Sets the value of the spatialCoordinateCollection property.
     *
     * @param value allowed object is
     *              {@link edu.melvatix.radiology.aim.jaxb.impl.GeometricShapeImpl.SpatialCoordinateCollectionImpl }
     */
    public void setSpatialCoordinateCollection(SpatialCoordinateCollection value) {
        // Only SpatialCoordinateCollectionImpl passes the cast. Null is stored as is and drops the
        // child element from the output.
        this.spatialCoordinateCollection = ((SpatialCoordinateCollectionImpl) value);
    }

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
     * Gets the value of the lineColor property.
     *
     * @return possible object is
     * {@link java.lang.String }
     */
    public String getLineColor() {
        return lineColor;
    }

    /**
     * Sets the value of the lineColor property.
     *
     * @param value allowed object is
     *              {@link java.lang.String }
     */
    public void setLineColor(String value) {
        this.lineColor = value;
    }

    /**
     * Gets the value of the lineOpacity property.
     *
     * @return possible object is
     * {@link java.lang.String }
     */
    public String getLineOpacity() {
        return lineOpacity;
    }

    /**
     * Sets the value of the lineOpacity property.
     *
     * @param value allowed object is
     *              {@link java.lang.String }
     */
    public void setLineOpacity(String value) {
        this.lineOpacity = value;
    }

    /**
     * Gets the value of the lineStyle property.
     *
     * @return possible object is
     * {@link java.lang.String }
     */
    public String getLineStyle() {
        return lineStyle;
    }

    /**
     * Sets the value of the lineStyle property.
     *
     * @param value allowed object is
     *              {@link java.lang.String }
     */
    public void setLineStyle(String value) {
        this.lineStyle = value;
    }

    /**
     * Gets the value of the lineThickness property.
     *
     * @return possible object is
     * {@link java.lang.String }
     */
    public String getLineThickness() {
        return lineThickness;
    }

    /**
     * Sets the value of the lineThickness property.
     *
     * @param value allowed object is
     *              {@link java.lang.String }
     */
    public void setLineThickness(String value) {
        this.lineThickness = value;
    }

    /**
     * Gets the value of the includeFlag property.
     *
     * @return possible object is
     * {@link java.lang.Boolean }
     */
    public Boolean isIncludeFlag() {
        return includeFlag;
    }

    /**
     * Sets the value of the includeFlag property.
     *
     * @param value allowed object is
     *              {@link java.lang.Boolean }
     */
    public void setIncludeFlag(Boolean value) {
        this.includeFlag = value;
    }

    /**
     * Gets the value of the shapeIdentifier property.
     *
     * @return possible object is
     * {@link java.math.BigInteger }
     */
    public BigInteger getShapeIdentifier() {
        return shapeIdentifier;
    }

    /**
     * Sets the value of the shapeIdentifier property.
     *
     * @param value allowed object is
     *              {@link java.math.BigInteger }
     */
    public void setShapeIdentifier(BigInteger value) {
        this.shapeIdentifier = value;
    }


    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "spatialCoordinates"
    })
    public static class SpatialCoordinateCollectionImpl
            implements SpatialCoordinateCollection
    {

        // Entries are bound to SpatialCoordinateImpl and written as SpatialCoordinate elements in
        // list order.
        @XmlElement(name = "SpatialCoordinate", type = SpatialCoordinateImpl.class)
        protected List<SpatialCoordinate> spatialCoordinates;

        /**
         * Gets the value of the spatialCoordinates property.
         * <p/>
         * <p/>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the spatialCoordinates property.
         * <p/>
         * <p/>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getSpatialCoordinates().add(newItem);
         * </pre>
         * <p/>
         * <p/>
         * <p/>
         * Objects of the following type(s) are allowed in the list
         * {@link edu.melvatix.radiology.aim.jaxb.impl.SpatialCoordinateImpl }
         */
        public List<SpatialCoordinate> getSpatialCoordinates() {
            // Created lazily so the getter never returns null. Clearing the list leaves an empty
            // wrapper element while this collection is still attached to the shape.
            if (spatialCoordinates == null) {
                spatialCoordinates = new ArrayList<SpatialCoordinate>();
            }
            return this.spatialCoordinates;
        }

    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "imageAnnotation"
    })
    public static class ImageAnnotationImpl
            implements ImageAnnotation
    {

        // Fully qualified because the nested ImageAnnotationImpl hides the top-level class of the
        // same name within this file.
        @XmlElement(name = "ImageAnnotation", type = edu.melvatix.radiology.aim.jaxb.impl.ImageAnnotationImpl.class)
        protected edu.melvatix.radiology.aim.jaxb.impl.ImageAnnotationImpl imageAnnotation;

        /**
         * Gets the value of the imageAnnotation property.
         *
         * @return possible object is
         * {@link edu.melvatix.radiology.aim.jaxb.impl.ImageAnnotationImpl }
         */
        public edu.melvatix.radiology.aim.jaxb.ImageAnnotation getImageAnnotation() {
            return imageAnnotation;
        }

        /**
         * Sets the value of the imageAnnotation property.
         *
         * @param value allowed object is
         *              {@link edu.melvatix.radiology.aim.jaxb.impl.ImageAnnotationImpl }
         */
        public void setImageAnnotation(edu.melvatix.radiology.aim.jaxb.ImageAnnotation value) {
            // The types nest each other: ImageAnnotationImpl holds shapes, and a shape can hold an
            // ImageAnnotationImpl. Pointing a shape back at its own parent annotation creates a
            // cycle that JAXB cannot marshal.
            this.imageAnnotation = ((edu.melvatix.radiology.aim.jaxb.impl.ImageAnnotationImpl) value);
        }

    }

}
