/*
 * Binds one XML ImagingObservation element, with its coded values, comment and confidence as
 * attributes. It has three optional children: an annotation wrapper, a segmentation wrapper and a
 * characteristic collection. JAXB works on the fields directly. Callers use the interface
 * accessors, whose setters require the nested Impl classes. The characteristic wrapper exposes its
 * repeated entries through a lazily created list.
 */
package edu.melvatix.radiology.aim.jaxb.impl;

import edu.melvatix.radiology.aim.jaxb.ImagingObservation;
import edu.melvatix.radiology.aim.jaxb.ImagingObservationCharacteristic;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Elements are emitted in this propOrder sequence. A new element field that is left out of the
 * list makes JAXB context creation fail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ImagingObservation", propOrder = {
        "annotation",
        "segmentation",
        "imagingObservationCharacteristicCollection"
})
@XmlRootElement(name = "ImagingObservation")
public class ImagingObservationImpl implements ImagingObservation
{
    @XmlElement(type = AnnotationImpl.class)
    protected AnnotationImpl annotation;
    // Null leaves out the whole segmentation wrapper. A non-null wrapper with a null inner value
    // writes the wrapper with no Segmentation child.
    @XmlElement(type = SegmentationImpl.class)
    protected SegmentationImpl segmentation;
    @XmlElement(type = ImagingObservationCharacteristicCollectionImpl.class)
    protected ImagingObservationCharacteristicCollectionImpl imagingObservationCharacteristicCollection;
    @XmlAttribute
    protected BigInteger id;
    @XmlAttribute
    protected String codeValue;
    @XmlAttribute
    protected String codeMeaning;
    @XmlAttribute
    protected String codingSchemeDesignator;
    @XmlAttribute
    protected String codingSchemeVersion;
    @XmlAttribute
    protected String comment;
    // Double rather than double, so an absent attribute reads back as null instead of 0.0. No
    // range check is made on the value.
    @XmlAttribute
    protected Double confidence;

    public Annotation getAnnotation() {
        return annotation;
    }

    public void setAnnotation(Annotation value) {
        this.annotation = (AnnotationImpl) value;
    }

    public Segmentation getSegmentation() {
        return segmentation;
    }

    // Only the nested SegmentationImpl survives this cast. Any other Segmentation implementation
    // throws ClassCastException, while null clears the field.
    public void setSegmentation(Segmentation value) {
        this.segmentation = (SegmentationImpl) value;
    }

    public ImagingObservationCharacteristicCollection getImagingObservationCharacteristicCollection() {
        return imagingObservationCharacteristicCollection;
    }

    public void setImagingObservationCharacteristicCollection(ImagingObservationCharacteristicCollection value) {
        this.imagingObservationCharacteristicCollection = (ImagingObservationCharacteristicCollectionImpl) value;
    }

    public BigInteger getId() {
        return id;
    }

    public void setId(BigInteger value) {
        this.id = value;
    }

    public String getCodeValue() {
        return codeValue;
    }

    public void setCodeValue(String value) {
        this.codeValue = value;
    }

    public String getCodeMeaning() {
        return codeMeaning;
    }

    public void setCodeMeaning(String value) {
        this.codeMeaning = value;
    }

    public String getCodingSchemeDesignator() {
        return codingSchemeDesignator;
    }

    public void setCodingSchemeDesignator(String value) {
        this.codingSchemeDesignator = value;
    }

    public String getCodingSchemeVersion() {
        return codingSchemeVersion;
    }

    public void setCodingSchemeVersion(String value) {
        this.codingSchemeVersion = value;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String value) {
        this.comment = value;
    }

    public Double getConfidence() {
        return confidence;
    }

    public void setConfidence(Double value) {
        this.confidence = value;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "annotation"
    })
    public static class AnnotationImpl implements Annotation
    {
        @XmlElement(name = "Annotation", type = edu.melvatix.radiology.aim.jaxb.impl.AnnotationImpl.class)
        protected edu.melvatix.radiology.aim.jaxb.impl.AnnotationImpl annotation;

        public edu.melvatix.radiology.aim.jaxb.Annotation getAnnotation() {
            return annotation;
        }

        public void setAnnotation(edu.melvatix.radiology.aim.jaxb.Annotation value) {
            this.annotation = (edu.melvatix.radiology.aim.jaxb.impl.AnnotationImpl) value;
        }
    }

    // Shadows the package-level SegmentationImpl of the same simple name. The inner field
    // therefore uses the fully qualified type, which is the one JAXB builds for the inner
    // Segmentation element.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "segmentation"
    })
    public static class SegmentationImpl implements Segmentation
    {
        @XmlElement(name = "Segmentation", type = edu.melvatix.radiology.aim.jaxb.impl.SegmentationImpl.class)
        protected edu.melvatix.radiology.aim.jaxb.impl.SegmentationImpl segmentation;

        public edu.melvatix.radiology.aim.jaxb.Segmentation getSegmentation() {
            return segmentation;
        }

        public void setSegmentation(edu.melvatix.radiology.aim.jaxb.Segmentation value) {
            this.segmentation = (edu.melvatix.radiology.aim.jaxb.impl.SegmentationImpl) value;
        }
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "imagingObservationCharacteristics"
    })
    public static class ImagingObservationCharacteristicCollectionImpl
            implements ImagingObservationCharacteristicCollection
    {
        @XmlElement(name = "ImagingObservationCharacteristic", type = ImagingObservationCharacteristicImpl.class)
        protected List<ImagingObservationCharacteristic> imagingObservationCharacteristics;

        // Creates the list on first call and returns the live instance, so callers edit
        // characteristics in place. JAXB fills this field directly and bypasses this getter.
        public List<ImagingObservationCharacteristic> getImagingObservationCharacteristics() {
            if (imagingObservationCharacteristics == null) {
                imagingObservationCharacteristics = new ArrayList<ImagingObservationCharacteristic>();
            }
            return this.imagingObservationCharacteristics;
        }
    }
}
