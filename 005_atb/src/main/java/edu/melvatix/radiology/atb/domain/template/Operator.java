/*
 * Comparison operators with display text for the UI and a code equal to the constant name,
 * resolved back from a code through a lazily filled index.
 */
package edu.melvatix.radiology.atb.domain.template;

import edu.melvatix.radiology.atb.domain.CodedEnumElement;
import edu.melvatix.radiology.atb.domain.EnumIndex;

public enum Operator implements CodedEnumElement {

    Equal("Equal"),
    NotEqual("Not equal"),
    LessThan("Less than"),
    GreaterThan("Greater than"),
    LessThanEqual("Less than equal"),
    GreaterThanEqual("Greater than equal");

    private String displayText;

    private Operator(String displayText) {
        this.displayText = displayText;
    }

    @Override
    public String toString() {
        return displayText;
    }

    @Override
    public String getCode() {
        // The code is the constant name, e.g. "LessThanEqual", not the display text "Less than
        // equal".
        return name();
    }

    private static EnumIndex<Operator> index = new EnumIndex<Operator>();

    public static Operator valueOfCode(String code) {
        // Fills the index from all constants on the first lookup; later lookups reuse it.
        if (!index.isInitialized()) {
            index.initialize(Operator.values());
        }
        return index.getElement(code);
    }

}
