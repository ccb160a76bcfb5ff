/*
 * Describes a text label: the string shown, its font, color, effect, size, style, justification
 * and opacity, all kept as strings, plus a cagridId. Its links to an image annotation and to a
 * multi-point shape go through the nested single-value holder interfaces, not to those types
 * directly.
 */
package edu.melvatix.radiology.aim;

import java.math.BigInteger;

public interface TextAnnotation {
    public ImageAnnotation getImageAnnotation();

    public void setImageAnnotation(ImageAnnotation value);

    public MultiPoint getMultiPoint();

    public void setMultiPoint(MultiPoint value);

    public BigInteger getCagridId();

    public void setCagridId(BigInteger value);

    public String getFont();

    public void setFont(String value);

    public String getFontColor();

    public void setFontColor(String value);

    public String getFontEffect();

    public void setFontEffect(String value);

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

    /**
     * Inside this interface the simple name ImageAnnotation means this holder, so the wrapped
     * top-level type has to be written fully qualified.
     */
    interface ImageAnnotation {
        public edu.melvatix.radiology.aim.ImageAnnotation getImageAnnotation();

        public void setImageAnnotation(edu.melvatix.radiology.aim.ImageAnnotation value);
    }

    interface MultiPoint {
        public edu.melvatix.radiology.aim.MultiPoint getMultiPoint();

        public void setMultiPoint(edu.melvatix.radiology.aim.MultiPoint value);
    }
}
