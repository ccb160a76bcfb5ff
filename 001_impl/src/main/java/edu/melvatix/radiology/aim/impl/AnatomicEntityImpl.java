/*
 * Maps an anatomic entity to XML. Its code fields, confidence, presence flag and label become
 * attributes, and two optional children, an annotation holder and then a characteristic
 * collection, are written in that order. The nested holder wraps an Annotation element, and the
 * nested collection keeps a lazily created list whose entries are written as
 * AnatomicEntityCharacteristic elements. Setters take interfaces but store the nested
 * implementation types by cast.
 */
package edu.melvatix.radiology.aim.impl;

import edu.melvatix.radiology.aim.AnatomicEntity;
import edu.melvatix.radiology.aim.AnatomicEntityCharacteristic;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnatomicEntity", propOrder = {
    "annotation",
    "anatomicEntityCharacteristicCollection"
})
@XmlRootElement(name = "AnatomicEntity")
public class AnatomicEntityImpl
    implements AnatomicEntity
{

    // The type named here resolves to the nested holder below, not the top-level AnnotationImpl;
    // the element takes the field name, so the XML shows an annotation element around an
    // Annotation element.
    @XmlElement(type = AnnotationImpl.class)
    protected AnnotationImpl annotation;
    @XmlElement(type = AnatomicEntityCharacteristicCollectionImpl.class)
    protected AnatomicEntityCharacteristicCollectionImpl anatomicEntityCharacteristicCollection;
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
    protected Double annotatorConfidence;
    // Boxed Boolean with three states: true, false, or null when the attribute is absent.
    @XmlAttribute
    protected Boolean isPresent;
    @XmlAttribute
    protected String label;

    public Annotation getAnnotation() {
        return annotation;
    }

    public void setAnnotation(Annotation value) {
        // Throws ClassCastException for any Annotation that is not this class's nested holder;
        // null clears the child.
        this.annotation = ((AnnotationImpl) value);
    }

    public AnatomicEntityCharacteristicCollection getAnatomicEntityCharacteristicCollection() {
        return anatomicEntityCharacteristicCollection;
    }

    public void setAnatomicEntityCharacteristicCollection(AnatomicEntityCharacteristicCollection value) {
        this.anatomicEntityCharacteristicCollection = ((AnatomicEntityCharacteristicCollectionImpl) value);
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

    public Double getAnnotatorConfidence() {
        return annotatorConfidence;
    }

    public void setAnnotatorConfidence(Double value) {
        this.annotatorConfidence = value;
    }

    // Returns null, not false, when the flag was never set or was absent from the XML.
    public Boolean isIsPresent() {
        return isPresent;
    }

    public void setIsPresent(Boolean value) {
        this.isPresent = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String value) {
        this.label = value;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "annotation"
    })
    public static class AnnotationImpl
        implements Annotation
    {

        // Declared as the abstract top-level AnnotationImpl, so the stored object is one of its
        // subclasses; JAXB marks the element with an xsi:type naming that subclass, so reading it
        // back creates the same class.
        @XmlElement(name = "Annotation", type = edu.melvatix.radiology.aim.impl.AnnotationImpl.class)
        protected edu.melvatix.radiology.aim.impl.AnnotationImpl annotation;

        public edu.melvatix.radiology.aim.Annotation getAnnotation() {
            return annotation;
        }

        public void setAnnotation(edu.melvatix.radiology.aim.Annotation value) {
            this.annotation = ((edu.melvatix.radiology.aim.impl.AnnotationImpl) value);
        }

    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "anatomicEntityCharacteristics"
    })
    public static class AnatomicEntityCharacteristicCollectionImpl
        implements AnatomicEntityCharacteristicCollection
    {

        // Entries are written as AnatomicEntityCharacteristic elements and read back as
        // AnatomicEntityCharacteristicImpl; those can hold an anatomic entity again, so the
        // nesting can recurse.
        @XmlElement(name = "AnatomicEntityCharacteristic", type = AnatomicEntityCharacteristicImpl.class)
        protected List<AnatomicEntityCharacteristic> anatomicEntityCharacteristics;

        // Creates the list once and returns the same live list afterwards; there is no setter, so
        // adding to this list is how entries are attached.
        public List<AnatomicEntityCharacteristic> getAnatomicEntityCharacteristics() {
            if (anatomicEntityCharacteristics == null) {
                anatomicEntityCharacteristics = new ArrayList<AnatomicEntityCharacteristic>();
            }
            return this.anatomicEntityCharacteristics;
        }

    }

}
