package edu.melvatix.radiology.aim.jaxb.impl;

import edu.melvatix.radiology.aim.jaxb.GeometricShape;
import edu.melvatix.radiology.aim.jaxb.ImageAnnotation;
import edu.melvatix.radiology.aim.jaxb.ImageReference;
import edu.melvatix.radiology.aim.jaxb.Inference;
import edu.melvatix.radiology.aim.jaxb.Segmentation;
import edu.melvatix.radiology.aim.jaxb.TextAnnotation;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Extends AnnotationImpl, so inherited elements are written first and these six follow in
 * propOrder. Reordering the list changes the output document, and every name must match a field
 * here.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ImageAnnotation", propOrder = {
        "segmentationCollection",
        "inferenceCollection",
        "imageReferenceCollection",
        "patient",
        "geometricShapeCollection",
        "textAnnotationCollection"
})
@XmlRootElement(name = "ImageAnnotation")
public class ImageAnnotationImpl
        extends AnnotationImpl
        implements ImageAnnotation
{

    // Every child goes through a single-use wrapper class, giving two levels per collection in the
    // XML, for example segmentationCollection holding Segmentation elements.
    @XmlElement(type = SegmentationCollectionImpl.class)
    protected SegmentationCollectionImpl segmentationCollection;
    @XmlElement(type = InferenceCollectionImpl.class)
    protected InferenceCollectionImpl inferenceCollection;
    @XmlElement(type = ImageReferenceCollectionImpl.class)
    protected ImageReferenceCollectionImpl imageReferenceCollection;
    // Patient is the one non-list wrapper; it nests a single Patient element rather than a list.
    @XmlElement(type = PatientImpl.class)
    protected PatientImpl patient;
    @XmlElement(type = GeometricShapeCollectionImpl.class)
    protected GeometricShapeCollectionImpl geometricShapeCollection;
    @XmlElement(type = TextAnnotationCollectionImpl.class)
    protected TextAnnotationCollectionImpl textAnnotationCollection;

    /**
     * Gets the value of the segmentationCollection property.
     *
     * @return possible object is
     * {@link edu.melvatix.radiology.aim.jaxb.impl.ImageAnnotationImpl.SegmentationCollectionImpl }
     */
    public SegmentationCollection getSegmentationCollection() {
        return segmentationCollection;
    }

    /**
     * Sets the value of the segmentationCollection property.
     *
     * @param value allowed object is
     *              {@link edu.melvatix.radiology.aim.jaxb.impl.ImageAnnotationImpl.SegmentationCollectionImpl }
     */
    public void setSegmentationCollection(SegmentationCollection value) {
        // Each setter casts to the matching nested Impl class. Another implementation of the
        // interface throws ClassCastException, and null is stored, removing that child from the
        // output.
        this.segmentationCollection = ((SegmentationCollectionImpl) value);
    }

    /**
     * Gets the value of the inferenceCollection property.
     *
     * @return possible object is
     * {@link edu.melvatix.radiology.aim.jaxb.impl.ImageAnnotationImpl.InferenceCollectionImpl }
     */
    public InferenceCollection getInferenceCollection() {
        return inferenceCollection;
    }

    /**
     * Sets the value of the inferenceCollection property.
     *
     * @param value allowed object is
     *              {@link edu.melvatix.radiology.aim.jaxb.impl.ImageAnnotationImpl.InferenceCollectionImpl }
     */
    public void setInferenceCollection(InferenceCollection value) {
        this.inferenceCollection = ((InferenceCollectionImpl) value);
    }

    /**
     * Gets the value of the imageReferenceCollection property.
     *
     * @return possible object is
     * {@link edu.melvatix.radiology.aim.jaxb.impl.ImageAnnotationImpl.ImageReferenceCollectionImpl }
     */
    public ImageReferenceCollection getImageReferenceCollection() {
        return imageReferenceCollection;
    }

    /**
     * Sets the value of the imageReferenceCollection property.
     *
     * @param value allowed object is
     *              {@link edu.melvatix.radiology.aim.jaxb.impl.ImageAnnotationImpl.ImageReferenceCollectionImpl }
     */
    public void setImageReferenceCollection(ImageReferenceCollection value) {
        this.imageReferenceCollection = ((ImageReferenceCollectionImpl) value);
    }

    /**
     * Gets the value of the patient property.
     *
     * @return possible object is
     * {@link edu.melvatix.radiology.aim.jaxb.impl.ImageAnnotationImpl.PatientImpl }
     */
    public Patient getPatient() {
        return patient;
    }

    /**
     * Sets the value of the patient property.
     *
     * @param value allowed object is
     *              {@link edu.melvatix.radiology.aim.jaxb.impl.ImageAnnotationImpl.PatientImpl }
     */
    public void setPatient(Patient value) {
        // The cast targets the nested wrapper ImageAnnotationImpl.PatientImpl, a different class
        // from the top-level PatientImpl it contains.
        this.patient = ((PatientImpl) value);
    }

    /**
     * Gets the value of the geometricShapeCollection property.
     *
     * @return possible object is
     * {@link edu.melvatix.radiology.aim.jaxb.impl.ImageAnnotationImpl.GeometricShapeCollectionImpl }
     */
    public GeometricShapeCollection getGeometricShapeCollection() {
        return geometricShapeCollection;
    }

    /**
     * Sets the value of the geometricShapeCollection property.
     *
     * @param value allowed object is
     *              {@link edu.melvatix.radiology.aim.jaxb.impl.ImageAnnotationImpl.GeometricShapeCollectionImpl }
     */
    public void setGeometricShapeCollection(GeometricShapeCollection value) {
        this.geometricShapeCollection = ((GeometricShapeCollectionImpl) value);
    }

    /**
     * Gets the value of the textAnnotationCollection property.
     *
     * @return possible object is
     * {@link edu.melvatix.radiology.aim.jaxb.impl.ImageAnnotationImpl.TextAnnotationCollectionImpl }
     */
    public TextAnnotationCollection getTextAnnotationCollection() {
        return textAnnotationCollection;
    }

    /**
     * Sets the value of the textAnnotationCollection property.
     *
     * @param value allowed object is
     *              {@link edu.melvatix.radiology.aim.jaxb.impl.ImageAnnotationImpl.TextAnnotationCollectionImpl }
     */
    public void setTextAnnotationCollection(TextAnnotationCollection value) {
        this.textAnnotationCollection = ((TextAnnotationCollectionImpl) value);
    }

    // An anonymous wrapper type: it has no schema type name of its own and appears only as the
    // textAnnotationCollection element.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "textAnnotations"
    })
    public static class TextAnnotationCollectionImpl
            implements TextAnnotationCollection
    {

        // Entries are bound as TextAnnotationImpl and written as TextAnnotation elements in list
        // order; a duplicate entry is written once for each time it appears.
        @XmlElement(name = "TextAnnotation", type = TextAnnotationImpl.class)
        protected List<TextAnnotation> textAnnotations;

        /**
         * Gets the value of the textAnnotations property.
         * <p/>
         * <p/>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the textAnnotations property.
         * <p/>
         * <p/>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getTextAnnotations().add(newItem);
         * </pre>
         * <p/>
         * <p/>
         * <p/>
         * Objects of the following type(s) are allowed in the list
         * {@link edu.melvatix.radiology.aim.jaxb.impl.TextAnnotationImpl }
         */
        public List<TextAnnotation> getTextAnnotations() {
            // Created on the first call, so the result is never null. The same list object is
            // returned each time, so edits through it change what is marshalled.
            if (textAnnotations == null) {
                textAnnotations = new ArrayList<TextAnnotation>();
            }
            return this.textAnnotations;
        }

    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "segmentations"
    })
    public static class SegmentationCollectionImpl
            implements SegmentationCollection
    {

        // Entries are bound as SegmentationImpl and written as Segmentation elements in list
        // order.
        @XmlElement(name = "Segmentation", type = SegmentationImpl.class)
        protected List<Segmentation> segmentations;

        /**
         * Gets the value of the segmentations property.
         * <p/>
         * <p/>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the segmentations property.
         * <p/>
         * <p/>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getSegmentations().add(newItem);
         * </pre>
         * <p/>
         * <p/>
         * <p/>
         * Objects of the following type(s) are allowed in the list
         * {@link edu.melvatix.radiology.aim.jaxb.impl.SegmentationImpl }
         */
        public List<Segmentation> getSegmentations() {
            // Same lazy creation as the other collections: never null and live. An empty list
            // writes an empty wrapper.
            if (segmentations == null) {
                segmentations = new ArrayList<Segmentation>();
            }
            return this.segmentations;
        }

    }


    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "patient"
    })
    public static class PatientImpl
            implements Patient
    {

        // Fully qualified because the nested PatientImpl hides the top-level class of that name in
        // this file.
        @XmlElement(name = "Patient", type = edu.melvatix.radiology.aim.jaxb.impl.PatientImpl.class)
        protected edu.melvatix.radiology.aim.jaxb.impl.PatientImpl patient;

        /**
         * Gets the value of the patient property.
         *
         * @return possible object is
         * {@link edu.melvatix.radiology.aim.jaxb.impl.PatientImpl }
         */
        public edu.melvatix.radiology.aim.jaxb.Patient getPatient() {
            return patient;
        }

        /**
         * Sets the value of the patient property.
         *
         * @param value allowed object is
         *              {@link edu.melvatix.radiology.aim.jaxb.impl.PatientImpl }
         */
        public void setPatient(edu.melvatix.radiology.aim.jaxb.Patient value) {
            // A null here leaves the patient wrapper element empty on output.
            this.patient = ((edu.melvatix.radiology.aim.jaxb.impl.PatientImpl) value);
        }

    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "inferences"
    })
    public static class InferenceCollectionImpl
            implements InferenceCollection
    {

        // Entries are expected to be InferenceImpl, the class named in the binding, and appear as
        // Inference elements in list order.
        @XmlElement(name = "Inference", type = InferenceImpl.class)
        protected List<Inference> inferences;

        /**
         * Gets the value of the inferences property.
         * <p/>
         * <p/>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the inferences property.
         * <p/>
         * <p/>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getInferences().add(newItem);
         * </pre>
         * <p/>
         * <p/>
         * <p/>
         * Objects of the following type(s) are allowed in the list
         * {@link edu.melvatix.radiology.aim.jaxb.impl.InferenceImpl }
         */
        public List<Inference> getInferences() {
            // Lazy creation means callers never see null, even when no Inference child was read.
            if (inferences == null) {
                inferences = new ArrayList<Inference>();
            }
            return this.inferences;
        }

    }


    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "imageReferences"
    })
    public static class ImageReferenceCollectionImpl
            implements ImageReferenceCollection
    {

        // Bound to the ImageReferenceImpl base type. A subclass entry such as
        // DICOMImageReferenceImpl is identified by xsi:type on its ImageReference element.
        @XmlElement(name = "ImageReference", type = ImageReferenceImpl.class)
        protected List<ImageReference> imageReferences;

        /**
         * Gets the value of the imageReferences property.
         * <p/>
         * <p/>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the imageReferences property.
         * <p/>
         * <p/>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getImageReferences().add(newItem);
         * </pre>
         * <p/>
         * <p/>
         * <p/>
         * Objects of the following type(s) are allowed in the list
         * {@link edu.melvatix.radiology.aim.jaxb.impl.ImageReferenceImpl }
         */
        public List<ImageReference> getImageReferences() {
            // Never returns null; the list is created once and then shared with the caller.
            if (imageReferences == null) {
                imageReferences = new ArrayList<ImageReference>();
            }
            return this.imageReferences;
        }

    }


    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "geometricShapes"
    })
    public static class GeometricShapeCollectionImpl
            implements GeometricShapeCollection
    {

        // Typed to the abstract GeometricShapeImpl, so each GeometricShape element must carry
        // xsi:type naming a concrete shape such as Circle.
        @XmlElement(name = "GeometricShape", type = GeometricShapeImpl.class)
        protected List<GeometricShape> geometricShapes;

        /**
         * Gets the value of the geometricShapes property.
         * <p/>
         * <p/>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the geometricShapes property.
         * <p/>
         * <p/>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getGeometricShapes().add(newItem);
         * </pre>
         * <p/>
         * <p/>
         * <p/>
         * Objects of the following type(s) are allowed in the list
         * {@link edu.melvatix.radiology.aim.jaxb.impl.GeometricShapeImpl }
         */
        public List<GeometricShape> getGeometricShapes() {
            // The first call creates the list. Keep using the returned reference, because there is
            // no setter to swap it.
            if (geometricShapes == null) {
                geometricShapes = new ArrayList<GeometricShape>();
            }
            return this.geometricShapes;
        }

    }

}
