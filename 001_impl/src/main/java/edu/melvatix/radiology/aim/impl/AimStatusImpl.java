/*
 * Maps a status record to and from XML through JAXB field access: the linked annotation becomes a
 * child element, and every other value becomes an attribute on the AimStatus element. The
 * annotation is held through the nested holder class, so the XML nests an Annotation element
 * inside an annotation element. Setters accept interface types but store implementation types by
 * casting, so only instances of these implementation classes can be attached.
 */
package edu.melvatix.radiology.aim.impl;

import edu.melvatix.radiology.aim.AimStatus;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AimStatus", propOrder = {
    "annotation"
})
@XmlRootElement(name = "AimStatus")
public class AimStatusImpl
    implements AimStatus
{

    // With no name given, the element takes the field name: when set, an annotation element wraps
    // one Annotation element, and when null nothing is written.
    @XmlElement(type = AnnotationImpl.class)
    protected AnnotationImpl annotation;
    @XmlAttribute(required = true)
    protected BigInteger cagridId;
    // Boxed Double, so an absent attribute reads back as null rather than 0.0.
    @XmlAttribute(required = true)
    protected Double annotationVersion;
    @XmlAttribute(required = true)
    protected String codeValue;
    @XmlAttribute(required = true)
    protected String codeMeaning;
    @XmlAttribute(required = true)
    protected String codingSchemeDesignator;
    @XmlAttribute
    protected String codingSchemeVersion;
    @XmlAttribute
    protected String authorizedBy;

    public Annotation getAnnotation() {
        return annotation;
    }

    // Any other Annotation implementation throws ClassCastException here; null passes the cast and
    // clears the link.
    public void setAnnotation(Annotation value) {
        this.annotation = ((AnnotationImpl) value);
    }

    public BigInteger getCagridId() {
        return cagridId;
    }

    public void setCagridId(BigInteger value) {
        this.cagridId = value;
    }

    public Double getAnnotationVersion() {
        return annotationVersion;
    }

    public void setAnnotationVersion(Double value) {
        this.annotationVersion = value;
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

    public String getAuthorizedBy() {
        return authorizedBy;
    }

    public void setAuthorizedBy(String value) {
        this.authorizedBy = value;
    }

    // Inside AimStatusImpl this name hides the top-level AnnotationImpl, which is why the wrapped
    // field and its accessors spell that class out in full.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "annotation"
    })
    public static class AnnotationImpl
        implements Annotation
    {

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
