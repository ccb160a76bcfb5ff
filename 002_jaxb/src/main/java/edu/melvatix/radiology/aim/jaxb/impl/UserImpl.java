/*
 * Binds a User XML element to Java through JAXB field access: five scalar properties are stored as
 * attributes, and one nested wrapper element links to an Annotation. The setters narrow interface
 * arguments to the concrete JAXB classes, which marshalling expects.
 */
package edu.melvatix.radiology.aim.jaxb.impl;

import edu.melvatix.radiology.aim.jaxb.User;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB reads and writes the fields directly, so any logic added to the accessors is skipped during
 * unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "User", propOrder = { "annotation" })
@XmlRootElement(name = "User")
public class UserImpl implements User {

	// With no name given, the element is called "annotation", which gives <User
	// ...><annotation><Annotation>...</Annotation></annotation></User>.
	@XmlElement(type = AnnotationImpl.class)
	protected AnnotationImpl annotation;
	// A null attribute is left out when marshalling, and BigInteger accepts integers of any size.
	@XmlAttribute
	protected BigInteger id;
	@XmlAttribute
	protected String name;
	@XmlAttribute
	protected String loginName;
	@XmlAttribute
	protected String roleInTrial;
	@XmlAttribute
	protected BigInteger numberWithinRoleOfClinicalTrial;
	
	public Annotation getAnnotation() {
		return annotation;
	}
	// The argument must be null or an AnnotationImpl; any other implementation makes the cast
	// throw ClassCastException.
	public void setAnnotation(Annotation annotation) {
		this.annotation = (AnnotationImpl) annotation;
	}
	
	public BigInteger getId() {
		return id;
	}
	public void setId(BigInteger id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getLoginName() {
		return loginName;
	}
	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}
	public String getRoleInTrial() {
		return roleInTrial;
	}
	public void setRoleInTrial(String roleInTrial) {
		this.roleInTrial = roleInTrial;
	}
	public BigInteger getNumberWithinRoleOfClinicalTrial() {
		return numberWithinRoleOfClinicalTrial;
	}
	public void setNumberWithinRoleOfClinicalTrial(
			BigInteger numberWithinRoleOfClinicalTrial) {
		this.numberWithinRoleOfClinicalTrial = numberWithinRoleOfClinicalTrial;
	}
	
	// This anonymous schema type serves only as the content of the wrapper element.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "annotation" })
	public static class AnnotationImpl implements Annotation {
		@XmlElement(name="Annotation", type=edu.melvatix.radiology.aim.jaxb.impl.AnnotationImpl.class)
		protected edu.melvatix.radiology.aim.jaxb.impl.AnnotationImpl annotation;
		@Override
		public edu.melvatix.radiology.aim.jaxb.Annotation getAnnotation() {
			return this.annotation;
		}
		@Override
		public void setAnnotation(edu.melvatix.radiology.aim.jaxb.Annotation annotation) {
			// Only null or the top-level AnnotationImpl is accepted here.
			this.annotation = (edu.melvatix.radiology.aim.jaxb.impl.AnnotationImpl)annotation;
		}
	}
	
}
