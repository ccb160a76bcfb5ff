/*
 * A series within a study, written with its UID, modality and protocol name as attributes and its
 * images nested below; fields left null are omitted.
 */
package edu.melvatix.radiology.aim;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

/**
 * A DICOM series.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Series {
    @XmlAttribute
    protected BigInteger id;
    @XmlAttribute
    protected String instanceUID;
    @XmlAttribute
    protected String modality;
    @XmlAttribute
    protected String protocolName;
    /**
     * Holding a wrapper rather than Image[] directly puts an imageCollection element around the
     * Image elements.
     */
    @XmlElement(name = "imageCollection")
    protected SeriesImageCollection imageCollection;

    public void setId(BigInteger value) {
        this.id = value;
    }

    public void setInstanceUID(String value) {
        this.instanceUID = value;
    }

    public void setModality(String value) {
        this.modality = value;
    }

    public void setProtocolName(String value) {
        this.protocolName = value;
    }

    public void setImageCollection(SeriesImageCollection value) {
        this.imageCollection = value;
    }
}
