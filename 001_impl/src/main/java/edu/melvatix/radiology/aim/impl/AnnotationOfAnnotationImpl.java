/*
 * Extends the shared annotation mapping with one more optional child, a collection of referenced
 * annotations, written after all inherited elements. It is a root element named
 * AnnotationOfAnnotation, so it can be marshalled directly. Its nested collection lazily creates
 * the list whose entries become ReferencedAnnotation elements.
 */
package edu.melvatix.radiology.aim.impl;

import edu.melvatix.radiology.aim.AnnotationOfAnnotation;
import edu.melvatix.radiology.aim.ReferencedAnnotation;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnnotationOfAnnotation", propOrder = {
    "referencedAnnotationCollection"
})
@XmlRootElement(name = "AnnotationOfAnnotation")
public class AnnotationOfAnnotationImpl
    extends AnnotationImpl
    implements AnnotationOfAnnotation
{

    @XmlElement(type = ReferencedAnnotationCollectionImpl.class)
    protected ReferencedAnnotationCollectionImpl referencedAnnotationCollection;

    public ReferencedAnnotationCollection getReferencedAnnotationCollection() {
        return referencedAnnotationCollection;
    }

    // Casts to the nested collection class; another implementation throws ClassCastException, and
    // null drops the element.
    public void setReferencedAnnotationCollection(ReferencedAnnotationCollection value) {
        this.referencedAnnotationCollection = ((ReferencedAnnotationCollectionImpl) value);
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "referencedAnnotations"
    })
    public static class ReferencedAnnotationCollectionImpl
        implements ReferencedAnnotationCollection
    {

        @XmlElement(name = "ReferencedAnnotation", type = ReferencedAnnotationImpl.class)
        protected List<ReferencedAnnotation> referencedAnnotations;

        // Creates the list on the first call and returns the same one afterwards, so entries are
        // attached by adding to it; each is read back as a ReferencedAnnotationImpl.
        public List<ReferencedAnnotation> getReferencedAnnotations() {
            if (referencedAnnotations == null) {
                referencedAnnotations = new ArrayList<ReferencedAnnotation>();
            }
            return this.referencedAnnotations;
        }

    }

}
