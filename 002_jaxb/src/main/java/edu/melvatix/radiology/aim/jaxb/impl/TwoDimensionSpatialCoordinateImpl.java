package edu.melvatix.radiology.aim.jaxb.impl;

import edu.melvatix.radiology.aim.jaxb.TwoDimensionSpatialCoordinate;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for TwoDimensionSpatialCoordinate complex type.
 * </p>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="TwoDimensionSpatialCoordinate">
 *   &lt;complexContent>
 *     &lt;extension base="{}SpatialCoordinate">
 *       &lt;attribute name="imageReferenceUID" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="referencedFrameNumber" type="{http://www.w3.org/2001/XMLSchema}integer" />
 *       &lt;attribute name="x" type="{http://www.w3.org/2001/XMLSchema}double" />
 *       &lt;attribute name="y" type="{http://www.w3.org/2001/XMLSchema}double" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TwoDimensionSpatialCoordinate")
@XmlRootElement(name = "TwoDimensionSpatialCoordinate")
public class TwoDimensionSpatialCoordinateImpl extends SpatialCoordinateImpl implements TwoDimensionSpatialCoordinate {

	/**
	 * These attributes add to the id and coordinateIndex inherited from SpatialCoordinateImpl.
	 * Under a SpatialCoordinate reference, this type is selected by xsi:type naming
	 * TwoDimensionSpatialCoordinate.
	 */
	@XmlAttribute
	protected String imageReferenceUID;
	/**
	 * The frame number stays null when the attribute is absent.
	 */
	@XmlAttribute
	protected BigInteger referencedFrameNumber;
	/**
	 * The boxed Double lets a missing attribute stay null instead of reading as 0.0. Unboxing it
	 * into a primitive double throws NullPointerException when absent, and xs:double values such
	 * as NaN and INF also load here.
	 */
	@XmlAttribute
	protected Double x;
	@XmlAttribute
	protected Double y;

	/**
	 * Gets the value of the imageReferenceUID property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getImageReferenceUID() {
		return imageReferenceUID;
	}

	/**
	 * Sets the value of the imageReferenceUID property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setImageReferenceUID(String value) {
		this.imageReferenceUID = value;
	}

	/**
	 * Gets the value of the referencedFrameNumber property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getReferencedFrameNumber() {
		return referencedFrameNumber;
	}

	/**
	 * Sets the value of the referencedFrameNumber property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 * 
	 */
	public void setReferencedFrameNumber(BigInteger value) {
		this.referencedFrameNumber = value;
	}

	/**
	 * Gets the value of the x property.
	 * 
	 * @return possible object is {@link Double }
	 * 
	 */
	public Double getX() {
		return x;
	}

	/**
	 * Sets the value of the x property.
	 * 
	 * @param value
	 *            allowed object is {@link Double }
	 * 
	 */
	public void setX(Double value) {
		this.x = value;
	}

	/**
	 * Gets the value of the y property.
	 * 
	 * @return possible object is {@link Double }
	 * 
	 */
	public Double getY() {
		return y;
	}

	/**
	 * Sets the value of the y property.
	 * 
	 * @param value
	 *            allowed object is {@link Double }
	 * 
	 */
	public void setY(Double value) {
		this.y = value;
	}

}
