/*
 * Holds a series' images; each becomes an Image element, and the test counts two of them in the
 * first sample annotation.
 */
package edu.melvatix.radiology.aim;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * The images of a series.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class SeriesImageCollection {
    @XmlElement(name = "Image")
    protected Image[] image;

    public void setImage(Image[] value) {
        this.image = value;
    }
}
