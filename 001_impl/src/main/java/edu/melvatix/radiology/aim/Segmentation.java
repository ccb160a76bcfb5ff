/*
 * Declares a segmentation with SOP instance, SOP class and referenced SOP instance UID strings and
 * a BigInteger segment number. It links back to both an image annotation and an imaging
 * observation through holders. ImageAnnotation lists segmentations, and ImagingObservation holds
 * one.
 */
package edu.melvatix.radiology.aim;

import java.math.BigInteger;

public interface Segmentation {
    public ImageAnnotation getImageAnnotation();

    public void setImageAnnotation(ImageAnnotation value);

    /**
     * Both owner links are declared here, and nothing says which one is set, so each should be
     * checked for null.
     */
    public ImagingObservation getImagingObservation();

    public void setImagingObservation(ImagingObservation value);

    public BigInteger getCagridId();

    public void setCagridId(BigInteger value);

    public String getSopInstanceUID();

    public void setSopInstanceUID(String value);

    public String getSopClassUID();

    public void setSopClassUID(String value);

    /**
     * The referenced instance is named by a UID string only. Nothing here resolves it to an Image
     * or checks that it exists.
     */
    public String getReferencedSopInstanceUID();

    public void setReferencedSopInstanceUID(String value);

    public BigInteger getSegmentNumber();

    public void setSegmentNumber(BigInteger value);

    interface ImagingObservation {
        public edu.melvatix.radiology.aim.ImagingObservation getImagingObservation();

        public void setImagingObservation(edu.melvatix.radiology.aim.ImagingObservation value);
    }

    interface ImageAnnotation {
        public edu.melvatix.radiology.aim.ImageAnnotation getImageAnnotation();

        public void setImageAnnotation(edu.melvatix.radiology.aim.ImageAnnotation value);
    }
}
