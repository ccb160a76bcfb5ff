package edu.melvatix.radiology.aim.impl;

import edu.melvatix.radiology.aim.User;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for User complex type.
 * <p/>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "User", propOrder = {
    "annotation"
})
@XmlRootElement(name = "User")
public class UserImpl implements User {

    // Required element, held through the nested wrapper whose child element is named Annotation.
    @XmlElement(required = true, type = AnnotationImpl.class)
    protected AnnotationImpl annotation;
    // Attribute "required" affects schema generation only; without validation a missing value is
    // null.
    @XmlAttribute(required = true)
    protected BigInteger cagridId;
    @XmlAttribute(required = true)
    protected String name;
    @XmlAttribute(required = true)
    protected String loginName;
    // Optional attribute, so null when absent and left out on marshalling.
    @XmlAttribute
    protected String roleInTrial;
    // Optional like roleInTrial; null means the attribute is not written.
    @XmlAttribute
    protected BigInteger numberWithinRoleOfClinicalTrial;

    /**
     * Gets the value of the annotation property.
     *
     * @return possible object is {@link AnnotationImpl }
     */
    public Annotation getAnnotation() {
        return annotation;
    }

    /**
     * Sets the value of the annotation property.
     *
     * @param value allowed object is {@link AnnotationImpl }
     */
    public void setAnnotation(Annotation value) {
        // The cast throws ClassCastException unless the value is the nested
        // UserImpl.AnnotationImpl; null clears the element.
        this.annotation = (AnnotationImpl) value;
    }

    /**
     * Gets the value of the cagridId property.
     *
     * @return possible object is {@link BigInteger }
     */
    public BigInteger getCagridId() {
        return cagridId;
    }

    /**
     * Sets the value of the cagridId property.
     *
     * @param value allowed object is {@link BigInteger }
     */
    public void setCagridId(BigInteger value) {
        this.cagridId = value;
    }

    /**
     * Gets the value of the name property.
     *
     * @return possible object is {@link String }
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value allowed object is {@link String }
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the loginName property.
     *
     * @return possible object is {@link String }
     */
    public String getLoginName() {
        return loginName;
    }

    /**
     * Sets the value of the loginName property.
     *
     * @param value allowed object is {@link String }
     */
    public void setLoginName(String value) {
        this.loginName = value;
    }

    /**
     * Gets the value of the roleInTrial property.
     *
     * @return possible object is {@link String }
     */
    public String getRoleInTrial() {
        return roleInTrial;
    }

    /**
     * Sets the value of the roleInTrial property.
     *
     * @param value allowed object is {@link String }
     */
    public void setRoleInTrial(String value) {
        this.roleInTrial = value;
    }

    /**
     * Gets the value of the numberWithinRoleOfClinicalTrial property.
     *
     * @return possible object is {@link BigInteger }
     */
    public BigInteger getNumberWithinRoleOfClinicalTrial() {
        return numberWithinRoleOfClinicalTrial;
    }

    /**
     * Sets the value of the numberWithinRoleOfClinicalTrial property.
     *
     * @param value allowed object is {@link BigInteger }
     */
    public void setNumberWithinRoleOfClinicalTrial(BigInteger value) {
        this.numberWithinRoleOfClinicalTrial = value;
    }

    /**
     * <p>Java class for anonymous complex type.
     * <p/>
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "annotation"
    })
    public static class AnnotationImpl
            implements Annotation
    {

        // The field type is the package-level AnnotationImpl, a different class from this nested
        // wrapper of the same simple name.
        @XmlElement(name = "Annotation", required = true, type = edu.melvatix.radiology.aim.impl.AnnotationImpl.class)
        protected edu.melvatix.radiology.aim.impl.AnnotationImpl annotation;

        /**
         * Gets the value of the annotation property.
         *
         * @return possible object is {@link edu.melvatix.radiology.aim.impl.AnnotationImpl }
         */
        public edu.melvatix.radiology.aim.Annotation getAnnotation() {
            return annotation;
        }

        /**
         * Sets the value of the annotation property.
         *
         * @param value allowed object is {@link edu.melvatix.radiology.aim.impl.AnnotationImpl }
         */
        public void setAnnotation(edu.melvatix.radiology.aim.Annotation value) {
            // Accepts only the package-level AnnotationImpl; other Annotation implementations fail
            // the cast.
            this.annotation = (edu.melvatix.radiology.aim.impl.AnnotationImpl) value;
        }

    }

}
