/*
 * Scale kinds, each with a separate code and display text, looked up by code through a lazily
 * filled index. For each constant the code, the display text and the name are the same string.
 */
package edu.melvatix.radiology.atb.domain.template;

import edu.melvatix.radiology.atb.domain.CodedEnumElement;
import edu.melvatix.radiology.atb.domain.EnumIndex;

public enum ScaleType implements CodedEnumElement {

    Nominal("Nominal", "Nominal"),
    Ordinal("Ordinal", "Ordinal"),
    Ratio("Ratio", "Ratio");

    private String code;

    private String displayText;

    private ScaleType(String code, String displayText) {
        this.code = code;
        this.displayText = displayText;
    }

    @Override
    public String toString() {
        return displayText;
    }

    @Override
    public String getCode() {
        // Unlike in Operator, the code is a stored field rather than name(), although every code
        // here matches its constant name.
        return code;
    }

    private static EnumIndex<ScaleType> index = new EnumIndex<ScaleType>();

    public static ScaleType valueOfCode(String code) {
        // The first lookup fills the index from all constants; later lookups reuse it.
        if (!index.isInitialized()) {
            index.initialize(ScaleType.values());
        }
        return index.getElement(code);
    }

}
