/*
 * Adds the allowed answers to a characteristic question, each one an AllowedTermWithQuantification
 * that can carry its own quantifications. The list is created on the first add. Each answer gets a
 * remove command bound to that list, both after XML reading and when added.
 */
package edu.melvatix.radiology.atb.domain.template;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.validation.Valid;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.core.Commit;

/**
 * A question about a characteristic of an anatomic entity or an imaging observation.
 */
public abstract class ComponentCharacteristic extends AbstractQuestion {

    /**
     * A primitive boolean, so an absent attribute reads as false.
     */
    @Attribute(required = false)
    private boolean annotatorConfidence;

    @Valid
    @ElementList(entry = "AllowedTerm", inline = true, required = false)
    private List<AllowedTermWithQuantification> allowedTerms;

    /**
     * Runs after Simple XML has filled allowedTerms, so answers read from a file can remove
     * themselves from this list.
     */
    @Commit
    private void afterPropertiesSet() {
        if (allowedTerms != null) {
            for (AllowedTermWithQuantification allowedTerm : allowedTerms) {
                allowedTerm.initRemoveCommand(allowedTerms);
            }
        }
    }

    public boolean isAnnotatorConfidence() {
        return annotatorConfidence;
    }

    public void setAnnotatorConfidence(boolean annotatorConfidence) {
        this.annotatorConfidence = annotatorConfidence;
    }

    public Collection<AllowedTermWithQuantification> getAllowedTerms() {
        if (allowedTerms == null) {
            // Returns an immutable empty list when there are no answers; add them through
            // addAllowedTerm, which creates the list.
            return Collections.emptyList();
        }
        return allowedTerms;
    }

    public void addAllowedTerm(AllowedTermWithQuantification allowedTerm) {
        if (allowedTerms == null) {
            allowedTerms = new ArrayList<AllowedTermWithQuantification>();
        }
        allowedTerms.add(allowedTerm);
        allowedTerm.initRemoveCommand(allowedTerms);
    }

}
