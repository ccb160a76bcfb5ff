package edu.melvatix.radiology.aim.impl;

import edu.melvatix.radiology.aim.CharacteristicQuantification;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CharacteristicQuantification complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CharacteristicQuantification", propOrder =
{
	"imagingObservationCharacteristic",
	"anatomicEntityCharacteristic"
})
@XmlSeeAlso(
{
	// This lists the concrete subclasses so that a JAXBContext built on this abstract type also
	// knows them and can read or write each one by its xsi:type. A subclass missing from this list
	// is unknown to such a context.
	QuantileImpl.class,
	IntervalImpl.class,
	NumericalImpl.class,
	ScaleImpl.class,
	NonQuantifiableImpl.class
})
public abstract class CharacteristicQuantificationImpl implements CharacteristicQuantification 
{
	// Both elements are optional, and nothing here stops both, or neither, from being set. Each
	// field holds the nested wrapper class, not the top-level class of the same name.
	@XmlElement(type = ImagingObservationCharacteristicImpl.class)
	protected ImagingObservationCharacteristicImpl imagingObservationCharacteristic;
	@XmlElement(type = AnatomicEntityCharacteristicImpl.class)
	protected AnatomicEntityCharacteristicImpl anatomicEntityCharacteristic;

	@XmlAttribute(required = true)
	protected BigInteger cagridId;
	@XmlAttribute(required = true)
	protected String name;
	// This is a Double rather than a double, so null means the attribute is absent, and it is left
	// out on write. Nothing here limits its range.
	@XmlAttribute
	protected Double annotatorConfidence;

	/**
     * Gets the value of the imagingObservationCharacteristic property.
     * 
     * @return
     *     possible object is
     *     {@link ImagingObservationCharacteristicImpl }
     *     
     */
	public ImagingObservationCharacteristic getImagingObservationCharacteristic()
	{
		// This returns the wrapper; the characteristic itself comes from the wrapper's own getter.
		return imagingObservationCharacteristic;
	}

    /**
     * Sets the value of the imagingObservationCharacteristic property.
     * 
     * @param value
     *     allowed object is
     *     {@link ImagingObservationCharacteristicImpl }
     *     
     */
	public void setImagingObservationCharacteristic(ImagingObservationCharacteristic value)
	{
		// The value is cast to the nested wrapper type. Any other implementation throws
		// ClassCastException, and null clears the element.
		this.imagingObservationCharacteristic = (ImagingObservationCharacteristicImpl) value;
	}

    /**
     * Gets the value of the anatomicEntityCharacteristic property.
     * 
     * @return
     *     possible object is
     *     {@link AnatomicEntityCharacteristicImpl }
     *     
     */
	public AnatomicEntityCharacteristic getAnatomicEntityCharacteristic()
	{
		return anatomicEntityCharacteristic;
	}

    /**
     * Sets the value of the anatomicEntityCharacteristic property.
     * 
     * @param value
     *     allowed object is
     *     {@link AnatomicEntityCharacteristicImpl }
     *     
     */
	public void setAnatomicEntityCharacteristic(AnatomicEntityCharacteristic value)
	{
		this.anatomicEntityCharacteristic = (AnatomicEntityCharacteristicImpl) value;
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
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
	public String getName()
	{
		return name;
	}

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
	public void setName(String value)
	{
		this.name = value;
	}

    /**
     * Gets the value of the annotatorConfidence property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
	public Double getAnnotatorConfidence()
	{
		return annotatorConfidence;
	}

    /**
     * Sets the value of the annotatorConfidence property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
	public void setAnnotatorConfidence(Double value)
	{
		this.annotatorConfidence = value;
	}


    /**
     * <p>Java class for anonymous complex type.
     */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder =
	{
		"anatomicEntityCharacteristic"
	})
	public static class AnatomicEntityCharacteristicImpl implements AnatomicEntityCharacteristic 
	{
		// The name is fully qualified because inside this nested class the simple name
		// AnatomicEntityCharacteristicImpl would mean the nested class itself. The wrapper puts an
		// AnatomicEntityCharacteristic child element around the real object.
		@XmlElement(name = "AnatomicEntityCharacteristic", type = edu.melvatix.radiology.aim.impl.AnatomicEntityCharacteristicImpl.class)
		protected edu.melvatix.radiology.aim.impl.AnatomicEntityCharacteristicImpl anatomicEntityCharacteristic;

		/**
         * Gets the value of the anatomicEntityCharacteristic property.
         * 
         * @return
         *     possible object is
         *     {@link edu.melvatix.radiology.aim.impl.AnatomicEntityCharacteristicImpl }
         *     
         */
		public edu.melvatix.radiology.aim.AnatomicEntityCharacteristic getAnatomicEntityCharacteristic()
		{
			return anatomicEntityCharacteristic;
		}

        /**
         * Sets the value of the anatomicEntityCharacteristic property.
         * 
         * @param value
         *     allowed object is
         *     {@link edu.melvatix.radiology.aim.impl.AnatomicEntityCharacteristicImpl }
         *     
         */
		public void setAnatomicEntityCharacteristic(edu.melvatix.radiology.aim.AnatomicEntityCharacteristic value)
		{
			// Any object that is not the top-level AnatomicEntityCharacteristicImpl throws
			// ClassCastException; null is kept.
			this.anatomicEntityCharacteristic = (edu.melvatix.radiology.aim.impl.AnatomicEntityCharacteristicImpl) value;
		}

	}


    /**
     * <p>Java class for anonymous complex type.
     */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder =
	{
		"imagingObservationCharacteristic"
	})
	public static class ImagingObservationCharacteristicImpl implements ImagingObservationCharacteristic 
	{
		// The name is fully qualified for the same reason as in the anatomic entity wrapper: the
		// simple name here resolves to this nested class.
		@XmlElement(name = "ImagingObservationCharacteristic", type = edu.melvatix.radiology.aim.impl.ImagingObservationCharacteristicImpl.class)
		protected edu.melvatix.radiology.aim.impl.ImagingObservationCharacteristicImpl imagingObservationCharacteristic;

		/**
         * Gets the value of the imagingObservationCharacteristic property.
         * 
         * @return
         *     possible object is
         *     {@link edu.melvatix.radiology.aim.impl.ImagingObservationCharacteristicImpl }
         *     
         */
		public edu.melvatix.radiology.aim.ImagingObservationCharacteristic getImagingObservationCharacteristic()
		{
			return imagingObservationCharacteristic;
		}

        /**
         * Sets the value of the imagingObservationCharacteristic property.
         * 
         * @param value
         *     allowed object is
         *     {@link edu.melvatix.radiology.aim.impl.ImagingObservationCharacteristicImpl }
         *     
         */
		public void setImagingObservationCharacteristic(edu.melvatix.radiology.aim.ImagingObservationCharacteristic value)
		{
			// Anything but the top-level ImagingObservationCharacteristicImpl throws
			// ClassCastException; null is kept.
			this.imagingObservationCharacteristic = (edu.melvatix.radiology.aim.impl.ImagingObservationCharacteristicImpl) value;
		}

	}
}
