/*
 * Adds X, Y, an image reference UID and a frame number to SpatialCoordinate; the BigInteger frame
 * number has no fixed upper bound.
 */
package edu.melvatix.radiology.aim.jaxb;

import java.math.BigInteger;

public interface TwoDimensionSpatialCoordinate extends SpatialCoordinate {
    public String getImageReferenceUID();

    public void setImageReferenceUID(String value);

    public BigInteger getReferencedFrameNumber();

    public void setReferencedFrameNumber(BigInteger value);

    public Double getX();

    public void setX(Double value);

    public Double getY();

    public void setY(Double value);
}
