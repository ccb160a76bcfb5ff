/*
 * Serves as the abstract JAXB base for image references. It keeps an identifier attribute and a
 * one-element wrapper back to the owning image annotation. Concrete references are the subclasses
 * listed in XmlSeeAlso.
 */
package edu.melvatix.radiology.aim.impl;

import edu.melvatix.radiology.aim.ImageReference;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ImageReference", propOrder = {
    "imageAnnotation"
})
@XmlSeeAlso({
    // A new reference subclass must be listed here, or JAXB cannot bind it through this base type.
    DICOMImageReferenceImpl.class,
    WebImageReferenceImpl.class
})
public abstract class ImageReferenceImpl
    implements ImageReference
{

    @XmlElement(type = ImageAnnotationImpl.class)
    protected ImageAnnotationImpl imageAnnotation;
    @XmlAttribute(required = true)
    protected BigInteger cagridId;

    public ImageAnnotation getImageAnnotation() {
        return imageAnnotation;
    }

    // Casts to the nested wrapper, so a different ImageAnnotation implementation throws
    // ClassCastException; the annotation's own reference list is not changed.
    public void setImageAnnotation(ImageAnnotation value) {
        this.imageAnnotation = ((ImageAnnotationImpl) value);
    }

    public BigInteger getCagridId() {
        return cagridId;
    }

    public void setCagridId(BigInteger value) {
        this.cagridId = value;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "imageAnnotation"
    })
    public static class ImageAnnotationImpl
        implements ImageAnnotation
    {

        // Fully qualified because the nested class shadows the top-level ImageAnnotationImpl name.
        @XmlElement(name = "ImageAnnotation", type = edu.melvatix.radiology.aim.impl.ImageAnnotationImpl.class)
        protected edu.melvatix.radiology.aim.impl.ImageAnnotationImpl imageAnnotation;

        public edu.melvatix.radiology.aim.ImageAnnotation getImageAnnotation() {
            return imageAnnotation;
        }

        public void setImageAnnotation(edu.melvatix.radiology.aim.ImageAnnotation value) {
            this.imageAnnotation = ((edu.melvatix.radiology.aim.impl.ImageAnnotationImpl) value);
        }

    }

}
