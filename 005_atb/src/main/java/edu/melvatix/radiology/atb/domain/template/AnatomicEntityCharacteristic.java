package edu.melvatix.radiology.atb.domain.template;

import org.simpleframework.xml.Root;

/**
 * A characteristic of an anatomic entity.
 */
@Root(name = "AnatomicEntityCharacteristic", strict = false)
public class AnatomicEntityCharacteristic extends ComponentCharacteristic {




}
