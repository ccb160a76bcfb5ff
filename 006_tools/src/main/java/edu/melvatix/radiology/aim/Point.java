package edu.melvatix.radiology.aim;

import javax.xml.bind.annotation.XmlType;

/**
 * A point shape.
 */
@XmlType(name = "Point")
public class Point extends GeometricShape {
}
