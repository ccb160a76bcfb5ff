package edu.melvatix.radiology.aim.impl;

import edu.melvatix.radiology.aim.ReferencedAnnotation;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ReferencedAnnotation complex type.
 * <p/>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReferencedAnnotation", propOrder = {
    "annotationRole"
})
@XmlRootElement(name = "ReferencedAnnotation")
public class ReferencedAnnotationImpl
        implements ReferencedAnnotation
{

    // The element is optional, so this stays null when the XML has no annotationRole child; the
    // declared type tells JAXB to build this wrapper class rather than the interface.
    @XmlElement(type = AnnotationRoleImpl.class)
    protected AnnotationRoleImpl annotationRole;
    // Marked required for schema output, but JAXB does not enforce it while unmarshalling unless a
    // schema is set, so a missing attribute leaves null.
    @XmlAttribute(required = true)
    protected BigInteger cagridId;
    @XmlAttribute(required = true)
    protected String referencedAnnotationUID;

    /**
     * Gets the value of the annotationRole property.
     *
     * @return possible object is {@link ReferencedAnnotationImpl.AnnotationRoleImpl }
     */
    public AnnotationRole getAnnotationRole() {
        // Returns the nested wrapper, not the top-level AnnotationRoleImpl; callers reach the role
        // through its own getter.
        return annotationRole;
    }

    /**
     * Sets the value of the annotationRole property.
     *
     * @param value allowed object is {@link ReferencedAnnotationImpl.AnnotationRoleImpl }
     */
    public void setAnnotationRole(ReferencedAnnotation.AnnotationRole value) {
        // The cast throws ClassCastException for any other AnnotationRole implementation; null
        // passes through and drops the element on marshalling.
        this.annotationRole = (AnnotationRoleImpl) value;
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
     * Gets the value of the referencedAnnotationUID property.
     *
     * @return possible object is {@link String }
     */
    public String getReferencedAnnotationUID() {
        return referencedAnnotationUID;
    }

    /**
     * Sets the value of the referencedAnnotationUID property.
     *
     * @param value allowed object is {@link String }
     */
    public void setReferencedAnnotationUID(String value) {
        this.referencedAnnotationUID = value;
    }

    /**
     * <p>Java class for anonymous complex type.
     * <p/>
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "annotationRole"
    })
    public static class AnnotationRoleImpl
            implements AnnotationRole
    {

        // The element name is fixed here because the wrapper type is anonymous; the field holds
        // the package-level AnnotationRoleImpl, a different class from this nested one.
        @XmlElement(name = "AnnotationRole", type = edu.melvatix.radiology.aim.impl.AnnotationRoleImpl.class)
        protected edu.melvatix.radiology.aim.impl.AnnotationRoleImpl annotationRole;

        /**
         * Gets the value of the annotationRole property.
         *
         * @return possible object is {@link edu.melvatix.radiology.aim.impl.AnnotationRoleImpl }
         */
        public edu.melvatix.radiology.aim.AnnotationRole getAnnotationRole() {
            return annotationRole;
        }

        /**
         * Sets the value of the annotationRole property.
         *
         * @param value allowed object is {@link edu.melvatix.radiology.aim.impl.AnnotationRoleImpl }
         */
        public void setAnnotationRole(edu.melvatix.radiology.aim.AnnotationRole value) {
            // Only the package-level AnnotationRoleImpl is accepted; other implementations of the
            // interface fail the cast.
            this.annotationRole = (edu.melvatix.radiology.aim.impl.AnnotationRoleImpl) value;
        }

    }

}
