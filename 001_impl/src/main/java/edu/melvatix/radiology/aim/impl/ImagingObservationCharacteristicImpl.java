/*
 * Maps one imaging observation characteristic element to a Java object through JAXB field binding.
 * Coded attributes sit on the object itself. Each of its two child elements goes through a nested
 * wrapper class: the outer element, named after the field, holds one inner element with the real
 * content. Callers build the tree with the setters and with the live list from the quantification
 * collection, and JAXB fills the same fields when reading.
 */
package edu.melvatix.radiology.aim.impl;

import edu.melvatix.radiology.aim.CharacteristicQuantification;
import edu.melvatix.radiology.aim.ImagingObservationCharacteristic;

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
 * FIELD access makes JAXB read and write the protected fields directly, so marshalling bypasses
 * the getters and setters. propOrder fixes the order of the two child elements; attributes take no
 * part in it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ImagingObservationCharacteristic", propOrder = {
    "imagingObservation",
    "characteristicQuantificationCollection"
})
@XmlRootElement(name = "ImagingObservationCharacteristic")
public class ImagingObservationCharacteristicImpl
    implements ImagingObservationCharacteristic
{

    // Unqualified ImagingObservationImpl resolves to the nested wrapper below, not the top-level
    // class of that name. The XML therefore has an imagingObservation element that wraps an
    // ImagingObservation element.
    @XmlElement(type = ImagingObservationImpl.class)
    protected ImagingObservationImpl imagingObservation;
    @XmlElement(type = CharacteristicQuantificationCollectionImpl.class)
    protected CharacteristicQuantificationCollectionImpl characteristicQuantificationCollection;
    // required only marks the attribute in the schema JAXB derives. The setters accept null, and
    // JAXB leaves a null attribute out when writing.
    @XmlAttribute(required = true)
    protected BigInteger cagridId;
    @XmlAttribute(required = true)
    protected String codeValue;
    @XmlAttribute(required = true)
    protected String codeMeaning;
    @XmlAttribute(required = true)
    protected String codingSchemeDesignator;
    @XmlAttribute
    protected String codingSchemeVersion;
    @XmlAttribute
    protected String comment;
    // Boxed, so an absent attribute reads as null, and unboxing that null into a double throws
    // NullPointerException.
    @XmlAttribute
    protected Double annotatorConfidence;
    @XmlAttribute
    protected String label;

    public ImagingObservation getImagingObservation() {
        return imagingObservation;
    }

    // The cast throws ClassCastException for any implementation other than the nested wrapper.
    // Null passes the cast and drops the child element from output.
    public void setImagingObservation(ImagingObservation value) {
        this.imagingObservation = ((ImagingObservationImpl) value);
    }

    public CharacteristicQuantificationCollection getCharacteristicQuantificationCollection() {
        return characteristicQuantificationCollection;
    }

    public void setCharacteristicQuantificationCollection(CharacteristicQuantificationCollection value) {
        this.characteristicQuantificationCollection = ((CharacteristicQuantificationCollectionImpl) value);
    }

    public BigInteger getCagridId() {
        return cagridId;
    }

    public void setCagridId(BigInteger value) {
        this.cagridId = value;
    }

    public String getCodeValue() {
        return codeValue;
    }

    public void setCodeValue(String value) {
        this.codeValue = value;
    }

    public String getCodeMeaning() {
        return codeMeaning;
    }

    public void setCodeMeaning(String value) {
        this.codeMeaning = value;
    }

    public String getCodingSchemeDesignator() {
        return codingSchemeDesignator;
    }

    public void setCodingSchemeDesignator(String value) {
        this.codingSchemeDesignator = value;
    }

    public String getCodingSchemeVersion() {
        return codingSchemeVersion;
    }

    public void setCodingSchemeVersion(String value) {
        this.codingSchemeVersion = value;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String value) {
        this.comment = value;
    }

    public Double getAnnotatorConfidence() {
        return annotatorConfidence;
    }

    public void setAnnotatorConfidence(Double value) {
        this.annotatorConfidence = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String value) {
        this.label = value;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "imagingObservation"
    })
    public static class ImagingObservationImpl
        implements ImagingObservation
    {

        // Fully qualified because this nested class shadows the top-level name. The field carries
        // the actual observation.
        @XmlElement(name = "ImagingObservation", type = edu.melvatix.radiology.aim.impl.ImagingObservationImpl.class)
        protected edu.melvatix.radiology.aim.impl.ImagingObservationImpl imagingObservation;

        public edu.melvatix.radiology.aim.ImagingObservation getImagingObservation() {
            return imagingObservation;
        }

        public void setImagingObservation(edu.melvatix.radiology.aim.ImagingObservation value) {
            this.imagingObservation = ((edu.melvatix.radiology.aim.impl.ImagingObservationImpl) value);
        }

    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "characteristicQuantifications"
    })
    public static class CharacteristicQuantificationCollectionImpl
        implements CharacteristicQuantificationCollection
    {

        // Each repeated CharacteristicQuantification element becomes one list entry built as
        // CharacteristicQuantificationImpl.
        @XmlElement(name = "CharacteristicQuantification", type = CharacteristicQuantificationImpl.class)
        protected List<CharacteristicQuantification> characteristicQuantifications;

        // Creates the list on first call and returns that live list, not a copy. With no setter,
        // callers add or remove entries through it.
        public List<CharacteristicQuantification> getCharacteristicQuantifications() {
            if (characteristicQuantifications == null) {
                characteristicQuantifications = new ArrayList<CharacteristicQuantification>();
            }
            return this.characteristicQuantifications;
        }

    }

}
