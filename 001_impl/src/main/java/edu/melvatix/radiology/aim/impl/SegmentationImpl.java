package edu.melvatix.radiology.aim.impl;

import edu.melvatix.radiology.aim.Segmentation;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Segmentation complex type.
 * <p/>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Segmentation", propOrder = {
    "imageAnnotation",
    "imagingObservation"
})
@XmlRootElement(name = "Segmentation")
public class SegmentationImpl
        implements Segmentation
{

    // Required element, written before imagingObservation as propOrder dictates; JAXB builds the
    // nested wrapper type named here.
    @XmlElement(required = true, type = ImageAnnotationImpl.class)
    protected ImageAnnotationImpl imageAnnotation;
    // Optional, so null when the child element is absent.
    @XmlElement(type = ImagingObservationImpl.class)
    protected ImagingObservationImpl imagingObservation;
    // Attribute "required" affects schema generation; a missing value unmarshals as null without
    // validation.
    @XmlAttribute(required = true)
    protected BigInteger cagridId;
    @XmlAttribute(required = true)
    protected String sopInstanceUID;
    @XmlAttribute(required = true)
    protected String sopClassUID;
    @XmlAttribute(required = true)
    protected String referencedSopInstanceUID;
    // BigInteger keeps arbitrarily large segment numbers; no range or sign is checked here.
    @XmlAttribute(required = true)
    protected BigInteger segmentNumber;

    /**
     * Gets the value of the imageAnnotation property.
     *
     * @return possible object is {@link SegmentationImpl.ImageAnnotationImpl }
     */
    public ImageAnnotation getImageAnnotation() {
        return imageAnnotation;
    }

    /**
     * Sets the value of the imageAnnotation property.
     *
     * @param value allowed object is {@link SegmentationImpl.ImageAnnotationImpl }
     */
    public void setImageAnnotation(ImageAnnotation value) {
        // The cast throws ClassCastException unless the value is this nested ImageAnnotationImpl;
        // null clears the element.
        this.imageAnnotation = (ImageAnnotationImpl) value;
    }

    /**
     * Gets the value of the imagingObservation property.
     *
     * @return possible object is {@link SegmentationImpl.ImagingObservationImpl }
     */
    public ImagingObservation getImagingObservation() {
        return imagingObservation;
    }

    /**
     * Sets the value of the imagingObservation property.
     *
     * @param value allowed object is {@link SegmentationImpl.ImagingObservationImpl }
     */
    public void setImagingObservation(ImagingObservation value) {
        // The cast throws ClassCastException unless the value is this nested
        // ImagingObservationImpl; null clears the element.
        this.imagingObservation = (ImagingObservationImpl) value;
    }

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
     * Gets the value of the sopInstanceUID property.
     *
     * @return possible object is {@link String }
     */
    public String getSopInstanceUID() {
        return sopInstanceUID;
    }

    /**
     * Sets the value of the sopInstanceUID property.
     *
     * @param value allowed object is {@link String }
     */
    public void setSopInstanceUID(String value) {
        this.sopInstanceUID = value;
    }

    /**
     * Gets the value of the sopClassUID property.
     *
     * @return possible object is {@link String }
     */
    public String getSopClassUID() {
        return sopClassUID;
    }

    /**
     * Sets the value of the sopClassUID property.
     *
     * @param value allowed object is {@link String }
     */
    public void setSopClassUID(String value) {
        this.sopClassUID = value;
    }

    /**
     * Gets the value of the referencedSopInstanceUID property.
     *
     * @return possible object is {@link String }
     */
    public String getReferencedSopInstanceUID() {
        return referencedSopInstanceUID;
    }

    /**
     * Sets the value of the referencedSopInstanceUID property.
     *
     * @param value allowed object is {@link String }
     */
    public void setReferencedSopInstanceUID(String value) {
        this.referencedSopInstanceUID = value;
    }

    /**
     * Gets the value of the segmentNumber property.
     *
     * @return possible object is {@link BigInteger }
     */
    public BigInteger getSegmentNumber() {
        return segmentNumber;
    }

    /**
     * Sets the value of the segmentNumber property.
     *
     * @param value allowed object is {@link BigInteger }
     */
    public void setSegmentNumber(BigInteger value) {
        this.segmentNumber = value;
    }

    /**
     * <p>Java class for anonymous complex type.
     * <p/>
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "imagingObservation"
    })
    public static class ImagingObservationImpl
            implements ImagingObservation
    {

        // The wrapper supplies the child element name because its own type is anonymous; the field
        // type is the package-level ImagingObservationImpl.
        @XmlElement(name = "ImagingObservation", type = edu.melvatix.radiology.aim.impl.ImagingObservationImpl.class)
        protected edu.melvatix.radiology.aim.impl.ImagingObservationImpl imagingObservation;

        /**
         * Gets the value of the imagingObservation property.
         *
         * @return possible object is {@link edu.melvatix.radiology.aim.impl.ImagingObservationImpl }
         */
        public edu.melvatix.radiology.aim.ImagingObservation getImagingObservation() {
            return imagingObservation;
        }

        /**
         * Sets the value of the imagingObservation property.
         *
         * @param value allowed object is {@link edu.melvatix.radiology.aim.impl.ImagingObservationImpl }
         */
        public void setImagingObservation(edu.melvatix.radiology.aim.ImagingObservation value) {
            // Accepts only the package-level ImagingObservationImpl; other implementations fail
            // the cast.
            this.imagingObservation = (edu.melvatix.radiology.aim.impl.ImagingObservationImpl) value;
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     * <p/>
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "imageAnnotation"
    })
    public static class ImageAnnotationImpl
            implements ImageAnnotation
    {

        // The element name is fixed here for the anonymous wrapper; the field holds the
        // package-level ImageAnnotationImpl, not this nested class.
        @XmlElement(name = "ImageAnnotation", required = true, type = edu.melvatix.radiology.aim.impl.ImageAnnotationImpl.class)
        protected edu.melvatix.radiology.aim.impl.ImageAnnotationImpl imageAnnotation;

        /**
         * Gets the value of the imageAnnotation property.
         *
         * @return possible object is {@link edu.melvatix.radiology.aim.impl.ImageAnnotationImpl }
         */
        public edu.melvatix.radiology.aim.ImageAnnotation getImageAnnotation() {
            return imageAnnotation;
        }

        /**
         * Sets the value of the imageAnnotation property.
         *
         * @param value allowed object is {@link edu.melvatix.radiology.aim.impl.ImageAnnotationImpl }
         */
        public void setImageAnnotation(edu.melvatix.radiology.aim.ImageAnnotation value) {
            // Accepts only the package-level ImageAnnotationImpl; other implementations fail the
            // cast.
            this.imageAnnotation = (edu.melvatix.radiology.aim.impl.ImageAnnotationImpl) value;
        }

    }

}
