/*
 * Declares a coded role (value, meaning, scheme designator and scheme version) plus a sequence
 * number. ReferencedAnnotation reaches it through a holder.
 */
package edu.melvatix.radiology.aim;

import java.math.BigInteger;

public interface AnnotationRole {
    public BigInteger getCagridId();

    public void setCagridId(BigInteger value);

    public String getCodeValue();

    public void setCodeValue(String value);

    public String getCodeMeaning();

    public void setCodeMeaning(String value);

    public String getCodingSchemeDesignator();

    public void setCodingSchemeDesignator(String value);

    public String getCodingSchemeVersion();

    public void setCodingSchemeVersion(String value);

    /**
     * The sequence number is a BigInteger, so it has no overflow limit, and it may be null.
     */
    public BigInteger getRoleSequenceNumber();

    public void setRoleSequenceNumber(BigInteger value);
}
