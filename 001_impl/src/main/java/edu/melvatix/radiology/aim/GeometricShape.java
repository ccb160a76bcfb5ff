/*
 * Declares the base geometric shape. It holds a link back to its image annotation through a
 * holder, a wrapped list of spatial coordinates, line styling, an include flag and a BigInteger
 * shape identifier. Circle, Ellipse, MultiPoint, Point and Polyline extend it with no members of
 * their own.
 */
package edu.melvatix.radiology.aim;

import java.math.BigInteger;
import java.util.List;

public interface GeometricShape {
    public ImageAnnotation getImageAnnotation();

    public void setImageAnnotation(ImageAnnotation value);

    public SpatialCoordinateCollection getSpatialCoordinateCollection();

    public void setSpatialCoordinateCollection(SpatialCoordinateCollection value);

    public BigInteger getCagridId();

    public void setCagridId(BigInteger value);

    /**
     * Color, opacity, style and thickness are all Strings, so any numeric reading needs parsing by
     * the caller.
     */
    public String getLineColor();

    public void setLineColor(String value);

    public String getLineOpacity();

    public void setLineOpacity(String value);

    public String getLineStyle();

    public void setLineStyle(String value);

    public String getLineThickness();

    public void setLineThickness(String value);

    /**
     * Boxed Boolean, so the flag can be null as well as true or false.
     */
    public Boolean isIncludeFlag();

    public void setIncludeFlag(Boolean value);

    /**
     * ReferencedGeometricShape points at a shape by a BigInteger of the same type. Compare the two
     * with equals, since == only tests identity.
     */
    public BigInteger getShapeIdentifier();

    public void setShapeIdentifier(BigInteger value);

    interface ImageAnnotation {
        public edu.melvatix.radiology.aim.ImageAnnotation getImageAnnotation();

        public void setImageAnnotation(edu.melvatix.radiology.aim.ImageAnnotation value);
    }

    interface SpatialCoordinateCollection {
        public List<SpatialCoordinate> getSpatialCoordinates();
    }
}
