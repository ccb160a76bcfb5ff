/*
 * Names the circle as a geometric shape that adds no accessors of its own.
 */
package edu.melvatix.radiology.aim.jaxb;

public interface Circle extends GeometricShape {
}
