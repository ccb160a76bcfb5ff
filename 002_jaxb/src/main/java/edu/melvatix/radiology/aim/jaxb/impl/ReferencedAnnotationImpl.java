package edu.melvatix.radiology.aim.jaxb.impl;

import edu.melvatix.radiology.aim.jaxb.ReferencedAnnotation;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ReferencedAnnotation complex type.
 * </p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReferencedAnnotation", propOrder = { "annotationRole" })
@XmlRootElement(name = "ReferencedAnnotation")
public class ReferencedAnnotationImpl implements ReferencedAnnotation {

	// Field access makes JAXB read and write these fields directly, so logic added to the setters
	// never runs during unmarshalling. With no name given, the element is written as
	// annotationRole, and it wraps the optional AnnotationRole element held by the nested class,
	// so the XML nests two levels deep.
	@XmlElement(type = ReferencedAnnotationImpl.AnnotationRoleImpl.class)
	protected AnnotationRoleImpl annotationRole;
	// Attributes take their field names, and a missing attribute leaves the field null. BigInteger
	// has no size limit, so an id of 12345678901234567890, beyond the long range, still loads.
	@XmlAttribute
	protected BigInteger id;
	@XmlAttribute
	protected String referencedAnnotationUID;

	/**
	 * Gets the value of the annotationRole property.
	 * 
	 * @return possible object is {@link AnnotationRole }
	 * 
	 */
	public AnnotationRole getAnnotationRole() {
		return annotationRole;
	}

	/**
	 * Sets the value of the annotationRole property.
	 * 
	 * @param value
	 *            allowed object is {@link AnnotationRole }
	 * 
	 */
	public void setAnnotationRole(AnnotationRole value) {
		// The cast accepts only the nested AnnotationRoleImpl. Any other AnnotationRole
		// implementation throws ClassCastException, while null passes and drops the element on
		// marshal.
		this.annotationRole = ((AnnotationRoleImpl) value);
	}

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
	 * Gets the value of the referencedAnnotationUID property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getReferencedAnnotationUID() {
		return referencedAnnotationUID;
	}

	/**
	 * Sets the value of the referencedAnnotationUID property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setReferencedAnnotationUID(String value) {
		this.referencedAnnotationUID = value;
	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 * </p>
	 * <p>
	 * The following schema fragment specifies the expected content contained
	 * within this class.
	 * 
	 * <pre>
	 * &lt;complexType>
	 *   &lt;complexContent>
	 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
	 *       &lt;sequence>
	 *         &lt;element ref="{}AnnotationRole" minOccurs="0"/>
	 *       &lt;/sequence>
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "annotationRole" })
	public static class AnnotationRoleImpl implements AnnotationRole {

		// The package-level class is written in full because, inside this class, the simple name
		// AnnotationRoleImpl means this nested class itself.
		@XmlElement(name = "AnnotationRole", type = edu.melvatix.radiology.aim.jaxb.impl.AnnotationRoleImpl.class)
		protected edu.melvatix.radiology.aim.jaxb.impl.AnnotationRoleImpl annotationRole;

		/**
		 * Gets the value of the annotationRole property.
		 * 
		 * @return possible object is {@link edu.melvatix.radiology.aim.jaxb.impl.AnnotationRoleImpl }
		 * 
		 */
		public edu.melvatix.radiology.aim.jaxb.AnnotationRole getAnnotationRole() {
			return annotationRole;
		}

		/**
		 * Sets the value of the annotationRole property.
		 * 
		 * @param value
		 *            allowed object is {@link edu.melvatix.radiology.aim.jaxb.impl.AnnotationRoleImpl }
		 * 
		 */
		public void setAnnotationRole(edu.melvatix.radiology.aim.jaxb.AnnotationRole value) {
			this.annotationRole = ((edu.melvatix.radiology.aim.jaxb.impl.AnnotationRoleImpl) value);
		}

	}

}
