package edu.melvatix.radiology.atb.domain.template;

import org.simpleframework.xml.Root;

/**
 * The kind of a calculation, as a coded term.
 */
@Root(name = "CalculationType", strict = false)
public class CalculationType extends CodedTerm {




}
