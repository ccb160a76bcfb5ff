/*
 * Declares the accessors of one characteristic of an anatomic entity: an id, a coded concept with
 * four parts and an optional confidence. It also holds a wrapped link back to its entity and a
 * wrapped rating.
 */
package edu.melvatix.radiology.aim.jaxb;

import java.math.BigInteger;

public interface AnatomicEntityCharacteristic {
    public AnatomicEntity getAnatomicEntity();

    public void setAnatomicEntity(AnatomicEntity value);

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

    public Double getConfidence();

    public void setConfidence(Double value);

    /**
     * Wraps a single rating; the nested name shadows the top-level Rating type, hence the
     * qualified name below.
     */
    interface Rating {
        public edu.melvatix.radiology.aim.jaxb.Rating getRating();

        public void setRating(edu.melvatix.radiology.aim.jaxb.Rating value);
    }

    /**
     * Wraps the owning anatomic entity and shadows the top-level type of the same name inside this
     * interface.
     */
    interface AnatomicEntity {
        public edu.melvatix.radiology.aim.jaxb.AnatomicEntity getAnatomicEntity();

        public void setAnatomicEntity(edu.melvatix.radiology.aim.jaxb.AnatomicEntity value);
    }
}
