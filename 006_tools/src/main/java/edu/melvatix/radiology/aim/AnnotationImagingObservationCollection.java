/*
 * Holds the imaging observations an ImageAnnotation carries; JAXB writes each array entry as its
 * own ImagingObservation element, and a null array writes none.
 */
package edu.melvatix.radiology.aim;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * The imaging observations of an annotation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class AnnotationImagingObservationCollection {
    @XmlElement(name = "ImagingObservation")
    protected ImagingObservation[] imagingObservation;

    public void setImagingObservation(ImagingObservation[] value) {
        this.imagingObservation = value;
    }
}
