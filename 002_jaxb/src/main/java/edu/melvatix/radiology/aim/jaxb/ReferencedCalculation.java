/*
 * Declares a reference to a calculation by id and a text unique identifier.
 */
package edu.melvatix.radiology.aim.jaxb;

import java.math.BigInteger;

public interface ReferencedCalculation {
    public BigInteger getId();

    public void setId(BigInteger value);

    public String getUniqueIdentifier();

    public void setUniqueIdentifier(String value);
}
