/*
 * Adds x, y and z as nullable Double values and a frame of reference UID to the base coordinate.
 */
package edu.melvatix.radiology.aim;

public interface ThreeDimensionSpatialCoordinate extends SpatialCoordinate {
    public Double getX();

    public void setX(Double value);

    public Double getY();

    public void setY(Double value);

    public Double getZ();

    public void setZ(Double value);

    public String getFrameOfReferenceUID();

    public void setFrameOfReferenceUID(String value);
}
