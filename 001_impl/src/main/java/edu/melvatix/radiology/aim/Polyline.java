/*
 * Marks a geometric shape as a polyline. It adds no members.
 */
package edu.melvatix.radiology.aim;

public interface Polyline extends GeometricShape {
}
