/*
 * Declares a spatial coordinate by id and an index that orders it among the coordinates of its
 * shape.
 */
package edu.melvatix.radiology.aim.jaxb;

import java.math.BigInteger;

public interface SpatialCoordinate {
    public BigInteger getId();

    public void setId(BigInteger value);

    public BigInteger getCoordinateIndex();

    public void setCoordinateIndex(BigInteger value);
}
