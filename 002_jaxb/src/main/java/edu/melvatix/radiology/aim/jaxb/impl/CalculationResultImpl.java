package edu.melvatix.radiology.aim.jaxb.impl;

import edu.melvatix.radiology.aim.jaxb.Data;
import edu.melvatix.radiology.aim.jaxb.CalculationResult;
import edu.melvatix.radiology.aim.jaxb.CalculationResultIdentifier;
import edu.melvatix.radiology.aim.jaxb.Dimension;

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
	"dataCollection",
	"dimensionCollection"
})
@XmlRootElement(name = "CalculationResult")
public class CalculationResultImpl implements CalculationResult 
{
	// This element has no required flag, unlike dimensionCollection. It may be null after reading,
	// and a null field is left out on write.
	@XmlElement(type = DataCollectionImpl.class)
	protected DataCollectionImpl dataCollection;
	
	// Marked required for the schema, but the setter still accepts null and nothing here checks
	// it.
	@XmlElement(required = true, type = DimensionCollectionImpl.class)
	protected DimensionCollectionImpl dimensionCollection;
	
	@XmlAttribute(required = true)
	protected BigInteger id;
	// Not checked by the setter either, so a null type is left out on write even though the
	// attribute is required.
	@XmlAttribute(required = true)
	protected CalculationResultIdentifier type;
	// Nothing in this class keeps numberOfDimensions equal to the number of Dimension entries. Any
	// BigInteger, or null, is accepted.
	@XmlAttribute(required = true)
	protected BigInteger numberOfDimensions;
	// Kept as a String, so no unit syntax is checked here.
	@XmlAttribute(required = true)
	protected String unitOfMeasure;

	/**
     * Gets the value of the dataCollection property.
     * 
     * @return
     *     possible object is
     *     {@link DataCollectionImpl }
     *     
     */
	public DataCollection getDataCollection()
	{
		// Returns the live object, not a copy. It is null when the element was absent on read or
		// was never set.
		return dataCollection;
	}

    /**
     * Sets the value of the dataCollection property.
     * 
     * @param value
     *     allowed object is
     *     {@link DataCollectionImpl }
     *     
     */
	public void setDataCollection(DataCollection value)
	{
		// Any implementation other than DataCollectionImpl throws ClassCastException.
		// Null removes the element from output.
		this.dataCollection = (DataCollectionImpl) value;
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
		// Same live reference, so edits made through it go straight into what is marshalled.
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
		// Stored as given. See the note on the field about keeping this in step with the Dimension
		// list.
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
		// Required applies to the schema only. An empty list still writes an empty
		// DimensionCollection element with no Dimension children.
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
		"datas"
	})
	public static class DataCollectionImpl implements DataCollection 
	{
		// The type attribute tells JAXB which concrete class to build for each interface-typed
		// entry. Without it the context cannot create a Data.
		@XmlElement(name = "Data", type = DataImpl.class)
		protected List<Data> datas;

		/**
         * Gets the calculation data, creating the list on first access.
         *
         * @return List
         */
		public List<Data> getDatas()
		{
			// Creation is lazy, as in getDimensions. An empty list writes no Data
			// elements.
			if (datas == null)
			{
				datas = new ArrayList<Data>();
			}
			return this.datas;
		}
	}
}
