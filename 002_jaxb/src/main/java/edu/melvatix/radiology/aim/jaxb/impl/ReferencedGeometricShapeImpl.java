package edu.melvatix.radiology.aim.jaxb.impl;

import edu.melvatix.radiology.aim.jaxb.ReferencedGeometricShape;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ReferencedGeometricShape complex type.
 * </p>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ReferencedGeometricShape">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="id" type="{http://www.w3.org/2001/XMLSchema}integer" />
 *       &lt;attribute name="referencedShapeIdentifier" type="{http://www.w3.org/2001/XMLSchema}integer" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReferencedGeometricShape")
@XmlRootElement(name = "ReferencedGeometricShape")
public class ReferencedGeometricShapeImpl implements ReferencedGeometricShape {

	/**
	 * Both attributes take their field names and stay null when absent. JAXB sets these fields
	 * without calling the setters.
	 */
	@XmlAttribute
	protected BigInteger id;
	/**
	 * BigInteger keeps any integer the schema allows, including values beyond the long range.
	 */
	@XmlAttribute
	protected BigInteger referencedShapeIdentifier;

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
	 * Gets the value of the referencedShapeIdentifier property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getReferencedShapeIdentifier() {
		return referencedShapeIdentifier;
	}

	/**
	 * Sets the value of the referencedShapeIdentifier property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 * 
	 */
	public void setReferencedShapeIdentifier(BigInteger value) {
		this.referencedShapeIdentifier = value;
	}

}
