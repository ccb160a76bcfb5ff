package edu.melvatix.radiology.aim.impl;

import edu.melvatix.radiology.aim.Circle;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Circle complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Circle")
@XmlRootElement(name = "Circle")
public class CircleImpl extends GeometricShapeImpl implements Circle {}
