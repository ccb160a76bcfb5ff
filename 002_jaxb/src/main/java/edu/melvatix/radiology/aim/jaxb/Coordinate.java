/*
 * Declares an id together with a position along one dimension of a calculation result, picked by
 * that dimension's index.
 */
package edu.melvatix.radiology.aim.jaxb;

import java.math.BigInteger;

public interface Coordinate {
    public BigInteger getId();

    public void setId(BigInteger value);

    public BigInteger getDimensionIndex();

    public void setDimensionIndex(BigInteger value);

    public BigInteger getPosition();

    public void setPosition(BigInteger value);
}
