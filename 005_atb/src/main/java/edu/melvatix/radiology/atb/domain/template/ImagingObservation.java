/*
 * Models an imaging observation question that the Simple framework reads from and writes to XML.
 * It holds an optional annotatorConfidence flag and an optional list of characteristics. Each
 * characteristic is handed the list that holds it through initRemoveCommand, both after reading
 * (the @Commit hook) and when added in code. Both paths therefore leave characteristics set up the
 * same way.
 */
package edu.melvatix.radiology.atb.domain.template;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.validation.Valid;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.core.Commit;

/**
 * A question about something seen in the image, with its characteristics.
 */
@Root(name = "ImagingObservation", strict = false)
public class ImagingObservation extends TemplateComponentBase {

    /**
     * A primitive, so a missing attribute leaves it false.
     */
    @Attribute(required = false)
    private boolean annotatorConfidence;

    @Valid
    @ElementList(entry = "ImagingObservationCharacteristic", inline = true, required = false)
    private List<ImagingObservationCharacteristic> characteristics;

    /**
     * Simple calls this after it has filled the fields from XML. It sets the fields directly, so
     * without this pass characteristics read from a file would lack the setup that
     * addCharacteristic gives.
     */
    @Commit
    private void afterPropertiesSet() {
        if (characteristics != null) {
            for (ImagingObservationCharacteristic characteristic : characteristics) {
                characteristic.initRemoveCommand(characteristics);
            }
        }
    }

    public boolean isAnnotatorConfidence() {
        return annotatorConfidence;
    }

    public void setAnnotatorConfidence(boolean annotatorConfidence) {
        this.annotatorConfidence = annotatorConfidence;
    }

    /**
     * Returns the backing list itself, or an immutable empty list when there is none, so new
     * entries must go through addCharacteristic.
     */
    public Collection<ImagingObservationCharacteristic> getCharacteristics() {
        if (characteristics == null) {
            return Collections.emptyList();
        }
        return characteristics;
    }

    /**
     * Creates the list on first use.
     */
    public void addCharacteristic(ImagingObservationCharacteristic characteristic) {
        if (characteristics == null) {
            characteristics = new ArrayList<ImagingObservationCharacteristic>();
        }
        characteristics.add(characteristic);
        characteristic.initRemoveCommand(characteristics);
    }

}
