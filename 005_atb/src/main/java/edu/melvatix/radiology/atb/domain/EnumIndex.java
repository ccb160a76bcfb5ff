package edu.melvatix.radiology.atb.domain;

import java.util.HashMap;
import java.util.Map;

/**
 * Looks enum constants up by their code.
 */
public class EnumIndex<E extends CodedEnumElement> {

    private Map<String, E> elements;

    public boolean isInitialized() {
        return elements != null;
    }

    public void initialize(E[] values) {
        Map<String, E> index = new HashMap<String, E>();
        for (E value : values) {
            // On a duplicate code the later constant replaces the earlier one.
            index.put(value.getCode(), value);
        }
        // The map is filled before it is assigned, so isInitialized turns true only once the index
        // is complete.
        elements = index;
    }

    /**
     * The constant with this code, or null when no constant has it.
     */
    public E getElement(String code) {
        // Before initialize, elements is null and this throws NullPointerException.
        return elements.get(code);
    }

}
