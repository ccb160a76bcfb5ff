package edu.melvatix.radiology.aim.impl;

import edu.melvatix.radiology.aim.Equipment;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Equipment complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Equipment", propOrder =
{
	"annotation"
})
@XmlRootElement(name = "Equipment")
public class EquipmentImpl implements Equipment 
{
	// This required element's field holds the nested AnnotationImpl wrapper, not the top-level
	// class of the same name. The real annotation sits one element deeper.
	@XmlElement(required = true, type = AnnotationImpl.class)
	protected AnnotationImpl annotation;

	@XmlAttribute(required = true)
	protected BigInteger cagridId;
	@XmlAttribute(required = true)
	protected String manufacturerName;
	// manufacturerModelName and softwareVersion are optional. Reading gives null when an attribute
	// is absent, and null leaves it out on write.
	@XmlAttribute
	protected String manufacturerModelName;
	@XmlAttribute
	protected String softwareVersion;

	/**
     * Gets the value of the annotation property.
     * 
     * @return
     *     possible object is
     *     {@link AnnotationImpl }
     *     
     */
	public Annotation getAnnotation()
	{
		// This returns the wrapper; the annotation itself comes from the wrapper's getAnnotation.
		return annotation;
	}
	
    /**
     * Sets the value of the annotation property.
     * 
     * @param value
     *     allowed object is
     *     {@link AnnotationImpl }
     *     
     */
	public void setAnnotation(Annotation value)
	{
		// Any object that is not this nested wrapper throws ClassCastException; null clears the
		// element.
		this.annotation = (AnnotationImpl) value;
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
     * Gets the value of the manufacturerName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
	public String getManufacturerName()
	{
		return manufacturerName;
	}

    /**
     * Sets the value of the manufacturerName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
	public void setManufacturerName(String value)
	{
		this.manufacturerName = value;
	}

    /**
     * Gets the value of the manufacturerModelName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
	public String getManufacturerModelName()
	{
		return manufacturerModelName;
	}

    /**
     * Sets the value of the manufacturerModelName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
	public void setManufacturerModelName(String value)
	{
		this.manufacturerModelName = value;
	}

	/**
     * Gets the value of the softwareVersion property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
	public String getSoftwareVersion()
	{
		return softwareVersion;
	}

	/**
     * Sets the value of the softwareVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
	public void setSoftwareVersion(String value)
	{
		this.softwareVersion = value;
	}


    /**
     * <p>Java class for anonymous complex type.
     */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder =
	{
		"annotation"
	})
	public static class AnnotationImpl implements Annotation 
	{
		// The name is fully qualified because the simple name AnnotationImpl here means this
		// nested class. The inner element is named Annotation.
		@XmlElement(name = "Annotation", required = true, type = edu.melvatix.radiology.aim.impl.AnnotationImpl.class)
		protected edu.melvatix.radiology.aim.impl.AnnotationImpl annotation;

        /**
         * Gets the value of the annotation property.
         * 
         * @return
         *     possible object is
         *     {@link edu.melvatix.radiology.aim.impl.AnnotationImpl }
         *     
         */
		public edu.melvatix.radiology.aim.Annotation getAnnotation()
		{
			return annotation;
		}
		
		/**
         * Sets the value of the annotation property.
         * 
         * @param value
         *     allowed object is
         *     {@link edu.melvatix.radiology.aim.impl.AnnotationImpl }
         *     
         */
		public void setAnnotation(edu.melvatix.radiology.aim.Annotation value)
		{
			// Anything that is not the top-level AnnotationImpl throws ClassCastException; null is
			// kept.
			this.annotation = (edu.melvatix.radiology.aim.impl.AnnotationImpl) value;
		}
	}
}
