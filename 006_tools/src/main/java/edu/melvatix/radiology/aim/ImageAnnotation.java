/*
 * Root of the object tree that CreateAIM marshals: @XmlRootElement lets JAXB write it directly,
 * and JAXBContext.newInstance on this class reaches the other types through field types, and Point
 * through GeometricShape's @XmlSeeAlso. Setters only store references and the tree is read at
 * marshal time, so it can be filled in any order before writing; null fields and collections are
 * left out of the XML. The root element takes its namespace from the package's @XmlSchema.
 */
package edu.melvatix.radiology.aim;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An image annotation as the LIDC converter builds it; written as the AIM ImageAnnotation element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ImageAnnotation")
@XmlRootElement(name = "ImageAnnotation")
public class ImageAnnotation {
    @XmlAttribute
    protected BigInteger id;
    @XmlAttribute
    protected String aimVersion;
    @XmlAttribute
    protected String comment;
    /**
     * In the test sample, a nodule annotation's name is the series UID followed by -noduleID- and
     * the nodule id.
     */
    @XmlAttribute
    protected String name;
    /**
     * In the test sample, a non-nodule annotation carries its series UID followed by -nonNoduleID-
     * and its id here.
     */
    @XmlAttribute
    protected String uniqueIdentifier;
    @XmlElement(name = "imagingObservationCollection")
    protected AnnotationImagingObservationCollection imagingObservationCollection;
    @XmlElement(name = "imageReferenceCollection")
    protected ImageAnnotationImageReferenceCollection imageReferenceCollection;
    @XmlElement(name = "geometricShapeCollection")
    protected ImageAnnotationGeometricShapeCollection geometricShapeCollection;

    public void setId(BigInteger value) {
        this.id = value;
    }

    public void setAimVersion(String value) {
        this.aimVersion = value;
    }

    public void setComment(String value) {
        this.comment = value;
    }

    public void setName(String value) {
        this.name = value;
    }

    public void setUniqueIdentifier(String value) {
        this.uniqueIdentifier = value;
    }

    public void setImagingObservationCollection(AnnotationImagingObservationCollection value) {
        this.imagingObservationCollection = value;
    }

    public void setImageReferenceCollection(ImageAnnotationImageReferenceCollection value) {
        this.imageReferenceCollection = value;
    }

    public void setGeometricShapeCollection(ImageAnnotationGeometricShapeCollection value) {
        this.geometricShapeCollection = value;
    }
}
