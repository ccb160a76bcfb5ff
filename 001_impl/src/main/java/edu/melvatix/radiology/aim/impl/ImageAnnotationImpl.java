/*
 * Extends the base annotation bean with the image-specific children of an ImageAnnotation element:
 * segmentations, image references, a person, geometric shapes and text annotations. Each child is
 * a nested wrapper. The person wrapper holds one element, and the others hold lazily created live
 * lists. JAXB writes the content inherited from AnnotationImpl before these children, which follow
 * propOrder. Setters cast to the nested wrapper types and leave untouched the back-references that
 * shapes and image references keep.
 */
package edu.melvatix.radiology.aim.impl;

import edu.melvatix.radiology.aim.GeometricShape;
import edu.melvatix.radiology.aim.ImageAnnotation;
import edu.melvatix.radiology.aim.ImageReference;
import edu.melvatix.radiology.aim.Segmentation;
import edu.melvatix.radiology.aim.TextAnnotation;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder lists only the fields declared in this subclass; inherited fields are ordered by
 * AnnotationImpl's own mapping.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ImageAnnotation", propOrder = {
    "segmentationCollection",
    "imageReferenceCollection",
    "person",
    "geometricShapeCollection",
    "textAnnotationCollection"
})
@XmlRootElement(name = "ImageAnnotation")
public class ImageAnnotationImpl
    extends AnnotationImpl
    implements ImageAnnotation
{

    // A null wrapper field leaves its element out entirely, while a wrapper holding an empty list
    // is still written as an empty element.
    @XmlElement(type = SegmentationCollectionImpl.class)
    protected SegmentationCollectionImpl segmentationCollection;
    @XmlElement(type = ImageReferenceCollectionImpl.class)
    protected ImageReferenceCollectionImpl imageReferenceCollection;
    @XmlElement(type = PersonImpl.class)
    protected PersonImpl person;
    @XmlElement(type = GeometricShapeCollectionImpl.class)
    protected GeometricShapeCollectionImpl geometricShapeCollection;
    @XmlElement(type = TextAnnotationCollectionImpl.class)
    protected TextAnnotationCollectionImpl textAnnotationCollection;

    public SegmentationCollection getSegmentationCollection() {
        return segmentationCollection;
    }

    // Setters cast to the nested Impl wrapper, so another implementation of the interface throws
    // ClassCastException; null clears the child.
    public void setSegmentationCollection(SegmentationCollection value) {
        this.segmentationCollection = ((SegmentationCollectionImpl) value);
    }

    public ImageReferenceCollection getImageReferenceCollection() {
        return imageReferenceCollection;
    }

    public void setImageReferenceCollection(ImageReferenceCollection value) {
        this.imageReferenceCollection = ((ImageReferenceCollectionImpl) value);
    }

    public Person getPerson() {
        return person;
    }

    public void setPerson(Person value) {
        this.person = ((PersonImpl) value);
    }

    public GeometricShapeCollection getGeometricShapeCollection() {
        return geometricShapeCollection;
    }

    public void setGeometricShapeCollection(GeometricShapeCollection value) {
        this.geometricShapeCollection = ((GeometricShapeCollectionImpl) value);
    }

    public TextAnnotationCollection getTextAnnotationCollection() {
        return textAnnotationCollection;
    }

    public void setTextAnnotationCollection(TextAnnotationCollection value) {
        this.textAnnotationCollection = ((TextAnnotationCollectionImpl) value);
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "segmentations"
    })
    public static class SegmentationCollectionImpl
        implements SegmentationCollection
    {

        @XmlElement(name = "Segmentation", type = SegmentationImpl.class)
        protected List<Segmentation> segmentations;

        // Each collection getter creates its list once and then returns that same list, so changes
        // made through it are what gets marshalled.
        public List<Segmentation> getSegmentations() {
            if (segmentations == null) {
                segmentations = new ArrayList<Segmentation>();
            }
            return this.segmentations;
        }

    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "imageReferences"
    })
    public static class ImageReferenceCollectionImpl
        implements ImageReferenceCollection
    {

        // ImageReferenceImpl is abstract, so each item here is unmarshalled as one of its
        // XmlSeeAlso subclasses.
        @XmlElement(name = "ImageReference", type = ImageReferenceImpl.class)
        protected List<ImageReference> imageReferences;

        public List<ImageReference> getImageReferences() {
            if (imageReferences == null) {
                imageReferences = new ArrayList<ImageReference>();
            }
            return this.imageReferences;
        }

    }

    // Wraps one Person element of the top-level PersonImpl type; the nested class shadows the
    // simple name PersonImpl, hence the fully qualified references.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "person"
    })
    public static class PersonImpl
        implements Person
    {

        @XmlElement(name = "Person", type = edu.melvatix.radiology.aim.impl.PersonImpl.class)
        protected edu.melvatix.radiology.aim.impl.PersonImpl person;

        public edu.melvatix.radiology.aim.Person getPerson() {
            return person;
        }

        public void setPerson(edu.melvatix.radiology.aim.Person value) {
            this.person = ((edu.melvatix.radiology.aim.impl.PersonImpl) value);
        }

    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "geometricShapes"
    })
    public static class GeometricShapeCollectionImpl
        implements GeometricShapeCollection
    {

        // The declared element type is the abstract GeometricShapeImpl, so each unmarshalled item
        // is one of its XmlSeeAlso subclasses.
        @XmlElement(name = "GeometricShape", type = GeometricShapeImpl.class)
        protected List<GeometricShape> geometricShapes;

        // Shapes added to this live list keep their own image annotation reference unchanged; that
        // link must be set separately.
        public List<GeometricShape> getGeometricShapes() {
            if (geometricShapes == null) {
                geometricShapes = new ArrayList<GeometricShape>();
            }
            return this.geometricShapes;
        }

    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "textAnnotations"
    })
    public static class TextAnnotationCollectionImpl
        implements TextAnnotationCollection
    {

        // Holds TextAnnotation children as TextAnnotationImpl instances, written in list order.
        @XmlElement(name = "TextAnnotation", type = TextAnnotationImpl.class)
        protected List<TextAnnotation> textAnnotations;

        public List<TextAnnotation> getTextAnnotations() {
            if (textAnnotations == null) {
                textAnnotations = new ArrayList<TextAnnotation>();
            }
            return this.textAnnotations;
        }

    }

}
