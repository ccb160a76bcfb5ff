/*
 * Wraps an observation's characteristics; each array entry becomes an
 * ImagingObservationCharacteristic element in array order, and the test finds them by that element
 * name under the observation.
 */
package edu.melvatix.radiology.aim;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * The characteristics of an imaging observation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ImagingObservationImagingObservationCharacteristicCollection {
    @XmlElement(name = "ImagingObservationCharacteristic")
    protected ImagingObservationCharacteristic[] imagingObservationCharacteristic;

    public void setImagingObservationCharacteristic(ImagingObservationCharacteristic[] value) {
        this.imagingObservationCharacteristic = value;
    }
}
