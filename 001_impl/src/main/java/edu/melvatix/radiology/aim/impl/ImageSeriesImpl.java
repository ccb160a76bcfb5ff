/*
 * Binds an image series to the ImageSeries element. Its identifiers are attributes, its study is
 * held in a one-element wrapper, and its images sit in a wrapper around a lazily created live
 * list. propOrder writes the study before the images. Setters cast to the nested wrapper types and
 * link only one direction.
 */
package edu.melvatix.radiology.aim.impl;

import edu.melvatix.radiology.aim.Image;
import edu.melvatix.radiology.aim.ImageSeries;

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
@XmlType(name = "ImageSeries", propOrder = {
    "imageStudy",
    "imageCollection"
})
@XmlRootElement(name = "ImageSeries")
public class ImageSeriesImpl
    implements ImageSeries
{

    // Inside this class ImageStudyImpl names the nested wrapper, not the top-level study class.
    @XmlElement(type = ImageStudyImpl.class)
    protected ImageStudyImpl imageStudy;
    @XmlElement(type = ImageCollectionImpl.class)
    protected ImageCollectionImpl imageCollection;
    @XmlAttribute(required = true)
    protected BigInteger cagridId;
    // instanceUID is stored as given, with no format check, and null is accepted despite required.
    @XmlAttribute(required = true)
    protected String instanceUID;

    public ImageStudy getImageStudy() {
        return imageStudy;
    }

    public void setImageStudy(ImageStudy value) {
        this.imageStudy = ((ImageStudyImpl) value);
    }

    public ImageCollection getImageCollection() {
        return imageCollection;
    }

    // Any ImageCollection implementation other than the nested one throws ClassCastException; null
    // removes the element from the output.
    public void setImageCollection(ImageCollection value) {
        this.imageCollection = ((ImageCollectionImpl) value);
    }

    public BigInteger getCagridId() {
        return cagridId;
    }

    public void setCagridId(BigInteger value) {
        this.cagridId = value;
    }

    public String getInstanceUID() {
        return instanceUID;
    }

    public void setInstanceUID(String value) {
        this.instanceUID = value;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "imageStudy"
    })
    public static class ImageStudyImpl
        implements ImageStudy
    {

        @XmlElement(name = "ImageStudy", type = edu.melvatix.radiology.aim.impl.ImageStudyImpl.class)
        protected edu.melvatix.radiology.aim.impl.ImageStudyImpl imageStudy;

        public edu.melvatix.radiology.aim.ImageStudy getImageStudy() {
            return imageStudy;
        }

        public void setImageStudy(edu.melvatix.radiology.aim.ImageStudy value) {
            this.imageStudy = ((edu.melvatix.radiology.aim.impl.ImageStudyImpl) value);
        }

    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "images"
    })
    public static class ImageCollectionImpl
        implements ImageCollection
    {

        // Each item is unmarshalled as the top-level ImageImpl, which can itself point back to a
        // series.
        @XmlElement(name = "Image", type = ImageImpl.class)
        protected List<Image> images;

        // Creates the list on the first call and returns it live; adding an image here does not
        // set that image's series.
        public List<Image> getImages() {
            if (images == null) {
                images = new ArrayList<Image>();
            }
            return this.images;
        }

    }

}
