/*
 * Declares a coordinate as a BigInteger dimension index and a BigInteger position. CalculationData
 * lists these to place its value.
 */
package edu.melvatix.radiology.aim;

import java.math.BigInteger;

public interface Coordinate {
    public BigInteger getCagridId();

    public void setCagridId(BigInteger value);

    public BigInteger getDimensionIndex();

    public void setDimensionIndex(BigInteger value);

    public BigInteger getPosition();

    public void setPosition(BigInteger value);
}
