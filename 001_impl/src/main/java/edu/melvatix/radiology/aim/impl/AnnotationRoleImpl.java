/*
 * Holds one coded annotation role as a JAXB-bound bean. Each field maps to an attribute of the
 * AnnotationRole element. Because access type is FIELD, JAXB reads and writes the fields directly,
 * so the getters and setters serve only Java callers and do no checking or conversion.
 */
package edu.melvatix.radiology.aim.impl;

import edu.melvatix.radiology.aim.AnnotationRole;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnnotationRole")
@XmlRootElement(name = "AnnotationRole")
public class AnnotationRoleImpl
    implements AnnotationRole
{

    /**
     * Marking an attribute required only declares it so in the mapping; the setters still accept
     * null, and a null attribute is left out when the element is marshalled. cagridId and
     * roleSequenceNumber are BigInteger, so any integer size is held without overflow.
     */
    @XmlAttribute(required = true)
    protected BigInteger cagridId;
    @XmlAttribute(required = true)
    protected String codeValue;
    @XmlAttribute(required = true)
    protected String codeMeaning;
    @XmlAttribute(required = true)
    protected String codingSchemeDesignator;
    @XmlAttribute
    protected String codingSchemeVersion;
    @XmlAttribute
    protected BigInteger roleSequenceNumber;

    public BigInteger getCagridId() {
        return cagridId;
    }

    public void setCagridId(BigInteger value) {
        this.cagridId = value;
    }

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

    public BigInteger getRoleSequenceNumber() {
        return roleSequenceNumber;
    }

    public void setRoleSequenceNumber(BigInteger value) {
        this.roleSequenceNumber = value;
    }

}
