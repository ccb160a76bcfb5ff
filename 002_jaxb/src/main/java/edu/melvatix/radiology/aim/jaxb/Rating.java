/*
 * Declares a rating: an id, a name, a value, and minimum and maximum bounds, all integers except
 * the name. It holds two wrapped links, one to an imaging observation characteristic and one to an
 * anatomic entity characteristic, as both of those types point to a rating.
 */
package edu.melvatix.radiology.aim.jaxb;

import java.math.BigInteger;

public interface Rating {
    /**
     * Written with the Rating prefix to pick the nested wrapper over the top-level type of the
     * same name.
     */
    public Rating.ImagingObservationCharacteristic getImagingObservationCharacteristic();

    public void setImagingObservationCharacteristic(Rating.ImagingObservationCharacteristic value);

    public Rating.AnatomicEntityCharacteristic getAnatomicEntityCharacteristic();

    public void setAnatomicEntityCharacteristic(Rating.AnatomicEntityCharacteristic value);

    public BigInteger getId();

    public void setId(BigInteger value);

    /**
     * Bounds and value are separate fields; nothing here checks that min is at most value and
     * value at most max.
     */
    public BigInteger getMax();

    public void setMax(BigInteger value);

    public BigInteger getMin();

    public void setMin(BigInteger value);

    public String getName();

    public void setName(String value);

    public BigInteger getValue();

    public void setValue(BigInteger value);

    /**
     * Each nested wrapper holds one characteristic reference and shadows the top-level type inside
     * this interface.
     */
    interface AnatomicEntityCharacteristic {
        public edu.melvatix.radiology.aim.jaxb.AnatomicEntityCharacteristic getAnatomicEntityCharacteristic();

        public void setAnatomicEntityCharacteristic(edu.melvatix.radiology.aim.jaxb.AnatomicEntityCharacteristic value);
    }

    interface ImagingObservationCharacteristic {
        public edu.melvatix.radiology.aim.jaxb.ImagingObservationCharacteristic getImagingObservationCharacteristic();

        public void setImagingObservationCharacteristic(edu.melvatix.radiology.aim.jaxb.ImagingObservationCharacteristic value);
    }
}
