/*
 * Names the polyline as a geometric shape; it adds no accessors, and its coordinate list comes
 * from GeometricShape.
 */
package edu.melvatix.radiology.aim.jaxb;

public interface Polyline extends GeometricShape {
}
