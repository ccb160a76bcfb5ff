/*
 * Declares an imaging observation with coded fields, a comment, a label, a Double confidence and a
 * Boolean presence flag. It links to its annotation, to one referenced geometric shape and to one
 * segmentation, each through a holder. Its characteristics sit in a wrapped list, and each
 * characteristic holds a link back here.
 */
package edu.melvatix.radiology.aim;

import java.math.BigInteger;
import java.util.List;

public interface ImagingObservation {
    public Annotation getAnnotation();

    public void setAnnotation(Annotation value);

    /**
     * Only one shape reference is held here, unlike Calculation's list. The shape is named by a
     * BigInteger that should equal some GeometricShape's shapeIdentifier, a match nothing here
     * enforces.
     */
    public ReferencedGeometricShape getReferencedGeometricShape();

    public void setReferencedGeometricShape(ReferencedGeometricShape value);

    /**
     * Segmentation also declares a holder back to an ImagingObservation, so the two links are
     * declared on both sides.
     */
    public Segmentation getSegmentation();

    public void setSegmentation(Segmentation value);

    public ImagingObservationCharacteristicCollection getImagingObservationCharacteristicCollection();

    public void setImagingObservationCharacteristicCollection(ImagingObservationCharacteristicCollection value);

    public BigInteger getCagridId();

    public void setCagridId(BigInteger value);

    public String getCodeValue();

    public void setCodeValue(String value);

    public String getCodeMeaning();

    public void setCodeMeaning(String value);

    public String getCodingSchemeDesignator();

    public void setCodingSchemeDesignator(String value);

    public String getCodingSchemeVersion();

    public void setCodingSchemeVersion(String value);

    public String getComment();

    public void setComment(String value);

    public Double getAnnotatorConfidence();

    public void setAnnotatorConfidence(Double value);

    /**
     * Boxed Boolean, so null is a third state, and unboxing it throws NullPointerException.
     */
    public Boolean isIsPresent();

    public void setIsPresent(Boolean value);

    public String getLabel();

    public void setLabel(String value);

    /**
     * These three holders shadow the top-level Annotation, ReferencedGeometricShape and
     * Segmentation inside this interface, so the signatures above return holders, not the objects
     * themselves.
     */
    interface Annotation {
        public edu.melvatix.radiology.aim.Annotation getAnnotation();

        public void setAnnotation(edu.melvatix.radiology.aim.Annotation value);
    }

    interface ReferencedGeometricShape {
        public edu.melvatix.radiology.aim.ReferencedGeometricShape getReferencedGeometricShape();

        public void setReferencedGeometricShape(edu.melvatix.radiology.aim.ReferencedGeometricShape value);
    }

    interface Segmentation {
        public edu.melvatix.radiology.aim.Segmentation getSegmentation();

        public void setSegmentation(edu.melvatix.radiology.aim.Segmentation value);
    }

    interface ImagingObservationCharacteristicCollection {
        public List<ImagingObservationCharacteristic> getImagingObservationCharacteristics();
    }
}
