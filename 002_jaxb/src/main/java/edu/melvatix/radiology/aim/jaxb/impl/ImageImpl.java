package edu.melvatix.radiology.aim.jaxb.impl;

import edu.melvatix.radiology.aim.jaxb.Image;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Image complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Image", propOrder = {
    "series"
})
@XmlRootElement(name = "Image")
public class ImageImpl
    implements Image
{

    // Field access means JAXB reads and writes this field directly, bypassing the setter, so the
    // cast in setSeries never runs during unmarshalling.
    @XmlElement(type = SeriesImpl.class)
    protected SeriesImpl series;
    // Kept as BigInteger so an id of any length survives a round trip; an unset id is null and no
    // id attribute is written.
    @XmlAttribute
    protected BigInteger id;
    @XmlAttribute
    protected String sopClassUID;
    @XmlAttribute
    protected String sopInstanceUID;

    /**
     * Gets the value of the series property.
     * 
     * @return
     *     returns null if not set (instead of an empty instance)
     */
    public Series getSeries() {
        return series;
    }

    /**
     * Sets the value of the series property.
     * 
     * @param value
     *     null if performing an unset (instead of a set with an empty value)
     */
    public void setSeries(Series value) {
        // The cast throws ClassCastException for any Series that is not a SeriesImpl; null passes
        // and clears the element so it is left out of the XML.
        series=(SeriesImpl)value;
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
     * Gets the value of the sopClassUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSopClassUID() {
        return sopClassUID;
    }

    /**
     * Sets the value of the sopClassUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSopClassUID(String value) {
        this.sopClassUID = value;
    }

    /**
     * Gets the value of the sopInstanceUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSopInstanceUID() {
        return sopInstanceUID;
    }

    /**
     * Sets the value of the sopInstanceUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSopInstanceUID(String value) {
        this.sopInstanceUID = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "series"
    })
    public static class SeriesImpl
        implements Image.Series
    {

        // This nested field holds the top-level SeriesImpl class, not this nested SeriesImpl, and
        // is written as a child element named Series inside the wrapper.
        @XmlElement(name = "Series", type = edu.melvatix.radiology.aim.jaxb.impl.SeriesImpl.class)
        protected edu.melvatix.radiology.aim.jaxb.impl.SeriesImpl series;

        /**
         * Gets the value of the series property.
         * 
         * @return
         *     possible object is
         *     {@link edu.melvatix.radiology.aim.jaxb.impl.SeriesImpl }
         *     
         */
        public edu.melvatix.radiology.aim.jaxb.Series getSeries() {
            return series;
        }

        /**
         * Sets the value of the series property.
         * 
         * @param value
         *     allowed object is
         *     {@link edu.melvatix.radiology.aim.jaxb.impl.SeriesImpl }
         *     
         */
        public void setSeries(edu.melvatix.radiology.aim.jaxb.Series value) {
            // The cast needs the package-level SeriesImpl; passing the nested Image.SeriesImpl
            // here throws ClassCastException.
            series=(edu.melvatix.radiology.aim.jaxb.impl.SeriesImpl)value;
        }

    }

}
