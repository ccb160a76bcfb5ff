package edu.melvatix.radiology.aim.jaxb.impl;

import edu.melvatix.radiology.aim.jaxb.ImageReference;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ImageReference complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ImageReference", propOrder = {
    "imageAnnotation"
})
@XmlSeeAlso({
    // Listing the subclasses lets JAXB know the concrete types, since this abstract class cannot
    // be created when reading XML.
    DICOMImageReferenceImpl.class,
    WebImageReferenceImpl.class
})
public abstract class ImageReferenceImpl
    implements ImageReference
{

    // Only ImageAnnotationImpl instances can be stored here, because the field type and the
    // element type are the same nested class.
    @XmlElement(type = ImageAnnotationImpl.class)
    protected ImageAnnotationImpl imageAnnotation;
    @XmlAttribute
    protected BigInteger id;

    /**
     * Gets the value of the imageAnnotation property.
     * 
     * @return
     *     returns null if not set (instead of an empty instance)
     */
    public ImageAnnotation getImageAnnotation() {
        return imageAnnotation;
    }

    /**
     * Sets the value of the imageAnnotation property.
     * 
     * @param value
     *     null if performing an unset (instead of a set with an empty value)
     */
    public void setImageAnnotation(ImageAnnotation value) {
        // Any ImageAnnotation that is not this nested ImageAnnotationImpl fails the cast; null
        // removes the element from the output.
        imageAnnotation=(ImageAnnotationImpl)value;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setId(BigInteger value) {
        this.id = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "imageAnnotation"
    })
    public static class ImageAnnotationImpl
        implements ImageReference.ImageAnnotation
    {

        // This points at the package-level ImageAnnotationImpl, a different class from the
        // enclosing nested one, and is written as an element named ImageAnnotation.
        @XmlElement(name = "ImageAnnotation", type = edu.melvatix.radiology.aim.jaxb.impl.ImageAnnotationImpl.class)
        protected edu.melvatix.radiology.aim.jaxb.impl.ImageAnnotationImpl imageAnnotation;

        /**
         * Gets the value of the imageAnnotation property.
         * 
         * @return
         *     possible object is
         *     {@link edu.melvatix.radiology.aim.jaxb.impl.ImageAnnotationImpl }
         *     
         */
        public edu.melvatix.radiology.aim.jaxb.ImageAnnotation getImageAnnotation() {
            return imageAnnotation;
        }

        /**
         * Sets the value of the imageAnnotation property.
         * 
         * @param value
         *     allowed object is
         *     {@link edu.melvatix.radiology.aim.jaxb.impl.ImageAnnotationImpl }
         *     
         */
        public void setImageAnnotation(edu.melvatix.radiology.aim.jaxb.ImageAnnotation value) {
            // The cast needs the package-level ImageAnnotationImpl; a nested wrapper instance
            // passed here throws ClassCastException.
            imageAnnotation=(edu.melvatix.radiology.aim.jaxb.impl.ImageAnnotationImpl)value;
        }

    }

}
