package edu.melvatix.radiology.aim.impl;

import edu.melvatix.radiology.aim.Person;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for Person complex type.</p> 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Person", propOrder = {
    "imageAnnotation"
})
@XmlRootElement(name = "Person")
public class PersonImpl
    implements Person
{

    // Holds the nested wrapper PersonImpl.ImageAnnotationImpl, which in turn holds the top-level
    // ImageAnnotationImpl; required = true affects schema generation and validation only, and
    // nothing here stops the field from being null.
    @XmlElement(required = true, type = ImageAnnotationImpl.class)
    protected ImageAnnotationImpl imageAnnotation;
    // The required flag on these attributes is not enforced by the setters; a null value is stored
    // and simply left out when marshalled.
    @XmlAttribute(required = true)
    protected BigInteger cagridId;
    @XmlAttribute(required = true)
    protected String name;
    @XmlAttribute(required = true)
    protected String id;
    // Optional attribute; null means the attribute is absent from the XML.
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
     *     {@link ImageAnnotationImpl }
     *     
     */
    public Person.ImageAnnotation getImageAnnotation() {
        return imageAnnotation;
    }

    /**
     * Sets the value of the imageAnnotation property.
     * 
     * @param value
     *     allowed object is
     *     {@link ImageAnnotationImpl }
     *     
     */
    public void setImageAnnotation(Person.ImageAnnotation value) {
        // The cast means any Person.ImageAnnotation that is not a PersonImpl.ImageAnnotationImpl
        // throws ClassCastException; null passes through and clears the field.
        this.imageAnnotation = ((ImageAnnotationImpl) value);
    }

    /**
     * Gets the value of the cagridId property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getCagridId() {
        return cagridId;
    }

    /**
     * Sets the value of the cagridId property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setCagridId(BigInteger value) {
        this.cagridId = value;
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
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        this.id = value;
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
     * <p>Java class for anonymous complex type.</p> 
     *  
     * <p>The following schema fragment specifies the expected content contained within this class.</p> 
     *  * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="ImageAnnotation" type="{gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIM}ImageAnnotation"/>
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
        implements Person.ImageAnnotation
    {

        // The element name is set explicitly to the capitalised schema name; without it JAXB would
        // derive the lower-case field name and the XML would not match the schema.
        @XmlElement(name = "ImageAnnotation", required = true, type = edu.melvatix.radiology.aim.impl.ImageAnnotationImpl.class)
        protected edu.melvatix.radiology.aim.impl.ImageAnnotationImpl imageAnnotation;

        /**
         * Gets the value of the imageAnnotation property.
         * 
         * @return
         *     possible object is
         *     {@link edu.melvatix.radiology.aim.impl.ImageAnnotationImpl }
         *     
         */
        public edu.melvatix.radiology.aim.ImageAnnotation getImageAnnotation() {
            return imageAnnotation;
        }

        /**
         * Sets the value of the imageAnnotation property.
         * 
         * @param value
         *     allowed object is
         *     {@link edu.melvatix.radiology.aim.impl.ImageAnnotationImpl }
         *     
         */
        public void setImageAnnotation(edu.melvatix.radiology.aim.ImageAnnotation value) {
            // Only the concrete impl class can be stored, so a different ImageAnnotation
            // implementation fails with ClassCastException here rather than at marshalling time.
            this.imageAnnotation = ((edu.melvatix.radiology.aim.impl.ImageAnnotationImpl) value);
        }

    }

}
