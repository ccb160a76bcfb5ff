/*
 * A study identified by its instance UID and date, holding a single series through StudySeries;
 * JAXB's default mapping writes the Calendar date as an XML date-time attribute.
 */
package edu.melvatix.radiology.aim;

import java.math.BigInteger;
import java.util.Calendar;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

/**
 * A DICOM study.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Study {
    @XmlAttribute
    protected BigInteger id;
    @XmlAttribute
    protected String instanceUID;
    @XmlAttribute
    protected Calendar date;
    @XmlElement(name = "series")
    protected StudySeries series;

    public void setId(BigInteger value) {
        this.id = value;
    }

    public void setInstanceUID(String value) {
        this.instanceUID = value;
    }

    public void setDate(Calendar value) {
        this.date = value;
    }

    public void setSeries(StudySeries value) {
        this.series = value;
    }
}
