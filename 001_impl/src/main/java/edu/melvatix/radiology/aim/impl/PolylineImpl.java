package edu.melvatix.radiology.aim.impl;

import edu.melvatix.radiology.aim.Polyline;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Polyline complex type.</p> 
 *  
 * <p>The following schema fragment specifies the expected content contained within this class.</p> 
 *  * <pre>
 * &lt;complexType name="Polyline">
 *   &lt;complexContent>
 *     &lt;extension base="{gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIM}GeometricShape">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Polyline")
@XmlRootElement(name = "Polyline")
public class PolylineImpl
    extends GeometricShapeImpl
    implements Polyline
{


}
