package edu.melvatix.radiology.aim.jaxb.impl;

import edu.melvatix.radiology.aim.jaxb.ImagingObservationCharacteristic;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ImagingObservationCharacteristic complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ImagingObservationCharacteristic", propOrder = {
    "imagingObservation",
    "rating"
})
@XmlRootElement(name = "ImagingObservationCharacteristic")
public class ImagingObservationCharacteristicImpl
    implements ImagingObservationCharacteristic
{

    // The element order comes from propOrder, so imagingObservation is always written before
    // rating; changing the list changes the XML layout.
    @XmlElement(type = ImagingObservationImpl.class)
    protected ImagingObservationImpl imagingObservation;
    @XmlElement(type = RatingImpl.class)
    protected RatingImpl rating;
    @XmlAttribute
    protected BigInteger id;
    @XmlAttribute
    protected String codeValue;
    // The code attributes are independent strings with no check that they agree with each other;
    // an unset one is null and is left out of the XML.
    @XmlAttribute
    protected String codeMeaning;
    @XmlAttribute
    protected String codingSchemeDesignator;
    @XmlAttribute
    protected String codingSchemeVersion;
    // Written as an XML attribute, so the text is kept on a single attribute value and is not a
    // child element.
    @XmlAttribute
    protected String comment;
    // A boxed Double lets an absent attribute read back as null instead of 0.0; callers must check
    // for null before unboxing.
    @XmlAttribute
    protected Double confidence;

    /**
     * Gets the value of the imagingObservation property.
     * 
     * @return
     *     returns null if not set (instead of an empty instance)
     */
    public ImagingObservation getImagingObservation() {
        return imagingObservation;
    }

    /**
     * Sets the value of the imagingObservation property.
     * 
     * @param value
     *     null if performing an unset (instead of a set with an empty value)
     */
    public void setImagingObservation(ImagingObservation value) {
        // Only the nested ImagingObservationImpl is accepted; another ImagingObservation
        // implementation throws ClassCastException, and null leaves the element out.
        imagingObservation=(ImagingObservationImpl)value;
    }

    /**
     * Gets the value of the rating property.
     * 
     * @return
     *     returns null if not set (instead of an empty instance)
     */
    public Rating getRating() {
        return rating;
    }

    /**
     * Sets the value of the rating property.
     * 
     * @param value
     *     null if performing an unset (instead of a set with an empty value)
     */
    public void setRating(Rating value) {
        // Only the nested RatingImpl is accepted; null clears the rating so no element is written.
        rating=(RatingImpl)value;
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
     * Gets the value of the codeValue property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCodeValue() {
        return codeValue;
    }

    /**
     * Sets the value of the codeValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCodeValue(String value) {
        this.codeValue = value;
    }

    /**
     * Gets the value of the codeMeaning property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCodeMeaning() {
        return codeMeaning;
    }

    /**
     * Sets the value of the codeMeaning property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCodeMeaning(String value) {
        this.codeMeaning = value;
    }

    /**
     * Gets the value of the codingSchemeDesignator property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCodingSchemeDesignator() {
        return codingSchemeDesignator;
    }

    /**
     * Sets the value of the codingSchemeDesignator property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCodingSchemeDesignator(String value) {
        this.codingSchemeDesignator = value;
    }

    /**
     * Gets the value of the codingSchemeVersion property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCodingSchemeVersion() {
        return codingSchemeVersion;
    }

    /**
     * Sets the value of the codingSchemeVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCodingSchemeVersion(String value) {
        this.codingSchemeVersion = value;
    }

    /**
     * Gets the value of the comment property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getComment() {
        return comment;
    }

    /**
     * Sets the value of the comment property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setComment(String value) {
        this.comment = value;
    }

    /**
     * Gets the value of the confidence property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getConfidence() {
        return confidence;
    }

    /**
     * Sets the value of the confidence property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setConfidence(Double value) {
        this.confidence = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "rating"
    })
    public static class RatingImpl
        implements ImagingObservationCharacteristic.Rating
    {

        // This field uses the package-level RatingImpl, not the enclosing nested one, and is
        // written as a child element named Rating.
        @XmlElement(name = "Rating", type = edu.melvatix.radiology.aim.jaxb.impl.RatingImpl.class)
        protected edu.melvatix.radiology.aim.jaxb.impl.RatingImpl rating;

        /**
         * Gets the value of the rating property.
         * 
         * @return
         *     possible object is
         *     {@link edu.melvatix.radiology.aim.jaxb.impl.RatingImpl }
         *     
         */
        public edu.melvatix.radiology.aim.jaxb.Rating getRating() {
            return rating;
        }

        /**
         * Sets the value of the rating property.
         * 
         * @param value
         *     allowed object is
         *     {@link edu.melvatix.radiology.aim.jaxb.impl.RatingImpl }
         *     
         */
        public void setRating(edu.melvatix.radiology.aim.jaxb.Rating value) {
            // The cast needs the package-level RatingImpl; passing the nested
            // ImagingObservationCharacteristicImpl.RatingImpl throws ClassCastException.
            rating=(edu.melvatix.radiology.aim.jaxb.impl.RatingImpl)value;
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "imagingObservation"
    })
    public static class ImagingObservationImpl
        implements ImagingObservationCharacteristic.ImagingObservation
    {

        // This field uses the package-level ImagingObservationImpl, which is a separate class from
        // this wrapper, and is written as an element named ImagingObservation.
        @XmlElement(name = "ImagingObservation", type = edu.melvatix.radiology.aim.jaxb.impl.ImagingObservationImpl.class)
        protected edu.melvatix.radiology.aim.jaxb.impl.ImagingObservationImpl imagingObservation;

        /**
         * Gets the value of the imagingObservation property.
         * 
         * @return
         *     possible object is
         *     {@link edu.melvatix.radiology.aim.jaxb.impl.ImagingObservationImpl }
         *     
         */
        public edu.melvatix.radiology.aim.jaxb.ImagingObservation getImagingObservation() {
            return imagingObservation;
        }

        /**
         * Sets the value of the imagingObservation property.
         * 
         * @param value
         *     allowed object is
         *     {@link edu.melvatix.radiology.aim.jaxb.impl.ImagingObservationImpl }
         *     
         */
        public void setImagingObservation(edu.melvatix.radiology.aim.jaxb.ImagingObservation value) {
            // The cast needs the package-level ImagingObservationImpl; passing the wrapper type
            // throws ClassCastException.
            imagingObservation=(edu.melvatix.radiology.aim.jaxb.impl.ImagingObservationImpl)value;
        }

    }

}
