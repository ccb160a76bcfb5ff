package edu.melvatix.radiology.atb.domain.template;

import org.simpleframework.xml.Root;

/**
 * A characteristic of an imaging observation.
 */
@Root(name = "ImagingObservationCharacteristic", strict = false)
public class ImagingObservationCharacteristic extends ComponentCharacteristic {




}
