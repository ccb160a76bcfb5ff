/*
 * One image within a series, identified by its SOP class and instance UIDs. JAXB writes id and
 * both UIDs as attributes and imageView as an imageView child, and leaves out any field that is
 * null.
 */
package edu.melvatix.radiology.aim;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

/**
 * A DICOM image.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Image {
    @XmlAttribute
    protected BigInteger id;
    @XmlAttribute
    protected String sopClassUID;
    @XmlAttribute
    protected String sopInstanceUID;
    @XmlElement(name = "imageView")
    protected ImageImageView imageView;

    public void setId(BigInteger value) {
        this.id = value;
    }

    public void setSopClassUID(String value) {
        this.sopClassUID = value;
    }

    public void setSopInstanceUID(String value) {
        this.sopInstanceUID = value;
    }

    public void setImageView(ImageImageView value) {
        this.imageView = value;
    }
}
