/*
 * Adds an extra element level, so the written XML nests a Study element inside the reference's
 * study element.
 */
package edu.melvatix.radiology.aim;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * The study of a DICOM image reference.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class DICOMImageReferenceStudy {
    @XmlElement(name = "Study")
    protected Study study;

    public void setStudy(Study value) {
        this.study = value;
    }
}
