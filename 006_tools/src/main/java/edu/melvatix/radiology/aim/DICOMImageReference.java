/*
 * Links an annotation to the images it marks by wrapping one study; JAXB writes id as an attribute
 * and the study inside a study child element, and leaves out either one while it is null.
 */
package edu.melvatix.radiology.aim;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A reference to DICOM images through their study.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DICOMImageReference")
public class DICOMImageReference {
    @XmlAttribute
    protected BigInteger id;
    @XmlElement(name = "study")
    protected DICOMImageReferenceStudy study;

    public void setId(BigInteger value) {
        this.id = value;
    }

    public void setStudy(DICOMImageReferenceStudy value) {
        this.study = value;
    }
}
