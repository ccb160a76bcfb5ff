/*
 * Binds one image to an Image element. Its identifiers are held as attributes, and its series is
 * linked through a one-element wrapper. JAXB fills the fields directly. The setters assign values
 * without checks, except the series setter, which casts to the nested wrapper.
 */
package edu.melvatix.radiology.aim.impl;

import edu.melvatix.radiology.aim.Image;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Image", propOrder = {
    "imageSeries"
})
@XmlRootElement(name = "Image")
public class ImageImpl
    implements Image
{

    @XmlElement(type = ImageSeriesImpl.class)
    protected ImageSeriesImpl imageSeries;
    // The two SOP UIDs are plain strings with no format check; required only marks them so in the
    // mapping, and null is accepted.
    @XmlAttribute(required = true)
    protected BigInteger cagridId;
    @XmlAttribute(required = true)
    protected String sopClassUID;
    @XmlAttribute(required = true)
    protected String sopInstanceUID;

    public ImageSeries getImageSeries() {
        return imageSeries;
    }

    // Any ImageSeries implementation other than the nested wrapper throws ClassCastException here;
    // the series' own image list is not updated.
    public void setImageSeries(ImageSeries value) {
        this.imageSeries = ((ImageSeriesImpl) value);
    }

    public BigInteger getCagridId() {
        return cagridId;
    }

    public void setCagridId(BigInteger value) {
        this.cagridId = value;
    }

    public String getSopClassUID() {
        return sopClassUID;
    }

    public void setSopClassUID(String value) {
        this.sopClassUID = value;
    }

    public String getSopInstanceUID() {
        return sopInstanceUID;
    }

    public void setSopInstanceUID(String value) {
        this.sopInstanceUID = value;
    }

    // Inside ImageImpl the simple name ImageSeriesImpl refers to this nested wrapper, so the
    // wrapped top-level series type is named fully qualified.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "imageSeries"
    })
    public static class ImageSeriesImpl
        implements ImageSeries
    {

        @XmlElement(name = "ImageSeries", type = edu.melvatix.radiology.aim.impl.ImageSeriesImpl.class)
        protected edu.melvatix.radiology.aim.impl.ImageSeriesImpl imageSeries;

        public edu.melvatix.radiology.aim.ImageSeries getImageSeries() {
            return imageSeries;
        }

        public void setImageSeries(edu.melvatix.radiology.aim.ImageSeries value) {
            this.imageSeries = ((edu.melvatix.radiology.aim.impl.ImageSeriesImpl) value);
        }

    }

}
