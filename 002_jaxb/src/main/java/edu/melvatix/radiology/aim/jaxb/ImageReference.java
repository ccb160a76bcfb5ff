/*
 * Declares the base image reference: an id and a wrapped link back to the owning image annotation.
 */
package edu.melvatix.radiology.aim.jaxb;

import java.math.BigInteger;

public interface ImageReference {
    public ImageAnnotation getImageAnnotation();

    public void setImageAnnotation(ImageAnnotation value);

    public BigInteger getId();

    public void setId(BigInteger value);

    /**
     * The wrapper shadows the top-level ImageAnnotation, so the inner accessor names the real type
     * with its package.
     */
    interface ImageAnnotation {
        public edu.melvatix.radiology.aim.jaxb.ImageAnnotation getImageAnnotation();

        public void setImageAnnotation(edu.melvatix.radiology.aim.jaxb.ImageAnnotation value);
    }
}
