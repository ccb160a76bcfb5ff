/*
 * Declares the cagridId and coordinateIndex accessors that both coordinate interfaces inherit,
 * each held as a BigInteger.
 */
package edu.melvatix.radiology.aim;

import java.math.BigInteger;

public interface SpatialCoordinate {
    public BigInteger getCagridId();

    public void setCagridId(BigInteger value);

    public BigInteger getCoordinateIndex();

    public void setCoordinateIndex(BigInteger value);
}
