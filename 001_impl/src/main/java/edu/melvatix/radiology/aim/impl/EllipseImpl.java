package edu.melvatix.radiology.aim.impl;

import edu.melvatix.radiology.aim.Ellipse;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Ellipse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Ellipse")
@XmlRootElement(name = "Ellipse")
public class EllipseImpl extends GeometricShapeImpl implements Ellipse {}
