package edu.melvatix.radiology.atb.domain.template;

import org.simpleframework.xml.Root;

/**
 * An answer that a question allows.
 */
@Root(name = "AllowedTerm", strict = false)
public class AllowedTerm extends ValidTermExt {




}
