package edu.melvatix.radiology.aim.jaxb.impl;

import edu.melvatix.radiology.aim.jaxb.AnatomicEntityCharacteristic;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With field access, JAXB reads and writes the fields directly, and the accessors run only when
 * code calls them. propOrder writes the anatomicEntity wrapper before the rating wrapper. Renaming
 * either field without updating that list stops the JAXB context from building. The root element
 * annotation lets this type be marshalled as a document on its own.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnatomicEntityCharacteristic", propOrder = {
        "anatomicEntity",
        "rating"
        })
@XmlRootElement(name = "AnatomicEntityCharacteristic")
public class AnatomicEntityCharacteristicImpl implements AnatomicEntityCharacteristic
{
    // AnatomicEntityImpl resolves to the nested wrapper class below, not the top-level class,
    // because the member class shadows it.
    @XmlElement(type = AnatomicEntityImpl.class)
    protected AnatomicEntityImpl anatomicEntity;
    @XmlElement(type = RatingImpl.class)
    protected RatingImpl rating;
    // Each attribute field that is null is left out when marshalling. The id is a BigInteger, so
    // it has no upper bound.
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
    // Confidence is boxed, so an absent value stays null instead of becoming 0.0.
    @XmlAttribute
    protected Double confidence;

    /**
     * Gets the value of the anatomicEntity property.
     *
     * @return
     *         possible object is
     *         {@link AnatomicEntityImpl }
     */
    @Override
    public AnatomicEntity getAnatomicEntity() {
        return anatomicEntity;
    }

    /**
     * Sets the value of the anatomicEntity property.
     *
     * @param value
     *            allowed object is
     *            {@link AnatomicEntityImpl }
     */
    @Override
    public void setAnatomicEntity(AnatomicEntity value) {
        // The cast passes null through but throws ClassCastException for any implementation other
        // than the nested wrapper.
        this.anatomicEntity = (AnatomicEntityImpl) value;
    }

    /**
     * Gets the value of the rating property.
     *
     * @return
     *         possible object is
     *         {@link RatingImpl }
     */
    @Override
    public Rating getRating() {
        return rating;
    }

    /**
     * Sets the value of the rating property.
     *
     * @param value
     *            allowed object is
     *            {@link RatingImpl }
     */
    @Override
    public void setRating(Rating value) {
        // Same rule as above: only the nested RatingImpl or null is accepted.
        this.rating = (RatingImpl) value;
    }

    /**
     * Gets the value of the id property.
     *
     * @return
     *         possible object is
     *         {@link BigInteger }
     */
    @Override
    public BigInteger getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value
     *            allowed object is
     *            {@link BigInteger }
     */
    @Override
    public void setId(BigInteger value) {
        this.id = value;
    }

    /**
     * Gets the value of the codeValue property.
     *
     * @return
     *         possible object is
     *         {@link String }
     */
    @Override
    public String getCodeValue() {
        return codeValue;
    }

    /**
     * Sets the value of the codeValue property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     */
    @Override
    public void setCodeValue(String value) {
        this.codeValue = value;
    }

    /**
     * Gets the value of the codeMeaning property.
     *
     * @return
     *         possible object is
     *         {@link String }
     */
    @Override
    public String getCodeMeaning() {
        return codeMeaning;
    }

    /**
     * Sets the value of the codeMeaning property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     */
    @Override
    public void setCodeMeaning(String value) {
        this.codeMeaning = value;
    }

    /**
     * Gets the value of the codingSchemeDesignator property.
     *
     * @return
     *         possible object is
     *         {@link String }
     */
    @Override
    public String getCodingSchemeDesignator() {
        return codingSchemeDesignator;
    }

    /**
     * Sets the value of the codingSchemeDesignator property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     */
    @Override
    public void setCodingSchemeDesignator(String value) {
        this.codingSchemeDesignator = value;
    }

    /**
     * Gets the value of the codingSchemeVersion property.
     *
     * @return
     *         possible object is
     *         {@link String }
     */
    @Override
    public String getCodingSchemeVersion() {
        return codingSchemeVersion;
    }

    /**
     * Sets the value of the codingSchemeVersion property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     */
    @Override
    public void setCodingSchemeVersion(String value) {
        this.codingSchemeVersion = value;
    }

    /**
     * Gets the value of the confidence property.
     *
     * @return
     *         possible object is
     *         {@link Double }
     */
    @Override
    public Double getConfidence() {
        return confidence;
    }

    /**
     * Sets the value of the confidence property.
     *
     * @param value
     *            allowed object is
     *            {@link Double }
     */
    @Override
    public void setConfidence(Double value) {
        this.confidence = value;
    }

    // This is an anonymous type that wraps one Rating child, so the XML nests as rating then
    // Rating. The fully qualified names reach the top-level RatingImpl, which this nested class
    // shadows.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "rating"
            })
    public static class RatingImpl implements Rating
    {

        @XmlElement(name = "Rating", type = edu.melvatix.radiology.aim.jaxb.impl.RatingImpl.class)
        protected edu.melvatix.radiology.aim.jaxb.impl.RatingImpl rating;

        /**
         * Gets the value of the rating property.
         *
         * @return
         *         possible object is
         *         {@link edu.melvatix.radiology.aim.jaxb.impl.RatingImpl }
         */
        public edu.melvatix.radiology.aim.jaxb.Rating getRating() {
            return rating;
        }

        /**
         * Sets the value of the rating property.
         *
         * @param value
         *            allowed object is
         *            {@link edu.melvatix.radiology.aim.jaxb.impl.RatingImpl }
         */
        public void setRating(edu.melvatix.radiology.aim.jaxb.Rating value) {
            // A Rating from any other implementation fails this cast. Null clears the child.
            this.rating = (edu.melvatix.radiology.aim.jaxb.impl.RatingImpl) value;
        }

    }

    // This is an anonymous wrapper around a single AnatomicEntity child element. The full names
    // point to the top-level AnatomicEntityImpl, which this class shadows.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "anatomicEntity"
            })
    public static class AnatomicEntityImpl implements AnatomicEntity
    {

        @XmlElement(name = "AnatomicEntity", type = edu.melvatix.radiology.aim.jaxb.impl.AnatomicEntityImpl.class)
        protected edu.melvatix.radiology.aim.jaxb.impl.AnatomicEntityImpl anatomicEntity;

        /**
         * Gets the value of the anatomicEntity property.
         *
         * @return
         *         possible object is
         *         {@link edu.melvatix.radiology.aim.jaxb.impl.AnatomicEntityImpl }
         */
        public edu.melvatix.radiology.aim.jaxb.AnatomicEntity getAnatomicEntity() {
            return anatomicEntity;
        }

        /**
         * Sets the value of the anatomicEntity property.
         *
         * @param value
         *            allowed object is
         *            {@link edu.melvatix.radiology.aim.jaxb.impl.AnatomicEntityImpl }
         */
        public void setAnatomicEntity(edu.melvatix.radiology.aim.jaxb.AnatomicEntity value) {
            // The cast restricts the value to the top-level AnatomicEntityImpl or null.
            this.anatomicEntity = (edu.melvatix.radiology.aim.jaxb.impl.AnatomicEntityImpl) value;
        }

    }

}
