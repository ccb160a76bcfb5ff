/*
 * Declares one inference drawn from an image annotation. It holds an id, a coded concept, a
 * nullable confidence, a nullable truth flag and a wrapped link back to its image annotation.
 */
package edu.melvatix.radiology.aim.jaxb;

import java.math.BigInteger;

public interface Inference {
    public ImageAnnotation getImageAnnotation();

    public void setImageAnnotation(ImageAnnotation value);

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

    public Double getConfidence();

    public void setConfidence(Double value);

    /**
     * Boxed Boolean with an is-prefixed getter, so callers must treat null as a third value before
     * unboxing.
     */
    public Boolean isTruth();

    public void setTruth(Boolean value);

    interface ImageAnnotation {
        public edu.melvatix.radiology.aim.jaxb.ImageAnnotation getImageAnnotation();

        public void setImageAnnotation(edu.melvatix.radiology.aim.jaxb.ImageAnnotation value);
    }
}
