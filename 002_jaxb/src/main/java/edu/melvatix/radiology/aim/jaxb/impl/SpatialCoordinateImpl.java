package edu.melvatix.radiology.aim.jaxb.impl;

import edu.melvatix.radiology.aim.jaxb.SpatialCoordinate;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SpatialCoordinate complex type.
 * </p>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="SpatialCoordinate">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="id" type="{http://www.w3.org/2001/XMLSchema}integer" />
 *       &lt;attribute name="coordinateIndex" type="{http://www.w3.org/2001/XMLSchema}integer" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SpatialCoordinate")
@XmlSeeAlso({ TwoDimensionSpatialCoordinateImpl.class, ThreeDimensionSpatialCoordinateImpl.class })
public abstract class SpatialCoordinateImpl implements SpatialCoordinate {

	// This class is abstract and has no root element, so instances only exist as the subclasses
	// named in XmlSeeAlso. That list adds them to any JAXB context built from this class, so a
	// base-typed reference can be written and read with xsi:type.
	@XmlAttribute
	protected BigInteger id;
	// The attribute stays null when absent. BigInteger places no upper bound on the index.
	@XmlAttribute
	protected BigInteger coordinateIndex;

	/**
	 * Gets the value of the id property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getId() {
		return id;
	}

	/**
	 * Sets the value of the id property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 * 
	 */
	public void setId(BigInteger value) {
		this.id = value;
	}

	/**
	 * Gets the value of the coordinateIndex property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getCoordinateIndex() {
		return coordinateIndex;
	}

	/**
	 * Sets the value of the coordinateIndex property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 * 
	 */
	public void setCoordinateIndex(BigInteger value) {
		this.coordinateIndex = value;
	}

}
