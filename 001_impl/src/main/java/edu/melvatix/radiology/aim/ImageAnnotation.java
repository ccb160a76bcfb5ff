/*
 * Extends Annotation with image-specific parts: wrapped lists of segmentations, image references,
 * geometric shapes and text annotations, plus a person through a holder. Everything inherited from
 * Annotation applies too.
 */
package edu.melvatix.radiology.aim;

import java.util.List;

public interface ImageAnnotation extends Annotation {
    public SegmentationCollection getSegmentationCollection();

    public void setSegmentationCollection(SegmentationCollection value);

    public ImageReferenceCollection getImageReferenceCollection();

    public void setImageReferenceCollection(ImageReferenceCollection value);

    /**
     * Person here resolves to the nested holder below, and Person.ImageAnnotation points back the
     * other way.
     */
    public Person getPerson();

    public void setPerson(Person value);

    public GeometricShapeCollection getGeometricShapeCollection();

    public void setGeometricShapeCollection(GeometricShapeCollection value);

    public TextAnnotationCollection getTextAnnotationCollection();

    public void setTextAnnotationCollection(TextAnnotationCollection value);

    interface SegmentationCollection {
        public List<Segmentation> getSegmentations();
    }

    /**
     * Elements are typed as ImageReference, so DICOMImageReference entries need a cast to reach
     * their study and presentation states.
     */
    interface ImageReferenceCollection {
        public List<ImageReference> getImageReferences();
    }

    interface Person {
        public edu.melvatix.radiology.aim.Person getPerson();

        public void setPerson(edu.melvatix.radiology.aim.Person value);
    }

    interface GeometricShapeCollection {
        public List<GeometricShape> getGeometricShapes();
    }

    interface TextAnnotationCollection {
        public List<TextAnnotation> getTextAnnotations();
    }
}
