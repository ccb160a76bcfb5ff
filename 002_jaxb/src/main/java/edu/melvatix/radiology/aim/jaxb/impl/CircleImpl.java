/*
 * Binds the XML Circle type and root element to a shape that adds no fields to GeometricShapeImpl.
 */
package edu.melvatix.radiology.aim.jaxb.impl;

import edu.melvatix.radiology.aim.jaxb.Circle;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Inherited fields are bound directly, not through their getters and setters.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Circle")
@XmlRootElement(name = "Circle")

public class CircleImpl
        extends GeometricShapeImpl
        implements Circle
{


}
