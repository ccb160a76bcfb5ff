package edu.melvatix.radiology.aim.jaxb.impl;

import edu.melvatix.radiology.aim.jaxb.Inference;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Inference complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Inference", propOrder = {
    "imageAnnotation"
})
@XmlRootElement(name = "Inference")
public class InferenceImpl
    implements Inference
{

    // This nested ImageAnnotationImpl belongs to Inference and is a different class from the one
    // nested in ImageReferenceImpl, so instances of one cannot be used in place of the other.
    @XmlElement(type = ImageAnnotationImpl.class)
    protected ImageAnnotationImpl imageAnnotation;
    @XmlAttribute
    protected BigInteger id;
    @XmlAttribute
    protected String codeValue;
    @XmlAttribute
    protected String codeMeaning;
    @XmlAttribute
    protected String codingSchemeDesignator;
    @XmlAttribute
    protected String codingSchemeVersion;
    // When absent this is null, not 0.0, so an unset confidence stays distinct from a confidence
    // of zero.
    @XmlAttribute
    protected Double confidence;
    // A boxed Boolean has three states: true, false, and null when the attribute is absent.
    // Unboxing a null value throws NullPointerException.
    @XmlAttribute
    protected Boolean truth;

    /**
     * Gets the value of the imageAnnotation property.
     * 
     * @return
     *     returns null if not set (instead of an empty instance)
     */
    public ImageAnnotation getImageAnnotation() {
        return imageAnnotation;
    }

    /**
     * Sets the value of the imageAnnotation property.
     * 
     * @param value
     *     null if performing an unset (instead of a set with an empty value)
     */
    public void setImageAnnotation(ImageAnnotation value) {
        // Only InferenceImpl.ImageAnnotationImpl passes this cast; null removes the element from
        // the output.
        imageAnnotation=(ImageAnnotationImpl)value;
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
     * Gets the value of the truth property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isTruth() {
        return truth;
    }

    /**
     * Sets the value of the truth property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setTruth(Boolean value) {
        this.truth = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "imageAnnotation"
    })
    public static class ImageAnnotationImpl
        implements Inference.ImageAnnotation
    {

        // This holds the package-level ImageAnnotationImpl and is written as a child element named
        // ImageAnnotation inside the wrapper.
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
            // The cast needs the package-level ImageAnnotationImpl; the nested wrapper type, or
            // any other ImageAnnotation, throws ClassCastException.
            imageAnnotation=(edu.melvatix.radiology.aim.jaxb.impl.ImageAnnotationImpl)value;
        }

    }

}
