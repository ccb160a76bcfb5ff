/*
 * Declares the base image reference. It has a BigInteger id and a holder back to its image
 * annotation. DICOMImageReference extends it.
 */
package edu.melvatix.radiology.aim;

import java.math.BigInteger;

public interface ImageReference {
    public ImageAnnotation getImageAnnotation();

    public void setImageAnnotation(ImageAnnotation value);

    public BigInteger getCagridId();

    public void setCagridId(BigInteger value);

    /**
     * The nested holder shadows the top-level ImageAnnotation, so its methods use the fully
     * qualified name.
     */
    interface ImageAnnotation {
        public edu.melvatix.radiology.aim.ImageAnnotation getImageAnnotation();

        public void setImageAnnotation(edu.melvatix.radiology.aim.ImageAnnotation value);
    }
}
