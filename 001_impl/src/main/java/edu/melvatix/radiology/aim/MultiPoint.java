/*
 * Marks a geometric shape as a multi-point. It adds no members.
 */
package edu.melvatix.radiology.aim;

public interface MultiPoint extends GeometricShape {
}
