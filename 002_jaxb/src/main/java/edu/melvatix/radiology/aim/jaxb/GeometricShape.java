/*
 * Declares the accessors shared by every geometric shape. These are an id, line color, opacity,
 * style and thickness as strings, an include flag, and a numeric shape identifier. It also links
 * the owning image annotation and a wrapped list of spatial coordinates. Circle, ellipse, point,
 * multipoint and polyline extend it without adding members, so they all share these accessors.
 */
package edu.melvatix.radiology.aim.jaxb;

import java.math.BigInteger;
import java.util.List;

public interface GeometricShape {
    public ImageAnnotation getImageAnnotation();

    public void setImageAnnotation(ImageAnnotation value);

    public SpatialCoordinateCollection getSpatialCoordinateCollection();

    public void setSpatialCoordinateCollection(SpatialCoordinateCollection value);

    public BigInteger getId();

    public void setId(BigInteger value);

    public String getLineColor();

    public void setLineColor(String value);

    public String getLineOpacity();

    public void setLineOpacity(String value);

    public String getLineStyle();

    public void setLineStyle(String value);

    public String getLineThickness();

    public void setLineThickness(String value);

    /**
     * Boxed Boolean, so besides true and false the flag can be null; an unboxing caller gets a
     * NullPointerException in that case.
     */
    public Boolean isIncludeFlag();

    public void setIncludeFlag(Boolean value);

    /**
     * A number separate from id, which ReferencedGeometricShape can carry as its referenced shape
     * identifier.
     */
    public BigInteger getShapeIdentifier();

    public void setShapeIdentifier(BigInteger value);

    /**
     * The coordinate list is filled by adding to the returned list; each entry holds its own
     * coordinate index.
     */
    interface SpatialCoordinateCollection {
        public List<SpatialCoordinate> getSpatialCoordinates();
    }

    interface ImageAnnotation {
        public edu.melvatix.radiology.aim.jaxb.ImageAnnotation getImageAnnotation();

        public void setImageAnnotation(edu.melvatix.radiology.aim.jaxb.ImageAnnotation value);
    }
}
