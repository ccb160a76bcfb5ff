/*
 * Extends an image reference with a wrapped link to the study the image belongs to.
 */
package edu.melvatix.radiology.aim.jaxb;

public interface DICOMImageReference extends ImageReference {
    public Study getStudy();

    public void setStudy(Study value);

    interface Study {
        public edu.melvatix.radiology.aim.jaxb.Study getStudy();

        public void setStudy(edu.melvatix.radiology.aim.jaxb.Study value);
    }
}
