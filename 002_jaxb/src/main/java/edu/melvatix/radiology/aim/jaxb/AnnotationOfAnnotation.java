/*
 * Adds to a plain annotation a wrapped list of references to other annotations, so one annotation
 * can point at others.
 */
package edu.melvatix.radiology.aim.jaxb;

import java.util.List;

public interface AnnotationOfAnnotation extends Annotation {
    public ReferencedAnnotationCollection getReferencedAnnotationCollection();

    public void setReferencedAnnotationCollection(ReferencedAnnotationCollection value);

    interface ReferencedAnnotationCollection {
        public List<ReferencedAnnotation> getReferencedAnnotations();
    }
}
