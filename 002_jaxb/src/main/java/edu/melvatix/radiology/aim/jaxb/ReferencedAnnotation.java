/*
 * Declares a reference from one annotation to another. It holds an id, the text UID of the
 * annotation referred to, and a wrapped role.
 */
package edu.melvatix.radiology.aim.jaxb;

import java.math.BigInteger;

public interface ReferencedAnnotation {
    public AnnotationRole getAnnotationRole();

    public void setAnnotationRole(AnnotationRole value);

    public BigInteger getId();

    public void setId(BigInteger value);

    /**
     * The link is a UID string rather than an object, so the annotation referred to need not be
     * loaded.
     */
    public String getReferencedAnnotationUID();

    public void setReferencedAnnotationUID(String value);

    interface AnnotationRole {
        public edu.melvatix.radiology.aim.jaxb.AnnotationRole getAnnotationRole();

        public void setAnnotationRole(edu.melvatix.radiology.aim.jaxb.AnnotationRole value);
    }
}
