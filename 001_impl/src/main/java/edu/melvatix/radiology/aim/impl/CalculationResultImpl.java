package edu.melvatix.radiology.aim.impl;

import edu.melvatix.radiology.aim.CalculationData;
import edu.melvatix.radiology.aim.CalculationResult;
import edu.melvatix.radiology.aim.CalculationResultIdentifier;
import edu.melvatix.radiology.aim.Dimension;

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
 * <p>Java class for CalculationResult complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CalculationResult", propOrder =
{
	"calculationDataCollection",
	"dimensionCollection"
})
@XmlRootElement(name = "CalculationResult")
public class CalculationResultImpl implements CalculationResult 
{
	// This element has no required flag, unlike dimensionCollection. It may be null after reading,
	// and a null field is left out on write.
	@XmlElement(type = CalculationDataCollectionImpl.class)
	protected CalculationDataCollectionImpl calculationDataCollection;
	
	@XmlElement(required = true, type = DimensionCollectionImpl.class)
	protected DimensionCollectionImpl dimensionCollection;
	
	@XmlAttribute(required = true)
	protected BigInteger cagridId;
	@XmlAttribute(required = true)
	protected CalculationResultIdentifier type;
	// Nothing in this class keeps numberOfDimensions equal to the number of Dimension entries. Any
	// BigInteger, or null, is accepted.
	@XmlAttribute(required = true)
	protected BigInteger numberOfDimensions;
	@XmlAttribute(required = true)
	protected String unitOfMeasure;

	/**
     * Gets the value of the calculationDataCollection property.
     * 
     * @return
     *     possible object is
     *     {@link CalculationDataCollectionImpl }
     *     
     */
	public CalculationDataCollection getCalculationDataCollection()
	{
		return calculationDataCollection;
	}

    /**
     * Sets the value of the calculationDataCollection property.
     * 
     * @param value
     *     allowed object is
     *     {@link CalculationDataCollectionImpl }
     *     
     */
	public void setCalculationDataCollection(CalculationDataCollection value)
	{
		// Any implementation other than CalculationDataCollectionImpl throws ClassCastException.
		// Null removes the element from output.
		this.calculationDataCollection = (CalculationDataCollectionImpl) value;
	}

    /**
     * Gets the value of the dimensionCollection property.
     * 
     * @return
     *     possible object is
     *     {@link DimensionCollectionImpl }
     *     
     */
	public DimensionCollection getDimensionCollection()
	{
		return dimensionCollection;
	}

    /**
     * Sets the value of the dimensionCollection property.
     * 
     * @param value
     *     allowed object is
     *     {@link DimensionCollectionImpl }
     *     
     */
	public void setDimensionCollection(DimensionCollection value)
	{
		// Only DimensionCollectionImpl is accepted; anything else throws ClassCastException.
		this.dimensionCollection = (DimensionCollectionImpl) value;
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
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link CalculationResultIdentifier }
     *     
     */
	public CalculationResultIdentifier getType()
	{
		return type;
	}
	
    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link CalculationResultIdentifier }
     *     
     */
	public void setType(CalculationResultIdentifier value)
	{
		this.type = value;
	}

    /**
     * Gets the value of the numberOfDimensions property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
	public BigInteger getNumberOfDimensions()
	{
		return numberOfDimensions;
	}
	
    /**
     * Sets the value of the numberOfDimensions property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
	public void setNumberOfDimensions(BigInteger value)
	{
		this.numberOfDimensions = value;
	}

    /**
     * Gets the value of the unitOfMeasure property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
	public String getUnitOfMeasure()
	{
		return unitOfMeasure;
	}
	
    /**
     * Sets the value of the unitOfMeasure property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
	public void setUnitOfMeasure(String value)
	{
		this.unitOfMeasure = value;
	}


    /**
     * <p>Java class for anonymous complex type.
     */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder =
	{
		"dimensions"
	})
	public static class DimensionCollectionImpl implements DimensionCollection 
	{
		@XmlElement(name = "Dimension", required = true, type = DimensionImpl.class)
		protected List<Dimension> dimensions;

		/**
         * Gets the dimensions, creating the list on first access.
         *
         * @return List
         */
		public List<Dimension> getDimensions()
		{
			// The list is created on first call because JAXB sets the field directly and leaves it
			// null when no Dimension elements are read. Changes to the returned list go straight
			// into what is marshalled.
			if (dimensions == null)
			{
				dimensions = new ArrayList<Dimension>();
			}
			return this.dimensions;
		}
	}


    /**
     * <p>Java class for anonymous complex type.
     */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder =
	{
		"calculationDatas"
	})
	public static class CalculationDataCollectionImpl implements CalculationDataCollection 
	{
		// The type attribute tells JAXB which concrete class to build for each interface-typed
		// entry. Without it the context cannot create a CalculationData.
		@XmlElement(name = "CalculationData", type = CalculationDataImpl.class)
		protected List<CalculationData> calculationDatas;

		/**
         * Gets the calculation data, creating the list on first access.
         *
         * @return List
         */
		public List<CalculationData> getCalculationDatas()
		{
			// Creation is lazy, as in getDimensions. An empty list writes no CalculationData
			// elements.
			if (calculationDatas == null)
			{
				calculationDatas = new ArrayList<CalculationData>();
			}
			return this.calculationDatas;
		}
	}
}
