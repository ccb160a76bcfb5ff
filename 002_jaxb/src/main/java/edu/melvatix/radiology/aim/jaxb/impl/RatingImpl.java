package edu.melvatix.radiology.aim.jaxb.impl;

import edu.melvatix.radiology.aim.jaxb.Rating;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Rating complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Rating">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;choice>
 *           &lt;element name="ImagingObservationCharacteristic">
 *             &lt;complexType>
 *               &lt;complexContent>
 *                 &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                   &lt;sequence>
 *                     &lt;element ref="{gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIM}ImagingObservationCharacteristic"/>
 *                   &lt;/sequence>
 *                 &lt;/restriction>
 *               &lt;/complexContent>
 *             &lt;/complexType>
 *           &lt;/element>
 *           &lt;element name="AnatomicEntityCharacteristic">
 *             &lt;complexType>
 *               &lt;complexContent>
 *                 &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                   &lt;sequence>
 *                     &lt;element ref="{gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIM}AnatomicEntityCharacteristic"/>
 *                   &lt;/sequence>
 *                 &lt;/restriction>
 *               &lt;/complexContent>
 *             &lt;/complexType>
 *           &lt;/element>
 *         &lt;/choice>
 *       &lt;/sequence>
 *       &lt;attribute name="id" type="{http://www.w3.org/2001/XMLSchema}integer" />
 *       &lt;attribute name="max" type="{http://www.w3.org/2001/XMLSchema}integer" />
 *       &lt;attribute name="min" type="{http://www.w3.org/2001/XMLSchema}integer" />
 *       &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="value" type="{http://www.w3.org/2001/XMLSchema}integer" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Rating", propOrder = {
    "imagingObservationCharacteristic",
    "anatomicEntityCharacteristic"
})
@XmlRootElement(name = "Rating")
public class RatingImpl
    implements Rating
{

    // The schema makes these two elements a choice, but nothing here enforces it: both fields can
    // be set at once and both would then be marshalled, in the propOrder sequence.
    @XmlElement(name = "ImagingObservationCharacteristic", type = ImagingObservationCharacteristicImpl.class)
    protected RatingImpl.ImagingObservationCharacteristicImpl imagingObservationCharacteristic;
    @XmlElement(name = "AnatomicEntityCharacteristic", type = AnatomicEntityCharacteristicImpl.class)
    protected RatingImpl.AnatomicEntityCharacteristicImpl anatomicEntityCharacteristic;
    @XmlAttribute
    protected BigInteger id;
    // Nothing here checks the order of min, value and max; a value outside the range is stored and
    // written as given.
    @XmlAttribute
    protected BigInteger max;
    @XmlAttribute
    protected BigInteger min;
    @XmlAttribute
    protected String name;
    // This field has the same name as the setter parameter, so setValue has to qualify the
    // assignment with this.
    @XmlAttribute
    protected BigInteger value;

    /**
     * Gets the value of the imagingObservationCharacteristic property.
     * 
     * @return
     *     possible object is
     *     {@link RatingImpl.ImagingObservationCharacteristicImpl }
     *     
     */
    public Rating.ImagingObservationCharacteristic getImagingObservationCharacteristic() {
        return imagingObservationCharacteristic;
    }

    /**
     * Sets the value of the imagingObservationCharacteristic property.
     * 
     * @param value
     *     allowed object is
     *     {@link RatingImpl.ImagingObservationCharacteristicImpl }
     *     
     */
    public void setImagingObservationCharacteristic(Rating.ImagingObservationCharacteristic value) {
        // Only the nested RatingImpl.ImagingObservationCharacteristicImpl is accepted; other
        // implementations throw ClassCastException. Setting this does not clear
        // anatomicEntityCharacteristic.
        this.imagingObservationCharacteristic = ((RatingImpl.ImagingObservationCharacteristicImpl) value);
    }

    /**
     * Gets the value of the anatomicEntityCharacteristic property.
     * 
     * @return
     *     possible object is
     *     {@link RatingImpl.AnatomicEntityCharacteristicImpl }
     *     
     */
    public Rating.AnatomicEntityCharacteristic getAnatomicEntityCharacteristic() {
        return anatomicEntityCharacteristic;
    }

    /**
     * Sets the value of the anatomicEntityCharacteristic property.
     * 
     * @param value
     *     allowed object is
     *     {@link RatingImpl.AnatomicEntityCharacteristicImpl }
     *     
     */
    public void setAnatomicEntityCharacteristic(Rating.AnatomicEntityCharacteristic value) {
        // Only the nested RatingImpl.AnatomicEntityCharacteristicImpl is accepted. Setting this
        // leaves imagingObservationCharacteristic untouched, so the caller must null the other
        // branch to keep a single choice.
        this.anatomicEntityCharacteristic = ((RatingImpl.AnatomicEntityCharacteristicImpl) value);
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
     * Gets the value of the max property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getMax() {
        return max;
    }

    /**
     * Sets the value of the max property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setMax(BigInteger value) {
        this.max = value;
    }

    /**
     * Gets the value of the min property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getMin() {
        return min;
    }

    /**
     * Sets the value of the min property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setMin(BigInteger value) {
        this.min = value;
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
     * Gets the value of the value property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setValue(BigInteger value) {
        this.value = value;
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
     *         &lt;element ref="{gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIM}AnatomicEntityCharacteristic"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "anatomicEntityCharacteristic"
    })
    public static class AnatomicEntityCharacteristicImpl
      implements Rating.AnatomicEntityCharacteristic
    {

        // The name pins the element to AnatomicEntityCharacteristic, and the qualified type avoids
        // the enclosing nested class that has the same simple name.
        @XmlElement(name = "AnatomicEntityCharacteristic", type = edu.melvatix.radiology.aim.jaxb.impl.AnatomicEntityCharacteristicImpl.class)
        protected edu.melvatix.radiology.aim.jaxb.impl.AnatomicEntityCharacteristicImpl anatomicEntityCharacteristic;

        /**
         * Gets the value of the anatomicEntityCharacteristic property.
         * 
         * @return
         *     possible object is
         *     {@link edu.melvatix.radiology.aim.jaxb.impl.AnatomicEntityCharacteristicImpl }
         *     
         */
        public edu.melvatix.radiology.aim.jaxb.AnatomicEntityCharacteristic getAnatomicEntityCharacteristic() {
            return anatomicEntityCharacteristic;
        }

        /**
         * Sets the value of the anatomicEntityCharacteristic property.
         * 
         * @param value
         *     allowed object is
         *     {@link edu.melvatix.radiology.aim.jaxb.impl.AnatomicEntityCharacteristicImpl }
         *     
         */
        public void setAnatomicEntityCharacteristic(edu.melvatix.radiology.aim.jaxb.AnatomicEntityCharacteristic value) {
            // Accepts only the top-level AnatomicEntityCharacteristicImpl; another implementation
            // of the interface throws ClassCastException.
            this.anatomicEntityCharacteristic = ((edu.melvatix.radiology.aim.jaxb.impl.AnatomicEntityCharacteristicImpl) value);
        }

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
     *         &lt;element ref="{gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIM}ImagingObservationCharacteristic"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "imagingObservationCharacteristic"
    })
    public static class ImagingObservationCharacteristicImpl
      implements Rating.ImagingObservationCharacteristic
    {

        // As with the sibling wrapper, the qualified type is required because this nested class
        // shadows the top-level simple name.
        @XmlElement(name = "ImagingObservationCharacteristic", type = edu.melvatix.radiology.aim.jaxb.impl.ImagingObservationCharacteristicImpl.class)
        protected edu.melvatix.radiology.aim.jaxb.impl.ImagingObservationCharacteristicImpl imagingObservationCharacteristic;

        /**
         * Gets the value of the imagingObservationCharacteristic property.
         * 
         * @return
         *     possible object is
         *     {@link edu.melvatix.radiology.aim.jaxb.impl.ImagingObservationCharacteristicImpl }
         *     
         */
        public edu.melvatix.radiology.aim.jaxb.ImagingObservationCharacteristic getImagingObservationCharacteristic() {
            return imagingObservationCharacteristic;
        }

        /**
         * Sets the value of the imagingObservationCharacteristic property.
         * 
         * @param value
         *     allowed object is
         *     {@link edu.melvatix.radiology.aim.jaxb.impl.ImagingObservationCharacteristicImpl }
         *     
         */
        public void setImagingObservationCharacteristic(edu.melvatix.radiology.aim.jaxb.ImagingObservationCharacteristic value) {
            // Accepts only the top-level ImagingObservationCharacteristicImpl; other
            // implementations throw ClassCastException, and null clears the field.
            this.imagingObservationCharacteristic = ((edu.melvatix.radiology.aim.jaxb.impl.ImagingObservationCharacteristicImpl) value);
        }

    }

}
