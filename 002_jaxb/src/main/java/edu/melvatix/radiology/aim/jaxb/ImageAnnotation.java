/*
 * Extends an annotation with wrapped lists of segmentations, inferences, image references,
 * geometric shapes and text annotations. It also holds a wrapped patient. Each list is reached
 * through a nested collection wrapper whose getter returns the list to add to, as the example does
 * for image references and shapes.
 */
package edu.melvatix.radiology.aim.jaxb;

import java.util.List;

public interface ImageAnnotation extends Annotation {
    public SegmentationCollection getSegmentationCollection();

    public void setSegmentationCollection(SegmentationCollection value);

    public InferenceCollection getInferenceCollection();

    public void setInferenceCollection(InferenceCollection value);

    public ImageReferenceCollection getImageReferenceCollection();

    public void setImageReferenceCollection(ImageReferenceCollection value);

    public Patient getPatient();

    public void setPatient(Patient value);

    public GeometricShapeCollection getGeometricShapeCollection();

    public void setGeometricShapeCollection(GeometricShapeCollection value);

    public TextAnnotationCollection getTextAnnotationCollection();

    public void setTextAnnotationCollection(TextAnnotationCollection value);

    interface TextAnnotationCollection {
        public List<TextAnnotation> getTextAnnotations();
    }

    interface SegmentationCollection {
        public List<Segmentation> getSegmentations();
    }

    /**
     * Wraps the patient, so the name is reached with getPatient().getPatient().getName(), as the
     * example does after reading back.
     */
    interface Patient {
        public edu.melvatix.radiology.aim.jaxb.Patient getPatient();

        public void setPatient(edu.melvatix.radiology.aim.jaxb.Patient value);
    }

    interface InferenceCollection {
        public List<Inference> getInferences();
    }

    /**
     * Holds ImageReference entries, so DICOM references, which extend that type, can be added to
     * it.
     */
    interface ImageReferenceCollection {
        public List<ImageReference> getImageReferences();
    }

    interface GeometricShapeCollection {
        public List<GeometricShape> getGeometricShapes();
    }
}
