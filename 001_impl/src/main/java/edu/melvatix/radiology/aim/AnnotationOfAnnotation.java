/*
 * Extends Annotation with a wrapped list of ReferencedAnnotation entries, each naming another
 * annotation by UID.
 */
package edu.melvatix.radiology.aim;

import java.util.List;

public interface AnnotationOfAnnotation extends Annotation {
    public ReferencedAnnotationCollection getReferencedAnnotationCollection();

    public void setReferencedAnnotationCollection(ReferencedAnnotationCollection value);

    /**
     * The wrapper's only member is the list getter, so entries are added or removed through the
     * returned List.
     */
    interface ReferencedAnnotationCollection {
        public List<ReferencedAnnotation> getReferencedAnnotations();
    }
}
