/*
 * Declares a reference to another annotation by UID string, with an annotation role reached
 * through a holder. AnnotationOfAnnotation keeps these in its wrapped list.
 */
package edu.melvatix.radiology.aim;

import java.math.BigInteger;

public interface ReferencedAnnotation {
    /**
     * The return type resolves to the nested holder through shadowing, and the setter names the
     * same holder explicitly, so both use one type.
     */
    public AnnotationRole getAnnotationRole();

    public void setAnnotationRole(ReferencedAnnotation.AnnotationRole value);

    public BigInteger getCagridId();

    public void setCagridId(BigInteger value);

    public String getReferencedAnnotationUID();

    public void setReferencedAnnotationUID(String value);

    interface AnnotationRole {
        public edu.melvatix.radiology.aim.AnnotationRole getAnnotationRole();

        public void setAnnotationRole(edu.melvatix.radiology.aim.AnnotationRole value);
    }
}
