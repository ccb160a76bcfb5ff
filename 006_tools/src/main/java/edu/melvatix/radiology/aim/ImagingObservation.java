/*
 * A coded finding on an annotation: codeValue, codeMeaning and codingSchemeDesignator together
 * form its code, and its characteristics hang below it in a nested collection. Every field except
 * that collection is written as an attribute, and unset fields are left out.
 */
package edu.melvatix.radiology.aim;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

/**
 * An imaging observation with its characteristics.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ImagingObservation {
    @XmlAttribute
    protected BigInteger id;
    /**
     * In the test sample, the second observation of the first nodule carries code value 2180108,
     * and the test reads it back from this attribute.
     */
    @XmlAttribute
    protected String codeValue;
    @XmlAttribute
    protected String codeMeaning;
    @XmlAttribute
    protected String codingSchemeDesignator;
    @XmlAttribute
    protected String comment;
    @XmlElement(name = "imagingObservationCharacteristicCollection")
    protected ImagingObservationImagingObservationCharacteristicCollection imagingObservationCharacteristicCollection;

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

    public void setImagingObservationCharacteristicCollection(ImagingObservationImagingObservationCharacteristicCollection value) {
        this.imagingObservationCharacteristicCollection = value;
    }
}
