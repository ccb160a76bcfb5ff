/*
 * Declares a segmentation. It holds an id, a BINARY or FRACTIONAL type, its own SOP instance and
 * class UIDs, the SOP instance UID it refers to and a segment number. It also holds wrapped links
 * to an image annotation and an imaging observation.
 */
package edu.melvatix.radiology.aim.jaxb;

import java.math.BigInteger;

public interface Segmentation {
    public ImageAnnotation getImageAnnotation();

    public void setImageAnnotation(ImageAnnotation value);

    public ImagingObservation getImagingObservation();

    public void setImagingObservation(ImagingObservation value);

    public BigInteger getId();

    public void setId(BigInteger value);

    /**
     * Type is limited to the two SegmentationIdentifier constants, or null when unset.
     */
    public SegmentationIdentifier getType();

    public void setType(SegmentationIdentifier value);

    public String getSopInstanceUID();

    public void setSopInstanceUID(String value);

    public String getSopClassUID();

    public void setSopClassUID(String value);

    public String getReferencedSopInstanceUID();

    public void setReferencedSopInstanceUID(String value);

    public BigInteger getSegmentNumber();

    public void setSegmentNumber(BigInteger value);

    /**
     * These nested wrappers shadow the top-level ImagingObservation and ImageAnnotation, so inner
     * accessors use full package names.
     */
    interface ImagingObservation {
        public edu.melvatix.radiology.aim.jaxb.ImagingObservation getImagingObservation();

        public void setImagingObservation(edu.melvatix.radiology.aim.jaxb.ImagingObservation value);
    }

    interface ImageAnnotation {
        public edu.melvatix.radiology.aim.jaxb.ImageAnnotation getImageAnnotation();

        public void setImageAnnotation(edu.melvatix.radiology.aim.jaxb.ImageAnnotation value);
    }
}
