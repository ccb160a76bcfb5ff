/*
 * Binds a three-dimensional point as x, y and z attributes plus a frame-of-reference identifier.
 * It adds these to the inherited spatial coordinate type. JAXB reads and writes the fields
 * directly, and the accessors just store or return them.
 */
package edu.melvatix.radiology.aim.jaxb.impl;

import edu.melvatix.radiology.aim.jaxb.ThreeDimensionSpatialCoordinate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ThreeDimensionSpatialCoordinate")
@XmlRootElement(name = "ThreeDimensionSpatialCoordinate")
public class ThreeDimensionSpatialCoordinateImpl extends SpatialCoordinateImpl implements ThreeDimensionSpatialCoordinate {

	/**
	 * Boxed Double, so a missing attribute stays null rather than becoming 0.0. A null value omits
	 * the attribute on output.
	 */
	@XmlAttribute
	protected Double x;
	@XmlAttribute
	protected Double y;
	@XmlAttribute
	protected Double z;
	@XmlAttribute
	protected String frameOfReferenceUID;

	public Double getX() {
		return x;
	}

	public void setX(Double value) {
		this.x = value;
	}

	public Double getY() {
		return y;
	}

	public void setY(Double value) {
		this.y = value;
	}

	public Double getZ() {
		return z;
	}

	public void setZ(Double value) {
		this.z = value;
	}

	public String getFrameOfReferenceUID() {
		return frameOfReferenceUID;
	}

	public void setFrameOfReferenceUID(String value) {
		this.frameOfReferenceUID = value;
	}

}
