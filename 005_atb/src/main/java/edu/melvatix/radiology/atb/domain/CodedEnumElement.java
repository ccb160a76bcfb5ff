package edu.melvatix.radiology.atb.domain;

/**
 * An enum constant that is stored in template files by its code.
 */
public interface CodedEnumElement {

    /**
     * The text written to template files for this constant; EnumIndex looks constants up by it.
     */
    String getCode();

}
