/*
 * Declares a reference to a calculation by its uniqueIdentifier string, plus a BigInteger id.
 */
package edu.melvatix.radiology.aim;

import java.math.BigInteger;

public interface ReferencedCalculation {
    public BigInteger getCagridId();

    public void setCagridId(BigInteger value);

    public String getUniqueIdentifier();

    public void setUniqueIdentifier(String value);
}
