/*
 * Extends the base characteristic quantification with a code. Value, meaning and scheme designator
 * are required attributes and the scheme version is optional; all are plain strings stored as
 * given.
 */
package edu.melvatix.radiology.aim.impl;

import edu.melvatix.radiology.aim.NonQuantifiable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NonQuantifiable")
@XmlRootElement(name = "NonQuantifiable")
public class NonQuantifiableImpl
    extends CharacteristicQuantificationImpl
    implements NonQuantifiable
{

    /**
     * These repeat the coded attributes of ImagingObservationCharacteristicImpl but live on the
     * quantification entry, not on the characteristic that owns the list. Required applies only in
     * the derived schema; the setters accept null.
     */
    @XmlAttribute(required = true)
    protected String codeValue;
    @XmlAttribute(required = true)
    protected String codeMeaning;
    @XmlAttribute(required = true)
    protected String codingSchemeDesignator;
    @XmlAttribute
    protected String codingSchemeVersion;

    public String getCodeValue() {
        return codeValue;
    }

    public void setCodeValue(String value) {
        this.codeValue = value;
    }

    public String getCodeMeaning() {
        return codeMeaning;
    }

    public void setCodeMeaning(String value) {
        this.codeMeaning = value;
    }

    public String getCodingSchemeDesignator() {
        return codingSchemeDesignator;
    }

    public void setCodingSchemeDesignator(String value) {
        this.codingSchemeDesignator = value;
    }

    public String getCodingSchemeVersion() {
        return codingSchemeVersion;
    }

    public void setCodingSchemeVersion(String value) {
        this.codingSchemeVersion = value;
    }

}
