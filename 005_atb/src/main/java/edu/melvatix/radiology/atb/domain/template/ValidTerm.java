package edu.melvatix.radiology.atb.domain.template;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * A coded term that may be refined by further valid terms.
 */
@Root(name = "ValidTerm", strict = false)
public class ValidTerm extends CodedTerm {

    /**
     * Inline ValidTerm entries, each of which may hold its own, so nesting can go to any depth.
     */
    @ElementList(entry = "ValidTerm", inline = true, required = false)
    private List<ValidTerm> validTerms;

}
