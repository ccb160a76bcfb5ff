/*
 * Binds a text annotation element through JAXB. The text and its display settings are attributes.
 * An optional image annotation and an optional multi-point shape are child elements, each reached
 * through a nested wrapper class. Every font setting, size and opacity included, is a string
 * stored unparsed.
 */
package edu.melvatix.radiology.aim.impl;

import edu.melvatix.radiology.aim.TextAnnotation;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder writes imageAnnotation before multiPoint. Both names must match fields, or building
 * the JAXB context fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TextAnnotation", propOrder = {
    "imageAnnotation",
    "multiPoint"
})
@XmlRootElement(name = "TextAnnotation")
public class TextAnnotationImpl
    implements TextAnnotation
{

    // Both unqualified types in these two fields are the nested wrappers below. Inside this class,
    // the top-level ImageAnnotationImpl and MultiPointImpl are reachable only by full name.
    @XmlElement(type = ImageAnnotationImpl.class)
    protected ImageAnnotationImpl imageAnnotation;
    @XmlElement(type = MultiPointImpl.class)
    protected MultiPointImpl multiPoint;
    @XmlAttribute(required = true)
    protected BigInteger cagridId;
    @XmlAttribute
    protected String font;
    @XmlAttribute
    protected String fontColor;
    @XmlAttribute
    protected String fontEffect;
    // Kept as text, so a value such as 12 or 12pt passes unchanged and no numeric check happens
    // here.
    @XmlAttribute
    protected String fontSize;
    @XmlAttribute
    protected String fontStyle;
    // Besides cagridId, this is the only required attribute, yet the setter still accepts null.
    @XmlAttribute(required = true)
    protected String text;
    @XmlAttribute
    protected String textJustify;
    @XmlAttribute
    protected String fontOpacity;

    public ImageAnnotation getImageAnnotation() {
        return imageAnnotation;
    }

    public void setImageAnnotation(ImageAnnotation value) {
        this.imageAnnotation = ((ImageAnnotationImpl) value);
    }

    public MultiPoint getMultiPoint() {
        return multiPoint;
    }

    // Any value other than the nested wrapper throws ClassCastException. To attach a shape, set it
    // on a wrapper and pass the wrapper.
    public void setMultiPoint(MultiPoint value) {
        this.multiPoint = ((MultiPointImpl) value);
    }

    public BigInteger getCagridId() {
        return cagridId;
    }

    public void setCagridId(BigInteger value) {
        this.cagridId = value;
    }

    public String getFont() {
        return font;
    }

    public void setFont(String value) {
        this.font = value;
    }

    public String getFontColor() {
        return fontColor;
    }

    public void setFontColor(String value) {
        this.fontColor = value;
    }

    public String getFontEffect() {
        return fontEffect;
    }

    public void setFontEffect(String value) {
        this.fontEffect = value;
    }

    public String getFontSize() {
        return fontSize;
    }

    public void setFontSize(String value) {
        this.fontSize = value;
    }

    public String getFontStyle() {
        return fontStyle;
    }

    public void setFontStyle(String value) {
        this.fontStyle = value;
    }

    public String getText() {
        return text;
    }

    public void setText(String value) {
        this.text = value;
    }

    public String getTextJustify() {
        return textJustify;
    }

    public void setTextJustify(String value) {
        this.textJustify = value;
    }

    public String getFontOpacity() {
        return fontOpacity;
    }

    public void setFontOpacity(String value) {
        this.fontOpacity = value;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "imageAnnotation"
    })
    public static class ImageAnnotationImpl
        implements ImageAnnotation
    {

        // Same wrapper pattern: holds the top-level image annotation inside an ImageAnnotation
        // child element.
        @XmlElement(name = "ImageAnnotation", type = edu.melvatix.radiology.aim.impl.ImageAnnotationImpl.class)
        protected edu.melvatix.radiology.aim.impl.ImageAnnotationImpl imageAnnotation;

        public edu.melvatix.radiology.aim.ImageAnnotation getImageAnnotation() {
            return imageAnnotation;
        }

        public void setImageAnnotation(edu.melvatix.radiology.aim.ImageAnnotation value) {
            this.imageAnnotation = ((edu.melvatix.radiology.aim.impl.ImageAnnotationImpl) value);
        }

    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "multiPoint"
    })
    public static class MultiPointImpl
        implements MultiPoint
    {

        // Fully qualified because this nested class shadows the top-level MultiPointImpl. The
        // field holds the actual shape inside the MultiPoint child element.
        @XmlElement(name = "MultiPoint", type = edu.melvatix.radiology.aim.impl.MultiPointImpl.class)
        protected edu.melvatix.radiology.aim.impl.MultiPointImpl multiPoint;

        public edu.melvatix.radiology.aim.MultiPoint getMultiPoint() {
            return multiPoint;
        }

        public void setMultiPoint(edu.melvatix.radiology.aim.MultiPoint value) {
            this.multiPoint = ((edu.melvatix.radiology.aim.impl.MultiPointImpl) value);
        }

    }

}
