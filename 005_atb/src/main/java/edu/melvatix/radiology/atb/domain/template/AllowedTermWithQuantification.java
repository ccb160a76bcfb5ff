/*
 * Adds a list of quantifications to an allowed term and gives each entry a remove command bound to
 * that list, both after XML reading and when an entry is added in code. The list is created
 * lazily, so the getter returns an empty list until something is read or added.
 */
package edu.melvatix.radiology.atb.domain.template;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.validation.Valid;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.core.Commit;

/**
 * An answer of a characteristic, which may be quantified.
 */
@Root(name = "AllowedTerm", strict = false)
public class AllowedTermWithQuantification extends AllowedTerm {

    @Valid
    @ElementList(entry = "CharacteristicQuantification", inline = true, required = false)
    private List<CharacteristicQuantification> characteristicQuantifications;

    @Commit
    private void afterPropertiesSet() {
        if (characteristicQuantifications != null) {
            for (CharacteristicQuantification quantification : characteristicQuantifications) {
                quantification.initRemoveCommand(characteristicQuantifications);
            }
        }
    }

    public Collection<CharacteristicQuantification> getCharacteristicQuantifications() {
        if (characteristicQuantifications == null) {
            // The empty list returned here is immutable and is not the field, so adding to it
            // throws; use addCharacteristicQuantification instead.
            return Collections.emptyList();
        }
        return characteristicQuantifications;
    }

    public void addCharacteristicQuantification(CharacteristicQuantification quantification) {
        if (characteristicQuantifications == null) {
            characteristicQuantifications = new ArrayList<CharacteristicQuantification>();
        }
        characteristicQuantifications.add(quantification);
        // The command captures this exact list, so it is bound only after the list exists and the
        // quantification is in it.
        quantification.initRemoveCommand(characteristicQuantifications);
    }

}
