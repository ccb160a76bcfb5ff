/*
 * Declares a characteristic of an imaging observation with coded fields, a comment, a label and a
 * Double confidence. It links back to its observation through a holder and lists quantifications
 * in a wrapped list. Those quantifications can name this type as their owner through their own
 * holder.
 */
package edu.melvatix.radiology.aim;

import java.math.BigInteger;
import java.util.List;

public interface ImagingObservationCharacteristic {
    public ImagingObservation getImagingObservation();

    public void setImagingObservation(ImagingObservation value);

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

    public String getComment();

    public void setComment(String value);

    public Double getAnnotatorConfidence();

    public void setAnnotatorConfidence(Double value);

    public String getLabel();

    public void setLabel(String value);

    /**
     * Shadows the top-level ImagingObservation, so getImagingObservation above returns this
     * holder.
     */
    interface ImagingObservation {
        public edu.melvatix.radiology.aim.ImagingObservation getImagingObservation();

        public void setImagingObservation(edu.melvatix.radiology.aim.ImagingObservation value);
    }

    /**
     * Elements may be any CharacteristicQuantification subtype, so readers branch on the runtime
     * type to reach value fields.
     */
    interface CharacteristicQuantificationCollection {
        public List<CharacteristicQuantification> getCharacteristicQuantifications();
    }
}
