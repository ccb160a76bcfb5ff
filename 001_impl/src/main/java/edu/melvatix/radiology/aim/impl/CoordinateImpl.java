package edu.melvatix.radiology.aim.impl;

import edu.melvatix.radiology.aim.Coordinate;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Coordinate complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Coordinate")
@XmlRootElement(name = "Coordinate")
public class CoordinateImpl implements Coordinate
{
	/**
	 * BigInteger holds an unbounded XML integer, so ids beyond the long range survive a round
	 * trip. The setters do not reject null, and a null attribute is left out on write.
	 */
	@XmlAttribute(required = true)
	protected BigInteger cagridId;
	/**
	 * No check here ties dimensionIndex to a Dimension's index, or position to that dimension's
	 * size. Both accept any BigInteger, including negative values.
	 */
	@XmlAttribute(required = true)
	protected BigInteger dimensionIndex;
	@XmlAttribute(required = true)
	protected BigInteger position;

	/**
     * Gets the value of the cagridId property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
	public BigInteger getCagridId()
	{
		return cagridId;
	}

    /**
     * Sets the value of the cagridId property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
	public void setCagridId(BigInteger value)
	{
		this.cagridId = value;
	}

    /**
     * Gets the value of the dimensionIndex property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
	public BigInteger getDimensionIndex()
	{
		return dimensionIndex;
	}

    /**
     * Sets the value of the dimensionIndex property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
	public void setDimensionIndex(BigInteger value)
	{
		this.dimensionIndex = value;
	}

    /**
     * Gets the value of the position property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
	public BigInteger getPosition()
	{
		return position;
	}

    /**
     * Sets the value of the position property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
	public void setPosition(BigInteger value)
	{
		this.position = value;
	}

}
