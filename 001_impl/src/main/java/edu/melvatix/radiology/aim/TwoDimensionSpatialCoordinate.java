/*
 * Adds an image reference UID, a referenced frame number, and x and y as primitive doubles, so
 * unlike the three-dimensional form they can never be null.
 */
package edu.melvatix.radiology.aim;

import java.math.BigInteger;

public interface TwoDimensionSpatialCoordinate extends SpatialCoordinate {
    public String getImageReferenceUID();

    public void setImageReferenceUID(String value);

    public BigInteger getReferencedFrameNumber();

    public void setReferencedFrameNumber(BigInteger value);

    public double getX();

    public void setX(double value);

    public double getY();

    public void setY(double value);
}
