package edu.melvatix.radiology.aim.jaxb.impl;

import edu.melvatix.radiology.aim.jaxb.DICOMImageReference;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Elements inherited from ImageReferenceImpl are written first; propOrder only places study after
 * them.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DICOMImageReference", propOrder = {
    "study"
})
@XmlRootElement(name = "DICOMImageReference")
public class DICOMImageReferenceImpl
    extends ImageReferenceImpl
    implements DICOMImageReference
{

    // With no name given, the element takes the field name, so the XML nests a study element
    // around a Study element.
    @XmlElement(type = StudyImpl.class)
    protected StudyImpl study;

    /**
     * Gets the value of the study property.
     * 
     * @return
     *     possible object is
     *     {@link edu.melvatix.radiology.aim.jaxb.impl.DICOMImageReferenceImpl.StudyImpl }
     *     
     */
    public Study getStudy() {
        return study;
    }

    /**
     * Sets the value of the study property.
     * 
     * @param value
     *     allowed object is
     *     {@link edu.melvatix.radiology.aim.jaxb.impl.DICOMImageReferenceImpl.StudyImpl }
     *     
     */
    public void setStudy(Study value) {
        // The cast accepts only StudyImpl. Any other Study implementation throws
        // ClassCastException, while null clears the field.
        this.study = ((StudyImpl) value);
    }


    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "study"
    })
    public static class StudyImpl implements Study
    {

        // Fully qualified because, inside this file, the nested StudyImpl hides the top-level
        // class of the same name.
        @XmlElement(name = "Study", type = edu.melvatix.radiology.aim.jaxb.impl.StudyImpl.class)
        protected edu.melvatix.radiology.aim.jaxb.impl.StudyImpl study;

        /**
         * Gets the value of the study property.
         * 
         * @return
         *     possible object is
         *     {@link edu.melvatix.radiology.aim.jaxb.impl.StudyImpl }
         *     
         */
        public edu.melvatix.radiology.aim.jaxb.Study getStudy() {
            return study;
        }

        /**
         * Sets the value of the study property.
         * 
         * @param value
         *     allowed object is
         *     {@link edu.melvatix.radiology.aim.jaxb.impl.StudyImpl }
         *     
         */
        public void setStudy(edu.melvatix.radiology.aim.jaxb.Study value) {
            this.study = ((edu.melvatix.radiology.aim.jaxb.impl.StudyImpl) value);
        }

    }

}
