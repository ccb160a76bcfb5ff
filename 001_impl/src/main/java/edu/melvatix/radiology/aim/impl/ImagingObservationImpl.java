/*
 * Binds an imaging observation element through JAXB. Coded attributes, a presence flag and an
 * optional confidence sit on the object. Links to an annotation, a referenced shape, a
 * segmentation and a list of characteristics each pass through a nested one-child wrapper class.
 * Entries of the characteristic list are ImagingObservationCharacteristicImpl objects, which can
 * point back to this class through their own wrapper, so the two classes can nest inside each
 * other. Writers fill the object with setters and the live list, and JAXB fills the same fields
 * directly when reading.
 */
package edu.melvatix.radiology.aim.impl;

import edu.melvatix.radiology.aim.ImagingObservation;
import edu.melvatix.radiology.aim.ImagingObservationCharacteristic;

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
 * propOrder writes annotation, referencedGeometricShape, segmentation, then the characteristic
 * collection. Renaming a field means updating this list, or JAXB rejects the class when the
 * context is built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ImagingObservation", propOrder = {
    "annotation",
    "referencedGeometricShape",
    "segmentation",
    "imagingObservationCharacteristicCollection"
})
@XmlRootElement(name = "ImagingObservation")
public class ImagingObservationImpl
    implements ImagingObservation
{

    // Each unqualified Impl type in these four fields is a nested wrapper declared below, not the
    // top-level class of the same name.
    @XmlElement(type = AnnotationImpl.class)
    protected AnnotationImpl annotation;
    @XmlElement(type = ReferencedGeometricShapeImpl.class)
    protected ReferencedGeometricShapeImpl referencedGeometricShape;
    @XmlElement(type = SegmentationImpl.class)
    protected SegmentationImpl segmentation;
    @XmlElement(type = ImagingObservationCharacteristicCollectionImpl.class)
    protected ImagingObservationCharacteristicCollectionImpl imagingObservationCharacteristicCollection;
    // Required only in the derived schema, so nothing here refuses null. BigInteger holds ids of
    // any size.
    @XmlAttribute(required = true)
    protected BigInteger cagridId;
    @XmlAttribute(required = true)
    protected String codeValue;
    @XmlAttribute(required = true)
    protected String codeMeaning;
    @XmlAttribute(required = true)
    protected String codingSchemeDesignator;
    @XmlAttribute
    protected String codingSchemeVersion;
    @XmlAttribute
    protected String comment;
    @XmlAttribute
    protected Double annotatorConfidence;
    // Boxed, so a missing isPresent attribute reads as null, and using isIsPresent() directly in
    // an if would throw NullPointerException on unboxing.
    @XmlAttribute
    protected Boolean isPresent;
    @XmlAttribute
    protected String label;

    public Annotation getAnnotation() {
        return annotation;
    }

    // The cast accepts only the nested wrapper; another Annotation implementation throws
    // ClassCastException. Null passes and removes the element on output.
    public void setAnnotation(Annotation value) {
        this.annotation = ((AnnotationImpl) value);
    }

    public ReferencedGeometricShape getReferencedGeometricShape() {
        return referencedGeometricShape;
    }

    public void setReferencedGeometricShape(ReferencedGeometricShape value) {
        this.referencedGeometricShape = ((ReferencedGeometricShapeImpl) value);
    }

    public Segmentation getSegmentation() {
        return segmentation;
    }

    public void setSegmentation(Segmentation value) {
        this.segmentation = ((SegmentationImpl) value);
    }

    // Returns the wrapper, not the list, and may return null because no wrapper is created here.
    // Callers reach entries through getImagingObservationCharacteristics() on the wrapper.
    public ImagingObservationCharacteristicCollection getImagingObservationCharacteristicCollection() {
        return imagingObservationCharacteristicCollection;
    }

    public void setImagingObservationCharacteristicCollection(ImagingObservationCharacteristicCollection value) {
        this.imagingObservationCharacteristicCollection = ((ImagingObservationCharacteristicCollectionImpl) value);
    }

    public BigInteger getCagridId() {
        return cagridId;
    }

    public void setCagridId(BigInteger value) {
        this.cagridId = value;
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

    public Double getAnnotatorConfidence() {
        return annotatorConfidence;
    }

    public void setAnnotatorConfidence(Double value) {
        this.annotatorConfidence = value;
    }

    public Boolean isIsPresent() {
        return isPresent;
    }

    public void setIsPresent(Boolean value) {
        this.isPresent = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String value) {
        this.label = value;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "annotation"
    })
    public static class AnnotationImpl
        implements Annotation
    {

        // Fully qualified because the enclosing class's own name shadows the top-level
        // AnnotationImpl. The field holds the real annotation inside the Annotation child element.
        @XmlElement(name = "Annotation", type = edu.melvatix.radiology.aim.impl.AnnotationImpl.class)
        protected edu.melvatix.radiology.aim.impl.AnnotationImpl annotation;

        public edu.melvatix.radiology.aim.Annotation getAnnotation() {
            return annotation;
        }

        public void setAnnotation(edu.melvatix.radiology.aim.Annotation value) {
            this.annotation = ((edu.melvatix.radiology.aim.impl.AnnotationImpl) value);
        }

    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "referencedGeometricShape"
    })
    public static class ReferencedGeometricShapeImpl
        implements ReferencedGeometricShape
    {

        // Same wrapper pattern: the outer referencedGeometricShape element holds one
        // ReferencedGeometricShape element bound to the top-level class.
        @XmlElement(name = "ReferencedGeometricShape", type = edu.melvatix.radiology.aim.impl.ReferencedGeometricShapeImpl.class)
        protected edu.melvatix.radiology.aim.impl.ReferencedGeometricShapeImpl referencedGeometricShape;

        public edu.melvatix.radiology.aim.ReferencedGeometricShape getReferencedGeometricShape() {
            return referencedGeometricShape;
        }

        public void setReferencedGeometricShape(edu.melvatix.radiology.aim.ReferencedGeometricShape value) {
            this.referencedGeometricShape = ((edu.melvatix.radiology.aim.impl.ReferencedGeometricShapeImpl) value);
        }

    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "segmentation"
    })
    public static class SegmentationImpl
        implements Segmentation
    {

        // Same wrapper pattern for the Segmentation child element.
        @XmlElement(name = "Segmentation", type = edu.melvatix.radiology.aim.impl.SegmentationImpl.class)
        protected edu.melvatix.radiology.aim.impl.SegmentationImpl segmentation;

        public edu.melvatix.radiology.aim.Segmentation getSegmentation() {
            return segmentation;
        }

        public void setSegmentation(edu.melvatix.radiology.aim.Segmentation value) {
            this.segmentation = ((edu.melvatix.radiology.aim.impl.SegmentationImpl) value);
        }

    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "imagingObservationCharacteristics"
    })
    public static class ImagingObservationCharacteristicCollectionImpl
        implements ImagingObservationCharacteristicCollection
    {

        // Each repeated ImagingObservationCharacteristic element becomes one list entry built as
        // ImagingObservationCharacteristicImpl.
        @XmlElement(name = "ImagingObservationCharacteristic", type = ImagingObservationCharacteristicImpl.class)
        protected List<ImagingObservationCharacteristic> imagingObservationCharacteristics;

        // Lazily creates the list and returns it live; with no setter, adding to it is how callers
        // attach characteristics. A wrapper whose list is empty still writes its collection
        // element, just with no children.
        public List<ImagingObservationCharacteristic> getImagingObservationCharacteristics() {
            if (imagingObservationCharacteristics == null) {
                imagingObservationCharacteristics = new ArrayList<ImagingObservationCharacteristic>();
            }
            return this.imagingObservationCharacteristics;
        }

    }

}
