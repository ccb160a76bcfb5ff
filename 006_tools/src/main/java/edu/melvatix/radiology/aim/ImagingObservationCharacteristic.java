/*
 * One coded characteristic under an ImagingObservation, with the same code attributes as its
 * parent but no children of its own; every field is an attribute, and null ones are left out.
 */
package edu.melvatix.radiology.aim;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * A characteristic of an imaging observation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ImagingObservationCharacteristic {
    @XmlAttribute
    protected BigInteger id;
    @XmlAttribute
    protected String codeValue;
    /**
     * In the test sample, the first characteristic of the ninth observation has codeMeaning 3.
     */
    @XmlAttribute
    protected String codeMeaning;
    @XmlAttribute
    protected String codingSchemeDesignator;
    @XmlAttribute
    protected String comment;

    public void setId(BigInteger value) {
        this.id = value;
    }

    public void setCodeValue(String value) {
        this.codeValue = value;
    }

    public void setCodeMeaning(String value) {
        this.codeMeaning = value;
    }

    public void setCodingSchemeDesignator(String value) {
        this.codingSchemeDesignator = value;
    }

    public void setComment(String value) {
        this.comment = value;
    }
}
