/*
 * Declares accessors for a text label: an id, the text, font settings, and links to an image
 * annotation and a point set, each link going through a one-property nested wrapper.
 */
package edu.melvatix.radiology.aim.jaxb;

import java.math.BigInteger;

public interface TextAnnotation {
    /**
     * Inside this interface the name ImageAnnotation means the nested wrapper below, so callers
     * must unwrap it to reach the package-level type.
     */
    public ImageAnnotation getImageAnnotation();

    public void setImageAnnotation(ImageAnnotation value);

    public MultiPoint getMultiPoint();

    public void setMultiPoint(MultiPoint value);

    public BigInteger getId();

    public void setId(BigInteger value);

    public String getFont();

    public void setFont(String value);

    public String getFontColor();

    public void setFontColor(String value);

    public String getFontEffect();

    public void setFontEffect(String value);

    /**
     * Size and opacity are strings, so no numeric check or conversion happens here.
     */
    public String getFontSize();

    public void setFontSize(String value);

    public String getFontStyle();

    public void setFontStyle(String value);

    public String getText();

    public void setText(String value);

    public String getTextJustify();

    public void setTextJustify(String value);

    public String getFontOpacity();

    public void setFontOpacity(String value);

    interface ImageAnnotation {
        public edu.melvatix.radiology.aim.jaxb.ImageAnnotation getImageAnnotation();

        public void setImageAnnotation(edu.melvatix.radiology.aim.jaxb.ImageAnnotation value);
    }

    interface MultiPoint {
        public edu.melvatix.radiology.aim.jaxb.MultiPoint getMultiPoint();

        public void setMultiPoint(edu.melvatix.radiology.aim.jaxb.MultiPoint value);
    }
}
