package edu.melvatix.radiology.aim.jaxb.impl;

import edu.melvatix.radiology.aim.jaxb.Patient;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for Patient complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Patient">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ImageAnnotation">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="ImageAnnotation"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *       &lt;attribute name="id" type="{http://www.w3.org/2001/XMLSchema}integer" />
 *       &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="patientID" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="birthDate" type="{http://www.w3.org/2001/XMLSchema}date" />
 *       &lt;attribute name="sex" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="ethnicGroup" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Patient", propOrder = {
    "imageAnnotation"
})
@XmlRootElement(name = "Patient")
public class PatientImpl
    implements Patient
{

    // Field access means JAXB reads and writes this field directly and never calls the getters or
    // setters; the type attribute points to the nested wrapper, which resolves to
    // PatientImpl.ImageAnnotationImpl inside this class.
    @XmlElement(name = "ImageAnnotation", type = ImageAnnotationImpl.class)
    protected PatientImpl.ImageAnnotationImpl imageAnnotation;
    // Every attribute is optional in the schema, so each of these fields stays null when the
    // attribute is absent from the document.
    @XmlAttribute
    protected BigInteger id;
    @XmlAttribute
    protected String name;
    @XmlAttribute
    protected String patientID;
    // Holds an xsd:date, so only year, month, day and an optional timezone are expected; time
    // fields are left undefined.
    @XmlAttribute
    protected XMLGregorianCalendar birthDate;
    @XmlAttribute
    protected String sex;
    @XmlAttribute
    protected String ethnicGroup;

    /**
     * Gets the value of the imageAnnotation property.
     * 
     * @return
     *     possible object is
     *     {@link PatientImpl.ImageAnnotationImpl }
     *     
     */
    public Patient.ImageAnnotation getImageAnnotation() {
        // Returns null when no ImageAnnotation child was read or set.
        return imageAnnotation;
    }

    /**
     * Sets the value of the imageAnnotation property.
     * 
     * @param value
     *     allowed object is
     *     {@link PatientImpl.ImageAnnotationImpl }
     *     
     */
    public void setImageAnnotation(Patient.ImageAnnotation value) {
        // The cast requires the value to be this class's own nested wrapper; any other
        // implementation of Patient.ImageAnnotation throws ClassCastException. A null value clears
        // the field without error.
        this.imageAnnotation = ((PatientImpl.ImageAnnotationImpl) value);
    }

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setId(BigInteger value) {
        this.id = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the patientID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPatientID() {
        return patientID;
    }

    /**
     * Sets the value of the patientID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPatientID(String value) {
        this.patientID = value;
    }

    /**
     * Gets the value of the birthDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getBirthDate() {
        return birthDate;
    }

    /**
     * Sets the value of the birthDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setBirthDate(XMLGregorianCalendar value) {
        this.birthDate = value;
    }

    /**
     * Gets the value of the sex property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSex() {
        return sex;
    }

    /**
     * Sets the value of the sex property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSex(String value) {
        this.sex = value;
    }

    /**
     * Gets the value of the ethnicGroup property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEthnicGroup() {
        return ethnicGroup;
    }

    /**
     * Sets the value of the ethnicGroup property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEthnicGroup(String value) {
        this.ethnicGroup = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="ImageAnnotation"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "imageAnnotation"
    })
    public static class ImageAnnotationImpl
      implements Patient.ImageAnnotation
    {

        // The fully qualified type is needed because the simple name ImageAnnotationImpl would
        // refer to this enclosing nested class rather than the top-level one.
        @XmlElement(name = "ImageAnnotation", type = edu.melvatix.radiology.aim.jaxb.impl.ImageAnnotationImpl.class)
        protected edu.melvatix.radiology.aim.jaxb.impl.ImageAnnotationImpl imageAnnotation;

        /**
         * Gets the value of the imageAnnotation property.
         * 
         * @return
         *     possible object is
         *     {@link edu.melvatix.radiology.aim.jaxb.impl.ImageAnnotationImpl }
         *     
         */
        public edu.melvatix.radiology.aim.jaxb.ImageAnnotation getImageAnnotation() {
            return imageAnnotation;
        }

        /**
         * Sets the value of the imageAnnotation property.
         * 
         * @param value
         *     allowed object is
         *     {@link edu.melvatix.radiology.aim.jaxb.impl.ImageAnnotationImpl }
         *     
         */
        public void setImageAnnotation(edu.melvatix.radiology.aim.jaxb.ImageAnnotation value) {
            // Only the top-level ImageAnnotationImpl is accepted; any other ImageAnnotation
            // implementation throws ClassCastException, while null is stored as is.
            this.imageAnnotation = ((edu.melvatix.radiology.aim.jaxb.impl.ImageAnnotationImpl) value);
        }

    }

}
