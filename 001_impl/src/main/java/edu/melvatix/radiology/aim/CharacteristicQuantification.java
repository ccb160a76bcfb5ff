/*
 * Declares the base quantification of a characteristic: a name, a Double confidence, and two
 * holders, one back to an anatomic-entity characteristic and one back to an imaging-observation
 * characteristic. Interval, Numerical, Quantile, Scale and NonQuantifiable extend it with their
 * own value fields.
 */
package edu.melvatix.radiology.aim;

import java.math.BigInteger;

public interface CharacteristicQuantification {
    /**
     * Both owner links are declared, and nothing here says which one is set, so readers should
     * check each for null.
     */
    public ImagingObservationCharacteristic getImagingObservationCharacteristic();

    public void setImagingObservationCharacteristic(ImagingObservationCharacteristic value);

    public AnatomicEntityCharacteristic getAnatomicEntityCharacteristic();

    public void setAnatomicEntityCharacteristic(AnatomicEntityCharacteristic value);

    public BigInteger getCagridId();

    public void setCagridId(BigInteger value);

    public String getName();

    public void setName(String value);

    public Double getAnnotatorConfidence();

    public void setAnnotatorConfidence(Double value);

    /**
     * These holders shadow the top-level characteristic types inside this interface, so the holder
     * methods use fully qualified names.
     */
    interface AnatomicEntityCharacteristic {
        public edu.melvatix.radiology.aim.AnatomicEntityCharacteristic getAnatomicEntityCharacteristic();

        public void setAnatomicEntityCharacteristic(edu.melvatix.radiology.aim.AnatomicEntityCharacteristic value);
    }

    interface ImagingObservationCharacteristic {
        public edu.melvatix.radiology.aim.ImagingObservationCharacteristic getImagingObservationCharacteristic();

        public void setImagingObservationCharacteristic(edu.melvatix.radiology.aim.ImagingObservationCharacteristic value);
    }
}
