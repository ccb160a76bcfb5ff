/*
 * Marks a geometric shape as an ellipse. It adds no members beyond GeometricShape.
 */
package edu.melvatix.radiology.aim;

public interface Ellipse extends GeometricShape {
}
