/*
 * Declares accessors for a characteristic of an anatomic entity: coded fields, a label and a
 * Double confidence. It points back to its entity through a nested holder and lists its
 * quantifications through a collection wrapper. Those quantifications can in turn refer to this
 * type as their owner.
 */
package edu.melvatix.radiology.aim;

import java.math.BigInteger;
import java.util.List;

public interface AnatomicEntityCharacteristic {
    public AnatomicEntity getAnatomicEntity();

    public void setAnatomicEntity(AnatomicEntity value);

    public CharacteristicQuantificationCollection getCharacteristicQuantificationCollection();

    public void setCharacteristicQuantificationCollection(CharacteristicQuantificationCollection value);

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

    public Double getAnnotatorConfidence();

    public void setAnnotatorConfidence(Double value);

    public String getLabel();

    public void setLabel(String value);

    /**
     * This nested AnatomicEntity shadows the top-level type of that name inside this interface, so
     * the getter above returns the holder and not the entity itself.
     */
    interface AnatomicEntity {
        public edu.melvatix.radiology.aim.AnatomicEntity getAnatomicEntity();

        public void setAnatomicEntity(edu.melvatix.radiology.aim.AnatomicEntity value);
    }

    /**
     * Elements are CharacteristicQuantification or any of its subtypes (Interval, Numerical,
     * Quantile, Scale, NonQuantifiable), so readers may need instanceof checks.
     */
    interface CharacteristicQuantificationCollection {
        public List<CharacteristicQuantification> getCharacteristicQuantifications();
    }
}
