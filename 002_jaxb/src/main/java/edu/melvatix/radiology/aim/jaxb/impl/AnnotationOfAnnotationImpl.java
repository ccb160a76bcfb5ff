package edu.melvatix.radiology.aim.jaxb.impl;

import edu.melvatix.radiology.aim.jaxb.AnnotationOfAnnotation;
import edu.melvatix.radiology.aim.jaxb.ReferencedAnnotation;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This is a concrete subclass usable as a document root. JAXB writes the inherited Annotation
 * elements first, then referencedAnnotationCollection.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnnotationOfAnnotation", propOrder = {
        "referencedAnnotationCollection"
        })
@XmlRootElement(name = "AnnotationOfAnnotation")
public class AnnotationOfAnnotationImpl
        extends AnnotationImpl
        implements AnnotationOfAnnotation
{

    // This field holds the nested wrapper class. While it is null, no collection element is
    // written.
    @XmlElement(type = ReferencedAnnotationCollectionImpl.class)
    protected ReferencedAnnotationCollectionImpl referencedAnnotationCollection;

    /**
     * Gets the value of the referencedAnnotationCollection property.
     *
     * @return
     *         possible object is
     *         {@link ReferencedAnnotationCollectionImpl }
     */
    @Override
    public ReferencedAnnotationCollection getReferencedAnnotationCollection() {
        return referencedAnnotationCollection;
    }

    /**
     * Sets the value of the referencedAnnotationCollection property.
     *
     * @param value
     *            allowed object is
     *            {@link ReferencedAnnotationCollectionImpl }
     */
    @Override
    public void setReferencedAnnotationCollection(ReferencedAnnotationCollection value) {
        // Only the nested ReferencedAnnotationCollectionImpl or null passes this cast. Any other
        // implementation throws ClassCastException.
        this.referencedAnnotationCollection = (ReferencedAnnotationCollectionImpl) value;
    }

    // This wraps the repeated ReferencedAnnotation children, each unmarshalled as
    // ReferencedAnnotationImpl.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "referencedAnnotations"
            })
    public static class ReferencedAnnotationCollectionImpl
            implements ReferencedAnnotationCollection
    {

        @XmlElement(name = "ReferencedAnnotation", type = ReferencedAnnotationImpl.class)
        protected List<ReferencedAnnotation> referencedAnnotations;

        /**
         * Gets the value of the referencedAnnotations property.
         *
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the referencedAnnotations property.
         *
         * <p>
         * For example, to add a new item, do as follows:
         *
         * <pre>
         *    getReferencedAnnotations().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link ReferencedAnnotationImpl }
         *
         *
         */
        public List<ReferencedAnnotation> getReferencedAnnotations() {
            // The list is created on first access, so it is empty rather than null when nothing
            // was read. Changes to the returned list are marshalled.
            if (referencedAnnotations == null) {
                referencedAnnotations = new ArrayList<ReferencedAnnotation>();
            }
            return this.referencedAnnotations;
        }

    }

}
