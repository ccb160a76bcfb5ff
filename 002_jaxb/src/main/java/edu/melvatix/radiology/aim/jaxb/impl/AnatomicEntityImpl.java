package edu.melvatix.radiology.aim.jaxb.impl;

import edu.melvatix.radiology.aim.jaxb.AnatomicEntity;
import edu.melvatix.radiology.aim.jaxb.AnatomicEntityCharacteristic;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With field access, JAXB reads and writes the fields directly. propOrder writes the annotation
 * wrapper before the characteristic collection, and a renamed field must be renamed in that list
 * too. The root element annotation allows this type to be a document root.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnatomicEntity", propOrder = {
        "annotation",
        "anatomicEntityCharacteristicCollection"
        })
@XmlRootElement(name = "AnatomicEntity")
public class AnatomicEntityImpl implements AnatomicEntity
{

    // AnnotationImpl here is the nested wrapper below, which shadows the abstract top-level
    // AnnotationImpl.
    @XmlElement(type = AnnotationImpl.class)
    protected AnnotationImpl annotation;
    // This field holds the collection wrapper, not the list itself. While it is null, no
    // collection element is written.
    @XmlElement(type = AnatomicEntityCharacteristicCollectionImpl.class)
    protected AnatomicEntityCharacteristicCollectionImpl anatomicEntityCharacteristicCollection;
    // Attributes left null are omitted from the output. The id is an unbounded BigInteger.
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
    // Confidence is boxed, so a missing attribute reads back as null, not zero.
    @XmlAttribute
    protected Double confidence;

    /**
     * Gets the value of the annotation property.
     *
     * @return
     *         possible object is
     *         {@link AnnotationImpl }
     */
    public Annotation getAnnotation() {
        return annotation;
    }

    /**
     * Sets the value of the annotation property.
     *
     * @param value
     *            allowed object is
     *            {@link AnnotationImpl }
     */
    public void setAnnotation(Annotation value) {
        // Only the nested AnnotationImpl wrapper or null is accepted. Any other Annotation throws
        // ClassCastException.
        this.annotation = (AnnotationImpl) value;
    }

    /**
     * Gets the value of the anatomicEntityCharacteristicCollection property.
     *
     * @return
     *         possible object is
     *         {@link AnatomicEntityCharacteristicCollectionImpl }
     */
    public AnatomicEntityCharacteristicCollection getAnatomicEntityCharacteristicCollection() {
        return anatomicEntityCharacteristicCollection;
    }

    /**
     * Sets the value of the anatomicEntityCharacteristicCollection property.
     *
     * @param value
     *            allowed object is
     *            {@link AnatomicEntityCharacteristicCollectionImpl }
     */
    public void setAnatomicEntityCharacteristicCollection(AnatomicEntityCharacteristicCollection value) {
        // Only the nested collection wrapper or null passes this cast.
        this.anatomicEntityCharacteristicCollection = (AnatomicEntityCharacteristicCollectionImpl) value;
    }

    /**
     * Gets the value of the id property.
     *
     * @return
     *         possible object is
     *         {@link BigInteger }
     */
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
    public void setConfidence(Double value) {
        this.confidence = value;
    }

    // This is an anonymous wrapper holding one Annotation child. The full names reach the
    // top-level AnnotationImpl, which is abstract. So any non-null value held here is an instance
    // of one of its subclasses.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "annotation"
            })
    public static class AnnotationImpl implements Annotation
    {

        @XmlElement(name = "Annotation", type = edu.melvatix.radiology.aim.jaxb.impl.AnnotationImpl.class)
        protected edu.melvatix.radiology.aim.jaxb.impl.AnnotationImpl annotation;

        /**
         * Gets the value of the annotation property.
         *
         * @return
         *         possible object is
         *         {@link edu.melvatix.radiology.aim.jaxb.impl.AnnotationImpl }
         */
        public edu.melvatix.radiology.aim.jaxb.Annotation getAnnotation() {
            return annotation;
        }

        /**
         * Sets the value of the annotation property.
         *
         * @param value
         *            allowed object is
         *            {@link edu.melvatix.radiology.aim.jaxb.impl.AnnotationImpl }
         */
        public void setAnnotation(edu.melvatix.radiology.aim.jaxb.Annotation value) {
            // The cast rejects Annotation implementations outside the top-level AnnotationImpl
            // hierarchy.
            this.annotation = (edu.melvatix.radiology.aim.jaxb.impl.AnnotationImpl) value;
        }

    }

    // This wraps the repeated AnatomicEntityCharacteristic children. The list order is the element
    // order in the document.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "anatomicEntityCharacteristics"
            })
    public static class AnatomicEntityCharacteristicCollectionImpl
            implements AnatomicEntityCharacteristicCollection
    {

        // The type attribute makes each child element unmarshal as
        // AnatomicEntityCharacteristicImpl.
        @XmlElement(name = "AnatomicEntityCharacteristic", type = AnatomicEntityCharacteristicImpl.class)
        protected List<AnatomicEntityCharacteristic> anatomicEntityCharacteristics;

        /**
         * Gets the value of the anatomicEntityCharacteristics property.
         *
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the anatomicEntityCharacteristics property.
         *
         * <p>
         * For example, to add a new item, do as follows:
         *
         * <pre>
         *    getAnatomicEntityCharacteristics().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link AnatomicEntityCharacteristicImpl }
         *
         *
         */
        public List<AnatomicEntityCharacteristic> getAnatomicEntityCharacteristics() {
            // The list is created lazily, so this getter never returns null and gives an empty
            // list when no children were read. Nothing here rejects null entries or duplicates,
            // and changes to the returned list are marshalled.
            if (anatomicEntityCharacteristics == null) {
                anatomicEntityCharacteristics = new ArrayList<AnatomicEntityCharacteristic>();
            }
            return this.anatomicEntityCharacteristics;
        }

    }

}
