/*
 * Marks a geometric shape as a point. It adds no members.
 */
package edu.melvatix.radiology.aim;

public interface Point extends GeometricShape {
}
