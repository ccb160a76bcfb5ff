/*
 * Declares the accessors of an imaging observation. It holds an id, a coded concept in four parts,
 * a comment and a nullable confidence. It also links the owning annotation, an optional
 * segmentation and a wrapped list of observation characteristics. Each single link goes through a
 * nested wrapper that carries one reference.
 */
package edu.melvatix.radiology.aim.jaxb;

import java.math.BigInteger;
import java.util.List;

public interface ImagingObservation {
    public Annotation getAnnotation();

    public void setAnnotation(Annotation value);

    /**
     * Returns the nested wrapper, not the top-level segmentation; the real segmentation is reached
     * with getSegmentation().getSegmentation().
     */
    public Segmentation getSegmentation();

    public void setSegmentation(Segmentation value);

    public ImagingObservationCharacteristicCollection getImagingObservationCharacteristicCollection();

    public void setImagingObservationCharacteristicCollection(ImagingObservationCharacteristicCollection value);

    public BigInteger getId();

    public void setId(BigInteger value);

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

    public Double getConfidence();

    public void setConfidence(Double value);

    /**
     * Nested names Annotation and Segmentation shadow the top-level types here, hence the full
     * package names inside them.
     */
    interface Annotation {
        public edu.melvatix.radiology.aim.jaxb.Annotation getAnnotation();

        public void setAnnotation(edu.melvatix.radiology.aim.jaxb.Annotation value);
    }

    interface Segmentation {
        public edu.melvatix.radiology.aim.jaxb.Segmentation getSegmentation();

        public void setSegmentation(edu.melvatix.radiology.aim.jaxb.Segmentation value);
    }

    interface ImagingObservationCharacteristicCollection {
        public List<ImagingObservationCharacteristic> getImagingObservationCharacteristics();
    }
}
