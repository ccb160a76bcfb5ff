/*
 * Declares one characteristic of an imaging observation. It holds an id, a coded concept, a
 * comment and a nullable confidence, plus wrapped links to its observation and its rating.
 */
package edu.melvatix.radiology.aim.jaxb;

import java.math.BigInteger;

public interface ImagingObservationCharacteristic {
    public ImagingObservation getImagingObservation();

    public void setImagingObservation(ImagingObservation value);

    public Rating getRating();

    public void setRating(Rating value);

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
     * Wraps a single rating; the simple name Rating here means this wrapper, so the real type is
     * written out with its package.
     */
    interface Rating {
        public edu.melvatix.radiology.aim.jaxb.Rating getRating();

        public void setRating(edu.melvatix.radiology.aim.jaxb.Rating value);
    }

    /**
     * Wraps the owning observation and shadows the top-level type inside this interface.
     */
    interface ImagingObservation {
        public edu.melvatix.radiology.aim.jaxb.ImagingObservation getImagingObservation();

        public void setImagingObservation(edu.melvatix.radiology.aim.jaxb.ImagingObservation value);
    }
}
