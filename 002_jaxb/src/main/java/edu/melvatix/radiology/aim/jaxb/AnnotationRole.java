/*
 * Declares the accessors of an annotation role: an id, a coded concept and a sequence number for
 * the role.
 */
package edu.melvatix.radiology.aim.jaxb;

import java.math.BigInteger;

public interface AnnotationRole {
    public BigInteger getId();

    public void setId(BigInteger value);

    public String getCodeValue();

    public void setCodeValue(String value);

    public String getCodeMeaning();

    public void setCodeMeaning(String value);

    public String getCodingSchemeDesignator();

    public void setCodingSchemeDesignator(String value);

    public String getCodingSchemeVersion();

    public void setCodingSchemeVersion(String value);

    /**
     * Arbitrary-precision integer; it may be null when the value is not set.
     */
    public BigInteger getRoleSequenceNumber();

    public void setRoleSequenceNumber(BigInteger value);
}
