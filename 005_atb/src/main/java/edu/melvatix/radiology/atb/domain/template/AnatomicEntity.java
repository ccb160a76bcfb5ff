/*
 * Reads an anatomic entity question whose characteristics may be of either characteristic type,
 * kept together in one list. After reading and on each add, every characteristic gets a remove
 * command bound to that list. AbstractElement.findPrev walks the same list to find the
 * characteristic before a given one.
 */
package edu.melvatix.radiology.atb.domain.template;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.validation.Valid;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.ElementListUnion;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.core.Commit;

/**
 * A question about an anatomic entity, with its characteristics.
 */
@Root(name = "AnatomicEntity", strict = false)
public class AnatomicEntity extends TemplateComponentBase {

    /**
     * A primitive boolean, so a missing attribute reads as false.
     */
    @Attribute(required = false)
    private boolean annotatorConfidence;

    @Valid
    @ElementListUnion({
        // The union maps each XML entry name to its class, so both kinds of characteristic entries
        // land in one list in document order.
        @ElementList(entry = "AnatomicEntityCharacteristic", inline = true, required = false, type = AnatomicEntityCharacteristic.class),
        @ElementList(entry = "ImagingObservationCharacteristic", inline = true, required = false, type = ImagingObservationCharacteristic.class)
    })
    private List<ComponentCharacteristic> characteristics;

    @Commit
    private void afterPropertiesSet() {
        if (characteristics != null) {
            for (ComponentCharacteristic characteristic : characteristics) {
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

    public Collection<ComponentCharacteristic> getCharacteristics() {
        if (characteristics == null) {
            // Returns an immutable empty list when there are no characteristics, so new ones must
            // go through addCharacteristic.
            return Collections.emptyList();
        }
        return characteristics;
    }

    public void addCharacteristic(ComponentCharacteristic characteristic) {
        if (characteristics == null) {
            characteristics = new ArrayList<ComponentCharacteristic>();
        }
        characteristics.add(characteristic);
        // Binding the remove command to the live list lets characteristic.remove() take the
        // characteristic out of this entity.
        characteristic.initRemoveCommand(characteristics);
    }

}
