/*
 * Marks a geometric shape as multi-point. Because it adds no fields, only its type name tells it
 * apart from GeometricShapeImpl in XML.
 */
package edu.melvatix.radiology.aim.impl;

import edu.melvatix.radiology.aim.MultiPoint;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MultiPoint")
@XmlRootElement(name = "MultiPoint")
public class MultiPointImpl
    extends GeometricShapeImpl
    implements MultiPoint
{


}
