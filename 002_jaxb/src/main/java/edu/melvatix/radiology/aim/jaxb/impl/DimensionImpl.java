package edu.melvatix.radiology.aim.jaxb.impl;

import edu.melvatix.radiology.aim.jaxb.Dimension;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Dimension complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Dimension")
@XmlRootElement(name = "Dimension")
public class DimensionImpl implements Dimension 
{
	/**
	 * Like the other attributes here, required is not enforced by the setters, and a null id is
	 * left out on write.
	 */
	@XmlAttribute(required = true)
	protected BigInteger id;
	/**
	 * Nothing here checks that index is unique among the dimensions of a result, or that size is
	 * positive. Any BigInteger, or null, is accepted.
	 */
	@XmlAttribute(required = true)
	protected BigInteger index;
	/**
	 * Any BigInteger, including zero or a negative value, is stored as given.
	 */
	@XmlAttribute(required = true)
	protected BigInteger size;
	/**
	 * The label is required in the schema, but the setter accepts null or an empty string as is,
	 * and a null label is left out on write.
	 */
	@XmlAttribute(required = true)
	protected String label;

	/**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
	public BigInteger getId()
	{
		return id;
	}
	
	/**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
	public void setId(BigInteger value)
	{
		this.id = value;
	}

	/**
     * Gets the value of the index property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
	public BigInteger getIndex()
	{
		return index;
	}
	
	/**
     * Sets the value of the index property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
	public void setIndex(BigInteger value)
	{
		// No comparison with other dimensions happens here, so a duplicate index is stored as
		// given.
		this.index = value;
	}

	/**
     * Gets the value of the size property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
	public BigInteger getSize()
	{
		return size;
	}

	/**
     * Sets the value of the size property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
	public void setSize(BigInteger value)
	{
		this.size = value;
	}

	/**
     * Gets the value of the label property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
	public String getLabel()
	{
		return label;
	}

	/**
     * Sets the value of the label property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
	public void setLabel(String value)
	{
		this.label = value;
	}
}
