/*
 * Marks a geometric shape as a circle. It adds no members, so the type alone tells it apart from
 * other shapes.
 */
package edu.melvatix.radiology.aim;

public interface Circle extends GeometricShape {
}
