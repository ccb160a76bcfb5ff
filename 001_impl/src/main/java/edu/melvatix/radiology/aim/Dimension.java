/*
 * Declares one dimension of a calculation result, made of a BigInteger index, a BigInteger size
 * and a label string.
 */
package edu.melvatix.radiology.aim;

import java.math.BigInteger;

public interface Dimension {
    public BigInteger getCagridId();

    public void setCagridId(BigInteger value);

    public BigInteger getIndex();

    public void setIndex(BigInteger value);

    public BigInteger getSize();

    public void setSize(BigInteger value);

    public String getLabel();

    public void setLabel(String value);
}
