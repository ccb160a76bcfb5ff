/*
 * Binds an inference element through JAXB. Coded attributes, an optional confidence and a required
 * image-evidence flag sit on the object, with one optional annotation child reached through a
 * nested wrapper class. Setters store values as given, and JAXB reads and writes the fields
 * directly.
 */
package edu.melvatix.radiology.aim.impl;

import edu.melvatix.radiology.aim.Inference;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Inference", propOrder = {
    "annotation"
})
@XmlRootElement(name = "Inference")
public class InferenceImpl
    implements Inference
{

    // AnnotationImpl here is the nested wrapper below. It is distinct from both the nested
    // AnnotationImpl of ImagingObservationImpl and the top-level class.
    @XmlElement(type = AnnotationImpl.class)
    protected AnnotationImpl annotation;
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
    // Null when absent, and no range is enforced on the value.
    @XmlAttribute
    protected Double annotatorConfidence;
    // Boxed even though required: reading XML without imageEvidence leaves null, and testing
    // isImageEvidence() as a boolean then throws NullPointerException.
    @XmlAttribute(required = true)
    protected Boolean imageEvidence;

    public Annotation getAnnotation() {
        return annotation;
    }

    // The cast accepts only the nested wrapper type; anything else throws ClassCastException.
    public void setAnnotation(Annotation value) {
        this.annotation = ((AnnotationImpl) value);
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

    // Returns the boxed flag as stored, null included.
    public Boolean isImageEvidence() {
        return imageEvidence;
    }

    public void setImageEvidence(Boolean value) {
        this.imageEvidence = value;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "annotation"
    })
    public static class AnnotationImpl
        implements Annotation
    {

        // Fully qualified since the nested class name shadows the top-level AnnotationImpl. The
        // field holds the real annotation in the Annotation child element.
        @XmlElement(name = "Annotation", type = edu.melvatix.radiology.aim.impl.AnnotationImpl.class)
        protected edu.melvatix.radiology.aim.impl.AnnotationImpl annotation;

        public edu.melvatix.radiology.aim.Annotation getAnnotation() {
            return annotation;
        }

        public void setAnnotation(edu.melvatix.radiology.aim.Annotation value) {
            this.annotation = ((edu.melvatix.radiology.aim.impl.AnnotationImpl) value);
        }

    }

}
