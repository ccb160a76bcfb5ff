/*
 * Binds the XML Ellipse type and root element to a shape with only the fields inherited from
 * GeometricShapeImpl.
 */
package edu.melvatix.radiology.aim.jaxb.impl;

import edu.melvatix.radiology.aim.jaxb.Ellipse;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The base class's XmlSeeAlso pulls this class into any JAXB context built from
 * GeometricShapeImpl.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Ellipse")
@XmlRootElement(name = "Ellipse")
public class EllipseImpl
        extends GeometricShapeImpl
        implements Ellipse
{


}
