/*
 * Declares one dimension of a calculation result: an id, its index, its size and a text label.
 */
package edu.melvatix.radiology.aim.jaxb;

import java.math.BigInteger;

public interface Dimension {
    public BigInteger getId();

    public void setId(BigInteger value);

    public BigInteger getIndex();

    public void setIndex(BigInteger value);

    public BigInteger getSize();

    public void setSize(BigInteger value);

    public String getLabel();

    public void setLabel(String value);
}
