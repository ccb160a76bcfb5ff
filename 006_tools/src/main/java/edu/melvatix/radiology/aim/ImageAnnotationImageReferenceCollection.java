/*
 * Holds the annotation's image references; each array entry is written as one ImageReference
 * element in array order, and a null array writes no entries.
 */
package edu.melvatix.radiology.aim;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * The image references of an annotation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ImageAnnotationImageReferenceCollection {
    @XmlElement(name = "ImageReference")
    protected DICOMImageReference[] imageReference;

    public void setImageReference(DICOMImageReference[] value) {
        this.imageReference = value;
    }
}
