package edu.melvatix.radiology.aim.jaxb.impl;

import edu.melvatix.radiology.aim.jaxb.Equipment;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Holds an optional annotation child and four attributes; each attribute is written only when it
 * is non-null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Equipment", propOrder = {
        "annotation"
})
@XmlRootElement(name = "Equipment")
public class EquipmentImpl
        implements Equipment
{

    // The wrapper nests as an annotation element containing an Annotation element, so one
    // referenced object takes two XML levels.
    @XmlElement(type = AnnotationImpl.class)
    protected AnnotationImpl annotation;
    // The id attribute is an integer of unbounded size and is null when absent.
    @XmlAttribute
    protected BigInteger id;
    // These are free-text strings; no format is checked here.
    @XmlAttribute
    protected String manufacturer;
    @XmlAttribute
    protected String manufacturerModelName;
    @XmlAttribute
    protected String softwareVersion;

    /**
     * Gets the value of the annotation property.
     *
     * @return possible object is
     * {@link edu.melvatix.radiology.aim.jaxb.impl.EquipmentImpl.AnnotationImpl }
     */
    public Annotation getAnnotation() {
        return annotation;
    }

    /**
     * Sets the value of the annotation property.
     *
     * @param value allowed object is
     *              {@link edu.melvatix.radiology.aim.jaxb.impl.EquipmentImpl.AnnotationImpl }
     */
    public void setAnnotation(Annotation value) {
        // Only EquipmentImpl.AnnotationImpl passes the cast; any other Annotation implementation
        // throws ClassCastException.
        this.annotation = ((AnnotationImpl) value);
    }

    /**
     * Gets the value of the id property.
     *
     * @return possible object is
     * {@link java.math.BigInteger }
     */
    public BigInteger getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value allowed object is
     *              {@link java.math.BigInteger }
     */
    public void setId(BigInteger value) {
        this.id = value;
    }

    /**
     * Gets the value of the manufacturer property.
     *
     * @return possible object is
     * {@link java.lang.String }
     */
    public String getManufacturer() {
        return manufacturer;
    }

    /**
     * Sets the value of the manufacturer property.
     *
     * @param value allowed object is
     *              {@link java.lang.String }
     */
    public void setManufacturer(String value) {
        this.manufacturer = value;
    }

    /**
     * Gets the value of the manufacturerModelName property.
     *
     * @return possible object is
     * {@link java.lang.String }
     */
    public String getManufacturerModelName() {
        return manufacturerModelName;
    }

    /**
     * Sets the value of the manufacturerModelName property.
     *
     * @param value allowed object is
     *              {@link java.lang.String }
     */
    public void setManufacturerModelName(String value) {
        this.manufacturerModelName = value;
    }

    /**
     * Gets the value of the softwareVersion property.
     *
     * @return possible object is
     * {@link java.lang.String }
     */
    public String getSoftwareVersion() {
        return softwareVersion;
    }

    /**
     * Sets the value of the softwareVersion property.
     *
     * @param value allowed object is
     *              {@link java.lang.String }
     */
    public void setSoftwareVersion(String value) {
        this.softwareVersion = value;
    }


    // The wrapper has an anonymous type (empty name), so it has no global schema type and exists
    // only as this nested element.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "annotation"
    })
    public static class AnnotationImpl
            implements Annotation
    {

        // Fully qualified because, inside EquipmentImpl, the simple name AnnotationImpl means this
        // nested class, not the top-level one it holds.
        @XmlElement(name = "Annotation", type = edu.melvatix.radiology.aim.jaxb.impl.AnnotationImpl.class)
        protected edu.melvatix.radiology.aim.jaxb.impl.AnnotationImpl annotation;

        /**
         * Gets the value of the annotation property.
         *
         * @return possible object is
         * {@link edu.melvatix.radiology.aim.jaxb.impl.AnnotationImpl }
         */
        public edu.melvatix.radiology.aim.jaxb.Annotation getAnnotation() {
            return annotation;
        }

        /**
         * Sets the value of the annotation property.
         *
         * @param value allowed object is
         *              {@link edu.melvatix.radiology.aim.jaxb.impl.AnnotationImpl }
         */
        public void setAnnotation(edu.melvatix.radiology.aim.jaxb.Annotation value) {
            // The cast targets the top-level AnnotationImpl. The parameter is typed to the
            // package-level interface, so other implementations compile but throw here.
            this.annotation = ((edu.melvatix.radiology.aim.jaxb.impl.AnnotationImpl) value);
        }

    }

}
