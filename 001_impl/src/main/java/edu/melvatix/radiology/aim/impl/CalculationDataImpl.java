package edu.melvatix.radiology.aim.impl;

import edu.melvatix.radiology.aim.CalculationData;
import edu.melvatix.radiology.aim.Coordinate;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CalculationData complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CalculationData", propOrder =
{
	"coordinateCollection"
})
@XmlRootElement(name = "CalculationData")
public class CalculationDataImpl implements CalculationData 
{
	// The field has the Impl type because FIELD access makes JAXB read and write fields directly,
	// so it must know the concrete class to create. The getter and setter expose the interface.
	@XmlElement(required = true, type = CoordinateCollectionImpl.class)
	protected CoordinateCollectionImpl coordinateCollection;

	@XmlAttribute(required = true)
	protected BigInteger cagridId;
	// This is a primitive double. If the attribute is missing on read, the field stays 0.0, so an
	// absent value looks the same as a real zero.
	@XmlAttribute(required = true)
	protected double value;

	/**
     * Gets the value of the coordinateCollection property.
     * 
     * @return
     *     possible object is
     *     {@link CoordinateCollectionImpl }
     *     
     */
	public CoordinateCollection getCoordinateCollection()
	{
		return coordinateCollection;
	}

    /**
     * Sets the value of the coordinateCollection property.
     * 
     * @param value
     *     allowed object is
     *     {@link CoordinateCollectionImpl }
     *     
     */
	public void setCoordinateCollection(CoordinateCollection value)
	{
		// Any CoordinateCollection that is not a CoordinateCollectionImpl throws
		// ClassCastException here. Null is stored as is.
		this.coordinateCollection = (CoordinateCollectionImpl) value;
	}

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
     * Gets the value of the value property.
     * 
     */
	public double getValue()
	{
		return value;
	}

    /**
     * Sets the value of the value property.
     * 
     */
	public void setValue(double value)
	{
		this.value = value;
	}


    /**
     * <p>Java class for anonymous complex type.
     */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder =
	{
		"coordinates"
	})
	public static class CoordinateCollectionImpl implements CoordinateCollection 
	{
		@XmlElement(name = "Coordinate", required = true, type = CoordinateImpl.class)
		protected List<Coordinate> coordinates;

		/**
         * Gets the coordinates, creating the list on first access.
         *
         * @return List
         */
		public List<Coordinate> getCoordinates()
		{
			// JAXB fills the field, not this getter, so after reading a document with no
			// Coordinate elements the field is null until this first call. The list is live and
			// there is no setter, so callers add to it directly.
			if (coordinates == null)
			{
				coordinates = new ArrayList<Coordinate>();
			}
			return this.coordinates;
		}
	}
}
